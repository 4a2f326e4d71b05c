/*
 * Breadcrumb registrar that accepts a callback but never stores or invokes it; each call only
 * writes one verbose log line.
 */
package breadcrumb;

import com.google.firebase.crashlytics.internal.Logger;

import androidx.annotation.Nullable;

/** {@link BreadcrumbHandlerRegistrar} that does not register clients. */
public class NoOpBreadcrumbRegistrar implements BreadcrumbHandlerRegistrar {

  @Override
  public void registerHandler(@Nullable final BreadcrumbCallback breadcrumbHandler) {
    // The handler argument is ignored, including when it is null.
    Logger.getLogger().v("Could not register handler for breadcrumbs events.");
  }
}
