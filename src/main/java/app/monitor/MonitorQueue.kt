/*
 * Watchdog that checks whether the main, upload and database queues still run posted work.
 * startMonitoring posts a reset to each queue that sets its state to 1. After 60 seconds
 * checkStates runs on this queue, reports a quality message with the worker's stack trace for any
 * state that is not 1, and sets all states to 2. While scheduled is true, the check posts
 * startMonitoring again, so the cycle repeats; markScheduled starts the loop and clearScheduled
 * ends it after the next check.
 */
package app.monitor

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.db.DbInterface
import app.queue.DataUploadQueue
import app.queue.DbQueue
import app.queue.MainQueue
import app.queue.AsyncTaskQueue
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.roiquery.quality.QualityReporter
import kotlinx.coroutines.runBlocking

class MonitorQueue : AsyncTaskQueue("MonitorQueue") {
    companion object {
        @Volatile
        private var instance: MonitorQueue? = null

        fun getInstance(): MonitorQueue? {
            if (instance == null) {
                synchronized(MonitorQueue::class.java) {
                    if (instance == null) {
                        instance = MonitorQueue()
                    }
                }
            }
            return instance
        }
        fun resetMainQueueState() {
            getInstance()?.mainQueueState = 1
        }

        fun resetUploadQueueState() {
            getInstance()?.uploadQueueState = 1
        }

        fun resetDbQueueState() {
            getInstance()?.dbQueueState = 1
        }

        fun scheduleCheck(monitorQueue: MonitorQueue) {
            getInstance()?.post {
                checkStates(monitorQueue)
            }
        }

        // A state still at 2 means its queue has not run the reset posted by startMonitoring.
        private fun checkStates(monitorQueue: MonitorQueue) {
            if (monitorQueue.mainQueueState != 1) {
                val stackTrace = MainQueue.getInstance().getWorkerThread().stackTrace.contentToString()
                QualityReporter.instance.reportQualityMessage(4001, stackTrace)
            }
            if (monitorQueue.uploadQueueState != 1) {
                val stackTrace = DataUploadQueue.getInstance().getWorkerThread().stackTrace.contentToString()
                QualityReporter.instance.reportQualityMessage(4002, stackTrace)
            }

            if (monitorQueue.dbQueueState != 1) {
                val stackTrace = DbQueue.getInstance().getWorkerThread().stackTrace.contentToString()
                QualityReporter.instance.reportQualityMessage(4003, stackTrace)
            }

            // Example: the first cycle passes because states start at 1. From the second cycle on,
            // a queue blocked for the whole 60 seconds leaves its 2 in place and is reported at
            // the next check.
            monitorQueue.mainQueueState = 2
            monitorQueue.uploadQueueState = 2
            monitorQueue.dbQueueState = 2

            // After clearScheduled the loop stops here, but a check already waiting on the
            // main-looper delay still runs once.
            if (monitorQueue.scheduled) {
                val instance = getInstance()
                instance?.post { flushAfterDelay(monitorQueue) }
            }
        }

        private fun flushAfterDelay(monitorQueue: MonitorQueue) {
            monitorQueue.startMonitoring()
        }

        fun scheduled(monitorQueue: MonitorQueue) {
            monitorQueue.startMonitoring()
        }
    }

    private var scheduled = false
    fun markScheduled() {
        // Repeat calls while scheduled return early, so they don't start a second loop.
        if (scheduled) return
        scheduled = true
        post {
            scheduled(this)
        }
    }

    fun clearScheduled() {
        scheduled = false
    }
    @Volatile
    var dbQueueState = 1


    @Volatile
    var mainQueueState: Int = 1

    @Volatile
    var uploadQueueState = 1

    fun logSendError(code: Int, message: String? = "") {
        QualityReporter.instance.reportQualityMessage(code, message, "throw exception when send meassage to upload data ", 2)
    }

    fun checkAdTracking(context: Context) {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (adInfo.isLimitAdTrackingEnabled) {
                QualityReporter.instance.reportQualityMessage(2015, "")
            } else {
                QualityReporter.instance.reportQualityMessage(2016, "")
            }
        } catch (e: Exception) {
            QualityReporter.instance.reportQualityMessage(2016, "")
        }
    }

    fun checkDbCount() {
        // runBlocking holds the calling thread until the count is read. It yields null when
        // DbInterface or its actor is missing, and then nothing is reported.
        val dbCount = runBlocking {
            val dbQueue = DbInterface.instance
            if (dbQueue != null) {
                val dbQueueActor = dbQueue.getDbQueueActor()
                if (dbQueueActor != null) {
                    return@runBlocking dbQueueActor.dao.getCount()
                }
            }
            null
        }
        if (dbCount != null) {
            // Reported only for a count above 100; a count of exactly 100 is not reported.
            if (dbCount > 100) {
                QualityReporter.instance.reportQualityMessage(2014, "")
            }
        }
    }

    fun startMonitoring() {
        checkDbCount()
        MainQueue.getInstance().post {
            resetMainQueueState()
        }
        DataUploadQueue.getInstance().post {
            resetUploadQueueState()
        }
        DbQueue.getInstance().post {
            resetDbQueueState()
        }

        // The 60-second delay is timed on the main looper; scheduleCheck then moves checkStates
        // onto this monitor queue.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            scheduleCheck(this)
        }, 60000L)
    }
}
