/*
 * Navigation for the registration screen. Going to login finishes the activity, going home opens
 * the root activity on a cleared task, and consent is shown as a dialog. If showing that dialog
 * throws IllegalStateException, the callback is kept, and the dialog is tried again the next time
 * a non-null activity is set.
 */
package tacx.android.ui.authentication.register;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.consent.login.newuser.LoginConsentNewUserDialog;
import tacx.android.ui.root.RootActivity;
import tacx.unified.training.ui.authentication.register.RegisterViewModelNavigation;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;

class RegisterNavigation extends BaseTrainingNavigation
implements RegisterViewModelNavigation {

    /**
     * The pending flag and callback are set together when showing the consent dialog fails, and
     * cleared together after a retry.
     */
    private boolean mPendingConsentDialog = false;
    private AbstractConsentViewModel.ConsentCallback mPendingConsentDialogCallback;

    public RegisterNavigation(final int containerResId) {
        super(containerResId);
    }

    @Override public void openLoginScreen() {
        // Skipped when no activity is attached or it is already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override public void openHomeScreen() {
        // NEW_TASK together with CLEAR_TASK removes the existing back stack, so going back from
        // the root screen does not return to registration.
        final NavigationOptions options =
            new NavigationOptions.Builder().flags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .build();
        open("ROOT", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override public void openConsent(@NonNull final AbstractConsentViewModel.ConsentCallback callback) {
        if (activity == null) {
            return;
        }

        final LoginConsentNewUserDialog dialog = new LoginConsentNewUserDialog();
        dialog.setConsentCallback(callback);
        try {
            // A FragmentManager throws IllegalStateException when a dialog is shown after the
            // activity's state was saved; the callback is then kept for setActivity.
            dialog.show(activity.getSupportFragmentManager(), LoginConsentNewUserDialog.TAG);
        } catch (IllegalStateException exception) {
            mPendingConsentDialog = true;
            mPendingConsentDialogCallback = callback;
        }
    }

    @Override public void setActivity(@Nullable final FragmentActivity activity) {
        super.setActivity(activity);

        // The base class stores the activity first, so the retried openConsent sees the new one;
        // the retry runs only when both the callback and the activity are non-null.
        if (mPendingConsentDialog) {
            final AbstractConsentViewModel.ConsentCallback callback = mPendingConsentDialogCallback;

            if (callback != null && activity != null) {
                openConsent(callback);
                mPendingConsentDialog = false;
                mPendingConsentDialogCallback = null;
            }
        }
    }

    /**
     * Only the "ROOT" tag maps to an activity class; any other tag returns null.
     */
    @Override protected Class<? extends Activity> getActivityByTag(@NonNull final String tag) {
        switch (tag) {
            case "ROOT":
                return RootActivity.class;
        }

        return null;
    }
}
