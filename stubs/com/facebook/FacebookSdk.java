// Stand-in for the Facebook SDK's entry point (com.facebook): the SDK executor, the application
// context and the app id, under the names ActivityLifecycleHelper calls.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    private static volatile Context applicationContext;
    private static volatile Executor executor;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized void setExecutor(Executor newExecutor) {
        executor = newExecutor;
    }

    /** The SDK executor. */
    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "sdk-executor");
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }

    /** The application context; the SDK must have been initialized. */
    public static Context getApplicationContext() {
        Context context = applicationContext;
        if (context == null) {
            throw new IllegalStateException("The SDK has not been initialized, call sdkInitialize() first");
        }
        return context;
    }

    /** The app id: the string resource facebook_app_id of the application, or null when it has none. */
    public static String getApplicationId() {
        Context context = getApplicationContext();
        int id = context.getResources().getIdentifier("facebook_app_id", "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
