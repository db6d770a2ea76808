/*
 * Callbacks through which the bike profile reports Neo bike settings: units, fan, display
 * interval, gear teeth, the active gear and crank settings. Each has an empty default, so an
 * implementer overrides only what it needs. The profile calls them when pages first arrive, after
 * local edits, when active gear or crank values change, and when the delegate is updated.
 */
package tacx.unified.communication.peripherals.profiles;

import javax.annotation.Nonnull;

import tacx.unified.communication.domain.units.CrankPosition;
import tacx.unified.communication.domain.units.CrankType;
import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.communication.domain.units.VentilationControl;
import tacx.unified.communication.domain.units.VentilationLevel;
import tacx.unified.settings.Unit;

public interface NeoBikeSpecificProfileDelegate extends NeoSpecificProfileDelegate {

    default void onMeasurementUnitChanged(@Nonnull Unit units) { }
    default void onVentilationChanged(@Nonnull VentilationLevel level, @Nonnull VentilationControl ventilationValue){ }
    default void onDisplayPowerIntervalChanged(@Nonnull DisplayPowerInterval interval){ }
    /**
     * The arrays hold 3 front and 12 rear tooth counts; the separate count tells how many slots
     * are in use.
     */
    default void onFrontGearsChanged(int numberOfFrontSprockets, @Nonnull int[] frontSprockets1to3){ }
    default void onRearGearsChanged(int numberOfRearSprockets, @Nonnull int[] rearSprockets1to12) { }
    default void onActiveGearChanged(int activeFrontSprocket, int activeRearSprocket) { }
    default void onCrankSettingsChanged(@Nonnull CrankType crankType, @Nonnull CrankPosition crankPosition) { }
}
