package app.build;

public final class BuildConfig
{
	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "com.example.vpnapp";
	public static final String BUILD_TYPE = "release";
	public static final int VERSION_CODE = 36900;
	public static final String VERSION_NAME = "3.6.900";
	public static final String PACKAGE_NAME = "com.example.vpnapp";
	public static final String FLAVOR = "gp";
	public static final String BUILD_STAMP = "1709284944";
}
