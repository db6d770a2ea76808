package tacx.unified.training.ui.training.modern.common.unit;

import tacx.unified.training.util.SpannableString;

/**
 * This class implements the {@link tacx.unified.training.ui.unittype.UnitTypePresenter} interface and
 * has the responsibility to provide a presentation for an unit.
 * <p>
 * This {@link tacx.unified.training.ui.unittype.UnitTypePresenter} add the behavior to present the {@link #getValuePresentation}
 * separating the integer part and the fractional part, setting a different format to each of them based on their
 * properties.
 * This presenter adds zero padding in case the integer part of the value is shorter than the unit's integer part length.
 * </p>
 */
public class ZeroPaddedUnitTypePresenter extends DecimalUnitTypePresenter {

    private static final String DEFAULT_ZERO_COLOR_KEY = "white_20";
    private final String mZeroColorKey;

    public ZeroPaddedUnitTypePresenter() {
        this(DEFAULT_ZERO_COLOR_KEY);
    }

    public ZeroPaddedUnitTypePresenter(final String zeroColorKey) {

        // The implicit super() gives the default fractional size of 0.6 and no digit grouping.
        mZeroColorKey = zeroColorKey;
    }

    @Override
    protected void appendIntegerPartSpan(final SpannableString spannableString, final String integerPartText) {

        // The no-value placeholder is never padded. Reached only after the null check on unit info
        // in getValuePresentation.
        if (!integerPartText.equals(mUnitInfo.getNoValueText())) {
            appendZeroPaddingPartSpan(spannableString, integerPartText);
        }

        super.appendIntegerPartSpan(spannableString, integerPartText);
    }

    /**
     * Add a span to render the zero padding on the string presentation.
     * @param spannableString the string presentation spannable.
     * @param zeroPaddingPartText the integer part text.
     */
    protected void appendZeroPaddingPartSpan(final SpannableString spannableString, String zeroPaddingPartText) {

        // The length counts every character, including a sign or grouping separators. With length
        // 3, "7" gets "00" in the zero color. A text longer than the length gives a negative count
        // and no padding.
        final int zeroPadding = getZeroPadding() - zeroPaddingPartText.length();

        if (zeroPadding > 0) {
            StringBuilder zeroPaddingBuilder = new StringBuilder();
            for (int index = 0; index < zeroPadding; ++index) {
                // append(int) writes the digit character "0".
                zeroPaddingBuilder.append(0);
            }

            spannableString.appendSpan(zeroPaddingBuilder.toString(), mZeroColorKey);
        }
    }

    /**
     * Gets the total integer part length (pre-decimal).
     * @return the total integer part length
     */
    protected int getZeroPadding() {
        // Requires unit info to be set. The result is the full integer width that the text is
        // padded up to.
        return mUnitInfo.getIntegerPartLength();
    }
}
