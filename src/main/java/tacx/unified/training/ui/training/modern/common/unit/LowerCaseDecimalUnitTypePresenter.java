package tacx.unified.training.ui.training.modern.common.unit;

/**
 * This class implements the {@link tacx.unified.training.ui.unittype.UnitTypePresenter} interface and
 * has the responsibility to provide a presentation for an unit.
 * <p>
 * This {@link tacx.unified.training.ui.unittype.UnitTypePresenter} add the behavior to present the {@link #getValuePresentation}
 * separating the integer part and the fractional part, setting a different format to each of them based on their
 * properties.
 * </p>
 * If the SpannableString is needed to be shown on UPPERCASE, see {@link DecimalUnitTypePresenter}.
 */
public final class LowerCaseDecimalUnitTypePresenter extends DecimalUnitTypePresenter {

    public LowerCaseDecimalUnitTypePresenter() {
        super();
        // Runs after super(), so it replaces the case the base presenter starts with and forces
        // lowercase.
        setUppercase(false);
    }
}
