/*
 * Pairs a Deferred with its AsyncTaskQueue so results can be awaited or chained through that
 * queue.
 */
package app.monitor

import app.queue.AsyncTaskQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class QueuedDeferred<T>(
    val deferred: Deferred<T>,
    val queue: AsyncTaskQueue
) {
    suspend fun await(): T = deferred.await()

    fun <O> onSameQueueThen(block: suspend CoroutineScope.(T) -> O): QueuedDeferred<O> =
        QueuedDeferred(
            deferred = queue.async(start = CoroutineStart.DEFAULT) {
                // The chained block runs only after this step completes, and a failure here
                // propagates into the new step.
                block(deferred.await())
            },
            queue = queue
        )
}
