package share;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.constants.StringConsumer;

/**
 * The handler registered for each third-party share type.
 */
public final class ShareStrategyFactory {

    private static final Map<Integer, StringConsumer> STRATEGIES = new ConcurrentHashMap<>();

    private ShareStrategyFactory() {
    }

    public static void register(int type, StringConsumer strategy) {
        STRATEGIES.put(type, strategy);
    }

    /** The handler for the type, or null when none is registered. */
    public static StringConsumer getStrategy(int type) {
        return STRATEGIES.get(type);
    }
}
