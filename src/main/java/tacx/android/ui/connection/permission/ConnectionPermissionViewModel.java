/*
 * Tracks whether Bluetooth is on, location services are needed and location permission is needed,
 * and exposes these as observable flags for the layout. checkAllCriteriaAllowance refreshes every
 * flag from SetupConnectionHelper. It runs on onStart, on Bluetooth state and location provider
 * broadcasts, and after the activity receives permission results. When the helper reports all
 * criteria accepted, or the user skips, the current activity finishes with RESULT_OK. Receivers
 * are registered in onStart and removed in onStop through mActivity, which setActivty keeps
 * pointed at the current activity.
 */
package tacx.android.ui.connection.permission;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.databinding.ObservableBoolean;

import tacx.android.ui.connectionwizard.introduction.SetupConnectionHelper;
import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.ViewModel;

public class ConnectionPermissionViewModel extends ViewModel {

    /**
     * These constants are keys looked up in the ResourceManager by the text getters below.
     */
    private static final String ENABLE_BLUETOOTH_ID = "enable_bluetooth";

    private static final String ENABLE_LOCATION_SERVICE_ID = "enable_location_service";

    private static final String ENABLE_BLUETOOTH_DESCRIPTION_ID = "enable_bluetooth_description";

    private static final String PERMISSION_NEEDED_TITLE_ID = "permission_need_title";

    private static final String PROVIDE_LOCATION_PERMISSION_DESC_ID =
            "Provide_location_permission_description";

    private static final String SKIP_ACTION_ID = "skip";

    private static final String PROVIDE_LOCATION_PERMISSION_ID = "provide_location_permission";

    /**
     * Bound by the layout. All four flags are refreshed together in checkAllCriteriaAllowance.
     */
    private final ObservableBoolean mIsBluetoothEnable = new ObservableBoolean(false);

    private final ObservableBoolean mIsPermissionNeeded = new ObservableBoolean(false);

    private final ObservableBoolean mIsLocationNeeded = new ObservableBoolean(false);

    private final ObservableBoolean mIsAllCriteriaAccepted = new ObservableBoolean(false);

