package com.garmin.android.lib.networking.connectivity

/**
 * Represents network connection state.
 */
sealed class NetworkConnectionState {

    /**
     * Represents an unknown connection state.
     */
    object Unknown : NetworkConnectionState() {
        /**
         * Fixed names keep log output readable. Without them an object prints its class name and
         * hash.
         */
        override fun toString() = "Unknown"
    }

    /**
     * Represents a state where network is disconnected.
     */
    object Disconnected : NetworkConnectionState() {
        override fun toString() = "Disconnected"
    }

    /**
     * Represents a state where network is connected but a captive portal prevents access to the internet.
     */
    object CaptivePortal : NetworkConnectionState() {
        override fun toString() = "CaptivePortal"
    }

    /**
     * Represents a state where the target server is not reachable.
     */
    data class ServerNotAvailable(val serverStatusData: ServerStatusData?) : NetworkConnectionState() {
        /**
         * Includes the status data so log lines can tell server failures apart. A null value
         * prints as "null".
         */
        override fun toString(): String {
            return "ServerNotAvailable: server status data - $serverStatusData"
        }
    }

    /**
     * Represents a state where network is connected, but may not have access to the internet.
     */
    object Connected : NetworkConnectionState() {
        override fun toString() = "Connected"
    }
}
