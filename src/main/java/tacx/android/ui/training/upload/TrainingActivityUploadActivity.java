/*
 * Shows upload progress for one recorded training: intent() builds the launch intent with a
 * reference, and createRetainedViewModel wires a TrainingUploadViewModel for that reference to the
 * Android navigation and observable, which the retained holder keeps. The toolbar up arrow is
 * handed to the view model rather than finishing directly.
 */
package tacx.android.ui.training.upload;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import tacx.android.R;
import tacx.android.databinding.TrainingUploadActivityBinding;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.training.upload.TrainingUploadViewModel;

public class TrainingActivityUploadActivity extends BaseViewModelActivity<TrainingUploadActivityBinding, TrainingUploadViewModel> {

    public static final String TAG = "ACTIVITY_UPLOAD";

    private static final String KEY_REFERENCE = "KEY_REFERENCE";

    @NonNull
    public static Intent intent(@NonNull Context context, @NonNull String reference) {
        Intent intent = new Intent(context, TrainingActivityUploadActivity.class);
        intent.putExtra(KEY_REFERENCE, reference);
        return intent;
    }

    @Override
    public RetainedViewModel<TrainingUploadViewModel> createRetainedViewModel() {
        RetainedViewModel<TrainingUploadViewModel> retainedViewModel = new RetainedViewModel<>();
        Intent intent = getIntent();

        // Without an intent the activity finishes and an empty retained holder is returned, with
        // no navigation, observable or view model set.
        if (intent == null) {
            finish();
        } else {
            AndroidTrainingUploadNavigation navigation = new AndroidTrainingUploadNavigation();
            AndroidTrainingUploadObservable observable = new AndroidTrainingUploadObservable();
            // getStringExtra returns null when the intent lacks KEY_REFERENCE, so the reference is
            // only present when launched through intent().
            String reference = intent.getStringExtra(KEY_REFERENCE);
            TrainingUploadViewModel viewModel = new TrainingUploadViewModel(navigation, observable, reference);

            retainedViewModel.setNavigation(navigation);
            retainedViewModel.setObservable(observable);
            retainedViewModel.setViewModel(viewModel);
        }

        return retainedViewModel;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The view model decides how to close; returning true consumes the event so super
            // never sees it.
            getRetainedViewModel().getViewModel().onCloseTap();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.training_upload_activity;
    }

    @Override
    public int getViewModelId() {
        // Data binding variable id of the view model
        return 130;
    }
}
