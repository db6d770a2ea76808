/*
 * Opens the road-feel setting screen for one trainer, identified by a peripheral id passed in the
 * launching Intent. The base trainer-feature activity inflates the layout returned by getLayoutId
 * and asks createRetainedViewModel for a holder. That method builds the navigation, the Android
 * observable and the shared RoadFeelSettingViewModel, and wires the same navigation and observable
 * into both the view model and the holder.
 */
package tacx.android.ui.settings.trainingsettings.roadfeel;

import android.content.Intent;

import tacx.android.R;
import tacx.android.databinding.RoadFeelSettingActivityBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.settings.common.AndroidBaseSettingViewModelNavigation;
import tacx.android.ui.settings.trainer.common.BaseTrainerFeatureActivity;
import tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModel;
import tacx.unified.util.TextUtils;

public class RoadFeelSettingActivity extends BaseTrainerFeatureActivity<RoadFeelSettingActivityBinding, RoadFeelSettingViewModel>
{

    // ===========================================================
    // Constants
    // ===========================================================

    public static final String TAG = "ROAD_FEEL_SETTING";

    // ===========================================================
    // Fields
    // ===========================================================

    // ===========================================================
    // Constructors
    // ===========================================================

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public int getLayoutId()
    {
        return R.layout.road_feel_setting_activity;
    }

    @Override
    public RetainedViewModel<RoadFeelSettingViewModel> createRetainedViewModel()
    {
        final Intent intent = getIntent();
        // The extra key must match the one the launching screen writes; without that id no trainer
        // can be addressed.
        final String peripheralId = intent.getStringExtra("PERIPHERAL_UUID");

        // With no usable id the screen closes at once and returns null instead of a holder, so
        // whatever calls this method has to cope with a null result.
        if (TextUtils.isEmpty(peripheralId))
        {
            finish();
            return null;
        }

        final RetainedViewModel<RoadFeelSettingViewModel> retainedViewModel = new RetainedViewModel<>();
        final AndroidBaseSettingViewModelNavigation navigation = new AndroidBaseSettingViewModelNavigation();
        final AndroidRoadFeelSettingViewModelObservable observable = new AndroidRoadFeelSettingViewModelObservable(this);
        // The view model gets the same navigation and observable objects that are stored in the
        // holder below. Whatever it pushes therefore reaches the bound views, and whatever it
        // navigates to goes through the holder's navigation.
        final RoadFeelSettingViewModel viewModel = new RoadFeelSettingViewModel(peripheralId, navigation, observable);
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setObservable(observable);
        retainedViewModel.setViewModel(viewModel);

        return retainedViewModel;
    }

    // ===========================================================
    // Methods
    // ===========================================================

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================
}
