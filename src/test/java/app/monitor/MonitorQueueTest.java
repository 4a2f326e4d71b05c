/*
 * Checks MonitorQueue's reports through the codes it leaves in QualityReporter: a check while
 * three queues are blocked raises each of three codes by one, a check after the queues ran their
 * resets raises none, and more than a hundred stored events give one report. Counts are compared
 * against counts taken before, since earlier reports stay in the reporter.
 */
package app.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.roiquery.quality.QualityReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.db.DbInterface;
import app.queue.AsyncTaskQueue;
import app.queue.DataUploadQueue;
import app.queue.DbQueue;
import app.queue.MainQueue;

@RunWith(RobolectricTestRunner.class)
public class MonitorQueueTest {

    /**
     * Posts a latch and waits up to ten seconds for it; as the queue runs tasks in order,
     * everything posted before it has run once this returns.
     */
    private static void drain(AsyncTaskQueue queue) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        queue.post(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private static long count(int code) {
        return QualityReporter.instance.getReports().stream().filter(r -> r.code == code).count();
    }

    @Test
    public void reportsEachQueueThatMissedItsResetWithinACheck() throws Exception {
        MonitorQueue monitor = MonitorQueue.Companion.getInstance();
        // Ends the check loop the app's start may have begun, after its pending check.
        monitor.clearScheduled();
        drain(monitor);
        // Moves the Robolectric main looper's clock 60 seconds ahead, running the tasks that fall
        // due; draining the monitor afterwards lets work those tasks posted to it finish.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        drain(monitor);

        AsyncTaskQueue[] queues = {MainQueue.getInstance(), DataUploadQueue.getInstance(), DbQueue.getInstance()};
        CountDownLatch release = new CountDownLatch(1);
        try {
            for (AsyncTaskQueue q : queues) {
                // Each queue is held on release, so none can run its reset before the check.
                q.post(() -> {
                    try {
                        release.await();
                    } catch (InterruptedException ignored) {
                    }
                });
            }
            // As a previous check leaves them: each queue must reset its state before the next check.
            monitor.setMainQueueState(2);
            monitor.setUploadQueueState(2);
            monitor.setDbQueueState(2);
            // Each of the three codes must rise by exactly one during the check.
            long[] before = {count(4001), count(4002), count(4003)};
            monitor.startMonitoring();
            ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
            drain(monitor);
            for (int i = 0; i < 3; i++) {
                assertEquals(before[i] + 1, count(4001 + i));
            }

            // Once the queues ran their resets, a check reports nothing.
            release.countDown();
            monitor.startMonitoring();
            // Draining each queue after release runs the held task and anything posted behind it
            // before the clock moves.
            for (AsyncTaskQueue q : queues) drain(q);
            ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
            drain(monitor);
            for (int i = 0; i < 3; i++) {
                assertEquals(before[i] + 1, count(4001 + i));
            }
        } finally {
            release.countDown();
        }
    }

    @Test
    public void reportsWhenOverAHundredEventsAreStored() {
        DbInterface.EventDao dao = DbInterface.init(RuntimeEnvironment.getApplication()).getDbQueueActor().dao;
        MonitorQueue monitor = MonitorQueue.Companion.getInstance();
        long before = count(2014);
        // One hundred rows leave the count unchanged; the 101st row gives exactly one report.
        for (int i = 0; i < 100; i++) dao.insert("{}");
        monitor.checkDbCount();
        assertEquals(before, count(2014));
        dao.insert("{}");
        monitor.checkDbCount();
        assertEquals(before + 1, count(2014));
    }
}
