package breadcrumb;

import androidx.annotation.Nullable;

/** An interface that provides a way for clients to register breadcrumb callbacks. */
public interface BreadcrumbHandlerRegistrar {
    /** Registers the callback with the {@link BreadcrumbHandlerRegistrar}. */
    void registerHandler(@Nullable BreadcrumbCallback callback);
}
