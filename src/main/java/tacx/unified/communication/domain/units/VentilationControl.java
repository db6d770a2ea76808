/*
 * Describes what ventilation follows (power, speed, heart rate, or a fixed speed) with an integer
 * code, an API name, a label resource key and a value name key. fromApiName and getByValue scan
 * values() in order and fall back to UNDEFINED, so lookups never return null.
 */
package tacx.unified.communication.domain.units;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum VentilationControl {
    POWER("ventilation_control_power", "Power", "ventilation_value_power", 0),
    SPEED("ventilation_control_speed", "Speed", "ventilation_value_speed", 1),
    HEART_RATE("ventilation_control_heart_rate", "HeartRate", "ventilation_value_heart_rate", 2),
    FIXED_SPEED("ventilation_control_fixed", "Fixed", "ventilation_value_fixed_speed", 3),
    /**
     * UNDEFINED has no label resource but reuses the power value key, so getNameKey never returns
     * null even for an unknown mode.
     */
    UNDEFINED(null, "Unknown", "ventilation_value_power", -1);

    @Nullable
    private final String mResourceId;
    private final int mValue;
    @Nonnull
    private final String mNameKey;
    @Nonnull
    private final String mApiName;

    @Nonnull
    public static VentilationControl fromApiName(@Nullable final String name) {
        for (VentilationControl ventilationControl : values()) {
            if (ventilationControl.getApiName().equals(name)) {
                return ventilationControl;
            }
        }
        return UNDEFINED;
    }

    @Nonnull
    public static VentilationControl getByValue(int value) {
        for (VentilationControl control : values()) {
            if(control.getValue() == value) {
                return control;
            }
        }
        return UNDEFINED;
    }

    /**
     * Parameter order (resource, API name, name key, code) differs from the field declaration
     * order; the constants above follow the parameter order.
     */
    VentilationControl(@Nullable String resourceId, @Nonnull String apiName, @Nonnull String nameKey, int value) {
        this.mResourceId = resourceId;
        this.mApiName = apiName;
        this.mNameKey = nameKey;
        this.mValue = value;
    }

    @Nullable
    public String getResourceId() {
        return this.mResourceId;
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
        return this.mValue;
    }
}
