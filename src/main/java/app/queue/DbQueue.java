/*
 * Lazily creates and hands out a single AsyncTaskQueue named "DBQueue", using double-checked
 * locking on a volatile field.
 */
package app.queue;

public class DbQueue extends AsyncTaskQueue {

    /**
     * Volatile, so a thread that sees the field set also sees a fully constructed queue.
     */
    public volatile static DbQueue instance;

    public DbQueue() {
        super("DBQueue");
    }

    public static DbQueue getInstance() {
        if (instance == null) {
            synchronized (DbQueue.class) {
                if (instance == null) {
                    instance = new DbQueue();
                }
            }
        }
        return instance;
    }
}
