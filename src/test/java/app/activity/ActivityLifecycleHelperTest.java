/*
 * Robolectric tests of click tracking driven by fetched app settings. A screen holds one button
 * whose resource entry name, "button1", the settings map to an event name. Events are counted by
 * reading the database once DbQueue has reached a latch. The first test needs one stored event per
 * click across a pause and resume. The second needs no-settings, limited-tracking and
 * crashing-settings cases to leave the rule list untouched and to track nothing.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.facebook.FacebookSdk;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.db.DbInterface;
import app.queue.DbQueue;

/** Activation as the app's start runs it: scheduled when the first activity is created, resumes tracked. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleHelperTest {

    /**
     * The single button's id name "button1" is the key the settings below map to an event.
     */
    public static class ScreenActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Button button = new Button(this);
            button.setId(android.R.id.button1);
            setContentView(button);
        }
    }

    private String appId;

    /**
     * Runs SDK work inline on the calling thread and resets the crash shield, which the second
     * test trips. It also clears limited tracking and the settings, then seeds the rules with an
     * unrelated view so they start in a known state.
     */
    @Before
    public void setUp() {
        FacebookSdk.setExecutor(Runnable::run);
        CrashShieldHandler.reset();
        AttributionIdentifiers.setTrackingLimited(false);
        appId = FacebookSdk.getApplicationId();
        FetchedAppSettingsManager.setAppSettings(appId, null);
        SettingRules.updateRules(Collections.singletonMap("other_view", "old_event"));
    }

    private static FetchedAppSettings settings(String eventName) {
        return new FetchedAppSettings(Collections.singletonMap("button1", eventName));
    }

    private static void click(ActivityController<ScreenActivity> controller) {
        controller.get().findViewById(android.R.id.button1).performClick();
    }

    /**
     * Waits until DbQueue reaches a latch posted after the click, then counts, among up to 1000
     * stored events, those whose event_name matches.
     */
    private static int tracked(String eventName) throws Exception {
        CountDownLatch stored = new CountDownLatch(1);
        DbQueue.getInstance().post(stored::countDown);
        assertTrue(stored.await(5, TimeUnit.SECONDS));
        int count = 0;
        for (DbInterface.StoredEvent event : DbInterface.instance.getDbQueueActor().dao.read(1000)) {
            if (eventName.equals(new JSONObject(event.data).getString("event_name"))) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void clickOnRuledViewTracksItsEventOncePerClick() throws Exception {
        // The settings are set before setup, so the activation on first create reads them.
        FetchedAppSettingsManager.setAppSettings(appId, settings("connect_click"));
        ActivityController<ScreenActivity> screen = Robolectric.buildActivity(ScreenActivity.class).setup();
        click(screen);
        screen.pause().resume();
        click(screen);
        // Two clicks give exactly 2 events, so the resume in between must not leave a second
        // tracker on the button.
        assertEquals(2, tracked("connect_click"));
    }

    @Test
    public void noSettingsFeatureOffOrCrashTrackNothing() throws Exception {
        // assertSame checks that the rule list instance is unchanged, i.e. activation did not
        // replace the rules.
        List<SettingRules.Rule> rules = SettingRules.getRules();
        ActivityController<ScreenActivity> screen = Robolectric.buildActivity(ScreenActivity.class).setup();
        assertSame(rules, SettingRules.getRules());

        // With tracking limited, a new activation leaves the rules untouched and the click stores
        // nothing.
        AttributionIdentifiers.setTrackingLimited(true);
        FetchedAppSettingsManager.setAppSettings(appId, settings("limited_click"));
        ActivityLifecycleHelper.scheduleActivation();
        assertSame(rules, SettingRules.getRules());
        click(screen);
        assertEquals(0, tracked("limited_click"));

        AttributionIdentifiers.setTrackingLimited(false);
        // This settings map throws from entrySet, so reading it fails inside the helper during the
        // next activation.
        FetchedAppSettingsManager.setAppSettings(appId, new FetchedAppSettings(new HashMap<String, String>() {
            @Override
            public Set<Map.Entry<String, String>> entrySet() {
                throw new IllegalStateException("unreadable settings");
            }
        }));
        ActivityLifecycleHelper.scheduleActivation();
        // The shield has turned the helper off: settings are no longer read, resumes are not tracked.
        FetchedAppSettingsManager.setAppSettings(appId, settings("after_crash"));
        ActivityLifecycleHelper.scheduleActivation();
        assertSame(rules, SettingRules.getRules());
        // Rules set directly do not bring tracking back: a click on a fresh activity still stores
        // no event.
        SettingRules.updateRules(Collections.singletonMap("button1", "after_crash"));
        click(Robolectric.buildActivity(ScreenActivity.class).setup());
        assertEquals(0, tracked("after_crash"));
    }
}
