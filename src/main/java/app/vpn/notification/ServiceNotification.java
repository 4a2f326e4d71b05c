/*
 * Keeps the VPN service in the foreground with a notification that mirrors connection state and
 * traffic. The constructor builds one shared builder, subscribes to state and traffic LiveData
 * from CoreServiceManager, and posts at once. Each update edits that builder and reposts it
 * through startForeground, which also cancels the resident "OFF" notification. onDestroy must be
 * called to drop the forever-observers, leave the foreground and bring the resident notification
 * back.
 */
package app.vpn.notification;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.format.Formatter;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.core.BaseNotification;
import app.core.ConnectionInfo;

import cloud.freevpn.base.util.Log;

import com.kaziland.tahiti.App;
import com.kaziland.tahiti.CoreServiceManager;
import com.kaziland.tahiti.bean.CoreServiceState;
import com.kaziland.tahiti.bean.TrafficStats;
import com.kaziland.tahiti.bean.VPNServer;
import com.kaziland.tahiti.coreservice.bg.VpnService;

import app.image.ImageLoader;

import app.res.R;

import vpn.constants.ConnectionStates;

public class ServiceNotification extends BaseNotification {

    private static final String TAG = "c";

    private VpnService service;
    /**
     * Shared by all callbacks, so text set by one update stays until a later update replaces or
     * clears it.
     */
    private NotificationCompat.Builder builder;

    private LiveData<CoreServiceState> stateData;
    /**
     * Kept as fields so onDestroy can remove the same observer instances; field initialisers run
     * before the constructor body, so they are set before observeForever.
     */
    private Observer<CoreServiceState> stateObserver = this::updateState;

    private LiveData<TrafficStats> trafficData;
    private Observer<TrafficStats> trafficObserver = this::updateTraffic;

    public ServiceNotification(VpnService service) {
        this.service = service;

        Intent intent = new Intent(this.service, ((App) this.service.getApplication()).getMainActivityClass())
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            .putExtra("key_extra_action", 4);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the intent is immutable; older releases cancel any matching
            // PendingIntent and create a new one.
            pendingIntent = PendingIntent.getActivity(this.service, 1, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this.service, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        builder = new NotificationCompat.Builder(this.service, "vpn-core-service")
            .setWhen(0)
            .setColor(this.service.getResources().getColor(R.color.colorAccent))
            .setTicker(this.service.getString(R.string.app_name))
            .setContentTitle(this.service.getString(R.string.app_name))
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_notify)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        // From API 31 this asks for the foreground notification to be shown at once rather than
        // deferred.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        }

        stateData = CoreServiceManager.getInstance(this.service).getServiceState();
        trafficData = CoreServiceManager.getInstance(this.service).getTrafficStats();

        // observeForever is not tied to any lifecycle, so these subscriptions last until onDestroy
        // removes them. If a LiveData already holds a value, its observer runs right away and may
        // post before the call below.
        stateData.observeForever(stateObserver);
        trafficData.observeForever(trafficObserver);

        startForeground();
    }

    @Nullable
    private Bitmap loadFlagBitmap(VpnService service) {
        // Returns null when the service, its connection or the server is missing. A thrown
        // exception is logged and the null bitmap then passes through scaleToSquare, which also
        // returns null.
        if (service == null) return null;

        Bitmap bitmap = null;
        try {
            ConnectionInfo connectionInfo = service.getCoreService().connection;
            if (connectionInfo == null) return null;

            VPNServer vpnServer = connectionInfo.server;
            if (vpnServer == null) return null;

            String countryCode = vpnServer.getCountryCode();
            bitmap = ImageLoader.with(service).load(countryCode);

        } catch (Exception exception) {
            Log.error("error", exception);
        }

        bitmap = IconBitmaps.scaleToSquare(bitmap);
        return bitmap;
    }

    private void updateState(CoreServiceState state) {
        if (state == null) return;
        Log.info("core service state on changed" +
            "@state: " + state.getState() +
            ", error: " + state.getError() +
            ", progress: " + state.getProgress()
        );

        String title;
        // Every state except connected clears the content text and subtext, so traffic figures
        // from an earlier session disappear. The connected branch leaves them for updateTraffic to
        // fill.
        if (ConnectionStates.isDisconnected(state.getState())) {
            builder.setContentText(null);
            builder.setSubText(null);
            title = this.service.getString(R.string.core_service_state_disconnected);

        } else if (ConnectionStates.isTesting(state.getState())) {
            builder.setContentText(null);
            builder.setSubText(null);
            // A progress of 42 yields the testing string followed by " 42%".
            title = this.service.getString(R.string.core_service_state_testing) + " " + state.getProgress() + "%";

        } else if (ConnectionStates.isConnecting(state.getState())) {
            builder.setContentText(null);
            builder.setSubText(null);
            title = this.service.getString(R.string.core_service_state_connecting);

        } else if (ConnectionStates.isConnected(state.getState())) {
            title = this.service.getString(R.string.core_service_state_connected);
        } else if (ConnectionStates.isDisconnecting(state.getState())) {
            builder.setContentText(null);
            builder.setSubText(null);
            title = this.service.getString(R.string.core_service_state_disconnecting);

        } else {
            builder.setContentText(null);
            builder.setSubText(null);
            title = this.service.getString(R.string.app_name);
        }

        builder.setContentTitle(title);
        // Reposts so the new title shows straight away.
        startForeground();
    }

    private void updateTraffic(TrafficStats stats) {
        if (stats == null) return;

        // The content text shows the current upload and download speeds. The subtext below uses
        // the same format string for the running totals.
        builder.setContentText(this.service.getString(R.string.core_service_notification_traffic,
            this.service.getString(R.string.core_service_notification_speed, Formatter.formatFileSize(this.service, stats.getUploadSpeed())),
            this.service.getString(R.string.core_service_notification_speed, Formatter.formatFileSize(this.service, stats.getDownloadSpeed()))
        ));
        builder.setSubText(this.service.getString(R.string.core_service_notification_traffic,
            Formatter.formatFileSize(this.service, stats.getUploadTotal()),
            Formatter.formatFileSize(this.service, stats.getDownloadTotal())
        ));
        // The flag is loaded again on every traffic update. A null result keeps whatever large
        // icon was set before.
        Bitmap bitmap = loadFlagBitmap(this.service);
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        }
        startForeground();
    }

    @Override
    public void onDestroy() {
        Log.info("destroy");
        // Observers are removed first, so no later callback can call startForeground again after
        // the service has left the foreground.
        trafficData.removeObserver(trafficObserver);
        stateData.removeObserver(stateObserver);

        // STOP_FOREGROUND_REMOVE also takes the notification off the screen.
        ServiceCompat.stopForeground(this.service, ServiceCompat.STOP_FOREGROUND_REMOVE);

        ResidentNotification.showResident(service.getApplicationContext());
    }

    @Override
    public void startForeground() {
        // Id 1 is reused, so each call replaces the same notification with the builder's current
        // content. The resident notification is then cancelled so both are never shown together.
        this.service.startForeground(1, builder.build());
        ResidentNotification.cancelResident(service.getApplicationContext());
    }

}
