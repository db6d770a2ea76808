/*
 * Passes precision 2 and a fractional-part relative size of 0.8 to the fixed-precision decimal
 * presenter. It reuses that same 0.8 as the unit's relative size and colors the value with the
 * "white_100" key.
 */
package tacx.unified.training.ui.training.modern.dashboard.structured;

import tacx.unified.training.ui.training.modern.common.unit.FixedPrecisionDecimalUnitTypePresenter;

class StructuredIndicatorDecimalUnitTypePresenter extends FixedPrecisionDecimalUnitTypePresenter {

    private static final int PRECISION = 2;
    private static final float FRACTIONAL_PART_RELATIVE_SIZE = .8f;

    public StructuredIndicatorDecimalUnitTypePresenter() {
        super(PRECISION, FRACTIONAL_PART_RELATIVE_SIZE);
    }

    @Override
    protected float getUnitRelativeSize() {
        return getFractionalPartRelativeSize();
    }

    @Override
    public String getValueColorKey() {
        return "white_100";
    }
}
