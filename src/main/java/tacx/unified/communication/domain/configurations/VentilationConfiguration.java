/*
 * Holds a ventilation control state and a ventilation level in two final fields that are fixed by
 * the constructor and then only read. The getters return these same references, and equals and
 * hashCode treat the pair as the object's whole identity, so the class works as a value in sets
 * and as a map key.
 */
package tacx.unified.communication.domain.configurations;

import java.util.Objects;

import javax.annotation.Nonnull;

import tacx.unified.communication.domain.units.VentilationControl;
import tacx.unified.communication.domain.units.VentilationLevel;

/**
 * Ventilation configuration. Parameters of the class: ventilation control state & ventilation level
 */
public class VentilationConfiguration
{
    private final VentilationControl ventilationControl;
    private final VentilationLevel   ventilationLevel;

    public VentilationConfiguration(@Nonnull final VentilationControl ventilationControl,
                                    @Nonnull final VentilationLevel ventilationLevel)
    {
        super();
        this.ventilationControl = ventilationControl;
        this.ventilationLevel = ventilationLevel;
    }

    @Nonnull
    public VentilationControl getVentilationControl()
    {
        return ventilationControl;
    }

    @Nonnull
    public VentilationLevel getVentilationLevel()
    {
        return ventilationLevel;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Rejects null and any other runtime class, including subclasses, before the cast below.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        VentilationConfiguration that = (VentilationConfiguration) o;
        // Both parts are matched with ==, so equality needs the very same control and level
        // instances, not just equal ones.
        return ventilationControl == that.ventilationControl &&
                ventilationLevel == that.ventilationLevel;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields that equals compares, so objects that are equal always give
        // the same hash code.
        return Objects.hash(ventilationControl, ventilationLevel);
    }
}
