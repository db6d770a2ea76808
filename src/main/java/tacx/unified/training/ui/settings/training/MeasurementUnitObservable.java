/*
 * Observer callback for a change in the selected measurement unit index.
 */
package tacx.unified.training.ui.settings.training;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface MeasurementUnitObservable extends BaseViewModelObservable {

    void onSelectedUnitIndexChanged(int selectedIndex);
}
