/*
 * Appends the page-switch buttons for the current training, as reported by the app state manager.
 * A free training gets none. A VIDEO training gets a video button, and a GPS-based type gets a GPS
 * button. A dashboard button follows whenever the target is non-empty. Each button's handler calls
 * openPage on the menu navigation with its page.
 */
package tacx.unified.training.ui.training.modern.menu.items;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.base.TrainingType;
import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.appstate.TrainingAppState;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.menu.ModernTrainingMenuViewModelNavigation;

public class PageMenuItemListFactory implements MenuItemListFactory {

    private final TrainingAppStateManager mTrainingAppStateManager;
    private final ModernTrainingMenuViewModelNavigation mMenuViewModelNavigation;

    public PageMenuItemListFactory(@Nonnull final ModernTrainingMenuViewModelNavigation menuViewModelNavigation,
                                   @Nonnull final TrainingAppStateManager trainingAppStateManager) {
        mMenuViewModelNavigation = menuViewModelNavigation;
        mTrainingAppStateManager = trainingAppStateManager;
    }

    private boolean isDoingFreeTraining() {
        return mTrainingAppStateManager.currentAppState() == TrainingAppState.FREE_TRAINING;
    }

    @Override
    public <I extends MenuItemViewModel> void fill(@Nonnull final List<I> target) {
        // This returns before the training type is read, so a free training never gets a dashboard
        // button.
        if (isDoingFreeTraining()) {
            /* There are no page buttons in a free training. */
            return;
        }
        final TrainingType trainingType = mTrainingAppStateManager.currentUsedTrainingType();
        if (trainingType == TrainingType.VIDEO) {
            target.add((I) new PageMenuItemViewModel(ActionItemViewModel.Action.VIDEO,
                    ModernTrainingViewModel.Page.VIDEO,
                    new PageActionHandler(mMenuViewModelNavigation, ModernTrainingViewModel.Page.VIDEO)));
        }
        // This is checked independently of the VIDEO test, so a type that matches both gets both
        // buttons.
        if (trainingType.isGpsBased()) {
            target.add((I) new PageMenuItemViewModel(ActionItemViewModel.Action.GPS,
                    ModernTrainingViewModel.Page.GPS,
                    new PageActionHandler(mMenuViewModelNavigation, ModernTrainingViewModel.Page.GPS)));
        }
        // This counts the whole target, including items the caller added before this fill. For
        // example, a type that is neither video nor GPS-based, with an empty target, ends up with
        // no page buttons at all.
        if (target.size() > 0) {
            target.add((I) new PageMenuItemViewModel(ActionItemViewModel.Action.DASHBOARD,
                    ModernTrainingViewModel.Page.DASHBOARD,
                    new PageActionHandler(mMenuViewModelNavigation, ModernTrainingViewModel.Page.DASHBOARD)));
        }
    }

    /**
     * Holds one page and forwards it to openPage when the button runs. Through the navigation
     * implementation, that also updates the page selector.
     */
    private static class PageActionHandler implements Runnable {
        private final ModernTrainingMenuViewModelNavigation mMenuViewModelNavigation;
        private final ModernTrainingViewModel.Page mPage;

        PageActionHandler(@Nonnull ModernTrainingMenuViewModelNavigation menuViewModelNavigation,
                          @Nonnull ModernTrainingViewModel.Page page) {
            mMenuViewModelNavigation = menuViewModelNavigation;
            mPage = page;
        }

        @Override
        public void run() {
            mMenuViewModelNavigation.openPage(mPage);
        }
    }
}
