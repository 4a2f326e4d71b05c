/*
 * Drives RequestManager.sendHeartbeat against one local HTTPS MockWebServer that answers by Host
 * header, and checks how a failing request moves through the list of backup hosts. setUp installs
 * a certificate naming all four test hosts as ClientConfig's default trust and points the JVM's
 * HTTPS proxy at the server; tearDown undoes both. Outcomes arrive as RetryTask and ResultTask
 * runnables on the main looper, which runUntilResult runs one by one while counting retries. The
 * asked list records the host, path and body of every request the server sees.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Pair;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

import client.ClientConfig;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Backups are host names on the https port, so one local HTTPS server stands for every host: the
 * client reaches it as its proxy (the JVM's https.proxyHost), and it tells the hosts apart by the
 * Host header of each request.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    /**
     * A new server per test; the body for each host is set by each test before it sends.
     */
    private final MockWebServer server = new MockWebServer();
    /** Host -> body it answers with 200; a host not listed answers 500. */
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    /**
     * A synchronized list, because the dispatcher adds to it on server threads while the test
     * thread reads it.
     */
    private final List<String> asked = Collections.synchronizedList(new ArrayList<>());
    /**
     * A listener with no overrides; results are read from the ResultTask that runUntilResult
     * returns.
     */
    private final Listener listener = new Listener() {};
    /**
     * The single entry is sent as the JSON body {"uid":"u1"}.
     */
    private final Map<String, String> params = Collections.singletonMap("uid", "u1");
    private RequestManager manager;
    /**
     * Counted by runUntilResult and reset by hand between runs inside one test.
     */
    private int retries;

    @Before
    public void setUp() throws Exception {
        // The certificate names the main host and every backup, so TLS host checks pass whichever
        // host is asked.
        HeldCertificate cert = new HeldCertificate.Builder().addSubjectAlternativeName("main.test")
                .addSubjectAlternativeName("b1.test").addSubjectAlternativeName("b2.test").addSubjectAlternativeName("b3.test").build();
        HandshakeCertificates serverCerts = new HandshakeCertificates.Builder().heldCertificate(cert).build();
        HandshakeCertificates clientCerts = new HandshakeCertificates.Builder().addTrustedCertificate(cert.certificate()).build();
        // The client trusts only this test certificate, which lets it accept the server's TLS.
        ClientConfig.setDefaultTrust(clientCerts.sslSocketFactory(), clientCerts.trustManager());
        // Passing true makes the server act as a tunnelling proxy: it accepts CONNECT and then
        // upgrades the same socket to TLS.
        server.useHttps(serverCerts.sslSocketFactory(), true);
        // HTTP/1.1 keeps the Host header that names the host asked.
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Proxy CONNECT requests get the peek response, which switches the socket to TLS
                // afterwards; the real request then follows on that socket.
                if ("CONNECT".equals(request.getMethod())) {
                    return peek();
                }
                // The Host header carries the port only when it is not the HTTPS default, so
                // main.test on 8443 is keyed as "main.test:8443".
                String host = request.getHeader("Host");
                asked.add(host + request.getPath() + " " + request.getBody().readUtf8());
                String body = bodies.get(host);
                return body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(body);
            }

            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        server.start();
        System.setProperty("https.proxyHost", server.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
        manager = new RequestManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Both the proxy properties and the default trust are process-wide, so they are cleared to
        // keep later tests from using this server.
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        ClientConfig.setDefaultTrust(null, null);
        server.shutdown();
    }

    @Test
    public void answeringEndpointIsTheOnlyOneAsked() throws Exception {
        // The main host answers on a non-default port; body code 3 still yields success with
        // errorCode 0.
        bodies.put("main.test:8443", "{\"code\":3}");
        List<String> backups = new ArrayList<>(Arrays.asList("b1.test"));
        manager.sendHeartbeat(new Pair<>("main.test", 8443), backups, listener, params);
        ResultTask result = runUntilResult();
        assertTrue(result.success);
        assertEquals(0, result.errorCode);
        // The request goes to path /heartbeat/ with the params as its JSON body, and no backup is
        // tried.
        assertEquals(Arrays.asList("main.test:8443/heartbeat/ {\"uid\":\"u1\"}"), asked);
        // A backup list is left untouched when the main host answers.
        assertEquals(Arrays.asList("b1.test"), backups);
        assertEquals(0, retries);
    }

    @Test
    public void failuresMoveThroughTheBackupsInOrder() throws Exception {
        // b1 answers 200 with an empty body, which still counts as a failure, so the chain moves
        // on to b2; main.test has no body and answers 500.
        bodies.put("b1.test", "");
        bodies.put("b2.test", "{\"code\":0}");
        List<String> backups = new ArrayList<>(Arrays.asList("b1.test", "b2.test", "b3.test"));
        manager.sendHeartbeat(new Pair<>("main.test", 0), backups, listener, params);
        assertTrue(runUntilResult().success);
        // Each backup that is tried is removed from the list, leaving only b3. Two RetryTasks ran,
        // one for each failed attempt before b2 succeeded.
        assertEquals(Arrays.asList("main.test", "b1.test", "b2.test"), askedHosts());
        assertEquals(Arrays.asList("b3.test"), backups);
        assertEquals(2, retries);

        // The last backup failing ends the chain with its code.
        asked.clear();
        retries = 0;
        // Main fails again and b3, the only backup left, answers 500, so the result carries 500,
        // the list is empty and one retry ran.
        manager.sendHeartbeat(new Pair<>("main.test", 0), backups, listener, params);
        ResultTask result = runUntilResult();
        assertFalse(result.success);
        assertEquals(500, result.errorCode);
        assertEquals(Arrays.asList("main.test", "b3.test"), askedHosts());
        assertTrue(backups.isEmpty());
        assertEquals(1, retries);

        // An empty endpoint fails at once.
        int requests = server.getRequestCount();
        // An empty host fails with -1 before anything is sent, so the server's request count stays
        // the same.
        manager.sendHeartbeat(new Pair<>("", 0), backups, listener, params);
        result = runUntilResult();
        assertFalse(result.success);
        assertEquals(-1, result.errorCode);
        assertEquals(requests, server.getRequestCount());
    }

    @Test
    public void paramsThatCannotBeJsonFailWithMinusElevenAfterTheBackups() throws Exception {
        List<String> backups = new ArrayList<>(Arrays.asList("b1.test"));
        // Null params cannot be turned into a JSON body, so nothing is ever sent. The backup is
        // still used up and one retry runs before the result reports -11.
        manager.sendHeartbeat(new Pair<>("main.test", 0), backups, listener, null);
        ResultTask result = runUntilResult();
        assertFalse(result.success);
        assertEquals(-11, result.errorCode);
        assertEquals(1, retries);
        assertTrue(backups.isEmpty());
        assertEquals(0, server.getRequestCount());
    }

    /**
     * Keeps each recorded entry up to its first '/', which is the host (with its port if one was
     * sent).
     */
    private List<String> askedHosts() {
        List<String> hosts = new ArrayList<>();
        for (String request : asked) {
            hosts.add(request.substring(0, request.indexOf('/')));
        }
        return hosts;
    }

    /**
     * Runs main-thread tasks as they come until a ResultTask has run, counting RetryTasks. Robolectric
     * shows no queued task, so the head is read from the queue itself.
     */
    private ResultTask runUntilResult() throws Exception {
        // Polling and single-task running require the paused looper mode, which is why the shadow
        // is cast to that type.
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        MessageQueue queue = Looper.getMainLooper().getQueue();
        // mMessages is MessageQueue's private head-of-queue field. It is read under the queue's
        // lock, the same lock that posting from other threads holds.
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        head.setAccessible(true);
        // Gives up after ten seconds instead of hanging when no ResultTask is ever posted.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            Message next;
            synchronized (queue) {
                next = (Message) head.get(queue);
            }
            if (next == null) {
                // Waits up to 100 ms for work posted from the HTTP threads before checking the
                // queue again.
                looper.poll(100);
                continue;
            }
            // The callback is taken before running, because running the task removes that message
            // from the head of the queue.
            Runnable task = next.getCallback();
            looper.runOneTask();
            if (task instanceof RetryTask) {
                retries++;
            } else if (task instanceof ResultTask) {
                return (ResultTask) task;
            }
        }
        fail("no result");
        return null;
    }
}
