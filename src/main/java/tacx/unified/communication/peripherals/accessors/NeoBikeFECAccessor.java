/*
 * Extends the Neo FE-C accessor with bike configuration. Ventilation, display, crank and gear
 * settings are unpacked from configuration objects and sent through a bike-specific profile, each
 * only when the accessor is valid and that profile is non-null. The same profile object is also
 * passed to the superclass, so Neo commands such as road feel reach it through the inherited
 * methods.
 */
package tacx.unified.communication.peripherals.accessors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.domain.configurations.CrankConfiguration;
import tacx.unified.communication.domain.configurations.DisplayConfiguration;
import tacx.unified.communication.domain.configurations.GearConfiguration;
import tacx.unified.communication.domain.configurations.VentilationConfiguration;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.FECProfile;
import tacx.unified.communication.peripherals.profiles.NeoBikeSpecificProfile;
import tacx.util.PrimitiveUtils;

public class NeoBikeFECAccessor extends NeoFECAccessor implements TacxAccessor
{
    @Nullable
    private final NeoBikeSpecificProfile neoBikeSpecificProtocol;

    public NeoBikeFECAccessor(
        @Nullable final Peripheral peripheral,
        @Nullable final FECProfile fecProtocol,
        @Nullable final NeoBikeSpecificProfile neoBikeSpecificProtocol)
    {
        // Passing it as the Neo profile compiles only because the bike profile type is a
        // NeoSpecificProfile. The separate field keeps access to the bike-only calls.
        super(peripheral, fecProtocol, neoBikeSpecificProtocol);
        this.neoBikeSpecificProtocol = neoBikeSpecificProtocol;
    }

    @Override
    public void setVentilationConfiguration(@Nonnull VentilationConfiguration configuration)
    {
        if (isValid() && neoBikeSpecificProtocol != null)
        {
            neoBikeSpecificProtocol.setVentilationControl(configuration.getVentilationControl());
            neoBikeSpecificProtocol.setVentilationLevel(configuration.getVentilationLevel());
        }
    }

    @Override
    public void setDisplayConfiguration(@Nonnull DisplayConfiguration configuration)
    {
        if (isValid() && neoBikeSpecificProtocol != null)
        {
            // The power interval is always sent; the units call follows only when a unit is set,
            // so a null unit sends just the interval.
            neoBikeSpecificProtocol.setDisplayPowerInterval(configuration.getPowerAveraging());

            if (configuration.getMeasurementUnit().getUnit() != null)
            {
                neoBikeSpecificProtocol.setMeasurementUnits(configuration.getMeasurementUnit().getUnit());
            }
        }
    }

    @Override
    public void setCrankConfiguration(@Nonnull CrankConfiguration configuration)
    {
        if (isValid() && neoBikeSpecificProtocol != null)
        {
            neoBikeSpecificProtocol.updateCrankSettings(configuration.getCrankType(), configuration.getCrankPosition());
        }
    }

    @Override
    public void setFrontGearConfiguration(@Nonnull GearConfiguration configuration)
    {
        if (isValid() && neoBikeSpecificProtocol != null)
        {
            // Wraps the front gears the same way as setGears below, so front values sent alone or
            // together with the rear match.
            neoBikeSpecificProtocol.setFrontGears(configuration.getLength(), new PrimitiveUtils.Int3(0, configuration.getGears()));
        }
    }

    @Override
    public void setRearGearConfiguration(@Nonnull GearConfiguration configuration)
    {
        if (isValid() && neoBikeSpecificProtocol != null)
        {
            // Wraps the rear gears the same way as setGears below.
            neoBikeSpecificProtocol.setRearGears(configuration.getLength(), new PrimitiveUtils.Int12(0, configuration.getGears()));
        }
    }

    @Override
    public void setGearConfiguration(@Nonnull GearConfiguration frontConfiguration, @Nonnull GearConfiguration rearConfiguration)
    {
        if (isValid() && neoBikeSpecificProtocol != null)
        {
            // Sends both sides in one profile call instead of calling the front and rear setters
            // in turn; each half is built exactly as in those setters.
            neoBikeSpecificProtocol.setGears(
                frontConfiguration.getLength(), new PrimitiveUtils.Int3(0, frontConfiguration.getGears()),
                rearConfiguration.getLength(), new PrimitiveUtils.Int12(0, rearConfiguration.getGears()));
        }
    }
}
