/*
 * Turns a calibration type name from device data into an enum constant, using UNKNOWN when the
 * name has no match.
 */
package tacx.unified.data.device;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.util.functional.CollectionUtils;

public enum TrainerCalibrationType {
    UNKNOWN("Unknown"),
    NOT_AVAILABLE("NotAvailable"),
    WHEEL_ON("WheelOn"),
    DIRECT_DRIVE("DirectDrive"),
    WEIGHT_BASED("WeightBased");

    /**
     * This is the key that fromString compares against. Its access is package-private rather than
     * private.
     */
    final String mName;

    TrainerCalibrationType(String name) {
        this.mName = name;
    }

    @Nonnull
    public static TrainerCalibrationType fromString(@Nullable String type) {
        // String.equals(null) is false, so a null type matches no constant. For example, "WheelOn"
        // yields WHEEL_ON, while "wheelOn" or null falls back to UNKNOWN.
        TrainerCalibrationType trainerCalibrationType =
                CollectionUtils.firstOrNull(Arrays.asList(TrainerCalibrationType.values()), feature -> feature.mName.equals(type));
        return trainerCalibrationType != null ? trainerCalibrationType : UNKNOWN;
    }

    @Nonnull
    public String getName() {
        return mName;
    }
}
