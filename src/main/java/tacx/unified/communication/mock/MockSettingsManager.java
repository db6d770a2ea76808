/*
 * Answers device and OS questions from the Java runtime's system properties and app questions from
 * fixed constants.
 */
package tacx.unified.communication.mock;

import tacx.unified.communication.firmware.Version;
import tacx.unified.settings.AbstractSettingsManager;

/**
 * The settings manager of the default set-up: settings in memory (see
 * {@link MockBasicSettingsManager}) and the platform described by the Java runtime.
 */
public class MockSettingsManager extends AbstractSettingsManager {

    /**
     * Fixed values for an app that carries no real name, version or build.
     */
    private static final String APP_NAME = "tacx.unified";
    private static final String APP_VERSION = "0.0.0";
    private static final String APP_BUILD = "0";

    @Override
    public String getDeviceName() {
        // The processor architecture stands in for the device name.
        return System.getProperty("os.arch");
    }

    @Override
    public String getOsVersionString() {
        // Joins the OS name and version with a colon and a space.
        return System.getProperty("os.name") + ": " + System.getProperty("os.version");
    }

    @Override
    public Version getOsVersion() {
        // The version string is passed on unparsed here, with the type UNKNOWN.
        return new Version(System.getProperty("os.version"), Version.Type.UNKNOWN);
    }

    @Override
    public String getAppName() {
        return APP_NAME;
    }

    @Override
    public String getAppVersion() {
        return APP_VERSION;
    }

    @Override
    public String getAppBuild() {
        return APP_BUILD;
    }
}
