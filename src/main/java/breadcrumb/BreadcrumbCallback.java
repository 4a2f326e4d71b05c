package breadcrumb;

import i.n0_2;

/** Callback for breadcrumb events. */
public interface BreadcrumbCallback {
    /**
     * Called with one breadcrumb string per event.
     */
    void onBreadcrumb(@n0_2 String breadcrumb);
}
