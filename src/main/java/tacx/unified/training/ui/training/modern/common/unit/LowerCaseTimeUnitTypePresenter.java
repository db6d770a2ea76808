package tacx.unified.training.ui.training.modern.common.unit;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.util.SpannableString;

/**
 * This class implements the {@link tacx.unified.training.ui.unittype.UnitTypePresenter} interface and
 * has the responsibility to provide a presentation for an unit.
 * Here we allow specifying the color key for the value.
 * <p>
 * This class is similar to {@link TimeUnitTypePresenter} but using a lowercase string for the unit.
 * </p>
 */
public class LowerCaseTimeUnitTypePresenter extends TimeUnitTypePresenter {

    @Override
    protected SpannableString createTimeUnit(final ResourceManager resourceManager) {
        SpannableString spannableString = new SpannableString();
        spannableString.appendSpan(resourceManager.getStringByKey(TIME_UNIT_KEY), getUnitColorKey());
        return spannableString;
    }

    @Override
    protected void appendSeparatorSpan(SpannableString spannableString) {
        // The separator uses the value color instead of SEPARATOR_COLOR_KEY, so it matches the
        // digits.
        spannableString.appendSpan(CUSTOM_TIME_UNIT_SEPARATOR, getValueColorKey());
    }

    @Override
    protected String getValueColorKey() {
        return "white_100";
    }
}