    private final IntentFilter mBlueToothFilter =
            new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);

    private final IntentFilter mProvidersFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);

    private final ProvidersChangeListener mProvidersChangeListener;

    private final Callback mCallback;

    private final ResourceManager mResourceManager;

    private final SetupConnectionHelper mHelper;

    /**
     * This field is not final because setActivty replaces it when a new activity instance
     * attaches.
     */
    private Activity mActivity;

    private final BluetoothStateChangeListener mBluetoothStateListener;

    private class BluetoothStateChangeListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Guards on the action even though the filter only admits state changes. Bluetooth
            // turning on or off re-runs the checks.
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                checkAllCriteriaAllowance();
            }
        }
    }

    private class ProvidersChangeListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Location providers being switched on or off, for example from the screen opened by
            // enableLocation, re-run the checks.
            if (action.equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                checkAllCriteriaAllowance();
            }
        }
    }

    private ConnectionPermissionViewModel(Activity activity, Callback callback,
                                          ResourceManager resourceManager) {
        mCallback = callback;
        mActivity = activity;

        mHelper = new SetupConnectionHelper(activity);

        // Bluetooth support is checked only once, here in the constructor.
        if (!mHelper.isBlueToothSupported()) {
            mCallback.onBluetoothNotSupported();
        }

        mProvidersChangeListener = new ProvidersChangeListener();
        mBluetoothStateListener = new BluetoothStateChangeListener();
        mResourceManager = resourceManager;
    }

    ConnectionPermissionViewModel(Activity activity, Callback callback) {
        this(activity, callback, InstanceManager.resourceManager());
    }

    @Override
    protected void onStart() {
        // Checks before listening, so the flags reflect changes made while stopped, such as in
        // system settings. This check alone may already finish the activity.
        checkAllCriteriaAllowance();
        mActivity.registerReceiver(mBluetoothStateListener, mBlueToothFilter);
        mActivity.registerReceiver(mProvidersChangeListener, mProvidersFilter);
    }

    @Override
    protected void onStop() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Catching it keeps onStop from crashing, for example when onStart did not run
        // first.
        try {
            mActivity.unregisterReceiver(mBluetoothStateListener);
            mActivity.unregisterReceiver(mProvidersChangeListener);
        } catch (IllegalArgumentException e) {
            // receivers were not registered
        }
    }

    /**
     * Reads the three conditions from the helper, publishes them and the overall verdict to the
     * bound flags, and finishes with RESULT_OK when the helper reports everything accepted. It is
     * called from onStart, from both receivers and from the activity's permission result handler.
     */
    void checkAllCriteriaAllowance() {
        boolean isBluetoothEnabled = mHelper.isBlueToothEnabled();
        boolean isLocationServiceNeeded = mHelper.isLocationServiceNeeded();
        boolean isLocationPermissionNeeded = mHelper.isLocationPermissionNeeded();

        mIsBluetoothEnable.set(isBluetoothEnabled);
        mIsLocationNeeded.set(isLocationServiceNeeded);
        mIsPermissionNeeded.set(isLocationPermissionNeeded);
        mIsAllCriteriaAccepted.set(mHelper.isAllConnectionCriteriaAccepted());
        if (mHelper.isAllConnectionCriteriaAccepted()) {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
    }

    public ObservableBoolean isAllCriteriaAccepted() {
        return mIsAllCriteriaAccepted;
    }

    public ObservableBoolean isBlueToothEnable() {
        return mIsBluetoothEnable;
    }

    public ObservableBoolean isPermissionNeeded() {
        return mIsPermissionNeeded;
    }

    public ObservableBoolean isLocationNeeded() {
        return mIsLocationNeeded;
    }

    public void enableBluetooth() {
        mHelper.enableBluetooth();
    }

    /**
     * Lets the user leave with RESULT_OK without meeting the conditions, which is the same result
     * as when all of them are met.
     */
    public void skip() {
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    /**
     * ConnectionPermissionActivity passes the retained holder as this callback, and the holder
     * forwards the call to the activity's permission request.
     */
    public void requestLocationPermission() {
        mCallback.onPermissionRequested();
    }

    public void enableLocation() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK opens the location settings screen in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }

    /**
     * Called from each new activity's onCreate, so receiver registration, setResult and finish use
     * that activity rather than the one given to the constructor.
     */
    public void setActivty(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public String getEnableBluetoothText() {
        return mResourceManager.getStringByKey(ENABLE_BLUETOOTH_ID);
    }

    public String getEnableBluetoothDescription() {
        return mResourceManager.getStringByKey(ENABLE_BLUETOOTH_DESCRIPTION_ID);
    }

    public String getPermissionNeededTitle() {
        return mResourceManager.getStringByKey(PERMISSION_NEEDED_TITLE_ID);
    }

    public String getProvideLocationPermissionDesc() {
        return mResourceManager.getStringByKey(PROVIDE_LOCATION_PERMISSION_DESC_ID);
    }

    public String getSkipAction() {
        return mResourceManager.getStringByKey(SKIP_ACTION_ID);
    }

    /**
     * Uses the same key as getProvideLocationPermissionDesc, so both return the same string.
     */
    public String getProvideLocationPermissionDescription() {
        return mResourceManager.getStringByKey(PROVIDE_LOCATION_PERMISSION_DESC_ID);
    }

    public String getProvideLocationPermission() {
        return mResourceManager.getStringByKey(PROVIDE_LOCATION_PERMISSION_ID);
    }

    public String getEnableLocationService() {
        return mResourceManager.getStringByKey(ENABLE_LOCATION_SERVICE_ID);
    }

    interface Callback {
        void onPermissionRequested();

        void onBluetoothNotSupported();
    }
}
