/*
 * Keeps per-device settings in a key-value store under keys built from a device UUID and a field,
 * plus a set of last connected UUIDs and a few app-wide values. Every read and write goes through
 * mBasicSettingsManager. That store starts as a mock and is replaced by setBasicSettingsManager,
 * which also moves the single last-brake and last-HR values into the UUID set. Capability sets are
 * stored as string sets of enum names.
 */
package tacx.unified.settings;

import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import javax.annotation.Nullable;

import tacx.unified.communication.mock.MockBasicSettingsManager;
import tacx.unified.communication.peripherals.Capability;

/**
 * Manager for supporting settings
 */
public abstract class AbstractSettingsManager implements SettingsManager {
	// Preference constants
	public static final String PREF = "pref_";
	/**
	 * Key of the stored set of last connected UUIDs, which is "pref_uuid_".
	 */
	public static final String PREF_UUIDS = PREF + "uuid_";

	/**
	 * The last-brake and last-HR keys are read once by setBasicSettingsManager and then blanked,
	 * after their values move into the UUID set.
	 */
	public static final String PREF_LAST_BRAKE = PREF + "last_brake";
	public static final String PREF_LAST_HR = PREF + "last_hr";
	public static final String PREF_ONBOARDING = PREF + "onboarding";
	public static final String PREF_DISMISSED_STORE_VERSION = PREF + "dismissed_store_version";

	@Nullable
	private final RemoteConfigWrapper mRemoteConfigWrapper = null;
	/**
	 * Calls made before setBasicSettingsManager go to this mock store.
	 */
	private BasicSettingsManager mBasicSettingsManager = new MockBasicSettingsManager();
	@Nullable
	private String mUserId = null;

	@Override
	public BasicSettingsManager getBasicSettingsManager() {
		return mBasicSettingsManager;
	}

	@Override
	public void setBasicSettingsManager(BasicSettingsManager basicSettingsManager) {
		// The field must be assigned first, because addUUID below reads and writes through
		// mBasicSettingsManager rather than the parameter.
		mBasicSettingsManager = basicSettingsManager;
		// An empty string means no value. Writing "" back after the move means a later call does
		// not add the UUID again.
		String oldBrake = basicSettingsManager.getString(PREF_LAST_BRAKE, "");
		String oldHR = basicSettingsManager.getString(PREF_LAST_HR, "");
		if (!oldBrake.equals("")) {
			addUUID(oldBrake);
			basicSettingsManager.putString(PREF_LAST_BRAKE, "");
		}
		if (!oldHR.equals("")) {
			addUUID(oldHR);
			basicSettingsManager.putString(PREF_LAST_HR, "");
		}
	}

	public String getKey(String uuid, SettingsFields field) {
		// Builds the key, e.g. uuid "AB12" gives "pref_AB12_" followed by the field's toString().
		return PREF + uuid + "_" + field.toString();
	}

	// Preference store methods
	@Override
	public int getInt(String uuid, SettingsFields keyField) {
		// A missing key reads as 0, the same as a stored 0; use hasValue to tell the two apart.
		return mBasicSettingsManager.getInt(getKey(uuid, keyField), 0);
	}

	@Override
	public long getLong(String uuid, SettingsFields keyField) {
		return mBasicSettingsManager.getLong(getKey(uuid, keyField), 0);
	}

	@Override
	public String getString(String uuid, SettingsFields keyField) {
		return mBasicSettingsManager.getString(getKey(uuid, keyField), "");
	}

	/**
	 * Get the capabilities based on a given UUID and keyField
	 *
	 * @param uuid     The UUID of the device
	 * @param keyField The key
	 * @return The enums with the capabilities
	 */
	@Override
	public EnumSet<Capability> getCapabilities(String uuid, SettingsFields keyField) {
		// A missing key gives an empty set and so an empty EnumSet. Any stored name that valueOf
		// rejects is dropped instead of failing the whole read.
		Set<String> strings = mBasicSettingsManager.getStringSet(getKey(uuid, keyField), new LinkedHashSet<>());
		EnumSet<Capability> types = EnumSet.noneOf(Capability.class);
		for (String curString : strings) {
			try {
				types.add(Capability.valueOf(curString));
			} catch (IllegalArgumentException ex) {
				//Skip incorrect values
			}
		}
		return types;
	}

