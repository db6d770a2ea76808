/*
 * Maps ventilation levels from off to high to an integer code 0 to 3, an API name and a name key,
 * with UNDEFINED, code -1, as the fallback for fromApiName and getByValue when no constant
 * matches.
 */
package tacx.unified.communication.domain.units;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum VentilationLevel {
    OFF("ventilation_speed_off", "Off", 0),
    LOW("ventilation_speed_low", "Low", 1),
    MID("ventilation_speed_mid", "Medium", 2),
    /**
     * The API name for HIGH is "Hard", so fromApiName("High") does not find it and returns
     * UNDEFINED.
     */
    HIGH("ventilation_speed_high", "Hard", 3),
    /**
     * UNDEFINED matches directly on its own code -1 or name "Unknown", and is also what any
     * unmatched lookup returns.
     */
    UNDEFINED("", "Unknown", -1);

    @Nonnull
    private final String mNameKey;
    private final int mValue;
    @Nonnull
    private final String mApiName;

    @Nonnull
    public static VentilationLevel fromApiName(@Nullable final String name) {
        for (VentilationLevel ventilationLevel : values()) {
            if (ventilationLevel.getApiName().equals(name)) {
                return ventilationLevel;
            }
        }

        return UNDEFINED;
    }

    @Nonnull
    public static VentilationLevel getByValue(int value) {
        for (VentilationLevel level : values()) {
            if(level.getValue() == value) {
                return level;
            }
        }
        return UNDEFINED;
    }

    VentilationLevel(@Nonnull String nameKey, @Nonnull String apiName, int value) {
        this.mApiName = apiName;
        this.mNameKey = nameKey;
        this.mValue = value;
    }

    @Nonnull
    public String getApiName() {
        return this.mApiName;
    }

    @Nonnull
    public String getNameKey() {
        return this.mNameKey;
    }

    public int getValue() {
        return mValue;
    }
}
