/*
 * Turns login view-model navigation requests into screens. Activities and dialogs are opened by
 * string tags, and the inherited open resolves those tags through the getActivityByTag and
 * getDialogByTag overrides here. The consent dialog is shown directly. If showing it throws, the
 * callback is stored and the dialog is retried the next time an activity is attached. A reference
 * to the login activity is kept so that opening the home screen can finish it after a delay.
 */
package tacx.android.ui.authentication.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.authentication.register.RegisterActivity;
import tacx.android.ui.base.AndroidDialogViewModelObservable;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.android.ui.consent.login.newuser.LoginConsentNewUserDialog;
import tacx.android.ui.migration.dialogs.AndroidGarminMigrationDialogNavigation;
import tacx.android.ui.migration.pages.GarminLoginExplainerActivity;
import tacx.android.ui.root.RootActivity;
import tacx.unified.training.ui.authentication.login.LoginViewModelNavigation;
import tacx.unified.training.ui.authentication.login.SkipLoginViewModel;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.training.ui.migration.dialogs.AccountAlreadyMigratedDialogViewModel;
import tacx.unified.training.ui.migration.dialogs.RegistrationsBlockedDialogViewModel;
import tacx.unified.training.ui.migration.dialogs.TacxAccountConnectedDialogViewModel;

class LoginNavigation extends BaseTrainingNavigation implements LoginViewModelNavigation {

    private static final String ACCOUNT_ALREADY_MIGRATED_DIALOG_TAG = "ACCOUNT_ALREADY_MIGRATED_DIALOG_TAG";
    private static final String REGISTRATIONS_BLOCKED_DIALOG_TAG = "NEW_REGISTRATIONS_BLOCKED_DIALOG_TAG";
    private static final String TACX_ACCOUNT_LINKED_DIALOG_TAG = "TACX_ACCOUNT_LINKED_DIALOG_TAG";
    private static final String SKIP_CONFIRMATION_DIALOG_TAG = "SKIP_CONFIRMATION_DIALOG_TAG";

    /**
     * Set together with the callback when showing consent fails, and cleared together before the
     * retry.
     */
    private boolean mPendingConsentDialog = false;
    /**
     * Only updated when the attached activity is a LoginActivity. Attaching any other activity
     * leaves the old reference in place.
     */
    private LoginActivity mLoginActivity;
    private AbstractConsentViewModel.ConsentCallback mPendingConsentDialogCallback;

    @Override
    public void openSkipConfirmationDialog() {
        open(SKIP_CONFIRMATION_DIALOG_TAG, AbstractNavigation.Type.DIALOG);
    }

    @Override
    public void openRegistration() {
        open("REGISTER", AbstractNavigation.Type.ACTIVITY);
    }

