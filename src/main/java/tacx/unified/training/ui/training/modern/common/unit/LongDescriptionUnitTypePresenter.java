package tacx.unified.training.ui.training.modern.common.unit;

import tacx.unified.training.util.SpannableString;

/**
 * This class implements the {@link tacx.unified.training.ui.unittype.UnitTypePresenter} interface and
 * has the responsibility to provide a presentation for an unit just presenting the unit info
 * description, using the {@link tacx.unified.settings.UnitInfo#getLongDescriptionForValue(double)}
 */
public class LongDescriptionUnitTypePresenter extends ZeroPaddedUnitTypePresenter {

    @Override
    public SpannableString getUnitPresentation(final double value) {

        // Returns null without unit info, like the other presenters in this package.
        if (mUnitInfo == null) {
            return null;
        }

        // The text is always uppercased here, whatever the uppercase setting of the presenter.
        final String unitStringToShow = mUnitInfo.getLongDescriptionForValue(value).toUpperCase(); // TODO Review: the user should decide it, and not just on this class.
        SpannableString spannableString = new SpannableString();
        spannableString.appendSpan(unitStringToShow, getUnitColorKey(), getUnitRelativeSize());

        return spannableString;
    }
}
