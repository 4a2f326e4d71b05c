/*
 * Shows and removes an ongoing "OFF" notification under id 1005 that opens the app's launch
 * activity. ServiceNotification cancels it each time it posts its foreground notification and
 * shows it again in onDestroy, so at most one of the two is visible.
 */
package app.vpn.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import cloud.freevpn.base.util.AppInfo;

import app.res.R;

public class ResidentNotification {

    public static void showResident(@NonNull Context context) {
        // Switches to the application context so the notification and its PendingIntent are built
        // from the app-wide context rather than the caller's.
        Context applicationContext = context.getApplicationContext();
        postResident(applicationContext);
    }

    private static void postResident(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_resident")
            .setWhen(0).setOngoing(true)
            .setColor(context.getResources().getColor(R.color.colorAccent))
            .setTicker(context.getString(R.string.app_name))
            .setContentTitle(context.getString(R.string.app_name) + " is OFF")
            .setContentText(context.getString(R.string.resident_notification_str))
            .setLargeIcon(IconBitmaps.scaleToSquare(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_switch_off)))
            .setSmallIcon(R.drawable.ic_notify)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        // A null launch intent, for an app with no launcher activity, leaves the notification
        // without a tap action.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(AppInfo.getInstance().getPackageName());
        if (intent != null) {
            // The same value is reused as the PendingIntent request code below.
            intent.putExtra("key_extra_action", 10008);
            PendingIntent pendingIntent;
            // From API 23 the intent is marked immutable, and FLAG_UPDATE_CURRENT refreshes the
            // extras of a matching existing PendingIntent. Older releases cancel that
            // PendingIntent and create a new one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getActivity(context, 10008, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 10008, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            }
            builder.setContentIntent(pendingIntent);
        }

        try {
            // Posting is wrapped in a Throwable catch, so a failure is printed instead of reaching
            // the caller.
            manager.notify(1005, builder.build());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void cancelResident(@NonNull Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Must use the same id 1005 as postResident.
        manager.cancel(1005);
    }

}
