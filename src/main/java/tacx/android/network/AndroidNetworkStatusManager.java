package tacx.android.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import tacx.unified.training.network.NetworkStatusManager;

/**
 * Tells whether the device is online through mobile data (so large downloads can wait for Wi-Fi).
 */
public class AndroidNetworkStatusManager implements NetworkStatusManager {

    private final ConnectivityManager mConnectivityManager;

    public AndroidNetworkStatusManager(Context context) {
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean isUsingMobileData() {
        if (mConnectivityManager == null) {
            return false;
        }
        final Network network = mConnectivityManager.getActiveNetwork();
        final NetworkCapabilities capabilities = network == null ? null : mConnectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
