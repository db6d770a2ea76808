/*
 * Tracks one state per network, keyed by network handle, and after each change reports one
 * combined state to the producer. Capability changes record CaptivePortal or Connected, and losses
 * record Disconnected. reportConnectionState then folds all entries by priority: Connected, then
 * CaptivePortal, then Disconnected, then Unknown.
 */
package com.garmin.android.lib.networking.connectivity

import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

internal class MarshmallowNetworkCallback(
    context: Context,
    producer: ProducerScope<NetworkConnectionState>
) : PlatformNetworkCallback(context, producer) {

    /**
     * Entries are overwritten but never removed, so a lost network stays in the map as
     * Disconnected.
     */
    private val networkConnectionStates = mutableMapOf<Long, NetworkConnectionState>()

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        val stateUpdated = when {
            // Captive portal is tested first, so a network with both capabilities is recorded as
            // CaptivePortal rather than Connected.
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL) -> {
                networkConnectionStates[network.networkHandle] = NetworkConnectionState.CaptivePortal
                true
            }
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> {
                networkConnectionStates[network.networkHandle] = NetworkConnectionState.Connected
                true
            }
            else -> false
        }
        // A change with neither capability leaves the stored entry as it was and sends no report.
        if (stateUpdated) {
            reportConnectionState()
        }
    }

    private fun reportConnectionState() {
        // Example: network 1 Connected and network 2 just lost gives Connected; Disconnected goes
        // out only when every entry is Disconnected.
        val connectionState = when {
            // If any network has a connection, offer Connected
            networkConnectionStates.values.contains(NetworkConnectionState.Connected) -> NetworkConnectionState.Connected
            // If none have a connection, but at least one have captive portal, offer CaptivePortal
            networkConnectionStates.values.contains(NetworkConnectionState.CaptivePortal) -> NetworkConnectionState.CaptivePortal
            // If none have a connection or captive portal, offer Disconnected
            networkConnectionStates.values.contains(NetworkConnectionState.Disconnected) -> NetworkConnectionState.Disconnected
            // Otherwise, offer Unknown
            else -> NetworkConnectionState.Unknown
        }
        producer.offer(connectionState)
    }

    override fun onLost(network: Network) {
        networkConnectionStates[network.networkHandle] = NetworkConnectionState.Disconnected
        reportConnectionState()
    }
}
