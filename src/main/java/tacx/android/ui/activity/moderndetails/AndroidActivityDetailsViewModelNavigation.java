/*
 * Handles navigation from the activity details screen on Android: closing the hosting activity,
 * opening a delete confirmation dialog, starting a workout details activity and showing a trainer
 * firmware toast dialog. Screens are requested by string tag through the inherited open calls, and
 * the tag lookups below map each tag to an activity class or a freshly built dialog. The delete
 * flow shares state between two calls: openDeleteConfirmationDialog stores the interactor, and
 * getDialogByTag consumes it when it builds the dialog.
 */
package tacx.android.ui.activity.moderndetails;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.AndroidDialogViewModelObservable;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.android.ui.workout.details.WorkoutDetailsActivity;
import tacx.unified.training.notifications.updatetrainerfirmware.UpdateTrainerFirmwareDialog;
import tacx.unified.training.ui.activity.moderndetails.ActivityDetailsViewModelNavigation;
import tacx.unified.training.ui.activity.moderndetails.header.DeleteConfirmationDialogViewModel;
import tacx.unified.training.ui.entity.interactor.EntityActionInteractor;

/**
 * Activity details navigation for Android.
 */

class AndroidActivityDetailsViewModelNavigation extends BaseTrainingNavigation
        implements ActivityDetailsViewModelNavigation {

    private static final String DELETE_CONFIRMATION_DIALOG_TAG = "DELETE_CONFIRMATION_DIALOG_TAG";

    /**
     * Set by openDeleteConfirmationDialog and cleared by getDialogByTag once the delete dialog's
     * view model has taken it.
     */
    private EntityActionInteractor mEntityActionInteractor;

    @Override
    public void close() {
        // With no activity attached, close does nothing.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void openDeleteConfirmationDialog(EntityActionInteractor entityActionInteractor) {
        // Stored before open so that the dialog built for this tag can hand it to its view model.
        mEntityActionInteractor = entityActionInteractor;
        open(DELETE_CONFIRMATION_DIALOG_TAG, AbstractNavigation.Type.DIALOG);
    }

    @Override
    public void startTraining(String fullCourseUuid, String courseUuid) {
        Bundle extras = WorkoutDetailsActivity.createBundle(fullCourseUuid, courseUuid, false);
        NavigationOptions navigationOptions = new NavigationOptions.Builder().extras(extras).build();
        open("WORKOUT_DETAILS", AbstractNavigation.Type.ACTIVITY, navigationOptions);
    }

    @Override
    public void showTrainerFirmwareDialog() {
        super.showToastDialog(new UpdateTrainerFirmwareDialog());
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        switch (tag) {
            // Must match the tag literal used in startTraining.
            case "WORKOUT_DETAILS":
                return WorkoutDetailsActivity.class;
            default:
                // Any other tag has no activity class and yields null.
                return null;
        }
    }

    @Override
    protected DialogFragment getDialogByTag(String tag) {
        switch (tag) {
            case DELETE_CONFIRMATION_DIALOG_TAG:
                AndroidModernDialogNavigation modernDialogNavigation = new AndroidModernDialogNavigation();
                AndroidDialogViewModelObservable modernDialogViewModelObservable = new AndroidDialogViewModelObservable();
                DeleteConfirmationDialogViewModel modernDialogViewModel =
                        new DeleteConfirmationDialogViewModel(mEntityActionInteractor, modernDialogNavigation, modernDialogViewModelObservable);
                // Cleared once handed over, so a later build of this dialog without a fresh
                // openDeleteConfirmationDialog call gets null rather than the previous interactor.
                mEntityActionInteractor = null;
                return ModernDialog.newInstance(modernDialogNavigation, modernDialogViewModelObservable, modernDialogViewModel);
            default:
                return super.getDialogByTag(tag);
        }
    }
}
