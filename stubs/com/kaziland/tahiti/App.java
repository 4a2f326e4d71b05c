// Stand-in for the VPN core library (com.kaziland.tahiti): its Application base class, which
// asks the app for the activity that the core's notifications open.
package com.kaziland.tahiti;

import android.app.Application;

public abstract class App extends Application {

    public abstract Class<?> getMainActivityClass();
}
