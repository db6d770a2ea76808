/*
 * Enumerates the training modes. Each carries resource keys for its name, color and drawable, the
 * setpoint unit it drives, the measurement scale used in free training, and a numeric factor.
 * Static helpers build a regex alternation of all constant names and look a constant up by
 * ordinal. Instance helpers map between real and virtual variants, collapse FTP, GPS and VIDEO to
 * the basic type a structured workout uses, and classify types as GPS-based or slope-based.
 */
package tacx.unified.base;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * An enum to distinguish training types, with the keys, setpoint type, measurement scale and factor
 * belonging to each type.
 */
public enum TrainingType {
    POWER(
            "power",
            "power",
            "icon_activity_power",
            UnitType.SETPOINT_WATT,
            MeasurementScale.TIME,
            1D),
    SLOPE(
            "slope",
            "speed",
            "icon_activity_slope",
            UnitType.SETPOINT_SLOPE,
            MeasurementScale.DISTANCE,
            100D),
    HEART_RATE("heartRate",
            "heart",
            "icon_activity_heartrate",
            UnitType.SETPOINT_HEARTRATE,
            MeasurementScale.TIME,
            60D),
    /**
     * Shares POWER's name, color and drawable keys but drives a lever setpoint instead of watts.
     */
    VIRTUAL_POWER(
            "power",
            "power",
            "icon_activity_power",
            UnitType.SETPOINT_LEVER,
            MeasurementScale.TIME,
            1D),
    VIRTUAL_SLOPE(
            "slope",
            "speed",
            "icon_activity_slope",
            UnitType.SETPOINT_SLOPE,
            MeasurementScale.DISTANCE,
            100D),

    /**
     * NEWTON and UNSELECTED carry no resource keys, so readers of nameKey, colorKey or
     * androidDrawableKey must handle null for them.
     */
    NEWTON(
            null,
            null,
            null,
            UnitType.SETPOINT_NEWTON,
            MeasurementScale.TIME,
            1D),

    UNSELECTED(
            null,
            null,
            null,
            UnitType.NONE,
            MeasurementScale.NONE,
            1D),

    FTP(
            "ftp",
            "ftp",
            "icon_activity_ftp",
            UnitType.SETPOINT_FTP,
            MeasurementScale.TIME,
            100D),

    GPS(
            "gps",
            "gps",
            "icon_activity_gps",
            UnitType.SETPOINT_SLOPE,
            MeasurementScale.DISTANCE,
            100D),

    /**
     * VIDEO reuses the GPS drawable key.
     */
    VIDEO(
            "video",
            "video",
            "icon_activity_gps",
            UnitType.SETPOINT_SLOPE,
            MeasurementScale.DISTANCE,
            100D);

    @Nullable
    public final String nameKey;
    @Nullable
    public final String colorKey;
    @Nullable
    public final String androidDrawableKey;
    public final UnitType setpointType;
    public final MeasurementScale freeTrainingMeasurementScale;
    /**
     * Per-type multiplier. It is 1 for POWER, VIRTUAL_POWER, NEWTON and UNSELECTED, 60 for
     * HEART_RATE, and 100 for SLOPE, VIRTUAL_SLOPE, FTP, GPS and VIDEO.
     */
    public final double factor;

    TrainingType(
            @Nullable final String nameKey,
            @Nullable final String colorKey,
            @Nullable final String androidDrawableKey,
            final UnitType setpointType,
            final MeasurementScale freeTrainingMeasurementScale,
            final double factor) {
        this.nameKey = nameKey;
        this.colorKey = colorKey;
        this.androidDrawableKey = androidDrawableKey;
        this.setpointType = setpointType;
        this.freeTrainingMeasurementScale = freeTrainingMeasurementScale;
        this.factor = factor;
    }

    /**
     * Example with only POWER and SLOPE: the builder goes "(" then "(POWER|" then "(POWER|SLOPE|".
     * The replace turns that into "(POWER|SLOPE)", and lowercasing yields "(power|slope)".
     */
    public static String matchesAllPattern() {
        // Pattern contains "(power|slope|heart_rate|virtual_power|virtual_slope|newton|unselected|ftp|gps|video)"
        final StringBuilder sb = new StringBuilder();
        sb.append("(");
        for (final TrainingType value : TrainingType.values()) {
            sb.append(value.toString());
            sb.append("|");
        }
        // The loop leaves a trailing "|", and this turns that last character into the closing ")".
        sb.replace(sb.length() - 1, sb.length(), ")");

        return sb.toString().toLowerCase(Locale.ENGLISH);
    }

    /**
     * Linear scan over values(). Any ordinal outside 0 to values().length - 1, including a
     * negative one, yields null.
     */
    @Nullable
    public static TrainingType getByOrdinal(final int ordinal) {
        for (final TrainingType type : TrainingType.values())
            if (type.ordinal() == ordinal)
                return type;
        return null;
    }

    /**
     * Only SLOPE and POWER have virtual counterparts. Every other constant, the virtual ones
     * included, maps to itself, so applying this twice gives the same result.
     */
    public TrainingType getVirtual() {
        switch (this) {
            case SLOPE:
                return VIRTUAL_SLOPE;
            case POWER:
                return VIRTUAL_POWER;
            default:
                return this;
        }
    }

    /**
     * Inverse of getVirtual: the two virtual constants map back, and every other constant maps to
     * itself.
     */
    public TrainingType getReal() {
        switch (this) {
            case VIRTUAL_SLOPE:
                return SLOPE;
            case VIRTUAL_POWER:
                return POWER;
            default:
                return this;
        }
    }

    /**
     * Example: FTP gives POWER, GPS and VIDEO give SLOPE, and HEART_RATE stays HEART_RATE.
     */
    public TrainingType typeForStructuredWorkout() {
        switch (this) {
            case FTP:
                return POWER;
            case GPS:
            case VIDEO:
                return SLOPE;
            default:
                return this;
        }
    }

    /**
     * VIDEO accepts GPS or VIDEO, and every other constant matches only itself. So
     * VIDEO.canBeUsedAs(GPS) is true while GPS.canBeUsedAs(VIDEO) is false.
     */
    public boolean canBeUsedAs(final TrainingType other) {
        switch (this) {
            case VIDEO:
                return other.isGpsBased();
            default:
                return this == other;
        }
    }


    /**
     * Only GPS and VIDEO return true; the other listed cases fall through to the default false
     * branch.
     */
    public boolean isGpsBased() {
        switch (this) {
            case GPS:
            case VIDEO:
                return true;
            case POWER:
            case SLOPE:
            case HEART_RATE:
            case VIRTUAL_POWER:
            case VIRTUAL_SLOPE:
            case NEWTON:
            case UNSELECTED:
            case FTP:
            default:
                return false;
        }
    }

    /**
     * SLOPE, GPS and VIDEO are slope-based. VIRTUAL_SLOPE is not, even though getReal maps it to
     * SLOPE and it shares SLOPE's setpoint unit.
     */
    public boolean isSlopeBased() {
        switch (this) {
            case SLOPE:
            case GPS:
            case VIDEO:
                return true;
            case POWER:
            case HEART_RATE:
            case VIRTUAL_POWER:
            case VIRTUAL_SLOPE:
            case NEWTON:
            case UNSELECTED:
            case FTP:
            default:
                return false;
        }
    }
}
