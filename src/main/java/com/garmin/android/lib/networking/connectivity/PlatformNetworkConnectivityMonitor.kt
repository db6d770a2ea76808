/*
 * Exposes device connectivity as a cold callbackFlow. Each collection picks a callback by SDK
 * level, emits the current state, then registers the callback with ConnectivityManager. If
 * registration fails or no manager is available, it falls back to a CONNECTIVITY_ACTION broadcast
 * receiver. When the collector cancels, awaitClose unregisters whichever listener was set up.
 */
package com.garmin.android.lib.networking.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import ch.qos.logback.classic.Logger
import com.garmin.glogger.Glogger
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class PlatformNetworkConnectivityMonitor(private val context: Context) {

    private val logger: Logger = Glogger.getLogger("PlatformNetworkConnectivityMonitor")

    fun connectivityState(): Flow<NetworkConnectionState> = callbackFlow {

        val networkCallback: PlatformNetworkCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MarshmallowNetworkCallback(context, this)
        } else {
            LollipopNetworkCallback(context, this)
        }

        // Set only after registerNetworkCallback returns, so a throw leaves it false; both the
        // broadcast fallback and the unregister step depend on it.
        var networkCallbackRegistered = false
        try {
            val connectivityManager = context.connectivityManager()
            if (connectivityManager != null) {
                // The current state goes out before registering, so collectors get a value even if
                // registration then throws.
                offer(connectivityManager.currentConnectionState())
                connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
                networkCallbackRegistered = true
            } else {
                // With no manager, Disconnected is offered, and since no callback was registered,
                // the broadcast receiver below is still tried.
                offer(NetworkConnectionState.Disconnected)
            }
        } catch (ex: Exception) {
            logger.error("Failed to register network callback", ex)
        }

        // Fall back to connectivity broadcasts when the network callback could not be registered
        var connectivityReceiver: BroadcastReceiver? = null
        if (!networkCallbackRegistered) {
            connectivityReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        // If no manager is available when a broadcast arrives, nothing is offered
                        // for that broadcast.
                        context.connectivityManager()?.let { offer(it.currentConnectionState()) }
                    } catch (ex: Exception) {
                        logger.error("Failed to get current network connection state", ex)
                    }
                }
            }
            try {
                context.registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            } catch (ex: Exception) {
                logger.error("Failed to register connectivity receiver", ex)
            }
        }

        // Keeps the flow open until collection ends; each unregister step has its own try, so one
        // failure does not skip the other.
        awaitClose {
            try {
                if (networkCallbackRegistered) {
                    context.connectivityManager()?.unregisterNetworkCallback(networkCallback)
                }
            } catch (ex: Exception) {
                logger.error("Failed to unregister network callback", ex)
            }
            try {
                if (connectivityReceiver != null) {
                    context.unregisterReceiver(connectivityReceiver)
                }
            } catch (ex: Exception) {
                logger.error("Failed to unregister connectivity receiver", ex)
            }
        }
    }
}
