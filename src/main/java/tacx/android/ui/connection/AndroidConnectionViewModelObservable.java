/*
 * Data-binding side of the connection view model. Peripheral list updates are copied into a list
 * owned here and announced through the peripheralList bindable property. The continue-workout flag
 * lives in an ObservableBoolean that notifies its own observers.
 */
package tacx.android.ui.connection;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.ui.connection.ConnectionViewModelObservable;
import tacx.unified.training.ui.connection.peripheral.PeripheralListItem;

/**
 * What the connection screen shows of its view model: the list of peripherals and whether the continue-workout
 * button is shown.
 */
public class AndroidConnectionViewModelObservable extends BaseObservable implements ConnectionViewModelObservable {

    /**
     * The same list instance is always returned, and only its contents are replaced.
     */
    private final List<PeripheralListItem> mPeripheralList = new ArrayList<>();

    private final ObservableBoolean mShowContinueWorkoutButton = new ObservableBoolean(false);

    @Bindable
    public List<PeripheralListItem> getPeripheralList() {
        return mPeripheralList;
    }

    public ObservableBoolean showContinueWorkoutButton() {
        return mShowContinueWorkoutButton;
    }

    @Override
    public void peripheralListDidChange(List<PeripheralListItem> model) {
        // The list is cleared and then filled from the update, so a null model gives an empty
        // list. The change is announced even when nothing differs.
        mPeripheralList.clear();
        if (model != null) {
            mPeripheralList.addAll(model);
        }
        notifyPropertyChanged(tacx.android.BR.peripheralList);
    }

    @Override
    public void onShowContinueWorkoutButton(boolean show) {
        mShowContinueWorkoutButton.set(show);
    }
}
