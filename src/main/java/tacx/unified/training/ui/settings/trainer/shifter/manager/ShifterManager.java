package tacx.unified.training.ui.settings.trainer.shifter.manager;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.settings.trainer.shifter.ShifterPreset;

/**
 * This manager stores ui changes related to device and updates device settings
 */
public interface ShifterManager {

    void addDelegate(@Nonnull ShifterManagerDelegate delegate);

    void removeDelegate(@Nonnull ShifterManagerDelegate delegate);

    void setPreset(@Nonnull ShifterPreset preset);

    /**
     * Pushes the current preset out. ShifterManagerImpl writes it to the trainer and the cloud
     * settings.
     */
    void save();

}
