package tacx.unified.training.ui.training.modern.common.unit;

import java.text.DecimalFormatSymbols;

import tacx.unified.InstanceManager;
import tacx.unified.training.ui.unittype.BaseUnitTypePresenter;
import tacx.unified.training.util.SpannableString;

/**
 * This class implements the {@link tacx.unified.training.ui.unittype.UnitTypePresenter} interface and
 * has the responsibility to provide a presentation for an unit.
 * <p>
 * This {@link tacx.unified.training.ui.unittype.UnitTypePresenter} add the behavior to present the {@link #getValuePresentation}
 * separating the integer part and the fractional part, setting a different format to each of them based on their
 * properties.
 * </p>
 */
public class DecimalUnitTypePresenter extends BaseUnitTypePresenter {

    /**
     * Separator between the integer and the fractional part based on the settings locale.
     */
    private static final char DECIMAL_SEPARATOR = DecimalFormatSymbols.getInstance(InstanceManager.settingsManager()
            .getLocale()).getDecimalSeparator();

    /**
     * Size of the character to show in relation with the first character on the string.
     * TODO This should be set on the format (or another object) since it is part of the representation rendering
     * (font size) and not the data configuration.
     */
    private static final float FRACTIONAL_PART_RELATIVE_SIZE = 0.6f;

    /**
     * Passed straight to displayValue. The default constructor turns grouping off, and the
     * fixed-precision subclass turns it on.
     */
    private final boolean mGroupNumbers;
    private final float mFractionalPartRelativeSize;

    public DecimalUnitTypePresenter() {
        this(FRACTIONAL_PART_RELATIVE_SIZE, false);
    }

    protected DecimalUnitTypePresenter(final float fractionalPartRelativeSize, boolean groupNumbers) {
        mFractionalPartRelativeSize = fractionalPartRelativeSize;
        mGroupNumbers = groupNumbers;
    }

    @Override
    public SpannableString getValuePresentation(final double value) {

        // Without unit info there is nothing to format, so callers get null rather than an empty
        // presentation.
        if (mUnitInfo == null) {
            return null;
        }

        // Create the presentation info object.
        final SpannableString spannableString = new SpannableString();

        // Get the text to present from the unit info and find the decimal separator in it.
        final String textToShow = mUnitInfo.displayValue(value, getPrecision(), mGroupNumbers);
        // The separator is resolved once from the settings locale when the class loads. If
        // displayValue uses a different separator, nothing is found and the whole text is styled
        // as the integer part.
        final int decimalSeparatorIndex = textToShow.indexOf(DECIMAL_SEPARATOR);

        if (decimalSeparatorIndex != -1) {
            // If the decimal separator exists, render the integer part and the fractional part in different styles.
            appendIntegerPartSpan(spannableString, textToShow.substring(0, decimalSeparatorIndex));
            // The fractional span starts at the separator itself, so the separator is drawn at the
            // reduced size. For example, "12.5" becomes "12" in normal size and ".5" at 0.6.
            appendFractionalPartSpan(spannableString, textToShow.substring(decimalSeparatorIndex));
        } else {
            // No decimal separator, just render the integer part.
            appendIntegerPartSpan(spannableString, textToShow);
        }

        return spannableString;
    }

    /**
     * Add a span to render the fractional part on the string presentation.
     * @param spannableString the string presentation spannable.
     * @param fractionalPartText the fractional part text.
     */
    protected void appendFractionalPartSpan(final SpannableString spannableString, final String fractionalPartText) {
        // The size is read through the getter so subclasses can change it without touching this
        // method.
        spannableString.appendSpan(fractionalPartText, getValueColorKey(), getFractionalPartRelativeSize());
    }

    /**
     * Add a span to render the integer part on the string presentation.
     * @param spannableString the string presentation spannable.
     * @param integerPartText the integer part text.
     */
    protected void appendIntegerPartSpan(final SpannableString spannableString, final String integerPartText) {
        spannableString.appendSpan(integerPartText, getValueColorKey());
    }

    /**
     * @return the fractional part relative size.
     */
    protected float getFractionalPartRelativeSize() {
        return mFractionalPartRelativeSize;
    }

    /**
     * @return the decimal precision for number rendering.
     */
    protected int getPrecision() {
        // Requires unit info to be set. It is reached only after the null check in
        // getValuePresentation.
        return mUnitInfo.getPrecision();
    }
}
