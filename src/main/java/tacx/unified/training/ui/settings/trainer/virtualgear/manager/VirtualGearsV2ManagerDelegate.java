package tacx.unified.training.ui.settings.trainer.virtualgear.manager;

import tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPreset;
import tacx.unified.virtualgear.Gear;

/**
 * This interface defines methods which are called on certain events during the management of the cassette and cranks.
 */
public interface VirtualGearsV2ManagerDelegate {

    /**
     * Called when the state of the cassette is changed.
     *
     * @param cassetteGear The new state of the cassette gears.
     */
    default void onCassetteGearsChanged(Gear cassetteGear) {
        // The defaults do nothing, so a delegate overrides only the events it uses.
        return;
    }

    /**
     * Called when the state of the front gear has changed.
     *
     * @param frontGear The new state of the front gears.
     */
    default void onFrontGearsChanged(Gear frontGear) {
        return;
    }

    /**
     * Called when the preset of the cassette and front gear has updated.
     *
     * @param preset The new preset.
     */
    default void onPresetChanged(VirtualGearPreset preset) {
        // preset is null after a manual teeth change in the manager.
        return;
    }
}
