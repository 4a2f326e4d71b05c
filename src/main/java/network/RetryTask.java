/*
 * A Runnable posted before each backup retry. Its run method only logs and leaves the stored
 * callback untouched.
 */
package network;

import app.logging.Logger;

public class RetryTask implements Runnable {
    public final Listener callback;

    public RetryTask(Listener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Logger.info("RequestManager", "retry");
    }
}
