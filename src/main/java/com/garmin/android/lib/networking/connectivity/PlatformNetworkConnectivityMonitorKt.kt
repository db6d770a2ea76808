@file:JvmName("PlatformNetworkConnectivityMonitorKt")

package com.garmin.android.lib.networking.connectivity

import android.content.Context
import android.net.ConnectivityManager

internal fun connectivityManager(context: Context): ConnectivityManager {
    return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}

/**
 * A connecting network counts as connected. A missing active network (null) counts as
 * disconnected.
 */
private fun ConnectivityManager.currentConnectionState(): NetworkConnectionState =
        if (activeNetworkInfo?.isConnectedOrConnecting == true) {
            NetworkConnectionState.Connected
        } else {
            NetworkConnectionState.Disconnected
        }

private fun Context.currentConnectionState(): NetworkConnectionState =
    connectivityManager(this).currentConnectionState()
