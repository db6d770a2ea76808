/*
 * Enumerates the servers that firmware update descriptors are fetched from, each with a numeric
 * id, a display title, a base URL and a descriptor file name. fromID maps a stored id back to a
 * constant and falls back to PRODUCTION for unknown ids. next() steps through all five constants
 * in a fixed cycle. firmwareURL() lets one system property override the base URL of every
 * constant.
 */
package tacx.unified.communication.firmware.environment;

public enum FirmwareEnvironment {

    STAGING(1, "Staging", "https://device-stg.trainer.example/firmware/", "update.json"),
    PRODUCTION(2, "Production", "https://device.trainer.example/firmware/", "update.json"),
    CHINA_STAGING(3, "China Staging", "https://cn-device.example/firmware/", "update_CN_stg.json"),
    CHINA_PRODUCTION(4, "China", "https://cn-device.example/firmware/", "update.json"),
    BETA(5, "Beta", "https://device-beta.trainer.example/firmware/", "update.json");

    private final int mID;
    private final String mName;
    private final String mFirmwareURL;
    private final String mFilename;

    FirmwareEnvironment(int id, String name, String firmwareURL, String filename) {
        mID = id;
        mName = name;
        mFirmwareURL = firmwareURL;
        mFilename = filename;
    }

    /**
     * Linear search over values(); an id that matches no constant, such as 0 or 6, yields
     * PRODUCTION rather than null or an exception.
     */
    public static FirmwareEnvironment fromID(int id) {
        for (FirmwareEnvironment env : FirmwareEnvironment.values()) {
            if (env.mID == id) {
                return env;
            }
        }
        return FirmwareEnvironment.PRODUCTION;
    }

    public int id() {
        return mID;
    }

    public String title() {
        return mName;
    }

    public String firmwareURL() {
        // The same setting as EnvironmentManager.CLOUD_API_URL_PROPERTY points the firmware files at one server.
        final String cloudApiUrl = System.getProperty("cloud.api.url");
        // The override replaces only the base URL, not the file name; with the property set to a
        // base X, every constant returns X + "/firmware/".
        return cloudApiUrl == null ? mFirmwareURL : cloudApiUrl + "/firmware/";
    }

    public String getFilename() {
        return mFilename;
    }

    /**
     * The cycle runs PRODUCTION, BETA, STAGING, CHINA_STAGING, CHINA_PRODUCTION and back to
     * PRODUCTION; the switch covers all five constants, so the throw is reached only if a constant
     * is added without a case here.
     */
    public FirmwareEnvironment next() {

        switch (this) {
            case PRODUCTION:
                return BETA;
            case BETA:
                return STAGING;
            case STAGING:
                return CHINA_STAGING;
            case CHINA_STAGING:
                return CHINA_PRODUCTION;
            case CHINA_PRODUCTION:
                return PRODUCTION;
        }

        throw new RuntimeException("unimplemented firmware environment: " + this);
    }
}
