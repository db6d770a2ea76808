/*
 * Default presenter that turns a raw double into styled text. The unit is the unit info's short
 * description for that value, uppercased unless a subclass turns that off, drawn with a unit color
 * key and relative size. The value uses the unit info's display string with the value color key.
 * Subclasses change the look by overriding the three protected getters. Both presentation methods
 * return null until setUnitInfo has been called.
 */
package tacx.unified.training.ui.unittype;

import tacx.unified.settings.UnitInfo;
import tacx.unified.training.util.SpannableString;

public class BaseUnitTypePresenter implements UnitTypePresenter
{

    protected static final String DEFAULT_UNIT_COLOR_KEY = "white_60";
    protected static final String DEFAULT_VALUE_COLOR_KEY = "white_100";
    /**
     * Uppercase by default; subclasses call setUppercase(false) to keep the description's own
     * case.
     */
    private boolean isUppercase = true;
    protected UnitInfo mUnitInfo;
    protected AbstractUnitTypeViewModel.Style mStyle;

    protected void setUppercase(boolean uppercase)
    {
        isUppercase = uppercase;
    }

    //
    // ---------- UnitTypePresenter ----------
    //

    @Override
    public SpannableString getUnitPresentation(double value)
    {
        // With no unit info there is nothing to format, so null is returned instead of an empty
        // span.
        if (mUnitInfo == null)
        {
            return null;
        }
        // The description is asked for the given value each time, so the unit text can differ from
        // one value to the next.
        String unitString = isUppercase ? mUnitInfo.getShortDescriptionForValue(value).toUpperCase() : mUnitInfo.getShortDescriptionForValue(value);
        SpannableString spannableString = new SpannableString();
        // One span carries the text, its color key and its size relative to the base text size,
        // which is 1.0 here.
        spannableString.appendSpan(unitString, getUnitColorKey(), getUnitRelativeSize());
        return spannableString;
    }

    @Override
    public SpannableString getValuePresentation(double value)
    {
        if (mUnitInfo == null)
        {
            return null;
        }
        String valueString = mUnitInfo.displayValue(value, false);
        SpannableString spannableString = new SpannableString();
        // The value span has no size argument, unlike the unit span.
        spannableString.appendSpan(valueString, getValueColorKey());
        return spannableString;
    }

    @Override
    public void setStyle(AbstractUnitTypeViewModel.Style style)
    {
        mStyle = style;
    }

    @Override
    public void setUnitInfo(UnitInfo unitInfo)
    {
        mUnitInfo = unitInfo;
    }

    protected String getUnitColorKey()
    {
        return DEFAULT_UNIT_COLOR_KEY;
    }

    protected float getUnitRelativeSize()
    {
        return 1.0f;
    }

    protected String getValueColorKey()
    {
        return DEFAULT_VALUE_COLOR_KEY;
    }
}
