package tacx.unified.training.ui.entity;

import tacx.unified.base.UnitType;

/**
 * Icon generator for the entity indicator view model.
 */
public interface EntityIndicatorIconFactory
{
    /**
     * Gets icon for the given parameters.
     * @param type unit type of the indicator.
     * @param value value of the indicator.
     * @return the icon string resource name.
     */
    String getIconString( final UnitType type, final double value );
}
