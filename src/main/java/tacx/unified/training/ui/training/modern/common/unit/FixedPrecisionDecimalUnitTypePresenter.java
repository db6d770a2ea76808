package tacx.unified.training.ui.training.modern.common.unit;

/**
 * This class extends the {@link DecimalUnitTypePresenter}, overriding the precision.
 * <p>
 * This {@link tacx.unified.training.ui.unittype.UnitTypePresenter} calculates the value of a unit
 * with an specific precision not taking into account the precision of the {@link tacx.unified.settings.UnitInfo}.
 * </p>
 * See {@link DecimalUnitTypePresenter#getPrecision()}.
 */
public class FixedPrecisionDecimalUnitTypePresenter extends DecimalUnitTypePresenter {

    private final int mPrecision;

    /**
     * Creates new {@link FixedPrecisionDecimalUnitTypePresenter} with the given parameters.
     * @param precision the precision for the presentation.
     * @param fractionalPartRelativeSize the fractional part relative size to render on a string.
     */
    public FixedPrecisionDecimalUnitTypePresenter(final int precision, final float fractionalPartRelativeSize) {
        // Grouping is enabled here, unlike the public default constructor of the superclass.
        super(fractionalPartRelativeSize, true);
        mPrecision = precision;
    }

    /**
     * Creates new {@link FixedPrecisionDecimalUnitTypePresenter} with the given parameters.
     * @param precision the precision for the presentation.
     * @param fractionalPartRelativeSize the fractional part relative size to render on a string.
     * @param uppercase flag to uppercase.
     */
    public FixedPrecisionDecimalUnitTypePresenter(
            final int precision, final float fractionalPartRelativeSize, final boolean uppercase) {
        this(precision, fractionalPartRelativeSize);
        // Applied after construction, so this explicit flag replaces whatever case the base
        // presenter starts with.
        setUppercase(uppercase);
    }

    @Override
    protected int getPrecision() {
        // The unit info precision is ignored, so the number of fractional digits no longer follows
        // the unit settings.
        return mPrecision;
    }
}
