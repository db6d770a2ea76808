/*
 * Time unit presenter that supplies no unit text: getUnitPresentation returns null for any value.
 */
package tacx.unified.training.ui.training.modern.menu.unit;

import tacx.unified.training.ui.training.modern.common.unit.TimeUnitTypePresenter;
import tacx.unified.training.util.SpannableString;

public class MenuTimeUnitTypePresenter extends TimeUnitTypePresenter
{
	@Override
	public SpannableString getUnitPresentation(double value)
	{
		return null;
	}
}
