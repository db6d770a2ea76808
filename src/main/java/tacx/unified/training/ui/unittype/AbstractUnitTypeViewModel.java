/*
 * Base for view models that show one measured quantity as a unit text and a value text. It holds
 * the description, icon name, unit info, display style and unit alignment, and subclasses supply
 * the formatted unit and value. The unit type is read through the unit info rather than stored
 * separately.
 */
package tacx.unified.training.ui.unittype;

import javax.annotation.Nonnull;

import tacx.unified.base.UnitType;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.ViewModel;

/**
 * This is the base class of all ViewModel classes that presents the UnitType data.
 * It gives direct access to the ViewModel's properties in a form that is ready to use.
 */
@SuppressWarnings("WeakerAccess")
public abstract class AbstractUnitTypeViewModel extends ViewModel
{

    /**
     * CENTER unless the five-argument constructor supplies another alignment.
     */
    @Nonnull
    protected Alignment mUnitAlignment = Alignment.CENTER;

    public enum Alignment
    {
        LEFT,
        CENTER,
        RIGHT
    }

    @Nonnull
    protected UnitInfo mUnitInfo;

    @Nonnull
    protected String mDescription;
    private final String mIconName;

    private final Style mStyle;

    AbstractUnitTypeViewModel(String description, String iconName, UnitInfo unitInfo, Style style)
    {

        this.mUnitInfo = unitInfo;
        this.mDescription = description;
        this.mIconName = iconName;
        this.mStyle = style;
    }

    public enum Style
    {
        //@formatter:off
        SMALL,
        MEDIUM,
        LARGE,
        SETPOINT,
        CLIMB_INFO,
        PARTIAL
        //@formatter:on
    }

    /**
     * Runs the four-argument constructor and then overrides the default alignment.
     */
    AbstractUnitTypeViewModel(String description, String iconName, UnitInfo unitInfo, Style style, Alignment unitAlignment)
    {

        this(description, iconName, unitInfo, style);
        this.mUnitAlignment = unitAlignment;
    }

    @Nonnull
    public abstract SpannableString getUnit();

    @Nonnull
    public abstract SpannableString getValue();

    @Nonnull
    public String getDescription()
    {
        return mDescription;
    }

    @Nonnull
    public String getIconName()
    {
        return mIconName;
    }

    @Nonnull
    public Style getStyle()
    {
        return mStyle;
    }

    @Nonnull
    public UnitType getUnitType()
    {
        // Requires mUnitInfo to be set; a null unit info would throw here.
        return mUnitInfo.getUnitType();
    }

    @Nonnull
    public Alignment getUnitAlignment()
    {
        return mUnitAlignment;
    }
}
