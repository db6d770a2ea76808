package tacx.unified.training.ui.training.modern.common.unit;

import tacx.unified.settings.UnitInfo;
import tacx.unified.training.util.SpannableString;

/**
 * This class implements the {@link tacx.unified.training.ui.unittype.UnitTypePresenter} interface and
 * has the responsibility to provide a presentation for an unit.
 * <p>
 * This {@link tacx.unified.training.ui.unittype.UnitTypePresenter} add the behavior to present the {@link #getValuePresentation}
 * separating the integer part and the fractional part, setting a different format to each of them based on their
 * properties, and the {@link #getUnitPresentation}, adding the behavior to separate the
 * words of the {@link UnitInfo#getShortDescriptionForValue(double)} in two different presentations : The unit name and modifier.
 * </p>
 */
public class DecimalStatisticalUnitTypePresenter extends StatisticalUnitTypePresenter {

    /**
     * Value text is delegated to this presenter, while the unit text comes from the statistical
     * superclass. Both must be given the same unit info (see setUnitInfo).
     */
    private final DecimalUnitTypePresenter mDecimalUnitTypePresenter;

    /**
     * Creates new {@link DecimalStatisticalUnitTypePresenter} with the default configuration.
     */
    public DecimalStatisticalUnitTypePresenter() {
        this(new DecimalUnitTypePresenter());
    }

    /**
     * Creates new {@link DecimalStatisticalUnitTypePresenter} with a different value presenter.
     *
     * @param decimalUnitTypePresenter the value presentation format.
     */
    public DecimalStatisticalUnitTypePresenter(final DecimalUnitTypePresenter decimalUnitTypePresenter) {
        // The implicit super() call keeps the superclass default unit and modifier color keys.
        mDecimalUnitTypePresenter = decimalUnitTypePresenter;
    }

    /**
     * Creates new {@link DecimalStatisticalUnitTypePresenter} with the default value presenter.
     *
     * @param unitKey         the unit color key.
     * @param unitModifierKey the unit modifier color key.
     */
    public DecimalStatisticalUnitTypePresenter(final String unitKey, final String unitModifierKey) {
        this(new DecimalUnitTypePresenter(), unitKey, unitModifierKey);
    }

    /**
     * Creates new {@link DecimalStatisticalUnitTypePresenter} with a different value presenter
     * and unit color keys.
     *
     * @param decimalUnitTypePresenter the value presentation format.
     * @param unitKey         the unit color key.
     * @param unitModifierKey the unit modifier color key.
     */
    public DecimalStatisticalUnitTypePresenter(final DecimalUnitTypePresenter decimalUnitTypePresenter, final String unitKey, final String unitModifierKey) {
        super(unitKey, unitModifierKey);
        mDecimalUnitTypePresenter = decimalUnitTypePresenter;
    }

    @Override
    public SpannableString getValuePresentation(final double value) {
        return mDecimalUnitTypePresenter.getValuePresentation(value);
    }

    @Override
    public void setUnitInfo(final UnitInfo unitInfo) {
        // The unit info is forwarded to the delegate as well. A delegate without unit info returns
        // null from getValuePresentation, so dropping this line blanks the value.
        super.setUnitInfo(unitInfo);
        mDecimalUnitTypePresenter.setUnitInfo(unitInfo);
    }
}
