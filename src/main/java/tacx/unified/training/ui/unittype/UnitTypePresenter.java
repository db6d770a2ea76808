/*
 * Formats raw values into unit and value text. The builder calls setUnitInfo on each presenter it
 * uses.
 */
package tacx.unified.training.ui.unittype;

import tacx.unified.settings.UnitInfo;
import tacx.unified.training.util.SpannableString;

public interface UnitTypePresenter
{
    SpannableString getUnitPresentation(double value);
    SpannableString getValuePresentation(double value);
    void setStyle(AbstractUnitTypeViewModel.Style style);
    void setUnitInfo(UnitInfo unitInfo);
}
