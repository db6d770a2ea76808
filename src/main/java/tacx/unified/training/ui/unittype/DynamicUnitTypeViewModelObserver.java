/*
 * Callbacks a DynamicUnitTypeViewModel sends to its view. Unit and value changes carry the unit
 * type, so one observer can tell which quantity changed.
 */
package tacx.unified.training.ui.unittype;

import tacx.unified.base.UnitType;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface DynamicUnitTypeViewModelObserver  extends BaseViewModelObservable
{
    void onStartAnimation();
    void onDescriptionChanged(String description);
    void onUnitChanged(UnitType unitType, SpannableString unit);
    void onValueChanged(UnitType unitType, SpannableString value);
}
