/*
 * Declares device-configuration calls for Tacx trainers, separate from Accessor, so callers need a
 * TacxAccessor reference to use them. Six setters for display, ventilation, crank and gears must
 * be implemented. ANT configuration, shifter configuration and default weight have empty defaults.
 */
package tacx.unified.communication.peripherals.accessors;

import javax.annotation.Nonnull;

import tacx.unified.communication.datamessages.tps.AntProfileConfigurationFlags;
import tacx.unified.communication.domain.configurations.CrankConfiguration;
import tacx.unified.communication.domain.configurations.DisplayConfiguration;
import tacx.unified.communication.domain.configurations.GearConfiguration;
import tacx.unified.communication.domain.configurations.ShifterConfiguration;
import tacx.unified.communication.domain.configurations.VentilationConfiguration;

public interface TacxAccessor
{
    default void setAntConfiguration(@Nonnull final AntProfileConfigurationFlags configuration){}

    default void setShifterConfiguration(@Nonnull final ShifterConfiguration configuration){}

    void setDisplayConfiguration(@Nonnull final DisplayConfiguration configuration);

    void setVentilationConfiguration(@Nonnull final VentilationConfiguration configuration);

    void setCrankConfiguration(@Nonnull final CrankConfiguration configuration);

    void setFrontGearConfiguration(@Nonnull final GearConfiguration configuration);

    void setRearGearConfiguration(@Nonnull final GearConfiguration configuration);

    /**
     * NeoBikeFECAccessor sends both sides in a single profile call.
     */
    void setGearConfiguration(@Nonnull final GearConfiguration frontConfiguration, @Nonnull final GearConfiguration rearConfiguration);

    /**
     * Empty by default, so an implementation that does not override it ignores the weights.
     */
    default void setDefaultWeight(double user_weight_kg, double bike_weight_kg){}
}
