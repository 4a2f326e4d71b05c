/*
 * Robolectric tests of AnalyticsFacade against a MockWebServer. Events pass from track into the
 * store behind DbQueue, then go out through DataUploadQueue as a POST of a JSON array, and are
 * deleted only after a 2xx answer; failures are kept and reported to QualityReporter. A second
 * test routes the id JSON from share to the handler registered for that share type. The helpers
 * drain queues by posting a latch, so the checks run only after the earlier work has reached that
 * point.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.roiquery.quality.QualityReporter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.constants.AppConstants;
import app.db.DbInterface;
import app.queue.AsyncTaskQueue;
import app.queue.DataUploadQueue;
import app.queue.DbQueue;
import core.TrackerCore;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import share.ShareStrategyFactory;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsFacadeTest {

    private final MockWebServer server = new MockWebServer();
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * For each queue in turn, posts a latch task and waits up to 10 seconds for it, so the work
     * queued before it has been reached.
     */
    static void drain(AsyncTaskQueue... queues) throws InterruptedException {
        for (AsyncTaskQueue queue : queues) {
            CountDownLatch done = new CountDownLatch(1);
            queue.post(done::countDown);
            assertTrue(done.await(10, TimeUnit.SECONDS));
        }
    }

    /**
     * Waits up to 10 seconds for the next upload, requires it to be a POST, and parses its body as
     * the JSON array of events.
     */
    private JSONArray received() throws Exception {
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        return new JSONArray(request.getBody().readUtf8());
    }

    /**
     * Drains the store queue and then the upload queue, and only then counts the events still kept
     * in the database.
     */
    private static int stored() throws InterruptedException {
        drain(DbQueue.getInstance(), DataUploadQueue.getInstance());
        return DbInterface.instance.getDbQueueActor().dao.getCount();
    }

    private static boolean reported(int code) {
        for (QualityReporter.Report r : QualityReporter.instance.getReports()) {
            if (r.code == code) return true;
        }
        return false;
    }

    @Test
    public void eventsAreSentWithTheirPropertiesAndDeletedOnlyAfter2xx() throws Exception {
        List<String> heard = new ArrayList<>();
        // A listener registered before initialize hears the generated id; the last id heard is the
        // current one, 16 characters long.
        AnalyticsFacade.registerIdListener(heard::add);
        TrackingFacade.initialize(app, "app-1", server.url("/sync").toString());
        String id = heard.get(heard.size() - 1);
        assertEquals(16, id.length());

        // The sent event must lose the ignored "secret" key and gain the super and global
        // properties, while setProperties adds a separate user_set item.
        AnalyticsFacade.ignoreProperties("secret");
        AnalyticsFacade.setSuperProperties("{\"plan\":\"free\"}");
        AnalyticsFacade.setGlobalProperties(new JSONObject().put("ab", "b"));
        AnalyticsFacade.setAccountId("acc-9");
        Map<String, Object> props = new HashMap<>();
        props.put("screen", "home");
        props.put("secret", "x");
        AnalyticsFacade.track("open", props);
        AnalyticsFacade.setProperties(new JSONObject().put("level", 3));
        // The response is queued before flush so that the upload is answered 200; both items
        // arrive in one POST and nothing stays stored.
        server.enqueue(new MockResponse().setResponseCode(200));
        AnalyticsFacade.flush();
        JSONArray sent = received();
        assertEquals(2, sent.length());
        JSONObject open = sent.getJSONObject(0);
        assertEquals("open", open.getString("event_name"));
        assertEquals(id, open.getString("dt_id"));
        assertEquals("acc-9", open.getString("account_id"));
        JSONObject p = open.getJSONObject("properties");
        assertEquals("home", p.getString("screen"));
        assertEquals("free", p.getString("plan"));
        assertEquals("b", p.getString("ab"));
        assertFalse(p.has("secret"));
        assertEquals("user_set", sent.getJSONObject(1).getString("event_type"));
        assertEquals(3, sent.getJSONObject(1).getJSONObject("properties").getInt("level"));
        assertEquals(0, stored());

        // A non-2xx answer keeps the event and is reported.
        server.enqueue(new MockResponse().setResponseCode(500));
        // The 500 answer still records a request carrying the event, but the event stays stored
        // and code 500 is reported.
        AnalyticsFacade.track("retry");
        AnalyticsFacade.flush();
        assertEquals(1, received().length());
        assertEquals(1, stored());
        assertTrue(reported(500));

        // An instant event goes out without flush, together with the kept one.
        server.enqueue(new MockResponse().setResponseCode(204));
        // trackInstant uploads without flush, with the kept "retry" event ahead of "buy"; 204
        // counts as 2xx, so both are deleted.
        AnalyticsFacade.trackInstant("buy");
        sent = received();
        assertEquals("retry", sent.getJSONObject(0).getString("event_name"));
        assertEquals("buy", sent.getJSONObject(1).getString("event_name"));
        assertEquals(0, stored());

        // With no server the event is kept and the failure reported.
        server.shutdown();
        // With the server shut down, the event stays stored and the no-response error code is
        // reported.
        AnalyticsFacade.trackInstant("offline");
        assertEquals(1, stored());
        assertTrue(reported(TrackerCore.SEND_ERROR_NO_RESPONSE));
    }

    @Test
    public void shareHandsTheIdToTheHandlerOfItsTypeOnly() throws Exception {
        // No request is awaited in this test, so the upload address is never used.
        TrackingFacade.initialize(app, "app-1", "http://localhost:1/none");
        List<String> heard = new ArrayList<>();
        AnalyticsFacade.registerIdListener(heard::add);
        // setDistinctId passes the new id on to the registered listeners.
        AnalyticsFacade.setDistinctId("user-42");
        assertEquals("user-42", heard.get(heard.size() - 1));

        List<String> shared = new ArrayList<>();
        // Only type 3 has a handler, so share(99) delivers nothing; the single payload is a JSON
        // object with the id under dtIdKey.
        ShareStrategyFactory.register(3, shared::add);
        AnalyticsFacade.share(3);
        AnalyticsFacade.share(99);
        assertEquals(1, shared.size());
        assertEquals("user-42", new JSONObject(shared.get(0)).getString(AppConstants.dtIdKey));
    }
}