    @Override
    public void openHomeScreen() {
        // The home screen starts with NEW_TASK, and the login activity is finished 1000 ms later
        // unless it is already finishing.
        final NavigationOptions navigationOptions = new NavigationOptions.Builder().flags(Intent.FLAG_ACTIVITY_NEW_TASK).build();

        open("ROOT", AbstractNavigation.Type.ACTIVITY, navigationOptions);

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Finish the login activity with a delay
            if (mLoginActivity != null && !mLoginActivity.isFinishing()) {
                mLoginActivity.finish();
            }
        }, 1000);
    }

    @Override
    public void openForgotPassword(String forgotPasswordUrl) {
        // The URL from the view model is passed straight to the inherited custom-tab opener.
        openChromeTab(forgotPasswordUrl, false, false);
    }

    @Override
    public void openAppleSignin(String authUrl) {
    }

    @Override
    public void openAccountAlreadyMigratedDialog() {
        open(ACCOUNT_ALREADY_MIGRATED_DIALOG_TAG, AbstractNavigation.Type.DIALOG);
    }

    @Override
    public void openGarminLoginExplainer() {
        final NavigationOptions options = new NavigationOptions.Builder()
            .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .extras(GarminLoginExplainerActivity.createBundle(true))
            .build();
        open("GARMIN_LOGIN_EXPLAINER_ACTIVITY", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    public void openConsent(AbstractConsentViewModel.ConsentCallback consentCallback) {
        // With no activity attached, the request is dropped and not queued.
        if (activity == null) {
            return;
        }

        LoginConsentNewUserDialog dialog = new LoginConsentNewUserDialog();
        dialog.setConsentCallback(consentCallback);
        try {
            // The fragment manager throws IllegalStateException when asked to show the dialog
            // after the activity's state has been saved. That case lands in the catch block.
            dialog.show(activity.getSupportFragmentManager(), LoginConsentNewUserDialog.TAG);
        } catch (IllegalStateException ignore) {
            // Retried once the next activity is set
            mPendingConsentDialog = true;
            mPendingConsentDialogCallback = consentCallback;
        }
    }

    @Override
    public void openTacxAccountConnectedDialog() {
        open(TACX_ACCOUNT_LINKED_DIALOG_TAG, AbstractNavigation.Type.DIALOG);
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        // Tags here must match the strings passed to open. An unknown tag gives null.
        switch (tag) {
            case "ROOT":
                return RootActivity.class;
            case "REGISTER":
                return RegisterActivity.class;
            case "GARMIN_LOGIN_EXPLAINER_ACTIVITY":
                return GarminLoginExplainerActivity.class;
            default:
                return null;
        }
    }

    @Override
    protected DialogFragment getDialogByTag(String tag) {
        // This pair is created on every call, even for tags that never use it. The three migration
        // dialogs each receive the same pair that their view model receives.
        final AndroidDialogViewModelObservable alreadyMigratedObservable = new AndroidDialogViewModelObservable();
        final AndroidGarminMigrationDialogNavigation alreadyMigratedNavigation = new AndroidGarminMigrationDialogNavigation();

        switch (tag) {
            case ACCOUNT_ALREADY_MIGRATED_DIALOG_TAG:
                // The already-migrated and account-linked dialogs use the non-cancelable factory.
                // The registrations-blocked and skip dialogs use plain newInstance.
                return ModernDialog.newNonCancelableInstance(
                    alreadyMigratedNavigation,
                    alreadyMigratedObservable,
                    new AccountAlreadyMigratedDialogViewModel(alreadyMigratedNavigation, alreadyMigratedObservable));

            case TACX_ACCOUNT_LINKED_DIALOG_TAG:
                return ModernDialog.newNonCancelableInstance(
                    alreadyMigratedNavigation,
                    alreadyMigratedObservable,
                    new TacxAccountConnectedDialogViewModel(alreadyMigratedNavigation, alreadyMigratedObservable));

            case REGISTRATIONS_BLOCKED_DIALOG_TAG:
                return ModernDialog.newInstance(
                    alreadyMigratedNavigation,
                    alreadyMigratedObservable,
                    new RegistrationsBlockedDialogViewModel(alreadyMigratedNavigation, alreadyMigratedObservable));

            case SKIP_CONFIRMATION_DIALOG_TAG:
                // The skip dialog's navigation is given this instance, while its observable is
                // separate from the migration pair.
                SkipDialogNavigation skipDialogNav = new SkipDialogNavigation(this);
                AndroidDialogViewModelObservable skipDialogObs = new AndroidDialogViewModelObservable();
                return ModernDialog.newInstance(skipDialogNav, skipDialogObs,
                    new SkipLoginViewModel(skipDialogNav, skipDialogObs));

            default:
                // Tags not handled here are passed to the base navigation.
                return super.getDialogByTag(tag);
        }
    }

    @Override
    public void openRegistrationsBlockedDialog() {
        open(REGISTRATIONS_BLOCKED_DIALOG_TAG, AbstractNavigation.Type.DIALOG);
    }

    @Override
    public void setActivity(FragmentActivity activity) {

        // The base is updated first, so the retried openConsent sees the new activity and does not
        // return early.
        super.setActivity(activity);

        if (mPendingConsentDialog && mPendingConsentDialogCallback != null && activity != null) {
            // The pending state is cleared before the retry. A retry that fails again therefore
            // sets it afresh instead of leaving old values.
            AbstractConsentViewModel.ConsentCallback pendingCallback = mPendingConsentDialogCallback;
            mPendingConsentDialog = false;
            mPendingConsentDialogCallback = null;
            openConsent(pendingCallback);
        }

        if (activity instanceof LoginActivity) {
            mLoginActivity = (LoginActivity) activity;
        }
    }

    @Override
    public void close() {
        // nothing to do on Android
    }

}
