/*
 * Lazily created singleton that holds two LiveData strings read from CoreInfoUtils. The
 * constructor fills them once, and refresh recomputes both. getInstance keeps the application
 * context from the first call and ignores the contexts of later callers.
 */
package device;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cloud.freevpn.common.core.CoreInfoUtils;

import androidx.annotation.NonNull;

public class DeviceInfo {
    private static DeviceInfo instance = null;
    private Context context;

    private MutableLiveData<String> primaryInfo = new MutableLiveData<>();
    private MutableLiveData<String> secondaryInfo = new MutableLiveData<>();

    private DeviceInfo(@NonNull Context context) {
        this.context = context;
        refresh();
    }

    public static synchronized DeviceInfo getInstance(@NonNull Context context) {
        if (instance == null) {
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

    /**
     * postValue hands the values to the main thread, so observers may receive them after this
     * method returns. That makes refresh callable from any thread.
     */
    public void refresh() {
        primaryInfo.postValue(CoreInfoUtils.getPrimaryInfo(context));
        secondaryInfo.postValue(CoreInfoUtils.getSecondaryInfo(context));
    }
}
