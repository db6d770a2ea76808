/*
 * Renders a structured training intensity as the parent's decimal text followed by a space and the
 * unit info's short description for that value, styled with the unit colour key and fractional
 * relative size. The unit presentation is null.
 */
package tacx.unified.training.ui.training.modern.intensity;

import tacx.unified.training.ui.training.modern.common.unit.DecimalUnitTypePresenter;
import tacx.unified.training.util.SpannableString;

public class StructuredTrainingIntensityUnitTypePresenter extends DecimalUnitTypePresenter {
    @Override
    public SpannableString getValuePresentation(double value) {
        SpannableString valuePresentation = super.getValuePresentation(value);
        String shortDescriptionForValue = mUnitInfo.getShortDescriptionForValue(value);
        // An empty short description appends nothing, so no trailing space appears.
        if (shortDescriptionForValue.length() > 0) {
            valuePresentation.appendSpan(" " + shortDescriptionForValue, getUnitColorKey(), getFractionalPartRelativeSize());
        }
        return valuePresentation;
    }

    @Override
    public SpannableString getUnitPresentation(double value) {
        return null;
    }
}
