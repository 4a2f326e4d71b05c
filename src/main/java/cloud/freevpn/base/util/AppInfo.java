/*
 * Gives the package name through a singleton, reading it from CommonApplication's context on each
 * call, so it works only after CommonApplication.onCreate has set that instance.
 */
package cloud.freevpn.base.util;

import cloud.freevpn.common.app.CommonApplication;

/**
 * Facts about the running app.
 */
public class AppInfo {

    private static final AppInfo INSTANCE = new AppInfo();

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    public String getPackageName() {
        return CommonApplication.getContext().getPackageName();
    }
}
