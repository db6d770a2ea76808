package tacx.unified.training.ui.entity;

import java.util.Objects;

import tacx.unified.base.UnitType;
import tacx.unified.settings.UnitInfo;

public class EntityIndicator
{
    private final UnitType mUnitType;
    private final String mValue;
    private final String mIconName;

    public UnitType getType()
    {
        return mUnitType;
    }

    /**
     * Exposes the formatted value as String.
     * @return the formatted value.
     */
    public String getValue()
    {
        return mValue;
    }

    /**
     * The resource name of the icon that represents this data.
     * @return Icon resource name.
     */
    public String getIconName()
    {
        return mIconName;
    }

    /**
     * @param unitType unit type this indicator is for.
     * @param value value for this unit type.
     * @param iconFactory factory that provides logic to get the according icon resource.
     */
    public EntityIndicator( final UnitType unitType, final double value, final EntityIndicatorIconFactory iconFactory )
    {
        mUnitType = unitType;
        UnitInfo unitInfo = UnitInfo.shortInfoForUnitType(unitType);
        mValue = unitInfo.displayFormattedValue(value);
        mIconName = iconFactory.getIconString(unitType, value);
    }


    @SuppressWarnings( "SimplifiableIfStatement" )
    @Override
    public boolean equals( final Object o )
    {
        if ( this == o )
        {
            return true;
        }
        if ( o == null || getClass() != o.getClass() )
        {
            return false;
        }

        final EntityIndicator that = (EntityIndicator) o;

        if ( mUnitType != that.getType() )
        {
            return false;
        }
        if ( !mValue.equals(that.getValue()) )
        {
            return false;
        }
        return Objects.equals(mIconName, that.getIconName());
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(mUnitType, mValue, mIconName);
    }
}
