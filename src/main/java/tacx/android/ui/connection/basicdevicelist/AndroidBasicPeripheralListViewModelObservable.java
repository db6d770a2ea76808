/*
 * Holds the latest basic peripheral list for data binding. Each change reported by the shared view
 * model replaces the list contents and signals the bindable property so bound views read it again.
 */
package tacx.android.ui.connection.basicdevicelist;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralItemViewModel;
import tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModelObservable;

public class AndroidBasicPeripheralListViewModelObservable extends BaseObservable implements BasicPeripheralListViewModelObservable {

    /**
     * A single list instance is kept and refilled, so getBasicPeripheralList always returns the
     * same object.
     */
    private final List<BasicPeripheralItemViewModel> mBasicPeripheralList = new ArrayList<>();

    @Override
    @Bindable
    public List<BasicPeripheralItemViewModel> getBasicPeripheralList() {
        return mBasicPeripheralList;
    }

    @Override
    public void onBasicPeripheralListChanged(List<BasicPeripheralItemViewModel> basicPeripheralList) {
        // Clearing first means an empty input leaves an empty list; the entries are copied in, so
        // the caller's list is not kept.
        mBasicPeripheralList.clear();
        mBasicPeripheralList.addAll(basicPeripheralList);
        // Generated binding id of the basicPeripheralList property
        notifyPropertyChanged(89);
    }
}
