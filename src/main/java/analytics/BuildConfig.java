package analytics;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.roiquery.analytics";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "public";
  public static final String VERSION_NAME = "2.0.1";
  public static final Boolean enabledFlag = false;
}
