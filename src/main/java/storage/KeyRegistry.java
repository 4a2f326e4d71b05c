package storage;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Storage key names registered at start, kept in registration order; iv names are kept apart from
 * the others.
 */
public final class KeyRegistry {

    private static final Set<String> names = Collections.synchronizedSet(new LinkedHashSet<>());
    private static final Set<String> ivNames = Collections.synchronizedSet(new LinkedHashSet<>());

    private KeyRegistry() {
    }

    public static void register(String name) {
        names.add(name);
    }

    public static void registerIv(String name) {
        ivNames.add(name);
    }

    public static boolean isRegistered(String name) {
        return names.contains(name);
    }

    public static boolean isIvRegistered(String name) {
        return ivNames.contains(name);
    }
}
