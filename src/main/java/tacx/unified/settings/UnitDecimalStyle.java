package tacx.unified.settings;

/**
 * Whether a shown number gets grouping separators.
 */
public final class UnitDecimalStyle {

    public static final UnitDecimalStyle GROUPED = new UnitDecimalStyle(true, "#,##0.##########");

    public static final UnitDecimalStyle NOT_GROUPED = new UnitDecimalStyle(false, "0.##########");

    private final boolean mGrouped;

    private final String mFormat;

    private UnitDecimalStyle(final boolean grouped, final String format) {
        mGrouped = grouped;
        mFormat = format;
    }

    public boolean isGrouped() {
        return mGrouped;
    }

    /**
     * @return The decimal format pattern of this style.
     */
    public String getFormat() {
        return mFormat;
    }

}
