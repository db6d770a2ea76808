/*
 * Navigation for the Garmin login page, with four routes: restart the task at the root screen,
 * open a migration web page in a Chrome tab, or show one of two blocking dialogs. Dialog tags are
 * private strings. getDialogByTag builds a fresh ModernDialog for each and wires a new dialog
 * navigation and observable into both the dialog and its view model. Activity tags resolve through
 * getActivityByTag, which knows only "ROOT".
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
import tacx.android.ui.migration.dialogs.AndroidGarminMigrationDialogNavigation;
import tacx.android.ui.root.RootActivity;
import tacx.unified.training.ui.migration.dialogs.GarminAccountConnectedDialogViewModel;
import tacx.unified.training.ui.migration.dialogs.GarminLoginUnknownUserDialogViewModel;
import tacx.unified.training.ui.migration.pages.GarminLoginViewModelNavigation;

public class AndroidGarminLoginViewModelNavigation extends BaseTrainingNavigation implements GarminLoginViewModelNavigation {

    /**
     * These are compile-time constant strings, so they can serve as switch case labels in
     * getDialogByTag even though they are instance fields.
     */
    private final String UNKNOWN_USER_DIALOG_TAG = "UNKNOWN_USER_DIALOG_TAG";
    private final String ACCOUNT_ALREADY_CONNECTED_DIALOG_TAG = "ACCOUNT_ALREADY_CONNECTED_DIALOG_TAG";

    @Override
    public void openHomeScreen() {
        NavigationOptions options = new NavigationOptions.Builder().flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).build();
        open("ROOT", AbstractNavigation.Type.ACTIVITY, options);
    }

    /**
     * The Chrome tab is requested first and back() is called right after it, in that order, within
     * one call.
     */
    public void openMigrationWebPage(String webUrl) {
        openChromeTab(webUrl, false, false);
        back();
    }

    public void openUnknownUserDialog() {
        open(UNKNOWN_USER_DIALOG_TAG, AbstractNavigation.Type.DIALOG);
    }

    public void openAlreadyConnectedDialog() {
        open(ACCOUNT_ALREADY_CONNECTED_DIALOG_TAG, AbstractNavigation.Type.DIALOG);
    }

    @SuppressWarnings("SwitchIntDef")
    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        switch (tag) {
            case "ROOT": return RootActivity.class;
        }
        return null;
    }

    @SuppressWarnings("SwitchIntDef")
    @Override
    protected DialogFragment getDialogByTag(String tag) {

        // A new observable and dialog navigation are made on each call and passed to both
        // ModernDialog and the dialog's view model, so the two share one instance of each. Nothing
        // is reused between dialogs or across calls.
        AndroidDialogViewModelObservable dialogViewModelObservable = new AndroidDialogViewModelObservable();
        AndroidGarminMigrationDialogNavigation garminMigrationDialogNavigation = new AndroidGarminMigrationDialogNavigation();

        switch (tag) {
            // Both dialogs are built with the non-cancelable factory and differ only in their view
            // model class.
            case ACCOUNT_ALREADY_CONNECTED_DIALOG_TAG:
                return ModernDialog.newNonCancelableInstance(garminMigrationDialogNavigation, dialogViewModelObservable, new GarminAccountConnectedDialogViewModel(garminMigrationDialogNavigation, dialogViewModelObservable));
            case UNKNOWN_USER_DIALOG_TAG:
                return ModernDialog.newNonCancelableInstance(garminMigrationDialogNavigation, dialogViewModelObservable, new GarminLoginUnknownUserDialogViewModel(garminMigrationDialogNavigation, dialogViewModelObservable));
        }
        // Unknown tags fall through to the base class lookup instead of returning null.
        return super.getDialogByTag(tag);
    }
}
