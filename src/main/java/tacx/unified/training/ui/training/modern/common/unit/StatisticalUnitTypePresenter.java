package tacx.unified.training.ui.training.modern.common.unit;

import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.training.ui.unittype.BaseUnitTypePresenter;
import tacx.unified.training.util.SpannableString;

/**
 * This class implements the {@link tacx.unified.training.ui.unittype.UnitTypePresenter} interface and
 * has the responsibility to provide a presentation for an unit.
 * Here we allow specifying the color key for the unit description and the modifier.
 * The unit description may have a modifier at the beginning.
 * To obtain this modifier we search for the first break (a space for the small style, a new line
 * otherwise) in the unit description retrieved from UnitInfo, and the modifier is the string from
 * zero to the break index, the rest of the string is the unit.
 */
public class StatisticalUnitTypePresenter extends BaseUnitTypePresenter {

    private static final String SPACE = " ";
    private static final String DOT = ".";
    /**
     * The platform line separator is used, so it may be more than one character. The same string
     * is used for both the replace and the search, so the split stays consistent.
     */
    private static final String NEW_LINE = System.getProperty("line.separator");

    /**
     * Color key of the unit modifier, and its size in relation with the first character on the string.
     * TODO: The size is directly related with a font size, it shouldn't be on this class.
     */
    private static final String UNIT_MODIFIER_COLOR_KEY = "white_30";
    private static final float UNIT_MODIFIER_RELATIVE_SIZE = 0.75f;

    private final String mUnitColorKey;
    private final String mUnitModifierColorKey;

    public StatisticalUnitTypePresenter() {
        // Defaults: the unit uses "white_60" and the modifier uses UNIT_MODIFIER_COLOR_KEY.
        this("white_60", UNIT_MODIFIER_COLOR_KEY);
    }

    public StatisticalUnitTypePresenter(final String unitKey, final String unitModifierKey) {
        mUnitColorKey = unitKey;
        mUnitModifierColorKey = unitModifierKey;
    }

    @Override
    public SpannableString getUnitPresentation(final double value) {

        // Returns null without unit info.
        if (mUnitInfo == null) {
            return null;
        }

        // Create the presentation object.
        final SpannableString spannableString = new SpannableString();

        // Set the text to show capitalized. // TODO Review: the user should decide it.
        final String textToShow = mUnitInfo.getShortDescriptionForValue(value).toUpperCase().replace(DOT, "");

        // Find the first break on the text
        final String breakLine = mStyle == AbstractUnitTypeViewModel.Style.SMALL ? SPACE : NEW_LINE;
        // Every space becomes the break. In non-small styles each word lands on its own line, and
        // in the small style this replace changes nothing.
        final String finalTextToShow = textToShow.replace(SPACE, breakLine);
        final int firstBreakLineIndex = finalTextToShow.indexOf(breakLine);

        // If there is a break found on the text, add the text before the break to the presentation with the unit modifier color key.
        if (firstBreakLineIndex != -1) {

            // Add the unit modifier span.
            final String unitModifier = finalTextToShow.substring(0, firstBreakLineIndex);
            // Only the first word is the modifier, drawn at 0.75 relative size.
            spannableString.appendSpan(unitModifier, mUnitModifierColorKey, UNIT_MODIFIER_RELATIVE_SIZE);

            // Add the unit span.
            final String unit = finalTextToShow.substring(firstBreakLineIndex);
            // The unit keeps the break at its start, so the space or line break is drawn in the
            // unit color. For example, "AVG SPEED" in the small style gives "AVG" and " SPEED".
            spannableString.appendSpan(unit, mUnitColorKey);
        } else {
            spannableString.appendSpan(finalTextToShow, mUnitColorKey);
        }

        return spannableString;
    }
}
