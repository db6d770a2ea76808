/*
 * Keeps the peripheral list for data binding, in reverse of the order the training logic reports
 * it, and signals the binding whenever the list changes.
 */
package tacx.android.ui.training.modern.pages.peripherals;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralItemViewModel;
import tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListObservable;

public class AndroidModernPeripheralListViewModelObservable extends BaseObservable implements ModernPeripheralListObservable {

    private final List<ModernPeripheralItemViewModel> mModernPeripheralItemViewModelList = new ArrayList<>();

    @Override
    public void onListChanged(@NonNull final List<ModernPeripheralItemViewModel> modernPeripheralItemViewModels) {
        // Reversing a copy leaves the caller's list untouched. For example, an input of A, B, C is
        // stored as C, B, A.
        List<ModernPeripheralItemViewModel> list = new ArrayList<>(modernPeripheralItemViewModels);
        mModernPeripheralItemViewModelList.clear();
        Collections.reverse(list);
        // The same list instance is refilled rather than replaced. The getter therefore always
        // returns one object, and the notification is what tells bound views to read it again.
        mModernPeripheralItemViewModelList.addAll(list);
        // 89 is the generated data binding id of modernPeripheralItemViewModelList
        notifyPropertyChanged(89);
    }

    @Bindable
    public List<ModernPeripheralItemViewModel> getModernPeripheralItemViewModelList() {
        return mModernPeripheralItemViewModelList;
    }
}
