/*
 * Routes the training upload view model's navigation requests to Android screens: closing finishes
 * the attached activity, the details path opens ActivityDetailsActivity by tag and then finishes,
 * and the FTP results path builds a ModernDialog and opens it as a dialog by tag. The tag lookups
 * override the BaseNavigation ones so these two tags resolve here and every other tag falls
 * through to super.
 */
package tacx.android.ui.training.upload;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.BaseNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.activity.moderndetails.ActivityDetailsActivity;
import tacx.android.ui.base.AndroidDialogViewModelObservable;
import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.unified.training.ui.training.ftp.FtpResultsViewModel;
import tacx.unified.training.ui.training.upload.TrainingUploadViewModelNavigation;

public class AndroidTrainingUploadNavigation extends BaseNavigation implements TrainingUploadViewModelNavigation {

    private static final String FTP_RESULTS_DIALOG_TAG = "FTP_RESULTS";
    private ModernDialog mFtpDialog;

    @Override
    public void close() {
        // With no activity attached there is nothing to finish, so closing does nothing.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void closeAndShowActivityDetailsScreen(@NonNull String reference) {
        if (activity == null) {
            return;
        }
        Bundle bundle = ActivityDetailsActivity.getBundle(reference,true);
        NavigationOptions options = new NavigationOptions.Builder()
                .extras(bundle)
                .build();
        // The tag must match the case in getActivityByTag; opening comes before finish so the
        // details screen is started from the still-attached activity.
        open("ACTIVITY_DETAILS", AbstractNavigation.Type.ACTIVITY, options);
        activity.finish();
    }

    @Override
    public void showFtpResultsScreen(double oldFtpValue, double newFtpValue, @Nullable String activityUuid, @NonNull FtpResultsViewModel.Callback callback) {
        AndroidModernDialogNavigation navigation = new AndroidModernDialogNavigation();
        AndroidDialogViewModelObservable observable = new AndroidDialogViewModelObservable();
        FtpResultsViewModel viewModel = new FtpResultsViewModel(navigation, observable, oldFtpValue, newFtpValue, activityUuid, callback);

        // The dialog gets its own navigation and observable, shared with its view model;
        // mFtpDialog holds it only across the open call, where getDialogByTag hands it out, and is
        // cleared afterwards so later lookups of this tag return null.
        mFtpDialog = ModernDialog.newInstance(navigation, observable, viewModel);
        open(FTP_RESULTS_DIALOG_TAG, AbstractNavigation.Type.DIALOG);
        mFtpDialog = null;
    }

    @Nullable
    @Override
    protected Class<? extends Activity> getActivityByTag(@NonNull String screenTag) {
        switch (screenTag) {
            case "ACTIVITY_DETAILS":
                return ActivityDetailsActivity.class;
            default:
                return super.getActivityByTag(screenTag);
        }
    }

    @Nullable
    @Override
    protected DialogFragment getDialogByTag(@NonNull String screenTag) {
        switch (screenTag) {
            case FTP_RESULTS_DIALOG_TAG:
                // Return the current open FTP Dialog
                return mFtpDialog;
            default:
                return super.getDialogByTag(screenTag);
        }
    }
}
