/*
 * Adapts the page navigation to the menu-item navigation used by the primary pause menu. Settings
 * requests and stop requests are forwarded to the current page navigation when one is available.
 */
package tacx.unified.training.ui.training.modern.pause;

import tacx.unified.training.ui.training.modern.ModernTrainingPageNavigation;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.menu.items.PrimaryMenuItemListNavigation;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;
import tacx.unified.ui.base.NavigationHolder;

class ModernTrainingPauseMenuNavigation implements PrimaryMenuItemListNavigation {
    private final NavigationHolder<ModernTrainingPageNavigation> mPageNavigationHolder;

    ModernTrainingPauseMenuNavigation(ModernTrainingPageNavigation navigation) {
        // The navigation is reached through a NavigationHolder, and getNavigation may yield null,
        // as the checks below show.
        mPageNavigationHolder = new NavigationHolder<>(navigation);
    }

    @Override
    public void openSettings(TrainingSettingsStyle settingsStyle) {
        ModernTrainingPageNavigation navigation = mPageNavigationHolder.getNavigation();
        // When no navigation is available, the request is dropped silently and no error is raised.
        if (navigation != null) {
            navigation.openSettings(settingsStyle);
        }
    }

    @Override
    public void openStopConfirmationDialog() {
        ModernTrainingPageNavigation navigation = mPageNavigationHolder.getNavigation();
        if (navigation != null) {
            // A stop request only opens the stop-confirmation dialog. Stopping itself is left to
            // that dialog's flow.
            navigation.openDialog(ModernTrainingViewModel.Dialog.STOP_CONFIRMATION);
        }
    }
}
