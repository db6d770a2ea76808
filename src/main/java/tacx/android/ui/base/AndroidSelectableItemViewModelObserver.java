/*
 * Keeps a selection flag in an observable boolean that layouts can bind to, starting false; each
 * selection-state callback writes the new value into it.
 */
package tacx.android.ui.base;

import androidx.databinding.ObservableBoolean;

import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModelObserver;

public class AndroidSelectableItemViewModelObserver implements SelectableItemViewModelObserver {

    private final ObservableBoolean mIsSelected = new ObservableBoolean();

    public ObservableBoolean isSelected() {
        return mIsSelected;
    }

    @Override
    public void onSelectionStateChanged(boolean isSelected) {
        mIsSelected.set(isSelected);
    }

}
