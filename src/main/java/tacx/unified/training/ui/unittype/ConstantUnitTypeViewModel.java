/*
 * Unit view model whose number is fixed at construction. The same constant is given to the
 * delegate as both unit and value, and the getters just return the delegate's text, so the display
 * never changes afterward.
 */
package tacx.unified.training.ui.unittype;

import javax.annotation.Nonnull;

import tacx.unified.settings.UnitInfo;
import tacx.unified.training.util.SpannableString;

public class ConstantUnitTypeViewModel extends AbstractUnitTypeViewModel
{

    private final UnitTypeViewModelDelegate mUnitTypeViewModelDelegate;

    ConstantUnitTypeViewModel(@Nonnull String description, @Nonnull String iconName, @Nonnull UnitTypePresenter unitTypePresenter, @Nonnull UnitInfo unitInfo,
                              @Nonnull Style style, double constantUnitValue)
    {
        super(description, iconName, unitInfo, style);

        // The delegate formats through the given presenter. Its style is set before any value is
        // set.
        mUnitTypeViewModelDelegate = new UnitTypeViewModelDelegate(unitTypePresenter);
        mUnitTypeViewModelDelegate.setStyle(getStyle());
        // The constant is used for the unit as well as the value, because the presenter picks the
        // unit text from the value.
        mUnitTypeViewModelDelegate.setUnit(constantUnitValue);
        mUnitTypeViewModelDelegate.setValue(constantUnitValue);
    }

    @Override
    @Nonnull
    public SpannableString getUnit()
    {
        return mUnitTypeViewModelDelegate.getUnit();
    }

    @Override
    @Nonnull
    public SpannableString getValue()
    {
        return mUnitTypeViewModelDelegate.getValue();
    }
}
