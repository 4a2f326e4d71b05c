/*
 * Gives lazy, process-wide access to one AsyncTaskQueue named "DataUploadQueue". It is created on
 * first use through double-checked locking on a volatile static field.
 */
package app.queue;

public class DataUploadQueue extends AsyncTaskQueue {

    public volatile static DataUploadQueue instance;

    public DataUploadQueue() {
        super("DataUploadQueue");
    }

    public static DataUploadQueue getInstance() {
        if (instance == null) {
            synchronized (DataUploadQueue.class) {
                // The check is repeated under the class lock, so two threads that race past the
                // first test cannot both create a queue.
                if (instance == null) {
                    instance = new DataUploadQueue();
                }
            }
        }
        return instance;
    }
}
