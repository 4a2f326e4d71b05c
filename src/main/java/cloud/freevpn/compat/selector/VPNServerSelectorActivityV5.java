package cloud.freevpn.compat.selector;

import android.content.Context;
import android.content.Intent;

public class VPNServerSelectorActivityV5 {

    /**
     * Broadcasts the action to this app's own receivers only.
     */
    public static void sendAction(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
