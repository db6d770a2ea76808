/*
 * Adds a list of power stands to the common device record and passes every other field to the
 * parent constructor unchanged.
 */
package tacx.unified.data.device;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BasicTrainerDeviceData extends DeviceData {

    @Nullable
    private final List<PowerStand> mPowerStands;

    public BasicTrainerDeviceData(@Nullable String name,
                                  @Nullable String bluetoothName,
                                  @Nullable String type,
                                  @Nullable String productIdentifier,
                                  @Nullable String imageUrl,
                                  @Nullable List<String> protocols,
                                  @Nullable String preferredTrainingProtocol,
                                  @Nullable String supportUrl,
                                  @Nullable List<PowerStand> powerStands) {
        super(name, bluetoothName, type, productIdentifier, imageUrl, protocols, preferredTrainingProtocol, supportUrl);

        mPowerStands = powerStands;
    }

    @Nonnull
    public List<PowerStand> getPowerStands() {
        // A null list is reported as an empty list, so callers can iterate without a null check. A
        // non-null list is returned as the stored reference itself.
        return mPowerStands != null ? mPowerStands : Collections.emptyList();
    }
}
