/*
 * Holds the speed unit and the power averaging interval shown on a trainer display, in two final
 * fields that are set once and only read back afterwards. The equals and hashCode methods compare
 * both fields together, so equal configurations also give equal hash codes.
 */
package tacx.unified.communication.domain.configurations;

import java.util.Objects;

import javax.annotation.Nonnull;

import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.communication.domain.units.DisplaySpeedUnit;

/**
 * Display settings used by smart trainer
 *
 */
public class DisplayConfiguration
{

    private final DisplaySpeedUnit measurementUnit;

    private final DisplayPowerInterval powerAveraging;

    public DisplayConfiguration(@Nonnull DisplaySpeedUnit measurementUnit,
                                @Nonnull DisplayPowerInterval powerAveraging)
    {
        this.measurementUnit = measurementUnit;
        this.powerAveraging = powerAveraging;
    }

    /**
     *
     * @return measurement unit
     */
    @Nonnull
    public DisplaySpeedUnit getMeasurementUnit()
    {
        return measurementUnit;
    }

    /**
     *
     * @return power averaging interval
     */
    @Nonnull
    public DisplayPowerInterval getPowerAveraging()
    {
        return powerAveraging;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        DisplayConfiguration that = (DisplayConfiguration) o;
        // The values are compared by reference with ==, so a unit or interval that is equal but a
        // different instance makes the whole comparison false.
        return measurementUnit == that.measurementUnit &&
                powerAveraging == that.powerAveraging;
    }

    @Override
    public int hashCode()
    {
        // Objects.hash combines both fields in this order and accepts null elements.
        return Objects.hash(measurementUnit, powerAveraging);
    }
}
