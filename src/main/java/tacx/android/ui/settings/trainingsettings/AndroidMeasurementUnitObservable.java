/*
 * Exposes the selected measurement unit index pushed by the view model as a bindable
 * ObservableInt.
 */
package tacx.android.ui.settings.trainingsettings;

import androidx.databinding.ObservableInt;

import tacx.unified.training.ui.settings.training.MeasurementUnitObservable;

public class AndroidMeasurementUnitObservable extends ObservableInt implements MeasurementUnitObservable {

    @Override
    public void onSelectedUnitIndexChanged(int index) {
        set(index);
    }
}
