/*
 * Full-screen firmware check screen for one peripheral. createBundle puts the peripheral uuid into
 * the launch extras, and createRetainedViewModel reads it back. It then wires a
 * FirmwareCheckViewModel to a new navigation and observable. Finally, onCreate tells the view
 * model the size and display density to use for the device image.
 */
package tacx.android.ui.settings.firmware.check;

import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;

import tacx.android.R;
import tacx.android.core.util.ResourcesUtils;
import tacx.android.databinding.FirmwareCheckActivityBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.settings.firmware.check.FirmwareCheckViewModel;
import tacx.unified.util.TextUtils;

/**
 * Firmware check screen
 */
public class FirmwareCheckActivity
        extends FullscreenActivity<FirmwareCheckActivityBinding, FirmwareCheckViewModel> {

    public static final String TAG = "FIRMWARE_CHECK_ACTIVITY";

    private static final String PERIPHERAL_UUID = "PERIPHERAL_UUID";

    /**
     * Callers put the result into the launch intent's extras, so createRetainedViewModel finds the
     * uuid under the same key.
     */
    public static Bundle createBundle(final String peripheralUuid) {
        final Bundle extras = new Bundle();
        extras.putString(PERIPHERAL_UUID, peripheralUuid);
        return extras;
    }

    @Override
    public RetainedViewModel<FirmwareCheckViewModel> createRetainedViewModel() {
        final String peripheralUuid = getIntent().getStringExtra(
                PERIPHERAL_UUID);
        // Without a uuid there is no device to check, so the activity finishes and returns null
        // instead of a view model.
        if (TextUtils.isEmpty(peripheralUuid)) {
            finish();
            return null;
        }

        RetainedViewModel<FirmwareCheckViewModel> retainedViewModel =
                new RetainedViewModel<>();

        AndroidFirmwareCheckNavigation navigation = new AndroidFirmwareCheckNavigation();
        retainedViewModel.setNavigation(navigation);

        AndroidFirmwareCheckViewModelObservable observable =
                new AndroidFirmwareCheckViewModelObservable(
                        getApplicationContext());

        retainedViewModel.setObservable(observable);
        retainedViewModel.setViewModel(new FirmwareCheckViewModel(navigation,
                observable, peripheralUuid));

        return retainedViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.firmware_check_activity;
    }

    @Override
    public int getViewModelId() {
        return 130;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final RetainedViewModel<FirmwareCheckViewModel> retainedViewModel = getRetainedViewModel();
        // The early return covers the case where no retained view model exists, such as after
        // finishing for a missing uuid.
        if (retainedViewModel == null) {
            return;
        }

        int deviceImageHeight = ResourcesUtils.getDimensionDpSize(getResources(), R.dimen.trainer_image_size);
        // Width MATCH_PARENT (-1) makes the image span its parent, and the height comes from the
        // trainer image size dimension. The display's density scale factor is passed along with
        // the size.
        SizeInteger size = new SizeInteger(LayoutParams.MATCH_PARENT, deviceImageHeight);
        float density = getResources().getDisplayMetrics().density;
        retainedViewModel.getViewModel().updateDeviceImageSize(size, density);
    }
}
