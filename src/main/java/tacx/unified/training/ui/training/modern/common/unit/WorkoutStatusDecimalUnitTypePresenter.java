/*
 * Shows values with a fixed precision of two decimals and grouped digits, with the fractional part
 * drawn at 0.6 of the integer size. The unit is drawn at that same size in a fixed color.
 */
package tacx.unified.training.ui.training.modern.common.unit;

/**
 * This class extends the {@link FixedPrecisionDecimalUnitTypePresenter} with specs for the Workout Status View.
 */
public class WorkoutStatusDecimalUnitTypePresenter extends FixedPrecisionDecimalUnitTypePresenter {

    private static final int PRECISION = 2;
    private static final float FRACTIONAL_PART_RELATIVE_SIZE = 0.6f;
    private static final String UNIT_COLOR_KEY = "white_100";

    public WorkoutStatusDecimalUnitTypePresenter() {
        super(PRECISION, FRACTIONAL_PART_RELATIVE_SIZE);
    }

    @Override
    protected float getUnitRelativeSize() {
        // This ties the unit size to the fractional-part size, so changing
        // FRACTIONAL_PART_RELATIVE_SIZE rescales both.
        return getFractionalPartRelativeSize();
    }

    @Override
    public String getUnitColorKey() {
        return UNIT_COLOR_KEY;
    }
}
