/*
 * Opens the screens and dialogs that the app-wide root view model asks for, from the
 * FragmentActivity that resumed last. The constructor registers this object for the application's
 * activity lifecycle callbacks. onActivityResumed records each resumed FragmentActivity as the
 * activity that screens open from, and onActivityDestroyed clears it when that same activity goes.
 * Most requests pass a tag to the inherited open, and getActivityByTag and getDialogByTag map
 * those tags to activity classes and dialogs; the upload screen starts its intent directly
 * instead. The consent callback is held from openLoginConsent until the consent dialog is made.
 */
package tacx.android.ui.root;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import tacx.android.TacxApplication;
import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.BaseNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.AndroidDialogViewModelObservable;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.android.ui.consent.login.existing.LoginConsentExistingUserDialog;
import tacx.android.ui.consent.upload.GarminUploadConsentActivity;
import tacx.android.ui.login.pages.AndroidReloginDialogNavigation;
import tacx.android.ui.onboarding.OnboardingActivity;
import tacx.android.ui.training.modern.ModernTrainingActivity;
import tacx.android.ui.training.upload.TrainingActivityUploadActivity;
import tacx.android.ui.workout.details.WorkoutDetailsActivity;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.training.ui.migration.dialogs.ReloginDialogViewModel;
import tacx.unified.training.ui.root.RootViewModelNavigation;

/**
 * The navigation of the app-wide root view model, which lives as long as the application: it opens its screens
 * from the activity in front, which it follows through the application's activity callbacks.
 */
public class AndroidRootViewModelNavigation extends BaseNavigation
        implements RootViewModelNavigation, Application.ActivityLifecycleCallbacks {

    // ===========================================================
    // Constants
    // ===========================================================

    private static final String RELOGIN_DIALOG_TAG = "RELOGIN_DIALOG";

    // ===========================================================
    // Fields
    // ===========================================================

    @Nullable
    private AbstractConsentViewModel.ConsentCallback mConsentCallback;

    // ===========================================================
    // Constructors
    // ===========================================================

    public AndroidRootViewModelNavigation(TacxApplication application) {
        // The registration keeps this object in the application's callback list; until a
        // FragmentActivity resumes, activity holds nothing to open screens from.
        application.registerActivityLifecycleCallbacks(this);
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public void openGarminUploadConsentScreen(@Nullable String workoutId, @Nullable String workoutName) {
        // The consent screen gets only the workout name through its extras, with null as the
        // second argument of getExtras.
        open(GarminUploadConsentActivity.TAG, AbstractNavigation.Type.ACTIVITY, new NavigationOptions.Builder()
                .extras(GarminUploadConsentActivity.getExtras(workoutName, null))
                .build());
    }

    @Override
    public void openUploadActivityScreen(@NonNull String workoutId) {
        // The intent is built from the activity itself, so a request with no resumed activity is
        // dropped rather than failing.
        if (activity != null) {
            activity.startActivity(TrainingActivityUploadActivity.intent(activity, workoutId));
        }
    }

    @Override
    public void openTraining() {
        // A request made while the training screen is already the front activity opens nothing.
        if (!(activity instanceof ModernTrainingActivity)) {
            open(ModernTrainingActivity.TAG, AbstractNavigation.Type.ACTIVITY);
        }
    }

    @Override
    public void openOnboardingScreen() {
        open(OnboardingActivity.TAG, AbstractNavigation.Type.ACTIVITY);
    }

    @Override
    public void closeTraining() {
        // Only the front activity is finished, and only when it is the training screen; if another
        // activity has resumed since, training stays open.
        if (activity instanceof ModernTrainingActivity) {
            activity.finish();
        }
    }

    @Override
    public void openReloginDialog() {
        // The relogin dialog has no class of its own; RELOGIN_DIALOG_TAG is the key that
        // getDialogByTag builds a ModernDialog for.
        open(RELOGIN_DIALOG_TAG, AbstractNavigation.Type.DIALOG);
    }

    @Override
    public void openWorkoutDetails(@NonNull String workoutFilePath, @NonNull String workoutId) {
        // Only the workout id goes into the details screen's extras.
        open(WorkoutDetailsActivity.TAG, AbstractNavigation.Type.ACTIVITY, new NavigationOptions.Builder()
                .extras(WorkoutDetailsActivity.createBundle(workoutId))
                .build());
    }

    @Override
    public void openLoginConsent(@NonNull AbstractConsentViewModel.ConsentCallback consentCallback) {
        // Stored first so that getDialogByTag, which makes the consent dialog for this tag, can
        // hand it this callback; each later call replaces the stored one.
        mConsentCallback = consentCallback;
        open(LoginConsentExistingUserDialog.TAG, AbstractNavigation.Type.DIALOG);
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        // A switch on a String throws NullPointerException for a null tag; any tag without a case,
        // including both dialog tags, maps to null.
        switch (tag) {
            case GarminUploadConsentActivity.TAG:
                return GarminUploadConsentActivity.class;
            case ModernTrainingActivity.TAG:
                return ModernTrainingActivity.class;
            case OnboardingActivity.TAG:
                return OnboardingActivity.class;
            case WorkoutDetailsActivity.TAG:
                return WorkoutDetailsActivity.class;
            default:
                return null;
        }
    }

    @Override
    protected DialogFragment getDialogByTag(String tag) {
        // The view model and the dialog share one navigation and one observable; the
        // non-cancelable instance ignores back presses and outside touches, so the dialog closes
        // only through its buttons.
        if (RELOGIN_DIALOG_TAG.equals(tag)) {
            final AndroidReloginDialogNavigation navigation = new AndroidReloginDialogNavigation();
            final AndroidDialogViewModelObservable observable = new AndroidDialogViewModelObservable();
            return ModernDialog.newNonCancelableInstance(navigation, observable,
                    new ReloginDialogViewModel(navigation, observable));
        }
        if (LoginConsentExistingUserDialog.TAG.equals(tag)) {
            // The callback is the one stored by the last openLoginConsent, and null if that method
            // has not been called.
            final LoginConsentExistingUserDialog dialog = new LoginConsentExistingUserDialog();
            dialog.setConsentCallback(mConsentCallback);
            return dialog;
        }
        return null;
    }

    // Activity callbacks: the activity in front is the one screens are opened from.

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Only FragmentActivity instances are tracked; resuming any other Activity leaves the
        // previous one as the activity screens open from.
        if (activity instanceof FragmentActivity) {
            setActivity((FragmentActivity) activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // this.activity is the field, since the parameter shadows it; destroying an activity that
        // a newer resumed one has already replaced leaves the newer one in place.
        if (activity == this.activity) {
            setActivity(null);
        }
    }
}
