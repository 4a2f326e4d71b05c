package breadcrumb;

import com.google.firebase.crashlytics.internal.f_2;

import i.p0_2;

/** {@link BreadcrumbHandlerRegistrar} that does not register clients. */
public class NoOpBreadcrumbRegistrar implements BreadcrumbHandlerRegistrar {

  @Override
  public void registerHandler(@p0_2 final BreadcrumbCallback breadcrumbHandler) {
    // The handler is not stored, so it is never invoked.
    f_2.f().b("Could not register handler for breadcrumbs events.");
  }
}
