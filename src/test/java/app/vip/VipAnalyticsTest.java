/*
 * Sends four VipAnalytics events through the app's analytics to a local MockWebServer and checks
 * the event names and properties in the JSON batches it receives, including the values used for
 * empty or null item ids.
 */
package app.vip;

import static org.junit.Assert.*;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import analytics.AnalyticsFacade;
import cloud.freevpn.common.app.CommonApplication;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VipAnalyticsTest {

    /**
     * Static so it outlives each test's application; only its URL reaches the app, through a
     * system property.
     */
    private static MockWebServer server;

    // CommonApplication points analytics at this server when it starts each test's application.
    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty(CommonApplication.PROP_ANALYTICS_URL, server.url("/track").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Clearing the property keeps later test classes' applications from sending to a stopped
        // server.
        System.clearProperty(CommonApplication.PROP_ANALYTICS_URL);
        server.shutdown();
    }

    @Test
    public void eventsReachAnalyticsWithTheirProperties() throws Exception {
        VipAnalytics.logBuy("");
        VipAnalytics.logFail(null, 7);
        VipAnalytics.logSuccess("subs_year");
        VipAnalytics.logSignIn();
        // Asks the analytics to send what it holds, so the loop below has requests to read.
        AnalyticsFacade.flush();

        Map<String, JSONObject> sent = new HashMap<>();
        RecordedRequest request;
        // Reads batches until four distinct event names are seen or a ten-second wait returns
        // null; a later event with the same name would replace the earlier one in the map.
        while (sent.size() < 4 && (request = server.takeRequest(10, TimeUnit.SECONDS)) != null) {
            JSONArray batch = new JSONArray(request.getBody().readUtf8());
            for (int i = 0; i < batch.length(); i++) {
                JSONObject event = batch.getJSONObject(i);
                sent.put(event.getString("event_name"), event.getJSONObject("properties"));
            }
        }
        assertEquals("On Buy", sent.get("eVip Buy").getString("Type"));
        assertEquals("unknown", sent.get("eVip Buy").getString("Item"));
        JSONObject fail = sent.get("eVip Fail");
        assertEquals("unknown", fail.getString("ItemId"));
        // Robolectric's active network is a connected mobile one (TYPE_MOBILE = 0)
        assertEquals("0", fail.getString("NetworkType"));
        assertEquals(7, fail.getInt("bCode"));
        assertEquals("subs_year", sent.get("eVip Success").getString("ItemId"));
        assertTrue(sent.containsKey("e_sign_in"));
    }
}
