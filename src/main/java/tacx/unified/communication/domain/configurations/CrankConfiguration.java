/*
 * Holds a crank type and a crank position in two final fields that are set once in the constructor
 * and then only read back. Equality and hashing both use the pair, so two instances built from the
 * same values behave as one key in hash-based collections.
 */
package tacx.unified.communication.domain.configurations;

import java.util.Objects;

import javax.annotation.Nonnull;

import tacx.unified.communication.domain.units.CrankPosition;
import tacx.unified.communication.domain.units.CrankType;

/**
 * This POJO contains crank settings like crank type and crank position.
 *
 */
public class CrankConfiguration
{
    private final CrankType crankType;
    private final CrankPosition crankPosition;

    public CrankConfiguration(@Nonnull CrankType crankType,
                              @Nonnull CrankPosition crankPosition)
    {
        this.crankType = crankType;
        this.crankPosition = crankPosition;
    }

    /**
     * Gets crank type.
     * @return crank type.
     */
    @Nonnull
    public CrankType getCrankType()
    {
        return crankType;
    }

    /**
     * Gets crank position.
     * @return crank position.
     */
    @Nonnull
    public CrankPosition getCrankPosition()
    {
        return crankPosition;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals a plain CrankConfiguration.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        CrankConfiguration that = (CrankConfiguration) o;
        // Both fields are compared with == rather than equals, so two configurations match only
        // when they hold the very same type and position instances.
        return crankType == that.crankType &&
                crankPosition == that.crankPosition;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(crankType, crankPosition);
    }
}
