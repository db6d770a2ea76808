package tacx.unified.training.ui.training.modern.common.unit;

import tacx.unified.training.ui.unittype.BaseUnitTypePresenter;
import tacx.unified.training.util.SpannableString;

/**
 * This class implements the {@link tacx.unified.training.ui.unittype.UnitTypePresenter} interface and
 * has the responsibility to provide a presentation for an unit.
 * <p>
 * This {@link tacx.unified.training.ui.unittype.UnitTypePresenter} add the behavior to present the
 * {@link #getUnitPresentation} just presenting the first word of the unit info short description, using
 * {@link tacx.unified.settings.UnitInfo#getShortDescriptionForValue(double)}
 * </p>
 */
public class ShortStatisticalUnitTypePresenter extends BaseUnitTypePresenter {

    private static final String SPACE = " ";
    private static final String DOT = ".";

    @Override
    public SpannableString getUnitPresentation(final double value) {

        if (mUnitInfo == null) {
            return null;
        }

        // Create the presentation info object.
        final SpannableString spannableString = new SpannableString();

        // Get the text to present and remove the dots.
        String textToShow = mUnitInfo.getShortDescriptionForValue(value);
        // Dots are stripped before searching for the space. For example, "ab. cd" becomes "ab cd"
        // and only "ab" is shown.
        textToShow = textToShow.replace(DOT, "");

        // Just display the first word of the text.
        final int firstSpaceIndex = textToShow.indexOf(SPACE);

        // With no space the whole text is used. An empty description gives an empty span.
        if (firstSpaceIndex != -1) {
            spannableString.appendSpan(textToShow.substring(0, firstSpaceIndex), getUnitColorKey());
        } else {
            spannableString.appendSpan(textToShow, getUnitColorKey());
        }

        return spannableString;
    }
}
