// Stand-in for the Facebook SDK's crash shield (com.facebook.internal.instrument.crashshield): it
// remembers the classes that threw, and callers check it to turn themselves off.
package com.facebook.internal.instrument.crashshield;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashShieldHandler {
    private static final Set<Class<?>> CRASHING = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private CrashShieldHandler() {
    }

    /** True when o (a class, or an object of it) has thrown before. */
    public static boolean isObjectCrashing(Object o) {
        return CRASHING.contains(classOf(o));
    }

    /** Handles a throwable from o: remembers o's class as crashing. */
    public static void handleThrowable(Throwable e, Object o) {
        CRASHING.add(classOf(o));
    }

    public static void reset() {
        CRASHING.clear();
    }

    private static Class<?> classOf(Object o) {
        return o instanceof Class ? (Class<?>) o : o.getClass();
    }
}
