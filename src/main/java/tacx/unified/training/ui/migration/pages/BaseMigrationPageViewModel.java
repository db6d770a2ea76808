/*
 * Shared base for migration page view models. It holds the navigation in a NavigationHolder along
 * with the migration and resource managers, and exposes the navigation through HasNavigation.
 */
package tacx.unified.training.ui.migration.pages;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.migration.manager.GarminMigrationManager;
import tacx.unified.ui.base.BaseNavigation;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ViewModel;

/**
 * A base class for view models for the Garmin migration process.
 */
public abstract class BaseMigrationPageViewModel<N extends BaseNavigation> extends ViewModel implements HasNavigation<N> {

    /**
     * Package-private so subclasses in this package read these directly, as
     * ExistingUserGarminLoginExplainerViewModel does with mResourceManager.
     */
    final NavigationHolder<N> mNavigationHolder;
    final GarminMigrationManager mMigrationManager;
    final ResourceManager mResourceManager;

    public BaseMigrationPageViewModel(N navigation, GarminMigrationManager migrationManager, ResourceManager resourceManager) {
        mNavigationHolder = new NavigationHolder<>(navigation);
        mMigrationManager = migrationManager;
        mResourceManager = resourceManager;
    }

    @Override
    public N getNavigation() {
        return mNavigationHolder.getNavigation();
    }
}
