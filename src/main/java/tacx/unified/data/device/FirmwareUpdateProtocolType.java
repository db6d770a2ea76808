/*
 * Maps the firmware update protocol names used in device data to enum constants, so that a name
 * nobody recognises becomes UNKNOWN instead of null.
 */
package tacx.unified.data.device;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.util.functional.CollectionUtils;

public enum FirmwareUpdateProtocolType {
    UNKNOWN("Unknown"),
    NATIVE("Native"),
    DFU("Dfu"),
    SECUREDFU("SecureDfu");

    private final String mName;

    FirmwareUpdateProtocolType(@Nonnull String name) {
        this.mName = name;
    }

    @Nonnull
    public static FirmwareUpdateProtocolType fromString(@Nullable String type) {
        FirmwareUpdateProtocolType fwType =
                CollectionUtils.firstOrNull(Arrays.asList(FirmwareUpdateProtocolType.values()), firmwareUpdateProtocolType -> firmwareUpdateProtocolType.mName.equals(type));
        return fwType != null ? fwType : UNKNOWN;
    }

    public String getName() {
        return mName;
    }
}
