/*
 * Android data binding observer for the crank position picker. It holds the picker's labels, its
 * image and the selected index.
 */
package tacx.android.ui.settings.trainer.crank;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.ui.settings.trainer.crank.CrankPositionPickerViewModelObservable;
import tacx.unified.ui.base.ButtonSpec;
import tacx.unified.util.functional.CollectionUtils;

public class AndroidCrankPositionPickerViewModelObservable extends BaseObservable
        implements CrankPositionPickerViewModelObservable {

    /**
     * ObservableField and ObservableInt notify bound views on set, so their setters need no
     * notifyPropertyChanged.
     */
    private final ObservableField<String> mCrankPositionImage = new ObservableField<>();

    /**
     * Labels follow the order of the buttons, and the picker's position is used as an index into
     * getButtons().
     */
    private final List<String> mCrankPositionList = new ArrayList<>();

    private final ObservableInt mSelectedCrankPositionIndex = new ObservableInt();

    public ObservableField<String> getCrankPositionImage() {
        return mCrankPositionImage;
    }

    @NonNull
    @Bindable
    public List<String> getCrankPositionList() {
        return mCrankPositionList;
    }

    public ObservableInt getSelectedCrankPositionIndex() {
        return mSelectedCrankPositionIndex;
    }

    @Override
    public void onButtonsChanged(@NonNull List<ButtonSpec> buttons) {
        // Clear before mapping so the new titles replace the old ones rather than append. For
        // example, buttons titled "A" and "B" leave exactly ["A", "B"].
        mCrankPositionList.clear();

        CollectionUtils.map(buttons, ButtonSpec::getTitle, mCrankPositionList);

        // The list is a plain list, not an observable one, so this explicit notification is what
        // refreshes the binding.
        notifyPropertyChanged(40);
    }

    @Override
    public void onCrankPositionImageChanged(String crankPositionImage) {
        mCrankPositionImage.set(crankPositionImage);
    }

    @Override
    public void onSelectionChanged(int index) {
        mSelectedCrankPositionIndex.set(index);
    }
}
