package tacx.unified.training.ui.training.modern.menu.items;

import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;
import tacx.unified.ui.base.BaseNavigation;

/**
 * Navigation for the primary menu buttons; the stop button opens a confirmation instead of
 * stopping.
 */
public interface PrimaryMenuItemListNavigation extends BaseNavigation {

    /**
     * Opens the stop confirmation dialog.
     */
    void openStopConfirmationDialog();

    /**
     * Opens the settings page.
     */
    void openSettings(final TrainingSettingsStyle style);

}
