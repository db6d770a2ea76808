package tacx.android.ui.settings.firmware.update;

import android.content.Intent;
import android.os.Bundle;

import tacx.android.R;
import tacx.android.databinding.FirmwareUpdateActivityBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.unified.training.ui.settings.firmware.update.FirmwareUpdateViewModel;
import tacx.unified.util.TextUtils;

/**
 * The FirmwareUpdateActivity class. Expects the peripheral UUID as input in the extras.
 */
public class FirmwareUpdateActivity
        extends FullscreenActivity<FirmwareUpdateActivityBinding, FirmwareUpdateViewModel>
{
    public static final String TAG = "FIRMWARE_UPDATE_ACTIVITY";

    private static final String PERIPHERAL_UUID = "PERIPHERAL_UUID";

    /**
     * Constructs the bundle to be used to navigate to this activity.
     *
     * @param peripheralUuid The UUID of the peripheral to manage by this activity.
     * @return The expected bundle.
     */
    public static Bundle createBundle(String peripheralUuid)
    {
        Bundle bundle = new Bundle();
        // The key must match the one read in createRetainedViewModel(); otherwise the activity
        // finishes at once.
        bundle.putString(PERIPHERAL_UUID, peripheralUuid);

        return bundle;
    }

    /**
     * Overrides FullscreenActivity.createRetainedViewModel()
     */

    @Override
    public RetainedViewModel<FirmwareUpdateViewModel> createRetainedViewModel()
    {
        Intent intent = getIntent();
        String uuid = intent.getStringExtra(PERIPHERAL_UUID);

        // Without a peripheral UUID there is nothing to update, so the activity closes. Returning
        // null tells the base class that no view model exists.
        if (TextUtils.isEmpty(uuid))
        {
            finish();
            return null;
        }

        RetainedViewModel<FirmwareUpdateViewModel> retainedModel = new RetainedViewModel<>();

        // The same navigation and observable instances go into both the retained model and the
        // view model, so the view model drives what the retained model holds.
        AndroidFirmwareUpdateNavigation navigation = new AndroidFirmwareUpdateNavigation();
        retainedModel.setNavigation(navigation);

        AndroidFirmwareUpdateViewModelObservable observable = new AndroidFirmwareUpdateViewModelObservable();
        retainedModel.setObservable(observable);

        retainedModel.setViewModel(new FirmwareUpdateViewModel(navigation, observable, uuid));

        return retainedModel;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.firmware_update_activity;
    }

    @Override
    public int getViewModelId()
    {
        return 130;
    }

    /**
     * Prevent the user from navigating back.
     */

    @Override
    public void onBackPressed()
    {
    }
}
