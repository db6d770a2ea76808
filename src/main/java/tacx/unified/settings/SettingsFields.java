package tacx.unified.settings;

/**
 * Enum values of all the possible settings it is possible to have, in app or not
 * <p/>
 * It can be used in the SettingsManager interface, so it should be used in every non
 * test source
 *
 */
public enum SettingsFields {

    /**
     * Peripheral serial
     */
    SERIAL("serial"),

    /**
     * Peripheral id
     */
    WIRELESS_ID("wirelessID"),

    /**
     * Peripheral type
     */
    TYPE("type"),

    /**
     * Stored device name
     */
    NAME("name"),

    /**
     * Peripheral version
     */
    VERSION("version"),

    /**
     * Peripheral calibration value
     */
    CALIBRATION_VALUE("calibrationValue"),

    /**
     * Basic trainer product identifier
     */
    BASIC_TRAINER_PRODUCT_IDENTIFIER("basic_trainer_product_identifier"),

    /**
     * Peripheral type (trainer del sol up, ...)
     */
    PERIPHERAL_TYPE("peripheralType"),

    /**
     * Product identifier
     */
    PRODUCT_IDENTIFIER("product_identifier"),

    /**
     * Peripheral's calibration timestamp
     */
    CALIBRATION_TIMESTAMP("calibrationTimestamp"),

    /**
     * Firmware toast dismissal timestamp
     */
    FIRMWARE_TOAST_DISMISS_TIMESTAMP("firmware_toast_dismiss_timestamp"),

    /**
     * Peripheral's capabilities
     */
    CAPABILITIES("capabilities"),

    // Training settings

    /**
     * Target heart rate for training session
     */
    TARGET_HEART_RATE,

    /**
     * Target power for training session (Users can enter the targetPower, in watts)
     */
    TARGET_WATT,

    /**
     * Target slope for training session
     */
    TARGET_SLOPE,

    /**
     * Target lever for training session
     */
    TARGET_LEVER,

    /**
     * Target intensity level for training session
     */
    TRAINING_INTENSITY,

    /**
     * For users to enter their FTP
     */
    TARGET_FTP,

    // Goal settings

    /**
     * Goal unit type for training session
     */
    SETTING_GOAL_UNITTYPE("goalUnitType"),

    /**
     * Goal value for training session
     */
    SETTING_GOAL_VALUE("goalValue"),

    /**
     * Goal duration for training session
     */
    TARGET_DURATION("targetDuration"),

    /**
     * Goal distance for training session
     */
    TARGET_DISTANCE("targetDistance"),

    /**
     * target energy Goal for training session
     */
    TARGET_ENERGY("targetEnergy"),

    // Maps Settings

    /**
     * Map Type (Normal, Satellite, Hybrid and Terrain)
     */
    MAP_SETTINGS_MAPTYPE_KEY("tacx_map_preference_map_type"),

    /**
     * If buildings are shown in 3D
     */
    MAP_SETTINGS_BUILDINGS_KEY("tacx_map_preference_buildings"),

    // User Settings

    /**
     * User threshold power
     */
    THRESHOLD_POWER("thresholdPower"),

    /**
     * Person weight (wrote by this app user), in raw format (kg or lt)
     */
    PERSON_WEIGHT("personWeight"),

    /**
     * Bike weight (wrote by this app user), in raw format (kg or lt)
     */
    BIKE_WEIGHT("bikeWeight"),

    /**
     * The measurement units that are used to display in the app
     */
    MEASUREMENT_UNITS_FOR_DISPLAY("measurementUnitsForDisplay"),

    /**
     * Link track plots with map markers on training summary?
     */
    LINK_PLOTS("linkPlots"),

    /**
     * Email TCX for score challenges
     */
    EMAIL_TCX_FOR_SCORE("emailTcxForScore"),

    /**
     * Active Bike (1 - 3), default 1
     * Active_BIKE_TYPE
     */
    ACTIVE_BIKE_TYPE("active_BIKE_TYPE"),

    /**
     * Bike weight 1 (wrote by this app user), in raw format (kg or lt)
     */
    BIKE_WEIGHT_1("bikeWeight1"),

    /**
     * Bike weight 2 (wrote by this app user), in raw format (kg or lt)
     */
    BIKE_WEIGHT_2("bikeWeight2"),

    /**
     * Bike weight 3 (wrote by this app user), in raw format (kg or lt)
     */
    BIKE_WEIGHT_3("bikeWeight3"),

    /**
     * Live training opponents filter
     */
    LIVE_TRAINING_OPPONENTS_FILTER("liveTrainingOpponentsFilter"),

    /**
     * Live training opponents -> is it global live or local ?
     */
    GLOBAL_LIVE_OPPONENTS("globalLiveOpponents"),

    /**
     * Road feel setting: allows road feel to be freeze while driving on the track
     */
    ROAD_FEEL_INTENSITY_MODIFIER("roadFeelIntensityModifier"),

    /**
     * Road feel setting: allows slope to be activated/deactivated
     */
    SLOPE_MODIFIER("slopeModifier"),

    /**
     * Shuffle unit type categories
     */
    SHUFFLE_CATEGORIES("shuffleCategories"),

    /**
     * Shuffle unit time interval
     */
    SHUFFLE_UNIT_TYPE_INTERVAL("shuffleUnitTypeInterval"),

    /**
     * Shuffle unit time average window
     */
    SHUFFLE_UNIT_TYPE_AVERAGE_WINDOW("shuffleUnitTypeAverageWindow"),

    /**
     * Setting for preferred video quality to download
     */
    PREFERRED_VIDEO_QUALITY("preferredVideoQuality"),

    // Recovery data settings

    /**
     * Actual saved FIT file name for score recovery
     */
    SCORE_RECOVERY_FILENAME("score_recovery_filename"),

    /**
     * Actual saved course file name for recovery
     */
    COURSE_RECOVERY_FILENAME("course_recovery_filename"),

    /**
     * Actual saved training file name for recovery
     */
    TRAINING_RECOVERY_FILENAME("training_recovery_filename"),

    /**
     * Serialized COURSE retrieved as .CRS file
     */
    RECOVERY_COURSE("recovery_course"),

    /**
     * Serialized full COURSE for recovery
     */
    RECOVERY_FULL_COURSE("recovery_full_course"),

    /**
     * Course name when killed
     */
    RECOVERY_NAME("recovery_name");

    /**
     * Key string returned by getName(). The strings follow no single pattern (camelCase,
     * snake_case, a "tacx_map_preference_" prefix, the mixed "active_BIKE_TYPE"), so never derive
     * one from the constant name.
     */
    private final String name;

    /**
     * Used by the training settings TARGET_HEART_RATE to TARGET_FTP, which are declared without a
     * string. All of them return the same getName() value, so only the enum constant itself tells
     * them apart.
     */
    SettingsFields() {
        this.name = "";
    }

    /**
     * Used by every constant declared with a string. The string is kept as given, with no trimming
     * or case change.
     */
    SettingsFields(final String name) {
        this.name = name;
    }

    /**
     * Not the same as Enum.name(): SERIAL.name() is "SERIAL" while SERIAL.getName() is "serial".
     * The constants declared without a string all return the shared value from the no-argument
     * constructor.
     */
    public String getName() {
        return name;
    }
}
