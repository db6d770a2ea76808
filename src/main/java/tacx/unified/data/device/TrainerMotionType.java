package tacx.unified.data.device;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.util.functional.CollectionUtils;

/**
 * The motion types a trainer supports, as the device service names them.
 */
public enum TrainerMotionType {
    UNKNOWN("Unknown");

    final String mName;

    TrainerMotionType(String name) {
        this.mName = name;
    }

    /**
     * Exact, case-sensitive match on the name; null or unmatched input gives UNKNOWN.
     */
    @Nonnull
    public static TrainerMotionType fromString(@Nullable String type) {
        TrainerMotionType motionType =
                CollectionUtils.firstOrNull(Arrays.asList(TrainerMotionType.values()), value -> value.mName.equals(type));
        return motionType != null ? motionType : UNKNOWN;
    }

    @Nonnull
    public String getName() {
        return mName;
    }
}
