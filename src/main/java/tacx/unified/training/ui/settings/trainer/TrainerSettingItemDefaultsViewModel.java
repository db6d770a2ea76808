/*
 * Holds two fixed flags for the trainer defaults entry: whether ANT and whether weight sync are
 * supported. Both are set once at construction and read back through plain getters. No subtitle or
 * lifecycle method is overridden here, so the base class behaviour applies unchanged.
 */
package tacx.unified.training.ui.settings.trainer;

import javax.annotation.Nonnull;

import tacx.unified.communication.PeripheralManager;
import tacx.unified.settings.ResourceManager;

public class TrainerSettingItemDefaultsViewModel extends TrainerSettingItemViewModel {

    private final boolean mAntSupported;
    private final boolean mWeightSupported;

    public TrainerSettingItemDefaultsViewModel(@Nonnull TrainerSettingsItem priorityItem,
                                               @Nonnull ResourceManager resources,
                                               @Nonnull String fitnessEquipmentDeviceId,
                                               @Nonnull PeripheralManager peripheralManager,
                                               boolean supportAnt,
                                               boolean supportWeightSync) {
        // Delegates the two support flags to the package-private constructor.
        this(priorityItem, resources, supportAnt, supportWeightSync);
    }

    /**
     * This package-private constructor takes the flags directly; they are final, so they cannot
     * change after this point.
     */
    TrainerSettingItemDefaultsViewModel(@Nonnull TrainerSettingsItem priorityItem,
                                        @Nonnull ResourceManager resources,
                                        boolean supportAnt,
                                        boolean supportWeightSync) {
        super(priorityItem, resources);

        mAntSupported = supportAnt;
        mWeightSupported = supportWeightSync;
    }

    public boolean isAntSupported() {
        return mAntSupported;
    }

    public boolean isWeightSupported() {
        return mWeightSupported;
    }
}
