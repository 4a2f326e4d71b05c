/*
 * Resets shared app state in a fixed sequence. It clears GlobalState, calls fetch(null) on the
 * ServerConfigManager, releases the ContextManager, and detaches the given activity from
 * VadManager.
 */
package lifecycle;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.NonNull;

import manager.ContextManager;

import state.GlobalState;

import vpnconfig.ServerConfigManager;

public class AppCleanup {

    public static void cleanUp(@NonNull AppCompatActivity activity) {
        // The singletons are looked up with the application context rather than the activity.
        Context context = activity.getApplicationContext();
        GlobalState.reset();
        ServerConfigManager configManager = ServerConfigManager.getInstance(context);
        configManager.fetch(null);
        ContextManager.getInstance(context).release();
        // Only this last step is given the activity itself.
        com.free.iab.vip.vad.VadManager.getInstance().detach(activity);
    }
}
