/*
 * Wraps MmkvStore as a process-wide singleton for typed preference reads and writes. Every getter
 * and setter passes true as MmkvStore's first argument, so all values go to the same store, and
 * each getter takes the caller's default.
 */
package app.prefs;

import android.content.Context;

import androidx.annotation.NonNull;

import app.storage.MmkvStore;

/**
 * The app's preferences: typed values in MmkvStore's main store.
 */
public class PrefsStore {

    private static PrefsStore instance;

    private final MmkvStore store;

    private PrefsStore(MmkvStore store) {
        this.store = store;
    }

    /**
     * Synchronized so that two threads calling at the same time build only one instance; the
     * context is used only on the first call, and later calls ignore it.
     */
    public static synchronized PrefsStore getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new PrefsStore(MmkvStore.getInstance(context));
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Unlike the other getters, booleans go through getBoolWithDefault; the first argument is
        // still true, as in every call here.
        return store.getBoolWithDefault(true, key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        store.putBool(true, key, value);
    }

    public int getInt(String key, int defaultValue) {
        return store.getInt(true, key, defaultValue);
    }

    public void putInt(String key, int value) {
        store.putInt(true, key, value);
    }

    public long getLong(String key, long defaultValue) {
        return store.getLong(true, key, defaultValue);
    }

    public void putLong(String key, long value) {
        store.putLong(true, key, value);
    }

    public String getString(String key, String defaultValue) {
        return store.getString(true, key, defaultValue);
    }

    // A null value removes the key, so a later read gets the default again.
    public void putString(String key, String value) {
        store.putString(true, key, value);
    }
}
