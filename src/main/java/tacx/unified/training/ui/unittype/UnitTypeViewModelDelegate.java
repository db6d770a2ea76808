/*
 * Holds the formatted unit and value texts for a unit-type view model and tells the caller whether
 * each one changed. Both setters turn a number into text through the presenter and store it only
 * when it differs from the held text. Both getters return null until their setter has run once.
 */
package tacx.unified.training.ui.unittype;

import tacx.unified.training.util.SpannableString;

/**
 * Implements inner delegate for {@link AbstractUnitTypeViewModel} to implement view model logic.
 */
class UnitTypeViewModelDelegate {

    private final UnitTypePresenter mPresenter;
    private SpannableString mUnit;
    private SpannableString mValue;

    UnitTypeViewModelDelegate(UnitTypePresenter unitTypePresenter) {
        mPresenter = unitTypePresenter;
    }

    SpannableString getUnit() {
        return mUnit;
    }

    SpannableString getValue() {
        return mValue;
    }

    void setStyle(AbstractUnitTypeViewModel.Style style) {
        mPresenter.setStyle(style);
    }

    /**
     * Returns false when the presenter yields text equal to the stored one, so repeated identical
     * readings cause no update. The first call always stores and returns true, because mUnit
     * starts as null.
     */
    boolean setUnit(double unit) {
        SpannableString unitText = mPresenter.getUnitPresentation(unit);
        if (mUnit != null && mUnit.equals(unitText)) {
            return false;
        }
        mUnit = unitText;
        return true;
    }

    boolean setValue(double value) {
        SpannableString valueText = mPresenter.getValuePresentation(value);
        if (mValue != null && mValue.equals(valueText)) {
            return false;
        }
        mValue = valueText;
        return true;
    }

}
