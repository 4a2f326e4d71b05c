// Stand-in for the VPN core library (com.kaziland.tahiti): the app-wide holder of the core's
// service state, traffic and selected server. They are handed out as MutableLiveData so that a
// driver standing in for the VPN engine can post to them.
package com.kaziland.tahiti;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.kaziland.tahiti.bean.CoreServiceState;
import com.kaziland.tahiti.bean.TrafficStats;
import com.kaziland.tahiti.bean.VPNServer;

public class CoreServiceManager {

    private static CoreServiceManager instance;

    private final Context appContext;
    private final MutableLiveData<CoreServiceState> serviceState = new MutableLiveData<>();
    private final MutableLiveData<TrafficStats> trafficStats = new MutableLiveData<>();
    private final MutableLiveData<VPNServer> selectedServer = new MutableLiveData<>();

    private CoreServiceManager(Context appContext) {
        this.appContext = appContext;
    }

    /** One instance per application: a new Application (a new process) gets fresh data. */
    public static synchronized CoreServiceManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new CoreServiceManager(appContext);
        }
        return instance;
    }

    public MutableLiveData<CoreServiceState> getServiceState() {
        return serviceState;
    }

    public MutableLiveData<TrafficStats> getTrafficStats() {
        return trafficStats;
    }

    public MutableLiveData<VPNServer> getSelectedServer() {
        return selectedServer;
    }
}
