/*
 * The connection manager screen. createRetainedViewModel reads the launch extras and builds a
 * ConnectionViewModel with a new observable and navigation, all held in a RetainedViewModel.
 * onCreate then sets up the toolbar and the peripheral list adapter around the view model's sensor
 * data. Each createBundle overload sets only one of the two extras, and a missing extra reads as
 * false or null.
 */
package tacx.android.ui.connection;

import android.os.Bundle;

import androidx.annotation.Nullable;

import tacx.android.BR;
import tacx.android.R;
import tacx.android.core.unified.impl.AndroidResourceManager;
import tacx.android.databinding.ConnectionActivityBinding;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.connectionwizard.introduction.SetupConnectionHelper;
import tacx.unified.InstanceManager;
import tacx.unified.training.dynamiclink.FirmwareDynamicLinkInfo;
import tacx.unified.training.ui.connection.ConnectionViewModel;

/**
 * The connection manager: finds trainers and sensors, connects them and shows their data; opened from the
 * settings, a workout (with a button to continue it) or a firmware link.
 */
public class ConnectionActivity extends BaseViewModelActivity<ConnectionActivityBinding, ConnectionViewModel> {

    // ===========================================================
    // Constants
    // ===========================================================

    public static final String TAG = "CONNECTION";

    /**
     * Both createBundle and createRetainedViewModel use these keys, so a change to one side must
     * be made on both.
     */
    private static final String EXTRA_CONTINUE_WORKOUT_BUTTON = "CONTINUE_WORKOUT_BUTTON";
    private static final String EXTRA_FIRMWARE_DYNAMIC_LINK_INFO = "FIRMWARE_DYNAMIC_LINK_INFO";

    // ===========================================================
    // Constructors
    // ===========================================================

    /**
     * @param withContinueWorkoutButton whether the screen offers to continue the workout it was opened from.
     */
    public static Bundle createBundle(boolean withContinueWorkoutButton) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_CONTINUE_WORKOUT_BUTTON, withContinueWorkoutButton);
        return bundle;
    }

    /**
     * @param firmwareDynamicLinkInfo the firmware link the screen is opened for.
     */
    public static Bundle createBundle(FirmwareDynamicLinkInfo firmwareDynamicLinkInfo) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_FIRMWARE_DYNAMIC_LINK_INFO, firmwareDynamicLinkInfo);
        return bundle;
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a binding or a retained view model, the toolbar and list setup are skipped and
        // the screen stays bare.
        if (getBinding() == null || getRetainedViewModel() == null) {
            return;
        }
        // The toolbar's navigation icon finishes the activity.
        setSupportActionBar(getBinding().connectionToolbar);
        getBinding().connectionToolbar.setNavigationOnClickListener(view -> finish());

        // The cast throws ClassCastException if the instance manager returns some other resource
        // manager.
        final AndroidResourceManager resourceManager = (AndroidResourceManager) InstanceManager.resourceManager();
        // A new adapter is made for each activity instance, over the sensor data of the view model
        // it is given.
        getBinding().connectionPeripheralList.setAdapter(
                new ConnectionAdapter(resourceManager, getRetainedViewModel().getViewModel().getSensorData()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.connection_activity;
    }

    @Override
    public int getViewModelId() {
        return BR.connectionViewModel;
    }

    @Override
    public RetainedViewModel<ConnectionViewModel> createRetainedViewModel() {
        // Extras are null when the screen is started without a bundle. Both values then fall back:
        // the flag to false and the link to null.
        final Bundle extras = getIntent().getExtras();
        // getBoolean returns false when the key is missing, for example when the bundle came from
        // the firmware-link overload.
        final boolean withContinueWorkoutButton = extras != null && extras.getBoolean(EXTRA_CONTINUE_WORKOUT_BUTTON);
        // getSerializable returns null when the key is missing, for example when the bundle came
        // from the continue-workout overload.
        @Nullable final FirmwareDynamicLinkInfo firmwareDynamicLinkInfo = extras == null ? null
                : (FirmwareDynamicLinkInfo) extras.getSerializable(EXTRA_FIRMWARE_DYNAMIC_LINK_INFO);

        final AndroidConnectionViewModelObservable observable = new AndroidConnectionViewModelObservable();
        final AndroidConnectionNavigation navigation = new AndroidConnectionNavigation();
        final ConnectionViewModel viewModel = new ConnectionViewModel(observable, navigation,
                new SetupConnectionHelper(getApplicationContext()), withContinueWorkoutButton, firmwareDynamicLinkInfo);

        // The holder keeps the very observable and navigation instances that the view model was
        // built with, so both stay paired with it.
        final RetainedViewModel<ConnectionViewModel> retainedViewModel = new RetainedViewModel<>();
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setObservable(observable);
        retainedViewModel.setViewModel(viewModel);
        return retainedViewModel;
    }
}
