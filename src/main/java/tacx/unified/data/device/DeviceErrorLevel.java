package tacx.unified.data.device;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.util.functional.CollectionUtils;

/**
 * How severe a trainer error is, as the device service names it.
 */
public enum DeviceErrorLevel {
    UNKNOWN("Unknown"),
    WARNING("Warning"),
    CRITICAL("Critical");

    final String mName;

    DeviceErrorLevel(String name) {
        this.mName = name;
    }

    /**
     * Exact, case-sensitive match on the name; null or unmatched input gives UNKNOWN.
     */
    @Nonnull
    public static DeviceErrorLevel fromString(@Nullable String level) {
        DeviceErrorLevel errorLevel =
                CollectionUtils.firstOrNull(Arrays.asList(DeviceErrorLevel.values()), value -> value.mName.equals(level));
        return errorLevel != null ? errorLevel : UNKNOWN;
    }

    @Nonnull
    public String getName() {
        return mName;
    }
}
