package tacx.unified.training.ui.migration;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Defines what navigation can be performed from the view model.
 */
public interface MockMigrationSetupViewModelNavigation extends BaseNavigation {
    void openMigrationExplainerScreen();

    /**
     * Called when Next is tapped, after the mock settings have been applied.
     */
    void openStartup();
}
