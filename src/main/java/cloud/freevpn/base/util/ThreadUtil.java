package cloud.freevpn.base.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared background executor. Its threads are daemons, so they never keep the process
 * alive.
 */
public class ThreadUtil {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "app-worker");
        thread.setDaemon(true);
        return thread;
    });

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
