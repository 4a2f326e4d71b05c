package breadcrumb;

import i.p0_2;

/** An interface that provides a way for clients to register breadcrumb callbacks. */
public interface BreadcrumbHandlerRegistrar {
    /** Registers the callback with the {@link BreadcrumbHandlerRegistrar}. */
    void registerHandler(@p0_2 BreadcrumbCallback callback);
}
