/*
 * Forwards menu navigation requests to a training navigation kept in a NavigationHolder, and keeps
 * an optional page selector in step when a page is opened. Each call fetches the navigation anew
 * and does nothing when the holder returns null, so calls made after the navigation is gone are
 * dropped.
 */
package tacx.unified.training.ui.training.modern.menu;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.ui.training.modern.ModernTrainingNavigation;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.menu.sheet.TrainingMenuPageSelector;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;
import tacx.unified.ui.base.NavigationHolder;

@SuppressWarnings("WeakerAccess")
public class ModernTrainingMenuViewModelNavigationImpl implements ModernTrainingMenuViewModelNavigation {

    private final NavigationHolder<ModernTrainingNavigation> mTrainingNavigation;
    /**
     * Stays null until setMenuViewModel is called, and can be set back to null; openPage then only
     * navigates.
     */
    private TrainingMenuPageSelector mMenuViewModel;

    public ModernTrainingMenuViewModelNavigationImpl(@Nonnull ModernTrainingNavigation trainingNavigation) {
        mTrainingNavigation = new NavigationHolder<>(trainingNavigation);
    }

    @Override
    public void openPage(@Nonnull ModernTrainingViewModel.Page page) {
        // The selector is updated even when no navigation is available, so the selected page still
        // follows the request.
        if (mMenuViewModel != null) {
            mMenuViewModel.updateSelectedPage(page);
        }
        ModernTrainingNavigation trainingNavigation = mTrainingNavigation.getNavigation();
        if (trainingNavigation != null) {
            trainingNavigation.openPage(page);
        }
    }

    @Override
    public void openSettings(@Nonnull TrainingSettingsStyle settingsStyle) {
        ModernTrainingNavigation trainingNavigation = mTrainingNavigation.getNavigation();
        if (trainingNavigation != null) {
            trainingNavigation.openSettings(settingsStyle);
        }
    }

    @Override
    public void openStopConfirmationDialog() {
        ModernTrainingNavigation trainingNavigation = mTrainingNavigation.getNavigation();
        if (trainingNavigation != null) {
            // A stop request is expressed as the STOP_CONFIRMATION dialog; the training itself is
            // not stopped here.
            trainingNavigation.openDialog(ModernTrainingViewModel.Dialog.STOP_CONFIRMATION);
        }
    }

    @Override
    public void setMenuViewModel(@Nullable TrainingMenuPageSelector menuViewModel) {
        mMenuViewModel = menuViewModel;
    }
}
