/*
 * Merges the platform connectivity flow with the server status flow into one state stream. Each
 * time either source emits, computeConnectionState refines the platform state with the latest
 * server status. The result is offered to a conflated broadcast channel, which collectors read
 * through connectivityState(). All work runs in one internal scope that close() cancels.
 */
package com.garmin.android.lib.networking.connectivity

import android.content.Context
import ch.qos.logback.classic.Logger
import com.garmin.glogger.Glogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn

/**
 * Reports when network connectivity changes.
 */
class NetworkConnectivityMonitor(
    context: Context,
    statusUrl: String = "",
    checkStatusAtStartUp: Boolean = true,
) {
    private val logger: Logger = Glogger.getLogger("NetworkConnectivityMonitor")

    /**
     * Conflated means the channel holds only the latest state, so a new collector first receives
     * the most recent value.
     */
    private val connectionState = ConflatedBroadcastChannel<NetworkConnectionState>()
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val platformMonitor = PlatformNetworkConnectivityMonitor(context.applicationContext)
    private val serverMonitor = ServerAvailabilityMonitor(
        coroutineScope,
        statusUrl,
        checkStatusAtStartUp
    )

    init {
        // combine emits only after both sources have produced a value, and then on every later
        // emission from either source.
        combine(
            platformMonitor.connectivityState(),
            serverMonitor.serverStatus()
        ) { state, serverStatus ->
            val computedState = computeConnectionState(state, serverStatus)
            logger.debug("Connection state updated: $computedState")
            connectionState.offer(computedState)
        }.launchIn(coroutineScope)
    }

    /**
     * Stops the combine collection and closes the channel, which completes every flow returned by
     * connectivityState().
     */
    fun close() {
        coroutineScope.cancel()
        connectionState.close()
    }

    fun updateServerResponseCode(responseCode: Int) {
        serverMonitor.updateServerResponseCode(responseCode)
    }

    /**
     * A flow of event that reports when the network connectivity changes.
     */
    fun connectivityState(): Flow<NetworkConnectionState> =
        connectionState.asFlow().distinctUntilChanged()

    companion object {

        internal fun computeConnectionState(
            connectivityState: NetworkConnectionState,
            serverStatusResponse: ServerStatusResponse
        ): NetworkConnectionState {
            var computedState = connectivityState

            // Only Connected is refined; Disconnected, CaptivePortal and other states pass through
            // unchanged. Example: Connected with server status 3 becomes ServerNotAvailable
            // carrying that response's serverStatusData, while status 1 stays Connected.
            if (computedState == NetworkConnectionState.Connected) {
                // network and captive portal check both passed
                when (serverStatusResponse.serverStatus) {
                    0, 1, 2 -> {
                        computedState = NetworkConnectionState.Connected
                    }
                    else -> {
                        // any other server status means the server is not available
                        computedState =
                            NetworkConnectionState.ServerNotAvailable(serverStatusResponse.serverStatusData)
                    }
                }
            }
            return computedState
        }

    }

}
