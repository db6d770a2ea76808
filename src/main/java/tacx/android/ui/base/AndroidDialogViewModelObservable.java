/*
 * Bridges dialog view model callbacks into data-binding observables. The message goes into an
 * observable string field and the button specs into an observable list, so bound views refresh
 * when either callback fires.
 */
package tacx.android.ui.base;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.List;

import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

public class AndroidDialogViewModelObservable implements DialogViewModelObservable {

    private final ObservableList<BaseDialogViewModel.ButtonSpec> mButtonSpecList = new ObservableArrayList<>();

    private final ObservableField<String> mMessage = new ObservableField<>();

    public ObservableList<BaseDialogViewModel.ButtonSpec> getButtonSpecList() {
        return mButtonSpecList;
    }

    public ObservableField<String> getMessage() {
        return mMessage;
    }

    @Override
    public void onMessageChanged(String message) {
        mMessage.set(message);
    }

    @Override
    public void onButtonSpecListChanged(List<BaseDialogViewModel.ButtonSpec> buttonSpecList) {
        // Clearing before adding makes the list hold only the latest specs. A second callback with
        // two buttons replaces an earlier list of three rather than growing it to five.
        mButtonSpecList.clear();
        mButtonSpecList.addAll(buttonSpecList);
    }

}
