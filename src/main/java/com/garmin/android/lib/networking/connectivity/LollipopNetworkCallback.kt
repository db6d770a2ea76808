/*
 * Emits a fresh snapshot from context.currentConnectionState() whenever any network becomes
 * available or is lost, whichever network triggered the call.
 */
package com.garmin.android.lib.networking.connectivity

import android.content.Context
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

internal class LollipopNetworkCallback(
    context: Context,
    producer: ProducerScope<NetworkConnectionState>
) : PlatformNetworkCallback(context, producer) {

    /**
     * The network argument is unused; the device-wide state is re-read.
     */
    override fun onAvailable(network: Network) {
        val connectionState = context.currentConnectionState()
        producer.offer(connectionState)
    }

    override fun onLost(network: Network) {
        val connectionState = context.currentConnectionState()
        producer.offer(connectionState)
    }
}
