package tacx.unified.settings;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Capability;

/**
 * Interface for the settings manager class of the framework
 *
 */
public interface SettingsManager {

    /**
     * Get an integer setting without prefix
     *
     * @param key   {@link SettingsFields}
     * @param clazz of the target returned value
     * @return the integer setting
     */
    int getInt(String clazz, SettingsFields key);

    /**
     * Get a string setting without prefix
     *
     * @param key   {@link SettingsFields}
     * @param clazz of the target returned value
     * @return the string setting
     */
    String getString(String clazz, SettingsFields key);

    /**
     * Get an enum set setting without prefix
     *
     * @param key   {@link SettingsFields}
     * @param clazz of the target returned value
     * @return the enum set setting
     */
    EnumSet<Capability> getCapabilities(String clazz, SettingsFields key);

    /**
     * Get a long setting without prefix
     *
     * @param key   {@link SettingsFields}
     * @param clazz of the target returned value
     * @return the long setting
     */
    long getLong(String clazz, SettingsFields key);

    /**
     * Store a int setting without prefix
     *
     * @param key   {@link SettingsFields}
     * @param clazz of the target value
     * @param value to store
     */
    void store(String clazz, SettingsFields key, int value);

    /**
     * Store a String setting without prefix
     *
     * @param key   {@link SettingsFields}
     * @param clazz of the target value
     * @param value to store
     */
    void store(String clazz, SettingsFields key, String value);

    /**
     * Store an EnumSet setting without prefix
     *
     * @param key   {@link SettingsFields}
     * @param clazz of the target value
     * @param value to store
     */
    void store(String clazz, SettingsFields key, EnumSet<Capability> value);

    /**
     * Store a long setting without prefix
     *
     * @param key   {@link SettingsFields}
     * @param clazz of the target value
     * @param value to store
     */
    void store(String clazz, SettingsFields key, long value);

    /**
     * Check if a value is stored for the specified class and key
     *
     * @param key   {@link SettingsFields}
     * @param clazz of the target value
     * @return value stored
     */
    boolean hasValue(String clazz, SettingsFields key);

    /**
     * Set the basic SettingsManager to use
     */
    void setBasicSettingsManager(BasicSettingsManager basicSettingsManager);

    /**
     * Returns the basic SettingsManager to use
     */
    BasicSettingsManager getBasicSettingsManager();

    /**
     * Append uuid to the last connected uuid set
     *
     * @param uuid to add
     */
    void addUUID(final String uuid);

    /**
     * Remove uuid to the last connected uuid set
     *
     * @param uuid to remove
     */
    void removeUUID(final String uuid);

    /**
     * Check if passed AdvertiseData uuidList is in the last connected uuid set
     *
     * @param uuidList to check
     * @return true if uuidList is last connected
     */
    boolean isLastConnectedUUID(final String uuidList);

    /**
     * Retrive uuid set of AdvertiseData saved
     *
     * @return uuid set
     */
    Set<String> getLastConnectedUUIDs();

    /**
     * Store the Dismissed Store Version
     *
     * @param dismissedStoreVersion This contains the string representing the user dismissed Store Version.
     */
    void storeDismissedStoreVersion(final String dismissedStoreVersion);

    /**
     * Retrieve the Dismissed Store Version
     *
     * @return dismissedStoreVersion this contains the string representing the user dismissed Store Version.
     */
    String getDismissedStoreVersion();

    /**
     * Store the OnBoarding Version
     *
     * @param onboardingVersion This contains the string representing onboarding version.
     */
    void storeOnboardingVersion(final String onboardingVersion);

    /**
     * Retrieve the OnBoardingVersion
     *
     * @return onboardingVersion this contains the string representing onboarding version.
     */
    String getOnboardingVersion();

    /**
     * Store whether something should be shown again for the given referrer
     *
     * @param show     Bool value True/False
     * @param referrer String key value
     */

    void storeShowAgain(String referrer, boolean show);

    /**
     * Retrieve whether something should be shown again for the given referrer
     *
     * @param referrer String key value
     * @return the stored show again value
     */
    boolean getShowAgain(String referrer);

    /**
     * The package annotation makes every parameter in this interface non-null by default,
     * including clazz, key and uuid. Return values are not covered, so callers of these getters
     * get no such guarantee from it.
     */
    Locale getLocale();

    String getDeviceName();

    String getOsVersionString();

    Version getOsVersion();

    String getAppName();

    String getAppVersion();

    String getAppBuild();

    /**
     * Paired with setUserID. The interface declares no default, so the value returned before any
     * set depends on the implementation.
     */
    String getUserID();

    /**
     * The package default does not allow null here.
     */
    void setUserID(String userId);

    /**
     * Where the idiom is built from text, UserInterfaceIdiom.fromString maps unknown or null input
     * to UNSPECIFIED instead of failing.
     */
    UserInterfaceIdiom getUserInterfaceIdiom();
}
