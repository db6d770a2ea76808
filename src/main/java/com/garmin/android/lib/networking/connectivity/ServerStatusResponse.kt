/*
 * Pairs a status code with maintenance data. The data is null whenever readServerStatus did not
 * parse a body.
 */
package com.garmin.android.lib.networking.connectivity

data class ServerStatusResponse(@ServerAvailabilityMonitor.Companion.ServerStatus val serverStatus : Int,
                                val serverStatusData: ServerStatusData? = null)
