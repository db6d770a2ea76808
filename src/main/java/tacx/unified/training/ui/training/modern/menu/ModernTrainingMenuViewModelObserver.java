package tacx.unified.training.ui.training.modern.menu;

import java.util.List;

import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate;
import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Observer of the training menu. The pause and resume callbacks each carry the menu items to show;
 * the status callback pairs the menu state with the traffic-light overlay status.
 */
public interface ModernTrainingMenuViewModelObserver extends BaseViewModelObservable {
    /**
     * Notifies the observer when the training is paused.
     *
     * @param items The menu items.
     */
    void onTrainingPaused(List<MenuActionItemViewModel> items);

    /**
     * Notifies the observer when the training is resumed.
     *
     * @param items The menu items.
     */
    void onTrainingResumed(List<MenuActionItemViewModel> items);

    /**
     * Notifies the observer when the menu status changes.
     *
     * @param menuStatus The new menu status.
     * @param status The traffic-light status.
     */
    void onTrainingMenuStatusChanged(TrainingMenuStatus menuStatus, ModernTrainingOverlayStatusDelegate.OverlayStatus status);

}
