/*
 * Reports the type of the active network through the older NetworkInfo API, returning -1 when
 * there is none or it is not connected.
 */
package cloud.freevpn.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    public static final int TYPE_NONE = -1;

    private NetworkUtils() {
    }

    /**
     * The ConnectivityManager.TYPE_* of the connected active network, or TYPE_NONE.
     */
    @SuppressWarnings("deprecation")
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated as no network, so the result is TYPE_NONE
        // rather than an exception.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : TYPE_NONE;
    }
}
