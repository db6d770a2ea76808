/*
 * Drives the connection introduction screen through four observable flags: Bluetooth on, location
 * permission needed, location service needed, and all criteria met. The flags are recomputed from
 * SetupConnectionHelper in onStart and on every Bluetooth state or location provider broadcast
 * received between onStart and onStop. User actions either act directly, by turning Bluetooth on
 * or opening the location settings, or hand the permission request to the Callback.
 */
package tacx.android.ui.connectionwizard.introduction;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.databinding.ObservableBoolean;

import tacx.unified.ui.base.ViewModel;

public class IntroductionViewModel extends ViewModel {
    private final Context mContext;

    private final SetupConnectionHelper mHelper;
    private final ObservableBoolean mIsBluetoothEnable = new ObservableBoolean(false);
    private final ObservableBoolean mIsPermissionNeeded = new ObservableBoolean(false);
    private final ObservableBoolean mIsLocationNeeded = new ObservableBoolean(false);
    private final ObservableBoolean mIsAllCriteriaAccepted = new ObservableBoolean(false);
    private final IntentFilter mBlueToothFilter =
            new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
    private final IntentFilter mProvidersFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
    private final Callback mCallback;
    private final ProvidersChangeListener mProvidersChangeListener;
    private final BluetoothStateChangeListener mBluetoothStateListener;

    /**
     * The unsupported check runs during construction, so the callback must already be usable when
     * the view model is created; construction still continues after reporting.
     */
    IntroductionViewModel(Context context, Callback callback) {
        mCallback = callback;
        mContext = context;
        mHelper = new SetupConnectionHelper(context);
        if (!mHelper.isBlueToothSupported()) {
            callback.onBluetoothNotSupported();
        }
        mProvidersChangeListener = new ProvidersChangeListener();
        mBluetoothStateListener = new BluetoothStateChangeListener();
    }

    @Override
    protected void onStart() {
        // Refreshes the flags before registering so they match changes made while stopped, when no
        // receivers were listening.
        checkAllCriteriaAllowance();
        mContext.registerReceiver(mBluetoothStateListener, mBlueToothFilter);
        mContext.registerReceiver(mProvidersChangeListener, mProvidersFilter);
    }

    @Override
    protected void onStop() {
        // Must only follow onStart; unregistering a receiver that is not registered makes Android
        // throw IllegalArgumentException.
        mContext.unregisterReceiver(mBluetoothStateListener);
        mContext.unregisterReceiver(mProvidersChangeListener);
    }

    /**
     * Reads the three conditions, then asks the helper for the combined result, which queries them
     * again. Example: Bluetooth on, network provider off on API 23+, permission granted gives
     * enable true, location needed true, permission needed false, all accepted false.
     */
    void checkAllCriteriaAllowance() {
        boolean enable = mHelper.isBlueToothEnabled();
        boolean neededLocation = mHelper.isLocationServiceNeeded();
        boolean neededPermission = mHelper.isLocationPermissionNeeded();

        mIsBluetoothEnable.set(enable);
        mIsLocationNeeded.set(neededLocation);
        mIsPermissionNeeded.set(neededPermission);

        mIsAllCriteriaAccepted.set(mHelper.isAllConnectionCriteriaAccepted());
    }

    private class BluetoothStateChangeListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits delivery to this action; the check only adds a guard
            // against any other action.
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                checkAllCriteriaAllowance();
            }
        }
    }

    private class ProvidersChangeListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                checkAllCriteriaAllowance();
            }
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

    public void requestLocationPermission() {
        mCallback.onPermissionRequested();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the stored context may not be an Activity, and
     * starting an activity from a non-Activity context without it fails.
     */
    public void enableLocation() {
        Intent intent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Implemented by the owner of this view model; onBluetoothNotSupported can fire from inside
     * the constructor.
     */
    interface Callback {
        void onPermissionRequested();

        void onBluetoothNotSupported();
    }
}
