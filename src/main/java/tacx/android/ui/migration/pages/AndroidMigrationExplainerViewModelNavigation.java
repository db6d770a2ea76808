/*
 * Navigation for the migration explainer page. It has plain forward routes to funnel selection and
 * the Garmin login explainer, task-clearing routes to the mock migration setup and root screens, a
 * Chrome tab for links, and a skip confirmation dialog. String tags passed to open must match a
 * case in getActivityByTag or getDialogByTag, and both lookups return null for anything else.
 */
package tacx.android.ui.migration.pages;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.AndroidDialogViewModelObservable;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.android.ui.migration.MockMigrationSetupActivity;
import tacx.android.ui.root.RootActivity;
import tacx.unified.training.ui.authentication.login.SkipLoginViewModel;
import tacx.unified.training.ui.migration.pages.MigrationExplainerViewModelNavigation;

public class AndroidMigrationExplainerViewModelNavigation extends BaseTrainingNavigation implements MigrationExplainerViewModelNavigation {

    private static final String SKIP_CONFIRMATION_DIALOG_TAG = "SKIP_CONFIRMATION_DIALOG_TAG";

    @Override
    public void openFunnelSelection() {
        // No flags are set here, so the explainer stays on the back stack beneath funnel
        // selection.
        open(FunnelSelectionActivity.TAG, AbstractNavigation.Type.ACTIVITY);
    }

    @Override
    public void openGarminLoginExplainer() {
        open(GarminLoginExplainerActivity.TAG, AbstractNavigation.Type.ACTIVITY);
    }

    @Override
    public void openSkipConfirmationDialog() {
        open(SKIP_CONFIRMATION_DIALOG_TAG, AbstractNavigation.Type.DIALOG);
    }

    @Override
    public void openMockMigrationSetupScreen() {
        // NEW_TASK with CLEAR_TASK empties the current task first, leaving the mock setup screen
        // as its root with nothing behind it.
        NavigationOptions options = new NavigationOptions.Builder().flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).build();
        open("MOCK_MIGRATION_SETUP_ACTIVITY", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    public void openLink(String uri) {
        // Only one flag is given here, unlike the three-argument call in
        // AndroidGarminLoginViewModelNavigation.openMigrationWebPage.
        openChromeTab(uri, true);
    }

    @Override
    public void openHomeScreen() {
        NavigationOptions options = new NavigationOptions.Builder().flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).build();
        // The literal "ROOT" must stay identical to the case label in getActivityByTag.
        open("ROOT", AbstractNavigation.Type.ACTIVITY, options);
    }

    @SuppressWarnings("SwitchIntDef")
    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        switch (tag) {
            case FunnelSelectionActivity.TAG:
                return FunnelSelectionActivity.class;
            case GarminLoginExplainerActivity.TAG:
                return GarminLoginExplainerActivity.class;
            case "MOCK_MIGRATION_SETUP_ACTIVITY":
                return MockMigrationSetupActivity.class;
            case "ROOT":
                return RootActivity.class;
        }
        return null;
    }

    @SuppressWarnings("SwitchIntDef")
    @Override
    protected DialogFragment getDialogByTag(String tag) {
        switch (tag) {
            case SKIP_CONFIRMATION_DIALOG_TAG:
                // The skip dialog gets its own navigation and observable, both shared with
                // SkipLoginViewModel. Unlike the Garmin login dialogs, it is built with
                // newInstance rather than the non-cancelable factory.
                MigrationSkipDialogNavigation migrationSkipDialogNavigation = new MigrationSkipDialogNavigation();
                AndroidDialogViewModelObservable androidDialogViewModelObservable = new AndroidDialogViewModelObservable();
                return ModernDialog.newInstance(migrationSkipDialogNavigation, androidDialogViewModelObservable, new SkipLoginViewModel(migrationSkipDialogNavigation, androidDialogViewModelObservable));
        }
        // Unlike AndroidGarminLoginViewModelNavigation, unknown dialog tags return null here
        // instead of deferring to the base class.
        return null;
    }
}
