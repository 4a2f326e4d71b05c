/*
 * Hands out one shared AsyncTaskQueue named "MainQueue", created on the first getInstance call
 * under double-checked locking.
 */
package app.queue;

public class MainQueue extends AsyncTaskQueue {

    public volatile static MainQueue instance;

    public MainQueue() {
        super("MainQueue");
    }

    public static MainQueue getInstance() {
        if (instance == null) {
            synchronized (MainQueue.class) {
                // The null test inside the synchronized block stops a second construction by a
                // thread that was waiting for the lock.
                if (instance == null) {
                    instance = new MainQueue();
                }
            }
        }
        return instance;
    }
}
