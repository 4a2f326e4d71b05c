package event;

/**
 * Events posted on EventBus's default bus.
 */
public class HiEvents {

    /**
     * A new server config was fetched and cached.
     */
    public static class FetchEvent {
    }
}
