package common;

/**
 * Holds the listener type the analytics facade keeps a list of; nothing in the app registers or calls one yet.
 */
public final class AppLifecycleMonitor {

    private AppLifecycleMonitor() {
    }

    public interface LifecycleListener {
    }
}
