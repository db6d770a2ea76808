/*
 * Links the speed unit shown on a display to the settings Unit type, an API name string, an
 * integer code and a nullable title resource key. Each of the three static lookups scans values()
 * in declaration order and returns UNDEFINED when nothing matches, so results are never null.
 */
package tacx.unified.communication.domain.units;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.settings.Unit;

public enum DisplaySpeedUnit {
    UNDEFINED(null, null, "Unknown", -1),
    METRIC("display_settings_speed_unit_metric", Unit.METRIC_SYSTEM, "Metric", 0),
    IMPERIAL("display_settings_speed_unit_imperial", Unit.IMPERIAL_SYSTEM, "Imperial", 1);

    @Nullable
    private final String mTitleID;
    @Nullable
    private final Unit mUnit;
    private final String mApiName;
    private final int mValue;


    @Nonnull
    public static DisplaySpeedUnit fromApiName(@Nullable final String name) {
        for (DisplaySpeedUnit displaySpeedUnit : values()) {
            if (displaySpeedUnit.getApiName().equals(name)) {
                return displaySpeedUnit;
            }
        }
        return UNDEFINED;
    }

    @Nonnull
    public static DisplaySpeedUnit fromUnit(@Nonnull Unit unit) {
        // Compares by identity; UNDEFINED is declared first and carries a null Unit, so only
        // METRIC_SYSTEM and IMPERIAL_SYSTEM reach a later constant and any other Unit ends at
        // UNDEFINED.
        for (DisplaySpeedUnit val : values()) {
            if (val.getUnit() == unit) {
                return val;
            }
        }
        return UNDEFINED;
    }

    @Nonnull
    public static DisplaySpeedUnit getByValue(int value) {
        for (DisplaySpeedUnit val : values()) {
            if(val.getValue() == value) {
                return val;
            }
        }
        return UNDEFINED;
    }

    /**
     * The parameter shares the field's name, so the this. prefix is what stores the code in the
     * field.
     */
    DisplaySpeedUnit(@Nullable String titleID, @Nullable Unit unit, String apiName, int mValue) {
        this.mTitleID = titleID;
        this.mUnit = unit;
        this.mApiName = apiName;
        this.mValue = mValue;
    }

    @Nullable
    public String getTitleID() {
        return this.mTitleID;
    }

    @Nullable
    public Unit getUnit() {
        return this.mUnit;
    }

    @Nonnull
    public String getApiName() {
        return mApiName;
    }

    public int getValue() {
        return mValue;
    }
}
