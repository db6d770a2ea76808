/*
 * Translates a power display averaging interval between an integer code, an API name string and a
 * nullable title resource key. fromApiName and getByValue both scan values() in declaration order
 * and fall back to UNDEFINED, so neither lookup returns null.
 */
package tacx.unified.communication.domain.units;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum DisplayPowerInterval {
    INSTANT("display_settings_power_interval_instant", "Instant", 0),
    AVG_3S("display_settings_power_interval_avg_3s", "Seconds3", 1),
    AVG_5S("display_settings_power_interval_avg_5s", "Seconds5", 2),
    AVG_10S("display_settings_power_interval_avg_10s", "Seconds10", 3),
    AVG_30S("display_settings_power_interval_avg_30s", "Seconds30", 4),
    /**
     * UNDEFINED is both the fallback and a real match: fromApiName("Unknown") and getByValue(-1)
     * return it directly.
     */
    UNDEFINED(null, "Unknown", -1);

    private final int mValue;
    @Nonnull
    private final String mApiName;
    @Nullable
    private final String mTitleID;

    @Nonnull
    public static DisplayPowerInterval fromApiName(@Nullable final String name) {
        for (DisplayPowerInterval displayPowerInterval : values()) {
            // Calling equals on the constant's non-null name means a null argument matches nothing
            // and yields UNDEFINED instead of throwing; matching is case-sensitive, so "instant"
            // does not find INSTANT.
            if (displayPowerInterval.getApiName().equals(name)) {
                return displayPowerInterval;
            }
        }
        return UNDEFINED;
    }

    @Nonnull
    public static DisplayPowerInterval getByValue(int value) {
        for (DisplayPowerInterval powerInterval : values()) {
            if(powerInterval.getValue() == value) {
                return powerInterval;
            }
        }
        return UNDEFINED;
    }

    DisplayPowerInterval(@Nullable String titleID, String apiName, int value) {
        this.mTitleID = titleID;
        this.mApiName = apiName;
        this.mValue = value;
    }

    public int getValue() {
        return this.mValue;
    }

    @Nullable
    public String getTitleID() {
        return this.mTitleID;
    }

    @Nonnull
    public String getApiName() {
        return mApiName;
    }
}
