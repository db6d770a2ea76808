/*
 * Screen for the training feature view model. One AndroidFeatureObservable is shared between the
 * view model and the retained holder, and the toolbar's navigation click closes the activity.
 */
package tacx.android.ui.feature;

import android.os.Bundle;

import tacx.android.R;
import tacx.android.databinding.FeatureActivityBinding;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.feature.TrainingFeatureViewModel;

public class FeatureActivity extends BaseViewModelActivity<FeatureActivityBinding, TrainingFeatureViewModel> {

	public static final String TAG = "FEATURE_SWITCH";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getBinding().setNavigationOnClickListener(view -> finish());
	}

	@Override
	public RetainedViewModel<TrainingFeatureViewModel> createRetainedViewModel() {

		// The view model and the retained holder get this same observable instance, so both refer
		// to one object.
		AndroidFeatureObservable observable = new AndroidFeatureObservable();

		TrainingFeatureViewModel viewModel = new TrainingFeatureViewModel(observable);

		RetainedViewModel<TrainingFeatureViewModel> retainedViewModel = new RetainedViewModel<>();
		retainedViewModel.setObservable(observable);
		retainedViewModel.setViewModel(viewModel);

		return retainedViewModel;
	}

	@Override
	public int getLayoutId() {
		return R.layout.feature_activity;
	}

	@Override
	public int getViewModelId() {
		return 56;
	}
}
