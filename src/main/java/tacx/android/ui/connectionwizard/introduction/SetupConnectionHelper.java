/*
 * Answers whether the device is ready for a Bluetooth connection: Bluetooth present and on, and
 * from API 23 also the location permission granted and the network location provider on. Each
 * query reads live system state, so results can change between calls.
 */
package tacx.android.ui.connectionwizard.introduction;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import tacx.unified.training.ui.connection.ConnectionCriteriaAcceptor;

public class SetupConnectionHelper implements ConnectionCriteriaAcceptor {
    private final Context mContext;
    /**
     * Null when the device has no Bluetooth; each Bluetooth method checks for this before use.
     */
    private final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    private boolean isMarshmallowOrAbove = false;

    public SetupConnectionHelper(Context context) {
        mContext = context;
        isMarshmallowOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public boolean isBlueToothSupported() {
        return mBluetoothAdapter != null;
    }

    public boolean isBlueToothEnabled() {
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }

    public void enableBluetooth() {
        if (mBluetoothAdapter != null) {
            // enable returns before the radio is on; the outcome arrives later as an
            // ACTION_STATE_CHANGED broadcast.
            mBluetoothAdapter.enable();
        }
    }

    /**
     * Always false below API 23, where the location permission is granted at install time.
     */
    public boolean isLocationPermissionNeeded() {
        return isMarshmallowOrAbove
                && PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(
                mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public boolean isLocationServiceNeeded() {
        LocationManager locationManager =
                (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return isMarshmallowOrAbove && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public boolean isAllConnectionCriteriaAccepted() {
        boolean enableBluetooth = isBlueToothEnabled();
        boolean locationNeeded = isLocationServiceNeeded();
        boolean permissionNeeded = isLocationPermissionNeeded();

        // Example: Bluetooth on, API 23+, network provider on, permission granted gives true, true
        // and true, so the criteria are accepted.
        return enableBluetooth && (!locationNeeded) && (!permissionNeeded);
    }
}
