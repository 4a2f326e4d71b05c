package device;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.v_2;

import cloud.freevpn.common.core.CoreInfoUtils;

import androidx.annotation.NonNull;

public class DeviceInfo {
    private static DeviceInfo instance = null;
    private Context context;

    private v_2<String> primaryInfo = new v_2<>();
    private v_2<String> secondaryInfo = new v_2<>();

    private DeviceInfo(@NonNull Context context) {
        this.context = context;
        refresh();
    }

    /**
     * Synchronized so two threads calling first cannot create two instances; later calls ignore
     * the context argument.
     */
    public static synchronized DeviceInfo getInstance(@NonNull Context context) {
        if (instance == null) {
            // Only the application context is kept, so a passed Activity is never held by the
            // singleton.
            instance = new DeviceInfo(context.getApplicationContext());
        }
        return instance;
    }

    public LiveData<String> getPrimaryInfo() {
        return primaryInfo;
    }

    public LiveData<String> getSecondaryInfo() {
        return secondaryInfo;
    }

    public void refresh() {
        primaryInfo.q(CoreInfoUtils.getPrimaryInfo(context));
        secondaryInfo.q(CoreInfoUtils.getSecondaryInfo(context));
    }
}