	@Override
	public void store(String uuid, SettingsFields keyField, int value) {
		mBasicSettingsManager.putInt(getKey(uuid, keyField), value);
	}

	@Override
	public void store(String uuid, SettingsFields keyField, long value) {
		mBasicSettingsManager.putLong(getKey(uuid, keyField), value);
	}

	@Override
	public void store(String uuid, SettingsFields keyField, String value) {
		mBasicSettingsManager.putString(getKey(uuid, keyField), value);
	}

	/**
	 * Store the capabilities based on a UUID and keyField value
	 *
	 * @param uuid     The UUID of the device
	 * @param keyField The key
	 * @param value    The set of Capability types
	 */
	@Override
	public void store(String uuid, SettingsFields keyField, EnumSet<Capability> value) {
		// Stores each constant by name(), which valueOf in getCapabilities turns back into the
		// enum.
		Set<String> array = new LinkedHashSet<>();
		for (Capability capability : value) {
			array.add(capability.name());
		}
		mBasicSettingsManager.putStringSet(getKey(uuid, keyField), array);
	}

	// Handle getting and storing UUIDs so they can be reconnected to

	/**
	 * Get the last connected UUIDs
	 *
	 * @return The set of last connected UUIDs
	 */
	@Override
	public Set<String> getLastConnectedUUIDs() {
		return mBasicSettingsManager.getStringSet(PREF_UUIDS, new LinkedHashSet<>());
	}

	/**
	 * Add a UUID to the last connected UUIDs
	 */
	@Override
	public void addUUID(String uuid) {
		Set<String> uuids = getLastConnectedUUIDs();
		// Writes only when add reports a change, so a UUID that is already present causes no store
		// write.
		if (uuids.add(uuid)) {
			mBasicSettingsManager.putStringSet(PREF_UUIDS, uuids);
		}
	}

	/**
	 * Remove a UUID from the last connected UUIDs
	 */
	@Override
	public void removeUUID(String uuid) {
		Set<String> uuids = getLastConnectedUUIDs();
		// Writes only when the UUID was present; removing an unknown UUID does nothing.
		if (uuids.remove(uuid)) {
			mBasicSettingsManager.putStringSet(PREF_UUIDS, uuids);
		}
	}

	@Override
	public boolean hasValue(String uuid, SettingsFields keyField) {
		return mBasicSettingsManager.hasValue(getKey(uuid, keyField));
	}

	@Override
	public void storeShowAgain(String uuid, boolean value) {
		// Uses a "dialog_" prefix outside the "pref_" key scheme. Reads default to true, so the
		// dialog shows until false is stored.
		mBasicSettingsManager.putBoolean("dialog_" + uuid, value);
	}

	@Override
	public boolean getShowAgain(String uuid) {
		return mBasicSettingsManager.getBoolean("dialog_" + uuid, true);
	}

	@Override
	public boolean isLastConnectedUUID(String uuid) {
		return getLastConnectedUUIDs().contains(uuid);
	}

	@Override
	public String getOnboardingVersion() {
		// Reads as "0" until a version is stored.
		return mBasicSettingsManager.getString(PREF_ONBOARDING, "0");
	}

	@Override
	public void storeOnboardingVersion(String version) {
		mBasicSettingsManager.putString(PREF_ONBOARDING, version);
	}

	@Override
	public void storeDismissedStoreVersion(String dismissedVersion) {
		mBasicSettingsManager.putString(PREF_DISMISSED_STORE_VERSION, dismissedVersion);
	}

	@Override
	public String getDismissedStoreVersion() {
		// Reads as "0.0.0" until a dismissed version is stored.
		return mBasicSettingsManager.getString(PREF_DISMISSED_STORE_VERSION, "0.0.0");
	}

	@Override
	public UserInterfaceIdiom getUserInterfaceIdiom() {
		return UserInterfaceIdiom.UNSPECIFIED;
	}

	@Override
	public Locale getLocale() {
		return Locale.ENGLISH;
	}

	@Override
	public String getUserID() {
		// Null until setUserID is called.
		return mUserId;
	}

	@Override
	public void setUserID(String mUserId) {
		this.mUserId = mUserId;
	}
}
