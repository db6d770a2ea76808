package tacx.unified.communication.domain.configurations;

import java.util.Objects;

import javax.annotation.Nonnull;

import tacx.unified.communication.domain.units.RoadFeel;

/**
 * Configuration class for road surface simulation properties.
 */
public class RoadSurfaceSimulationConfiguration
{
    private final RoadFeel patternNumber;
    private final int intensity;

    /**
     * Creates configuration of road surface simulation
     *
     * @param patternNumber pattern number, road feel, see {@link RoadFeel}
     * @param intensity     intensity number.
     */
    public RoadSurfaceSimulationConfiguration(@Nonnull final RoadFeel patternNumber,
                                              final int intensity)
    {
        // Intensity is stored without any range check, so zero, negative and large values are all
        // kept.
        this.patternNumber = patternNumber;
        this.intensity = intensity;
    }

    /**
     * Gets pattern number
     *
     * @return pattern number
     */
    @Nonnull
    public RoadFeel getPatternNumber()
    {
        return patternNumber;
    }

    /**
     * Gets intensity
     *
     * @return intensity
     */
    public int getIntensity()
    {
        return intensity;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Because of the getClass() test, a subclass instance is never equal to this class.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        RoadSurfaceSimulationConfiguration that = (RoadSurfaceSimulationConfiguration) o;
        // Intensity is compared numerically and the pattern with ==, so equality needs the
        // identical pattern instance.
        return intensity == that.intensity &&
                patternNumber == that.patternNumber;
    }

    @Override
    public int hashCode()
    {
        // This hashes the same two fields that equals compares, so equal objects hash alike.
        return Objects.hash(patternNumber, intensity);
    }
}
