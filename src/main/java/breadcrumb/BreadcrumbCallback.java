package breadcrumb;

import androidx.annotation.NonNull;

/** Callback for breadcrumb events. */
public interface BreadcrumbCallback {
    /**
     * Called with one breadcrumb string per event.
     */
    void onBreadcrumb(@NonNull String breadcrumb);
}
