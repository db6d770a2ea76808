/*
 * A menu action item of type PAGE for a page-switch button. It takes its resources from the global
 * resource manager and stores the page it opens, which getPage returns.
 */
package tacx.unified.training.ui.training.modern.menu.items;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.common.MenuItemType;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;

/**
 * ViewModel for a navigation page in menu button.
 */
public class PageMenuItemViewModel extends MenuActionItemViewModel {

    private final ModernTrainingViewModel.Page mPage;

    PageMenuItemViewModel(@Nonnull final ActionItemViewModel.Action action,
                          @Nonnull final ModernTrainingViewModel.Page page,
                          @Nonnull final Runnable actionHandler) {
        super(action, MenuItemType.PAGE, InstanceManager.resourceManager(), actionHandler);
        mPage = page;
    }

    @Nonnull
    public ModernTrainingViewModel.Page getPage() {
        return mPage;
    }

}
