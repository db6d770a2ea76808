/*
 * Settings screen for choosing a peripheral's crank type and crank position.
 * createRetainedViewModel reads the peripheral UUID from the intent and builds the crank setting
 * view model with its navigation and observable. It then attaches Android observers to the view
 * model's two child pickers. onCreate connects the type list adapter and the position picker
 * listener to those child view models. The back key goes to the view model whenever one exists.
 */
package tacx.android.ui.settings.trainer.crank;

import android.animation.LayoutTransition;
import android.os.Bundle;

import tacx.android.R;
import tacx.android.databinding.CrankSettingActivityBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.settings.common.AndroidBaseSettingViewModelNavigation;
import tacx.android.ui.settings.trainer.common.BaseTrainerFeatureActivity;
import tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModel;
import tacx.unified.util.TextUtils;

public class CrankSettingActivity extends BaseTrainerFeatureActivity<CrankSettingActivityBinding, CrankSettingViewModel> {

    public static final String TAG = "CRANK_SETTING";

    @Override
    public RetainedViewModel<CrankSettingViewModel> createRetainedViewModel() {

        String peripheralUuuid = getIntent().getStringExtra(PERIPHERAL_UUID);
        // With no usable UUID there is no peripheral to configure, so the activity finishes and
        // returns null. onCreate and onBackPressed both handle the missing retained view model.
        if (TextUtils.isEmpty(peripheralUuuid)) {
            finish();
            return null;
        }

        CrankSettingRetainedViewModel retainedViewModel = new CrankSettingRetainedViewModel();
        AndroidBaseSettingViewModelNavigation navigation = new AndroidBaseSettingViewModelNavigation();
        AndroidCrankSettingViewModelObservable observable = new AndroidCrankSettingViewModelObservable(this);

        // The child picker view models are reached through this one, so it must exist before their
        // observers can be attached.
        CrankSettingViewModel viewModel = new CrankSettingViewModel(peripheralUuuid, navigation, observable);

        AndroidCrankPickerViewModelObservable crankPickerViewModelObservable = new AndroidCrankPickerViewModelObservable();
        viewModel.getCrankPickerViewModel().setObserver(crankPickerViewModelObservable);

        AndroidCrankPositionPickerViewModelObservable crankPositionPickerViewModelObserver = new AndroidCrankPositionPickerViewModelObservable();
        viewModel.getCrankPositionPickerViewModel().setObserver(crankPositionPickerViewModelObserver);

        // The retained object holds every part so they can be found again through
        // getRetainedViewModel.
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setObservable(observable);
        retainedViewModel.setViewModel(viewModel);

        retainedViewModel.setCrankPickerViewModelObserver(crankPickerViewModelObservable);
        retainedViewModel.setCrankPositionPickerViewModelObserver(crankPositionPickerViewModelObserver);

        return retainedViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RetainedViewModel<CrankSettingViewModel> retainedViewModel = getRetainedViewModel();
        if (retainedViewModel != null) {
            // The adapter gets the crank picker view model so that each item row can bind to it.
            getBinding().crankSettingContent.crankTypePicker.crankItemList.
                    setAdapter(new CrankTypeListAdapter(retainedViewModel.getViewModel().getCrankPickerViewModel()));

            // The picker position indexes the position picker's buttons and runs that button's
            // action.
            getBinding().crankSettingContent.crankPositionPicker.crankPositionPicker.setOnSelectedListener(
                    (position) -> retainedViewModel.getViewModel().getCrankPositionPickerViewModel().getButtons()
                            .get(position).getAction().run());
        }

        // Runs even without a view model and animates size changes of the crank type picker's
        // layout.
        getBinding().crankSettingContent.crankTypePicker.crankTypePicker.getLayoutTransition()
                .enableTransitionType(LayoutTransition.CHANGING);
    }

    /**
     * When a view model exists, the default back handling is not called, and the view model
     * decides where to go.
     */
    @Override
    public void onBackPressed() {
        RetainedViewModel<CrankSettingViewModel> retainedViewModel = getRetainedViewModel();
        if (retainedViewModel == null) {
            super.onBackPressed();
            return;
        }

        retainedViewModel.getViewModel().onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.crank_setting_activity;
    }
}
