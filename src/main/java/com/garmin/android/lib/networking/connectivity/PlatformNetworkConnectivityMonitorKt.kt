/*
 * Reports the device as Connected only when a ConnectivityManager can be obtained and its active
 * network is connected or connecting; every other case, including no active network, gives
 * Disconnected.
 */
@file:JvmName("PlatformNetworkConnectivityMonitorKt")

package com.garmin.android.lib.networking.connectivity

import android.content.Context
import android.net.ConnectivityManager

internal fun Context.connectivityManager(): ConnectivityManager? {
    return getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
}

internal fun ConnectivityManager.currentConnectionState(): NetworkConnectionState =
        if (activeNetworkInfo?.isConnectedOrConnecting == true) {
            NetworkConnectionState.Connected
        } else {
            NetworkConnectionState.Disconnected
        }

internal fun Context.currentConnectionState(): NetworkConnectionState =
    connectivityManager()?.currentConnectionState() ?: NetworkConnectionState.Disconnected
