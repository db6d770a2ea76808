/*
 * Carries out the workout details screen's navigation requests on Android. Activities and dialogs
 * are opened by string tag through the base navigation, which calls back into getActivityByTag and
 * getDialogByTag to build the target. Data reaches them either as bundle extras or, for the delete
 * dialogs, through fields this class holds until the dialog is built. So setDeleteConfirmCallback
 * and openDeleteDownloadDialog store state that getDialogByTag reads later, and the callback must
 * be set before showDeleteDialog is called.
 */
package tacx.android.ui.workout.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.AndroidDialogViewModelObservable;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.calibration.ModernCalibrationActivity;
import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.android.ui.connection.ConnectionActivity;
import tacx.android.ui.consent.live.LiveTrainingConsentActivity;
import tacx.android.ui.root.RootActivity;
import tacx.android.ui.training.recovery.RecoveryErrorDialog;
import tacx.android.ui.workout.details.course.CourseSelectionActivity;
import tacx.android.ui.workout.details.delete.AndroidDeleteConfirmationNavigation;
import tacx.android.ui.workout.details.download.DownloadVideoDialogFragment;
import tacx.android.ui.workout.details.overview.OnActivityCreatedListener;
import tacx.unified.training.ui.workout.details.WorkoutDetailsNavigation;
import tacx.unified.training.ui.workout.details.course.CourseSelectionNotifier;
import tacx.unified.training.ui.workout.details.delete.DeleteWorkoutConfirmationViewModel;
import tacx.unified.training.ui.workout.details.download.DeleteDownloadedVideoDialogViewModel;

class AndroidWorkoutDetailsNavigation extends BaseTrainingNavigation implements WorkoutDetailsNavigation {

    /**
     * Shared by showDeleteDialog and getDialogByTag, so the tag used to open the dialog matches
     * the case that builds it.
     */
    private static final String DELETE_WORKOUT = "DELETE_WORKOUT";
    private static final String DELETE_DOWNLOAD_TAG = "DELETE_DOWNLOAD";

    /**
     * Stays null until setDeleteConfirmCallback runs; whatever value it holds when the delete
     * dialog is built is handed to that dialog's navigation.
     */
    @Nullable
    private AndroidDeleteConfirmationNavigation.OnConfirmCallback mDeleteConfirmCallback;
    /**
     * Written by openDeleteDownloadDialog just before opening and read when getDialogByTag builds
     * the delete-download dialog; a later call overwrites it.
     */
    @Nullable
    private String mTrainingUUID;



    @Override
    public void close() {
        // With no attached activity, closing does nothing.
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    @Override
    public void openProfile(String subscriptionUrl) {
        openChromeTab(subscriptionUrl);
    }

    @Override
    public void showConnectionScreen() {
        Bundle bundle = ConnectionActivity.createBundle(true);
        NavigationOptions options = new NavigationOptions.Builder().extras(bundle).build();
        open("CONNECTION", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    public void showDeleteDialog() {
        open(DELETE_WORKOUT, AbstractNavigation.Type.DIALOG);
    }

    @Override
    public void showLiveTrainingConsentScreen() {
        open("LIVE_TRAINING_CONSENT", AbstractNavigation.Type.ACTIVITY);
    }

    @Override
    public void showRecoveryError(String message) {
        NavigationOptions.Builder builder = new NavigationOptions.Builder();
        Bundle bundle = new Bundle();
        // The message travels under MESSAGE_KEY in the dialog's extras, since getDialogByTag
        // creates RecoveryErrorDialog with no arguments.
        bundle.putString("MESSAGE_KEY", message);
        builder.extras(bundle);
        open("RECOVERY_ERROR", AbstractNavigation.Type.DIALOG, builder.build());
    }

    @Override
    public void showSubcourseSelectionScreen(String uuid, CourseSelectionNotifier courseSelectionViewModel) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_UUID", uuid);
        // The listener is registered before the activity is opened so that, once
        // CourseSelectionActivity is created, it receives the notifier object directly rather than
        // through extras.
        OnActivityCreatedListener.registerForActivity(CourseSelectionActivity.class, activity.getApplication(),
                (CourseSelectionActivity activity) -> activity.setCourseSelectionNotifier(courseSelectionViewModel));
        // FLAG_ACTIVITY_SINGLE_TOP reuses a CourseSelectionActivity already at the top of the
        // stack instead of starting another.
        NavigationOptions options = new NavigationOptions.Builder()
                .extras(bundle)
                .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .build();
        open("COURSE_LIST", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    public void openDownloadDialog(String trainingUuid) {
        NavigationOptions.Builder builder = new NavigationOptions.Builder();
        Bundle bundle = new Bundle();
        bundle.putString("TRAINING_UUID", trainingUuid);
        builder.extras(bundle);
        open("DOWNLOAD_VIDEO", AbstractNavigation.Type.DIALOG, builder.build());
    }

    @Override
    public void openDeleteDownloadDialog(String trainingUUID) {
        // Stored before open so that getDialogByTag, which receives only the tag, can hand the
        // UUID to the new dialog's view model.
        mTrainingUUID = trainingUUID;
        open(DELETE_DOWNLOAD_TAG, AbstractNavigation.Type.DIALOG);
    }

    @Override
    public void showWarning(String title, String message, Runnable runnable) {
        // The title is not used. The message shows as a short toast only when an activity is
        // attached, while the runnable, if given, runs either way and right away, without waiting
        // for the toast.
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    /*
     * Package-private setters
     */

    void setDeleteConfirmCallback(@NonNull AndroidDeleteConfirmationNavigation.OnConfirmCallback callback) {
        mDeleteConfirmCallback = callback;
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        switch (tag) {
            case "CONNECTION":
                return ConnectionActivity.class;
            case "ROOT":
                return RootActivity.class;
            case "LIVE_TRAINING_CONSENT":
                return LiveTrainingConsentActivity.class;
            case "MODERN_CALIBRATION_ACTIVITY":
                return ModernCalibrationActivity.class;
            case "COURSE_LIST":
                return CourseSelectionActivity.class;
            default:
                return null;
        }
    }

    @Override
    protected DialogFragment getDialogByTag(String tag) {
        // Each delete dialog gets a new navigation, observable and view model every time it is
        // built, with the same navigation and observable instances shared by the ModernDialog and
        // its view model; tags not handled here fall through to the base class.
        switch (tag) {
            case DELETE_WORKOUT:
                AndroidDeleteConfirmationNavigation deleteConfirmNavigation = new AndroidDeleteConfirmationNavigation(mDeleteConfirmCallback);
                AndroidDialogViewModelObservable deleteConfirmDialogObservable = new AndroidDialogViewModelObservable();
                return ModernDialog.newInstance(deleteConfirmNavigation, deleteConfirmDialogObservable,
                        new DeleteWorkoutConfirmationViewModel(deleteConfirmNavigation, deleteConfirmDialogObservable));
            case DELETE_DOWNLOAD_TAG:
                AndroidModernDialogNavigation deleteDownloadNavigation = new AndroidModernDialogNavigation();
                AndroidDialogViewModelObservable deleteDownloadObservable = new AndroidDialogViewModelObservable();
                return ModernDialog.newInstance(deleteDownloadNavigation, deleteDownloadObservable,
                        new DeleteDownloadedVideoDialogViewModel(mTrainingUUID, deleteDownloadNavigation, deleteDownloadObservable));
            case "DOWNLOAD_VIDEO":
                return new DownloadVideoDialogFragment();
            case "RECOVERY_ERROR":
                return new RecoveryErrorDialog();
            default:
                return super.getDialogByTag(tag);
        }
    }
}
