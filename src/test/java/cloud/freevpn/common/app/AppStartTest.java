/*
 * Walks the app through one session under Robolectric: the application and main activity start,
 * the VPN service starts, CoreServiceManager is driven from connecting to connected with traffic
 * and back to disconnected, then the service and activity are torn down. After each step show
 * prints the current notification and records its title, and the last check compares those titles
 * in order. It also checks that the activity is registered as current while open, and that
 * GlobalState and ContextManager hold nothing after it is destroyed.
 */
package cloud.freevpn.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.kaziland.tahiti.CoreServiceManager;
import com.kaziland.tahiti.bean.CoreServiceState;
import com.kaziland.tahiti.bean.TrafficStats;
import com.kaziland.tahiti.bean.VPNServer;
import com.kaziland.tahiti.coreservice.bg.VpnService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;

import adsconfig.AdsConfigProvider;
import app.core.AppContainerHolder;
import manager.ContextManager;
import state.GlobalState;
import vpn.constants.ConnectionStates;

/**
 * The app's start: runs the app under Robolectric and prints each notification as the shade
 * shows it (header "app · subtext", title, text). Run it alone with
 * mvn -B test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private ShadowNotificationManager shade;
    /**
     * Titles in the order show saw them; compared at the end.
     */
    private final List<String> titles = new ArrayList<>();

    /**
     * Builds the header from the application's label plus · and the subtext when one is set, so a
     * notification without subtext prints the label alone; text is printed only when present.
     */
    private void show(String step, int id) {
        Notification n = shade.getNotification(id);
        CharSequence app = n.extras.getCharSequence(Notification.EXTRA_SUB_TEXT);
        String header = CommonApplication.getInstance().getApplicationInfo()
            .loadLabel(CommonApplication.getContext().getPackageManager()) + (app == null ? "" : " · " + app);
        CharSequence title = n.extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = n.extras.getCharSequence(Notification.EXTRA_TEXT);
        titles.add(String.valueOf(title));
        System.out.println("--- " + step + ": notification " + id
            + ((n.flags & Notification.FLAG_ONGOING_EVENT) != 0 ? " (ongoing)" : "") + " ---");
        System.out.println("  | " + header);
        System.out.println("  | " + title);
        if (text != null) System.out.println("  | " + text);
    }

    @Test
    public void appStartsConnectsAndStops() {
        CommonApplication app = CommonApplication.getInstance();
        // AppContainerHolder must already hold an AdsConfigProvider once the application exists.
        assertTrue(AppContainerHolder.getInstance() instanceof AdsConfigProvider);
        shade = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        ContextManager contexts = ContextManager.getInstance(app);
        System.out.println("application started: " + app.getClass().getName());

        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        System.out.println("main activity opened");
        assertSame(activity.get(), GlobalState.getCurrentActivity());

        // startCommand(0, 1) delivers one start with no flags and start id 1, after create has
        // posted notification 1.
        ServiceController<VpnService> service = Robolectric.buildService(VpnService.class).create().startCommand(0, 1);
        show("VPN service started", 1);

        CoreServiceManager core = CoreServiceManager.getInstance(app);
        // Selected before connecting, so the traffic step runs with United States as the server.
        core.getSelectedServer().setValue(new VPNServer("1", "localhost", "United States", "US"));
        core.getServiceState().setValue(new CoreServiceState(ConnectionStates.CONNECTING, -1, 0));
        show("connecting", 1);
        core.getServiceState().setValue(new CoreServiceState(ConnectionStates.CONNECTED, -1, 0));
        show("connected", 1);
        // Traffic does not change the title, so Connected appears twice in the expected list.
        core.getTrafficStats().setValue(new TrafficStats(12_500, 480_000, 1_200_000, 36_000_000));
        show("traffic on United States", 1);
        core.getServiceState().setValue(new CoreServiceState(ConnectionStates.DISCONNECTED, -1, 0));
        show("disconnected", 1);

        // Destroying the service removes notification 1 and leaves the off notification under
        // 1005.
        service.destroy();
        assertNull(shade.getNotification(1));
        show("VPN service stopped", 1005);

        // Running the activity through pause, stop and destroy is what clears the current activity
        // and the ContextManager context.
        activity.pause().stop().destroy();
        assertNull(GlobalState.getCurrentActivity());
        assertNull(contexts.getContext());
        System.out.println("main activity closed, cleanup ran");

        assertEquals(List.of("VPN App", "Connecting…", "Connected", "Connected", "Disconnected", "VPN App is OFF"), titles);
    }
}
