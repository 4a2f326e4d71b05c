package app.queue

import common.SdkLog
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * A serial queue: one named daemon thread runs posted work and this scope's coroutines in order.
 */
open class AsyncTaskQueue(private val name: String) : CoroutineScope {

    @Volatile
    private var workerThread: Thread? = null

    private val executor = ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue()) { runnable ->
        Thread(runnable, name).also {
            it.isDaemon = true
            workerThread = it
        }
    }.apply { prestartCoreThread() }

    override val coroutineContext: CoroutineContext = SupervisorJob() + executor.asCoroutineDispatcher()

    // A failing task is logged so that it neither kills the thread nor stops the work behind it.
    fun post(task: Runnable) {
        executor.execute {
            try {
                task.run()
            } catch (t: Throwable) {
                SdkLog.logError(name, "task failed: $t")
            }
        }
    }

    fun getWorkerThread(): Thread = workerThread!!
}
