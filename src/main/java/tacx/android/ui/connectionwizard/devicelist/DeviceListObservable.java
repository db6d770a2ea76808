/*
 * Receives peripheral list changes from the dashboard view model through its delegate interface
 * and exposes them to data binding. The bindable list is one instance kept for the object's whole
 * life. Each list change replaces its contents and then notifies property 105, and a single item
 * change fires the same notification. Calibrate button visibility is tracked separately as an
 * ObservableBoolean.
 */
package tacx.android.ui.connectionwizard.devicelist;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.ui.root.peripheraldashboard.PeripheralDashboardViewModelDelegate;
import tacx.unified.ui.peripherallist.PeripheralItemViewModel;

public class DeviceListObservable extends BaseObservable implements PeripheralDashboardViewModelDelegate {

    /**
     * The same list instance is always returned, so bound views read the new contents when the
     * property notification fires.
     */
    private final List<PeripheralItemViewModel> mPeripheralListObservable = new ArrayList<>();
    private final ObservableBoolean mCalibrateButtonVisible = new ObservableBoolean();

    @Bindable
    public List<PeripheralItemViewModel> getPeripheralList() {
        return mPeripheralListObservable;
    }

    @Override
    public void peripheralItemDidChange(final int position, final PeripheralItemViewModel peripheralItem) {
        // a single item change is reported as a change of the whole list
        notifyPropertyChanged(105);
    }

    @Override
    public void peripheralListDidChange(List<PeripheralItemViewModel> visibleDevices) {
        // Clearing and then copying in the devices means that later structural changes to the
        // caller's list do not reach this one.
        mPeripheralListObservable.clear();
        mPeripheralListObservable.addAll(visibleDevices);
        notifyPropertyChanged(105);
    }

    @Override
    public void onCalibrateButtonVisibilityChanged(boolean visible) {
        // This notifies through its own ObservableBoolean, not through the list property.
        mCalibrateButtonVisible.set(visible);
    }

    public ObservableBoolean getCalibrateButtonVisible() {
        return mCalibrateButtonVisible;
    }
}
