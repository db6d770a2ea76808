/*
 * Navigation the training menu view model uses to open pages, which may be null, and to receive
 * the page selector it registers while constructing; it also carries the primary menu item
 * navigation.
 */
package tacx.unified.training.ui.training.modern.menu;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.menu.items.PrimaryMenuItemListNavigation;
import tacx.unified.training.ui.training.modern.menu.sheet.TrainingMenuPageSelector;

public interface ModernTrainingMenuViewModelNavigation extends PrimaryMenuItemListNavigation {
    void openPage(@Nullable ModernTrainingViewModel.Page page);
    void setMenuViewModel(@Nonnull TrainingMenuPageSelector menuViewModel);
}
