package tacx.unified.training.ui.migration.dialogs;

import tacx.unified.ui.base.BaseDialogNavigation;

/**
 * Callbacks the migration dialogs call: return to funnel selection, or open support for a given
 * target.
 */
public interface GarminMigrationDialogNavigation extends BaseDialogNavigation {

    void openFunnelSelection();

    void openSupport(String supportTarget);

}
