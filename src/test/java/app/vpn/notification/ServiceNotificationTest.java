/*
 * Runs the VPN service under Robolectric and checks the notifications it posts: the foreground one
 * under id 1, rebuilt from the state, traffic and selected-server values held by
 * CoreServiceManager, and the resident one under id 1005, cancelled when the service starts and
 * posted in its off form when it is destroyed. Each test creates the service through the
 * controller from setUp, then sets those values and reads back title, text, subtext, large icon
 * and tap intent from the shadow notification manager. IconBitmaps.scaleToSquare is checked on its
 * own.
 */
package app.vpn.notification;

import static android.app.Notification.EXTRA_SUB_TEXT;
import static android.app.Notification.EXTRA_TEXT;
import static android.app.Notification.EXTRA_TITLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;

import com.kaziland.tahiti.CoreServiceManager;
import com.kaziland.tahiti.bean.CoreServiceState;
import com.kaziland.tahiti.bean.TrafficStats;
import com.kaziland.tahiti.bean.VPNServer;
import com.kaziland.tahiti.coreservice.bg.VpnService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import cloud.freevpn.common.app.MainActivity;
import vpn.constants.ConnectionStates;

@RunWith(RobolectricTestRunner.class)
public class ServiceNotificationTest {

    private Application app;
    private CoreServiceManager core;
    private NotificationManager manager;
    private ShadowNotificationManager shade;
    /**
     * Built but not created in setUp; each test decides when to create the service, and one also
     * destroys it.
     */
    private ServiceController<VpnService> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        core = CoreServiceManager.getInstance(app);
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shade = shadowOf(manager);
        controller = Robolectric.buildService(VpnService.class);
    }

    /**
     * Reads an extra from notification 1; this fails with a null pointer if that notification is
     * not posted.
     */
    private CharSequence shown(String key) {
        return shade.getNotification(1).extras.getCharSequence(key);
    }

    /**
     * Posts a new service state with -1 as its second value and the given progress as its third.
     */
    private void state(int state, int progress) {
        core.getServiceState().setValue(new CoreServiceState(state, -1, progress));
    }

    @Test
    public void startingTheServicePostsForegroundAndCancelsResident() {
        // The resident notification is posted first so the test can see the service start cancel
        // it.
        ResidentNotification.showResident(app);
        assertNotNull(shade.getNotification(1005));

        VpnService service = controller.create().get();

        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        Notification n = shade.getNotification(1);
        assertEquals("VPN App", shown(EXTRA_TITLE).toString());
        assertNotNull(manager.getNotificationChannel(n.getChannelId()));
        assertNull(shade.getNotification(1005));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(4, tap.getIntExtra("key_extra_action", 0));
    }

    @Test
    public void eachStateSetsTitleAndOnlyConnectedKeepsTraffic() {
        controller.create();
        // Traffic is set before each state, so the check shows that any state but CONNECTED leaves
        // text and subtext empty even when traffic is known.
        TrafficStats traffic = new TrafficStats(1, 1, 1, 1);
        // Only TESTING shows the progress, as 45%; an unknown state such as 99 falls back to the
        // app name.
        Object[][] cases = {
            {ConnectionStates.DISCONNECTED, "Disconnected"},
            {ConnectionStates.TESTING, "Testing servers 45%"},
            {ConnectionStates.CONNECTING, "Connecting…"},
            {ConnectionStates.DISCONNECTING, "Disconnecting…"},
            {99, "VPN App"},
            {ConnectionStates.CONNECTED, "Connected"},
        };
        for (Object[] c : cases) {
            core.getTrafficStats().setValue(traffic);
            state((int) c[0], 45);
            assertEquals(c[1], shown(EXTRA_TITLE).toString());
            boolean connected = c[0].equals(ConnectionStates.CONNECTED);
            assertEquals(connected, shown(EXTRA_TEXT) != null);
            assertEquals(connected, shown(EXTRA_SUB_TEXT) != null);
        }
    }

    @Test
    public void trafficShowsSpeedsTotalsAndTheServersFlag() {
        controller.create();
        state(ConnectionStates.CONNECTED, 0);
        // Speeds come from the first two values and totals from the last two, in decimal units:
        // 1000 gives 1.00 kB/s and 3000000 gives 3.00 MB.
        TrafficStats traffic = new TrafficStats(1000, 2000, 3000000, 4000000);

        // No server, then a server without a flag: no large icon.
        core.getTrafficStats().setValue(traffic);
        assertNull(shade.getNotification(1).getLargeIcon());
        // Each server change is followed by a traffic value before the icon is read, since these
        // checks read the notification posted after that value.
        core.getSelectedServer().setValue(new VPNServer("9", "localhost", "Nowhere", "ZZ"));
        core.getTrafficStats().setValue(traffic);
        assertNull(shade.getNotification(1).getLargeIcon());

        // This server's US code gives a flag, so a large icon appears.
        core.getSelectedServer().setValue(new VPNServer("1", "localhost", "United States", "US"));
        core.getTrafficStats().setValue(traffic);
        assertEquals("↑ 1.00 kB/s ↓ 2.00 kB/s", shown(EXTRA_TEXT).toString());
        assertEquals("↑ 3.00 MB ↓ 4.00 MB", shown(EXTRA_SUB_TEXT).toString());
        Icon flag = shade.getNotification(1).getLargeIcon();
        BitmapDrawable drawable = (BitmapDrawable) flag.loadDrawable(app);
        // The 40x30 flag made 80x80; the platform then shrinks large icons to its own square size.
        assertEquals(drawable.getBitmap().getWidth(), drawable.getBitmap().getHeight());

        // A later server without a flag keeps the last one.
        core.getSelectedServer().setValue(new VPNServer("9", "localhost", "Nowhere", "ZZ"));
        core.getTrafficStats().setValue(traffic);
        assertNotNull(shade.getNotification(1).getLargeIcon());
    }

    @Test
    public void destroyingTheServicePostsTheResidentOffNotification() {
        VpnService service = controller.create().get();
        controller.destroy();

        // Destroying stops the foreground state and removes notification 1; the resident one
        // returns in its off form as an ongoing notification with its own channel and tap action
        // 10008.
        assertTrue(shadowOf(service).isForegroundStopped());
        assertNull(shade.getNotification(1));
        Notification off = shade.getNotification(1005);
        assertEquals("VPN App is OFF", off.extras.getCharSequence(EXTRA_TITLE).toString());
        assertEquals("Tap to connect and protect your connection", off.extras.getCharSequence(EXTRA_TEXT).toString());
        assertTrue((off.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertNotNull(manager.getNotificationChannel(off.getChannelId()));
        Intent tap = shadowOf(off.contentIntent).getSavedIntent();
        assertEquals(10008, tap.getIntExtra("key_extra_action", 0));
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        // The observers are gone: a late state does not post the service notification again.
        state(ConnectionStates.CONNECTED, 0);
        assertNull(shade.getNotification(1));
    }

    @Test
    public void scaleToSquareGivesAn80SquareOrNull() {
        // A 120x90 bitmap comes back as 80x80, so the aspect ratio is not kept.
        Bitmap wide = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        Bitmap square = IconBitmaps.scaleToSquare(wide);
        assertEquals(80, square.getWidth());
        assertEquals(80, square.getHeight());
        // Null and a recycled bitmap both give null instead of throwing.
        assertNull(IconBitmaps.scaleToSquare(null));
        wide.recycle();
        assertNull(IconBitmaps.scaleToSquare(wide));
    }
}
