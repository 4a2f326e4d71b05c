package app.vpn.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.res.R;

/**
 * The channels ServiceNotification and ResidentNotification post to. From API 26 a post to a
 * channel that does not exist is dropped, so the app creates them at start.
 */
public class NotificationChannels {

    public static final String SERVICE = "vpn-core-service";
    public static final String RESIDENT = "channel_resident";

    public static void create(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // LOW: the status changes often and should not make a sound each time.
        manager.createNotificationChannel(new NotificationChannel(SERVICE,
            context.getString(R.string.notification_channel_service), NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel(RESIDENT,
            context.getString(R.string.notification_channel_resident), NotificationManager.IMPORTANCE_DEFAULT));
    }
}
