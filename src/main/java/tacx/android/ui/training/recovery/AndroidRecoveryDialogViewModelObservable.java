/*
 * Holds the recovery dialogs' menu items in an observable list that data binding can watch. The
 * list is refilled each time the view model reports a new list.
 */
package tacx.android.ui.training.recovery;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.List;

import tacx.android.ui.base.AndroidDialogViewModelObservable;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.recovery.RecoveryDialogViewModelObservable;

/**
 * Android recovery dialog viewmodel observable.
 */
public class AndroidRecoveryDialogViewModelObservable extends AndroidDialogViewModelObservable implements RecoveryDialogViewModelObservable
{
    private final ObservableList<MenuItemViewModel> mMenuActionItemViewModelList = new ObservableArrayList<>();

    public ObservableList<MenuItemViewModel> getMenuActionItemViewModelList()
    {
        return mMenuActionItemViewModelList;
    }

    @Override
    public void onMenuActionItemViewModelListChanged(final List<MenuActionItemViewModel> menuActionItemViewModelList)
    {
        // Clearing before adding replaces the contents instead of appending. An empty input leaves
        // the list empty, and watchers see a removal followed by an insertion.
        mMenuActionItemViewModelList.clear();
        mMenuActionItemViewModelList.addAll(menuActionItemViewModelList);
    }
}
