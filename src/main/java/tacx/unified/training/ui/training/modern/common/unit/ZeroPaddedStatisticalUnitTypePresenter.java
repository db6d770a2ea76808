package tacx.unified.training.ui.training.modern.common.unit;

/**
 * This class implements the {@link tacx.unified.training.ui.unittype.UnitTypePresenter} interface and
 * has the responsibility to provide a presentation for an unit.
 * <p>
 * This {@link tacx.unified.training.ui.unittype.UnitTypePresenter} add the behavior to present the {@link #getValuePresentation}
 * separating the integer part and the fractional part, setting a different format to each of them based on their
 * properties, and the {@link #getUnitPresentation}, adding the behavior to separate the
 * words of the {@link tacx.unified.settings.UnitInfo#getShortDescriptionForValue(double)} in two different presentations : The unit name and modifier.
 * This presenter adds zero padding in case the integer part of the value is shorter than the unit's integer part length.
 * </p>
 */
public class ZeroPaddedStatisticalUnitTypePresenter extends DecimalStatisticalUnitTypePresenter {

    public ZeroPaddedStatisticalUnitTypePresenter() {
        // Only the value presenter changes. The unit and modifier colors keep the superclass
        // defaults, and zeros use the default zero color.
        super(new ZeroPaddedUnitTypePresenter());
    }

    public ZeroPaddedStatisticalUnitTypePresenter(
            final String unitKey, final String unitModifierKey, final String zeroColorKey) {
        // The zero color goes to the value presenter, and the unit keys go to the statistical unit
        // rendering.
        this(new ZeroPaddedUnitTypePresenter(zeroColorKey), unitKey, unitModifierKey);
    }

    public ZeroPaddedStatisticalUnitTypePresenter(
            final DecimalUnitTypePresenter decimalUnitTypePresenter, final String unitKey, final String unitModifierKey) {
        super(decimalUnitTypePresenter, unitKey, unitModifierKey);
    }
}
