package breadcrumb;

import com.google.firebase.crashlytics.internal.f_2;

import androidx.annotation.Nullable;

/** {@link BreadcrumbHandlerRegistrar} that does not register clients. */
public class NoOpBreadcrumbRegistrar implements BreadcrumbHandlerRegistrar {

  @Override
  public void registerHandler(@Nullable final BreadcrumbCallback breadcrumbHandler) {
    // The handler is not stored, so it is never invoked.
    f_2.f().b("Could not register handler for breadcrumbs events.");
  }
}
