package logging;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the app's main thread, always posted, never inline.
 */
public class TaskDispatcher {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
