/*
 * Holds the footer's start action item in an observable field that data binding can read, updated
 * whenever the view model reports one.
 */
package tacx.android.ui.activity.moderndetails.footer;

import androidx.databinding.ObservableField;

import tacx.unified.training.ui.activity.moderndetails.footer.FooterSectionViewModelObservable;
import tacx.unified.training.ui.common.MenuActionItemViewModel;

public class AndroidFooterSectionViewModelObservable implements FooterSectionViewModelObservable {

    /**
     * Stays null until onStartActionItemAvailable is first called.
     */
    ObservableField<MenuActionItemViewModel> mStartActionItem = new ObservableField<>();

    public ObservableField<MenuActionItemViewModel> getStartActionItem() {
        return mStartActionItem;
    }

    @Override
    public void onStartActionItemAvailable(MenuActionItemViewModel startActionItem) {
        mStartActionItem.set(startActionItem);
    }
}
