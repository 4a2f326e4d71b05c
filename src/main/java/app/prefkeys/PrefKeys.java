package app.prefkeys;

/**
 * Preference key names shared by the whole app; feature key classes extend it.
 */
public class PrefKeys {

    // set once the first process has read it, see LaunchUtils.isFirstLaunch
    public static final String LAUNCHED_BEFORE = "launched_before";
}
