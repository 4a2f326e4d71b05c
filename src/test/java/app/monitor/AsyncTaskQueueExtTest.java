/*
 * Drives the coroutine extensions on AsyncTaskQueue from Java through runBlocking, passing lambdas
 * that take a continuation as the suspend bodies. One test checks postTaskSuspended's result,
 * failure and timeout; the other checks that post, launch and async work runs in posting order on
 * the queue's worker thread and that results chain. JUnit builds a new instance for each test, so
 * each test gets its own queue.
 */
package app.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.queue.AsyncTaskQueue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public class AsyncTaskQueueExtTest {

    private final AsyncTaskQueue queue = new AsyncTaskQueue("TestQueue");

    /**
     * Blocks the calling thread until the suspend body finishes, then returns its value or
     * rethrows its exception.
     */
    private static Object block(Function2<CoroutineScope, Continuation<? super Object>, Object> body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    private Object postTask(long timeoutMs, Function2<CoroutineScope, Continuation<? super Object>, Object> task)
            throws InterruptedException {
        return block((s, c) -> AsyncTaskQueueExtKt.postTaskSuspended(queue, timeoutMs, task, c));
    }

    @Test
    public void postTaskSuspendedGivesTheResultItsFailureOrInterruptedAfterTheTimeout() throws Exception {
        assertEquals(42, postTask(5000, (s, c) -> 42));
        // kotlin.Result reaches Java unboxed, so runBlocking rethrows the exception a failed Result holds.
        assertThrows(IllegalStateException.class,
                () -> postTask(5000, (s, c) -> { throw new IllegalStateException("boom"); }));
        // The task waits on release, so the 50 ms timeout passes first and the call ends with
        // InterruptedException; release is counted down afterwards so the worker thread is freed.
        CountDownLatch release = new CountDownLatch(1);
        assertThrows(InterruptedException.class, () -> postTask(50, (s, c) -> {
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
            return 1;
        }));
        release.countDown();
    }

    private boolean onQueue() {
        return Thread.currentThread() == queue.getWorkerThread();
    }

    @Test
    public void queueWorkRunsInOrderOnTheQueueThread() throws Exception {
        List<String> log = Collections.synchronizedList(new ArrayList<>());
        queue.post(() -> log.add("post " + onQueue()));
        AsyncTaskQueueExtKt.launchSequential(queue, (s, c) -> log.add("launch " + onQueue()));
        Deferred<Object> sequential = AsyncTaskQueueExtKt.asyncSequential(queue,
                (s, c) -> log.add("async " + onQueue()));
        // onSameQueueThen receives the async result 2 and adds 10, giving the 12 checked below.
        QueuedDeferred<Object> chained = AsyncTaskQueueExtKt.async(queue, (s, c) -> 2)
                .onSameQueueThen((s, v, c) -> (Integer) v + 10);
        Deferred<?> caught = AsyncTaskQueueExtKt.asyncSequentialCatching(queue,
                (s, c) -> { throw new IllegalStateException("x"); });

        assertEquals(12, block((s, c) -> chained.await(c)));
        // asyncSequentialCatching completes with a failed Result instead of throwing, so await
        // hands back the Result itself.
        assertEquals("Failure(java.lang.IllegalStateException: x)", String.valueOf(block((s, c) -> caught.await(c))));
        assertEquals(true, block((s, c) -> sequential.await(c)));
        // Each entry ends in true, so each task ran on the worker, and their order matches the
        // order they were posted.
        assertEquals(List.of("post true", "launch true", "async true"), log);
        assertEquals("TestQueue", queue.getWorkerThread().getName());
    }
}
