/*
 * Base for the version-specific callbacks, holding the context they read state from and the
 * producer they emit into.
 */
package com.garmin.android.lib.networking.connectivity

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.channels.ProducerScope

internal abstract class PlatformNetworkCallback(
    protected val context: Context,
    protected val producer: ProducerScope<NetworkConnectionState>
) : ConnectivityManager.NetworkCallback()
