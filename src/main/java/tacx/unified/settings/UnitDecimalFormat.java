/*
 * Pairs a decimal style with a number of decimals and gives them value equality, so equal formats
 * can be found as one map key.
 */
package tacx.unified.settings;

import java.util.Objects;

/**
 * How a value is shown: its decimal style and number of decimals. Equal formats share one formatter.
 */
public class UnitDecimalFormat {

    private final UnitDecimalStyle mDecimalStyle;

    private final int mPrecision;

    public UnitDecimalFormat(final UnitDecimalStyle decimalStyle, final int precision) {
        mDecimalStyle = decimalStyle;
        mPrecision = precision;
    }

    public UnitDecimalStyle getDecimalStyle() {
        return mDecimalStyle;
    }

    public int getPrecision() {
        return mPrecision;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnitDecimalFormat)) {
            return false;
        }
        final UnitDecimalFormat that = (UnitDecimalFormat) o;
        // Styles compare by reference, which works because the only UnitDecimalStyle instances are
        // GROUPED and NOT_GROUPED.
        return mPrecision == that.mPrecision && mDecimalStyle == that.mDecimalStyle;
    }

    @Override
    public int hashCode() {
        // Hashes the grouped flag rather than the style, which stays consistent with equals since
        // the two styles differ in that flag.
        return Objects.hash(mDecimalStyle.isGrouped(), mPrecision);
    }

}
