/*
 * Android-side observer for the training menu that copies callbacks into bindable fields. Pause
 * and resume both replace the contents of one observable list of menu items. Menu-status changes
 * publish the menu status and overlay status together as a Pair. The getters always return the
 * same list and field instances, so views can bind to them once.
 */
package tacx.android.ui.training.modern.pages.menu;

import android.util.Pair;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.List;

import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate.OverlayStatus;
import tacx.unified.training.ui.training.modern.menu.ModernTrainingMenuViewModelObserver;
import tacx.unified.training.ui.training.modern.menu.TrainingMenuStatus;

public class AndroidModernTrainingMenuViewModelObservable implements ModernTrainingMenuViewModelObserver {

    private final ObservableList<MenuItemViewModel> mMenuItems;
    private final ObservableField<Pair<TrainingMenuStatus, OverlayStatus>> mTrainingMenuStatus;

    public AndroidModernTrainingMenuViewModelObservable() {
        super();
        mMenuItems = new ObservableArrayList<>();
        mTrainingMenuStatus = new ObservableField<>();
    }

    public ObservableList<MenuItemViewModel> getMenuItems() {
        return mMenuItems;
    }

    public ObservableField<Pair<TrainingMenuStatus, OverlayStatus>> getTrainingMenuStatus() {
        return mTrainingMenuStatus;
    }

    @Override
    public void onTrainingPaused(final List<MenuActionItemViewModel> items) {
        updateMenuItems(items);
    }

    @Override
    public void onTrainingResumed(final List<MenuActionItemViewModel> items) {
        updateMenuItems(items);
    }

    @Override
    public void onTrainingMenuStatusChanged(final TrainingMenuStatus menuStatus, final OverlayStatus overlayStatus) {
        // Both statuses are published in a single set, so observers never see one updated without
        // the other.
        mTrainingMenuStatus.set(new Pair<>(menuStatus, overlayStatus));
    }

    private void updateMenuItems(final List<MenuActionItemViewModel> items) {
        // The list is cleared and refilled in place so views stay bound to the same instance;
        // observers see a removal followed by an insertion, and a null items list would throw
        // after the clear.
        mMenuItems.clear();
        mMenuItems.addAll(items);
    }
}
