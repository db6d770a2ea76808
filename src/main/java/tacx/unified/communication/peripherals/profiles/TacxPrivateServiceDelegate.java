/*
 * Callbacks a delegate can implement to hear about settings changes: default user and bike
 * weights, front and rear gear, crank, display, shifter and ventilation configurations, and ANT
 * profile configuration flags, plus onAllSettingsRead. Every method has an empty default body, so
 * an implementer overrides only the ones it needs. Because the interface extends
 * PeripheralProfileDelegate, such a delegate can be passed anywhere a profile delegate is
 * accepted.
 */
package tacx.unified.communication.peripherals.profiles;

import javax.annotation.Nonnull;

import tacx.unified.communication.datamessages.tps.AntProfileConfigurationFlags;
import tacx.unified.communication.domain.configurations.CrankConfiguration;
import tacx.unified.communication.domain.configurations.DisplayConfiguration;
import tacx.unified.communication.domain.configurations.GearConfiguration;
import tacx.unified.communication.domain.configurations.ShifterConfiguration;
import tacx.unified.communication.domain.configurations.VentilationConfiguration;

public interface TacxPrivateServiceDelegate extends PeripheralProfileDelegate {

    default void onAllSettingsRead() {}

    default void onDefaultUserWeightChanged(double defaultUserWeight) {}

    default void onDefaultBikeWeightChanged(double defaultBikeWeight) {}

    default void onFrontGearConfigurationChanged(@Nonnull GearConfiguration gearConfiguration) {}

    default void onRearGearConfigurationChanged(@Nonnull GearConfiguration gearConfiguration) {}

    default void onCrankConfigurationChanged(@Nonnull CrankConfiguration crankConfiguration) {}

    default void onDisplayConfigurationChanged(@Nonnull DisplayConfiguration displayConfiguration) {}

    default void onAntConfigurationFlagsChanged(@Nonnull AntProfileConfigurationFlags antProfileConfigurationFlags) {}

    default void onShifterConfigurationChanged(@Nonnull ShifterConfiguration shifterConfiguration) {}

    default void onVentilationConfigurationChanged(@Nonnull VentilationConfiguration ventilationConfiguration) {}

}
