/*
 * Routes the login screen's navigation. openHomeScreen starts RootActivity, and the
 * skip-confirmation tag builds a ModernDialog. That dialog's SkipDialogNavigation keeps a
 * reference to this object, so confirming the skip dismisses the dialog and then calls back into
 * openHomeScreen here.
 */
package tacx.android.ui.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.AndroidDialogViewModelObservable;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.android.ui.root.RootActivity;
import tacx.unified.training.ui.authentication.login.SkipLoginViewModel;
import tacx.unified.training.ui.migration.pages.GarminLoginViewModelNavigation;

public class LoginNavigation extends BaseTrainingNavigation
        implements GarminLoginViewModelNavigation
{
    /**
     * Key matched in getDialogByTag; any other dialog tag falls through to the base class lookup.
     */
    private static final String SKIP_CONFIRMATION_DIALOG_TAG = "SKIP_CONFIRMATION_DIALOG_TAG";

    @Override
    public void openHomeScreen()
    {
        // NEW_TASK and CLEAR_TASK are set, so the current task is cleared. The Garmin login
        // navigation also sets CLEAR_TASK.
        NavigationOptions options = new NavigationOptions.Builder().flags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .build();

        // The "ROOT" tag is turned into an activity class by getActivityByTag below.
        open("ROOT", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag)
    {
        switch (tag)
        {
            case "ROOT":
                return RootActivity.class;
            default:
                // Any tag other than "ROOT" maps to no activity here.
                return null;
        }
    }

    @Override
    protected DialogFragment getDialogByTag(String tag)
    {
        switch (tag)
        {
            case SKIP_CONFIRMATION_DIALOG_TAG:
                // A fresh navigation and observable are built for each request, and the same pair
                // goes both to the dialog and to the SkipLoginViewModel, so the view model's
                // updates and navigation reach this dialog instance.
                SkipDialogNavigation skipDialogNavigation = new SkipDialogNavigation(this);
                AndroidDialogViewModelObservable observable = new AndroidDialogViewModelObservable();
                return ModernDialog.newInstance(
                        skipDialogNavigation,
                        observable,
                        new SkipLoginViewModel(skipDialogNavigation, observable));
            default:
                return super.getDialogByTag(tag);
        }
    }
}
