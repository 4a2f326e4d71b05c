/*
 * Keeps the one registered AppContainer in a volatile field, so a registration on one thread is
 * seen by reads on others, and getInstance fails fast rather than returning null.
 */
package app.core;

/**
 * Holds the AppContainer that the application registers when it starts.
 */
public final class AppContainerHolder {

    private static volatile AppContainer container;

    private AppContainerHolder() {
    }

    public static void register(AppContainer appContainer) {
        container = appContainer;
    }

    public static AppContainer getInstance() {
        // Read once into a local so the null check and the return see the same value.
        AppContainer current = container;
        if (current == null) {
            throw new IllegalStateException("no AppContainer registered yet");
        }
        return current;
    }
}
