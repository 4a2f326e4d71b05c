/*
 * Runs suspending blocks through an AsyncTaskQueue and returns the outcome as a Result, Deferred,
 * QueuedDeferred or Job. postTaskSuspended posts the block, runs it with runBlocking on the thread
 * that runs the posted lambda, and blocks the calling thread on a one-count latch before resuming.
 * The other functions start the block through the queue's async or launch.
 */
package app.monitor

import app.queue.AsyncTaskQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 将一个任务投递到 AsyncTaskQueue，并在协程上下文中等待其完成以返回结果。
 *
 * 任务代码段将在 [AsyncTaskQueue] 中运行。
 *
 * @param timeoutMs 等待任务执行的超时毫秒数，传 null 则不会超时。
 * @param task 要投递到队列里面的闭包。
 * @return 返回一个 Result，成功则包含了你的返回值，若失败则包含了 Throwable；
 *         超时或被中断时包含 InterruptedException。
 */
suspend fun <T> AsyncTaskQueue.postTaskSuspended(
    timeoutMs: Long? = 10000,
    task: suspend CoroutineScope.() -> T
): Result<T> = suspendCoroutine { continuation ->
    val countDownLatch = CountDownLatch(1)

    // 超时或被中断时返回的默认结果。
    var resultUndercoverAgent: Result<T> = Result.failure(InterruptedException())

    this.post {
        // Any Throwable from the block, cancellation included, is stored as a failed Result rather
        // than escaping the posted lambda.
        resultUndercoverAgent = try {
            Result.success(runBlocking { task() })
        } catch (t: Throwable) {
            Result.failure(t)
        }
        countDownLatch.countDown()
    }

    try {
        if (timeoutMs != null) {
            // The returned boolean is ignored, so on timeout the default InterruptedException
            // failure is what the caller receives.
            countDownLatch.await(timeoutMs, TimeUnit.MILLISECONDS)
        } else {
            countDownLatch.await()
        }
    } catch (ignored: InterruptedException) {
    }

    continuation.resume(resultUndercoverAgent)
}

fun <T> AsyncTaskQueue.asyncSequential(
    task: suspend CoroutineScope.() -> T
): Deferred<T> =
    async(start = CoroutineStart.DEFAULT) {
        runBlocking { task() }
    }

fun <T> AsyncTaskQueue.asyncSequentialCatching(
    task: suspend CoroutineScope.() -> T
): Deferred<Result<T>> =
    asyncSequential {
        // A thrown exception becomes a failed Result, so the Deferred itself completes normally.
        runCatching {
            task()
        }
    }

/**
 * Keeps the queue with the Deferred so onSameQueueThen can start follow-up steps on it.
 */
fun <T> AsyncTaskQueue.async(block: suspend CoroutineScope.() -> T): QueuedDeferred<T> =
    QueuedDeferred(asyncSequential(block), this)

fun <T> AsyncTaskQueue.launchSequential(
    task: suspend CoroutineScope.() -> T
): Job =
    this.launch {
        runBlocking { task() }
    }
