/*
 * Lets listeners hear when a ShifterManager's preset changes; the default does nothing.
 */
package tacx.unified.training.ui.settings.trainer.shifter.manager;

import javax.annotation.Nullable;

import tacx.unified.training.ui.settings.trainer.shifter.ShifterPreset;

/**
 * Shifter manager delegate
 */
public interface ShifterManagerDelegate {

    /**
     * The preset may be null.
     */
    @SuppressWarnings({"WeakerAccess", "EmptyMethod"})
    default void onPresetChanged(@Nullable ShifterPreset preset) {
        // Default empty implementation
    }
}
