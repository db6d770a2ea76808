package tacx.unified.training.ui.training.recovery;

import java.util.List;

import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

/**
 * Observable interface of recovery view model
 */
public interface RecoveryDialogViewModelObservable extends DialogViewModelObservable {
    /**
     * Called when the list of buttons changes
     */
    void onMenuActionItemViewModelListChanged(List<MenuActionItemViewModel> buttonList);
}
