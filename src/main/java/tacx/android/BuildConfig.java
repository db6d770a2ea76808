package tacx.android;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "tacx.android";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "production";
    public static final int VERSION_CODE = 41504;
    public static final String VERSION_NAME = "4.29.4";
    public static final boolean ENABLE_CRASHLYTICS = true;
    public static final boolean DEVELOPER_MODE = false;
    public static final String ENVIRONMENT = "PRODUCTION";
}
