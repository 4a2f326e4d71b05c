package manager;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Holds the application context for code that has none; release drops it, and the next
 * getInstance holds the given one again.
 */
public class ContextManager {

    private static ContextManager instance;

    private Context context;

    private ContextManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ContextManager getInstance(Context context) {
        if (instance == null) {
            instance = new ContextManager(context);
        } else if (instance.context == null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    @Nullable
    public Context getContext() {
        return context;
    }

    public synchronized void release() {
        context = null;
    }
}
