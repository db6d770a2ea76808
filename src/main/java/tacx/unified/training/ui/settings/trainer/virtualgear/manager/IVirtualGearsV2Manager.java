package tacx.unified.training.ui.settings.trainer.virtualgear.manager;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPreset;
import tacx.unified.virtualgear.Gear;
import tacx.unified.virtualgear.GearTeeth;
import tacx.unified.virtualgear.GearType;

/**
 * The IVirtualGearsV2Manager interface contains all the functions that the VirtualGearsV2Manager provides.
 */
public interface IVirtualGearsV2Manager {

    /**
     * Add a delegate to the manager, which is notified of all changes in the gears.
     *
     * @param delegate The delegate to add.
     */
    void addDelegate(@Nonnull VirtualGearsV2ManagerDelegate delegate);

    /**
     * Clear the selected sprocket selection.
     */
    void clearSprocketSelection();

    /**
     * Get the available teeth that can be selected for a given gear.
     *
     * @param gear The gear.
     * @return the available teeth, including the invalid selection for each gear.
     */
    List<GearTeeth> getAvailableTeeth(@Nonnull GearType gear);

    /**
     * Get the gear that has a sprocket selection.
     *
     * @return The gear that has a selection, or NULL if no gear is selected.
     */
    Gear getSelectedGear();

    /**
     * Lower the teeth of the selected gear.
     */
    void lowerTeeth();

    /**
     * Raise the teeth of the selected gear.
     */
    void raiseTeeth();

    /**
     * Removes the delegate so it won't be notified any more.
     */
    void removeDelegate(@Nonnull VirtualGearsV2ManagerDelegate delegate);

    /**
     * Push the current gear configuration to the device and the cloud settings.
     */
    void save();

    /**
     * Select a sprocket.
     *
     * @param gear     The gear.
     * @param position The position of the teeth.
     */
    void selectSprocket(@Nonnull GearType gear, int position);

    /**
     * Set a selected gear preset and updates the UI.
     *
     * @param preset The selected preset.
     */
    void setPreset(@Nonnull VirtualGearPreset preset);
}
