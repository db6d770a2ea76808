/*
 * Android data binding observer that keeps the crank type items shown by the crank type picker.
 */
package tacx.android.ui.settings.trainer.crank;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import tacx.android.ui.base.AndroidViewViewModelObserver;
import tacx.unified.training.ui.settings.trainer.crank.CrankItem;
import tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModelObserver;

public class AndroidCrankPickerViewModelObservable extends AndroidViewViewModelObserver implements CrankPickerViewModelObserver {

    private final List<CrankItem> mCrankItemList = new ArrayList<>();

    /**
     * Always the same list instance, so a layout bound to it sees the contents change in place.
     */
    @NonNull
    @Bindable
    public List<CrankItem> getCrankItemList() {
        return mCrankItemList;
    }

    @Override
    public void onCrankItemListUpdated(List<CrankItem> crankItemList) {
        // Clearing first replaces the whole content, so repeated updates never pile up items.
        mCrankItemList.clear();
        mCrankItemList.addAll(crankItemList);
        notifyPropertyChanged(38);
    }
}
