package app.core;

/**
 * A notification that keeps a service in the foreground: startForeground posts it (again),
 * onDestroy takes it down when the service ends.
 */
public abstract class BaseNotification {

    public abstract void onDestroy();

    public abstract void startForeground();
}
