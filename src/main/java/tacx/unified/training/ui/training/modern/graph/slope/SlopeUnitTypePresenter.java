/*
 * Shows a slope value with its unit appended in the same text, and gives no separate unit text.
 */
package tacx.unified.training.ui.training.modern.graph.slope;

import tacx.unified.training.ui.training.modern.common.unit.DecimalUnitTypePresenter;
import tacx.unified.training.util.SpannableString;

public class SlopeUnitTypePresenter extends DecimalUnitTypePresenter {

    @Override
    public SpannableString getValuePresentation(double value) {
        final SpannableString result = super.getValuePresentation(value);
        // Takes the unit text from super, because this class's own getUnitPresentation returns
        // null; the unit span uses the unit colour key and the fractional-part relative size.
        result.appendSpan(
                " " + super.getUnitPresentation(value).toString(),
                getUnitColorKey(),
                getFractionalPartRelativeSize());
        return result;
    }

    @Override
    public SpannableString getUnitPresentation(double value) {
        return null;
    }
}
