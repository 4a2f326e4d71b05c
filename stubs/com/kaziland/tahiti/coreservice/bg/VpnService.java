// Stand-in for the VPN core library (com.kaziland.tahiti): the VPN background service. The real one
// runs the tunnel; this one only does what the app sees of it: it owns the app's
// ServiceNotification from create to destroy, and its core service's connection follows the
// selected server.
package com.kaziland.tahiti.coreservice.bg;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.core.ConnectionInfo;
import app.vpn.notification.ServiceNotification;

import com.kaziland.tahiti.CoreServiceManager;
import com.kaziland.tahiti.bean.VPNServer;

public class VpnService extends Service {

    public static class CoreService {
        public ConnectionInfo connection;
    }

    private final CoreService coreService = new CoreService();
    private ServiceNotification notification;
    private LiveData<VPNServer> selectedServer;
    private final Observer<VPNServer> serverObserver = this::onServerSelected;

    @Override
    public void onCreate() {
        super.onCreate();
        selectedServer = CoreServiceManager.getInstance(this).getSelectedServer();
        selectedServer.observeForever(serverObserver);
        notification = new ServiceNotification(this);
    }

    private void onServerSelected(VPNServer server) {
        if (server == null) {
            coreService.connection = null;
        } else {
            ConnectionInfo info = new ConnectionInfo();
            info.server = server;
            coreService.connection = info;
        }
    }

    public CoreService getCoreService() {
        return coreService;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        selectedServer.removeObserver(serverObserver);
        notification.onDestroy();
        super.onDestroy();
    }
}
