/*
 * Runs ServerConfigManager against three local HTTPS mock servers. main stands in for the default
 * config host; b and c stand in for servers named in a fetched list. setUp makes the client trust
 * a throwaway localhost certificate, points ServerHosts.DEFAULT at main, clears the singleton and
 * the cached config prefs, and subscribes to EventBus; tearDown undoes each of these. The callback
 * records outcomes in heard, onFetch counts FetchEvents, and the tests wait on both through
 * runMainUntil, which pumps Robolectric's paused main looper.
 */
package vpnconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystemProperties;

import app.build.BuildConfig;
import app.md5.Md5Util;
import app.prefs.PrefsStore;
import cloud.freevpn.common.app.MainActivity;
import cloud.freevpn.common.server.FetchCallback;
import constants.ServerHosts;
import event.HiEvents;
import lifecycle.AppCleanup;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import security.ConfigDecoder;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class ServerConfigManagerTest {

    private final MockWebServer main = new MockWebServer();
    private final MockWebServer b = new MockWebServer();
    private final MockWebServer c = new MockWebServer();
    /**
     * Outcomes in the order the callback received them; tests compare it as a list, so the order
     * matters.
     */
    private final List<String> heard = new ArrayList<>();
    private final FetchCallback callback = new FetchCallback() {
        public void onSuccess() { heard.add("success"); }
        public void onFailed() { heard.add("failed"); }
        public void onRetry() { heard.add("retry"); }
        public void onError(int code) { heard.add("error " + code); }
    };
    /**
     * The global factory and default host are replaced in setUp and kept here so tearDown can
     * restore them for later tests.
     */
    private SSLSocketFactory savedFactory;
    private Pair<String, Integer> savedHost;
    private Context context;
    private int fetchEvents;

    @Before
    public void setUp() throws Exception {
        // One self-signed certificate serves both sides: the client trusts it and each mock server
        // presents it.
        HeldCertificate cert = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        savedFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(cert.certificate()).build().sslSocketFactory());
        SSLSocketFactory serverFactory = new HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory();
        for (MockWebServer server : Arrays.asList(main, b, c)) {
            // false means the servers serve HTTPS directly, without tunnelling through a proxy.
            server.useHttps(serverFactory, false);
        }
        // Started before its port is written into ServerHosts.DEFAULT, the host the manager asks
        // first.
        main.start();
        savedHost = ServerHosts.DEFAULT;
        ServerHosts.DEFAULT = new Pair<>("localhost", main.getPort());
        b.start();
        c.start();
        context = RuntimeEnvironment.getApplication();
        // Clears the singleton and both cached prefs so nothing from an earlier test is taken as
        // the cached config.
        resetManager();
        PrefsStore.getInstance(context).putString("key_core_hi_decoded_str_v1", null);
        PrefsStore.getInstance(context).putString("key_core_hi_vi_str_v1", null);
        // Registered last so onFetch can count FetchEvents for the assertions.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        HttpsURLConnection.setDefaultSSLSocketFactory(savedFactory);
        ServerHosts.DEFAULT = savedHost;
        main.shutdown();
        b.shutdown();
        c.shutdown();
    }

    @Subscribe
    public void onFetch(HiEvents.FetchEvent event) {
        fetchEvents++;
    }

    @Test
    public void fetchCachesAppliesAndServesTheList() throws Exception {
        // Before any fetch the list holds localhost:8443 and localhost:9443. The lists are
        // compared as sets, since their order is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("localhost:8443", "localhost:9443")),
                new HashSet<>(ServerConfigManager.getServerList(context)));

        // main replies with a valid config listing b and c; vi is null, so reply fills in the
        // right checksum.
        main.enqueue(reply(config("[\"localhost:" + b.getPort() + "\",\"localhost:" + c.getPort() + "\"]"), null));
        ServerConfigManager manager = ServerConfigManager.getInstance(context);
        manager.fetch(callback);
        // The fetch completes off the calling thread, so the test pumps the looper until the
        // callback has answered.
        runMainUntil(() -> !heard.isEmpty());
        assertEquals(Arrays.asList("success"), heard);
        RecordedRequest request = main.takeRequest();
        assertEquals("/api/v5/reload", request.getPath());
        assertEquals(BuildConfig.APPLICATION_ID, request.getHeader("X-App-Id"));
        // One successful fetch posts exactly one FetchEvent.
        assertEquals(1, fetchEvents);
        // The settings may be applied after the callback, so the test waits for rank_delay 123
        // before it reads the timeouts.
        runMainUntil(() -> AppSettings.getInstance().getRankDelay() == 123);
        assertEquals(4000, AppSettings.getInstance().getTestConnTimeout());
        assertEquals(5000, AppSettings.getInstance().getTestReadTimeout());
        List<String> servers = Arrays.asList("localhost:" + b.getPort(), "localhost:" + c.getPort());
        // The cache keeps servs in the order they were received.
        assertEquals(servers, manager.readCachedConfig().getConfig().getServers());
        assertEquals(new HashSet<>(servers), new HashSet<>(ServerConfigManager.getServerList(context)));

        // Within 20 s a fetch asks nobody and reports success.
        heard.clear();
        manager.fetch(callback);
        // No looper pumping is needed: inside the window the callback answers before fetch
        // returns.
        assertEquals(Arrays.asList("success"), heard);
        assertEquals(1, main.getRequestCount());

        // Later, a failing default host hands over to each listed server; a reply whose vi does
        // not match counts as a failure and is not kept.
        resetManager();
        heard.clear();
        main.enqueue(new MockResponse().setResponseCode(500));
        b.enqueue(reply(config("[\"localhost:1\"]"), "0"));
        c.enqueue(reply(config("[\"localhost:1\"]"), "0"));
        ServerConfigManager.getInstance(context).fetch(callback);
        runMainUntil(() -> heard.size() == 3);
        // Three attempts give three outcomes: a retry after main's 500, a retry after b's
        // mismatched vi, and error -3 once c, the last cached server, also fails.
        assertEquals(Arrays.asList("retry", "retry", "error -3"), heard);
        assertEquals(1, b.getRequestCount());
        assertEquals(1, c.getRequestCount());
        // The earlier list stays; the rejected localhost:1 list is not stored.
        assertEquals(new HashSet<>(servers), new HashSet<>(ServerConfigManager.getServerList(context)));
        // Still 1: a failed fetch posts no FetchEvent.
        assertEquals(1, fetchEvents);

        // In an emulator no config is read, cached or bundled.
        ShadowSystemProperties.override("ro.kernel.qemu", "1");
        assertNull(ServerConfigManager.getInstance(context).readCachedConfig());
        assertNull(ServerConfigManager.getServerList(context));
    }

    @Test
    public void cleanUpStartsAFetch() throws Exception {
        main.enqueue(reply("{\"code\":0,\"cfg\":{\"rank_delay\":321}}", null));
        // MainActivity is built and set up so that cleanUp gets a live activity. The queued reply
        // carries only rank_delay 321.
        AppCleanup.cleanUp(Robolectric.buildActivity(MainActivity.class).setup().get());
        runMainUntil(() -> fetchEvents == 1 && AppSettings.getInstance().getRankDelay() == 321);
        assertEquals("/api/v5/reload", main.takeRequest().getPath());
    }

    /** A new manager has no 20 s window running. */
    private static void resetManager() throws Exception {
        // Reflection reaches the private static instance field; nulling it makes the next
        // getInstance build a new manager.
        Field instance = ServerConfigManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Wraps a servs array in a config with rank_delay 123 and test timeouts of 4000 and 5000, the
     * values the first test checks; ss holds one empty object.
     */
    private static String config(String servers) {
        return "{\"code\":0,\"cfg\":{\"rank_delay\":123,\"test_conn_timeout\":4000,\"test_read_timeout\":5000,"
                + "\"servs\":" + servers + "},\"ss\":[{}]}";
    }

    /** The server's reply: the config in its transport encoding, with the given vi or the right one. */
    private static MockResponse reply(String json, String vi) {
        // The default vi is the md5 of the encoded data, not of the plain JSON, so a mismatch can
        // only be forced by passing a vi.
        String data = ConfigDecoder.encode(json);
        return new MockResponse().setBody("{\"data\":\"" + data + "\",\"vi\":\"" + (vi != null ? vi : Md5Util.md5(data)) + "\"}");
    }

    /**
     * Pumps the paused main looper until done holds, failing after 10 s. idle runs the tasks
     * already due; poll waits up to 50 ms for tasks posted from background threads.
     */
    private static void runMainUntil(BooleanSupplier done) {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            looper.idle();
            // Checked again so that a condition already met by idle does not cost a 50 ms wait.
            if (!done.getAsBoolean()) {
                looper.poll(50);
            }
        }
    }
}
