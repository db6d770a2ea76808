/*
 * Turns a response from the status URL into a ServerStatusResponse. A 2xx reply is parsed as a
 * JSON object: its Status field, matched case-insensitively, selects green, yellow or red, and its
 * message and dismissible fields fill ServerStatusData. A 404, 408 or 5xx reply means not
 * available, and any other code means unknown.
 */
@file:JvmName("ServerAvailabilityMonitorKt")

package com.garmin.android.lib.networking.connectivity

import com.garmin.android.lib.networking.connectivity.ServerAvailabilityMonitor.Companion.SERVER_STATUS_GREEN
import com.garmin.android.lib.networking.connectivity.ServerAvailabilityMonitor.Companion.SERVER_STATUS_NOT_AVAILABLE
import com.garmin.android.lib.networking.connectivity.ServerAvailabilityMonitor.Companion.SERVER_STATUS_RED
import com.garmin.android.lib.networking.connectivity.ServerAvailabilityMonitor.Companion.SERVER_STATUS_UNKNOWN
import com.garmin.android.lib.networking.connectivity.ServerAvailabilityMonitor.Companion.SERVER_STATUS_YELLOW
import com.garmin.android.lib.networking.util.HttpResponse
import java.net.HttpURLConnection
import java.util.Locale
import org.json.JSONObject

/**
 * Read the response and parse the server status
 * @param response HTTP response from the query status url
 * @return parsed serverStatus resonse
 */
fun readServerStatus(response: HttpResponse): ServerStatusResponse {
    val result: ServerStatusResponse
    // Covers 200 through 299, so an empty 204 also takes this path.
    if (response.responseCode in HttpURLConnection.HTTP_OK..HttpURLConnection.HTTP_OK +
        99
    ) {
        // A null body, or text that is not a JSON object, throws here. getServerStatusResponse
        // turns that exception into an unknown status.
        val responseBody = String(response.body!!)
        val status = JSONObject(responseBody)

        // optString and optBoolean yield an empty string or false for missing keys, so a missing
        // Status gives unknown. For example, {"Status":"Yellow"} gives yellow.
        val serverStatusString = status.optString("Status")
        val serverStatus = when (serverStatusString.toLowerCase(Locale.US)) {
            "green" -> SERVER_STATUS_GREEN
            "yellow" -> SERVER_STATUS_YELLOW
            "red" -> SERVER_STATUS_RED
            else -> SERVER_STATUS_UNKNOWN
        }

        val serverMaintenanceInfo = ServerStatusData(
            status.optString("CardMessage"),
            status.optString("BannerMessage"),
            status.optBoolean("CardDismissible"),
            status.optBoolean("BannerDismissible")
        )

        result =  ServerStatusResponse(
            serverStatus,
            serverMaintenanceInfo
        )
    } else if (response.responseCode == HttpURLConnection.HTTP_NOT_FOUND ||
        response.responseCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT ||
        response.responseCode >= HttpURLConnection.HTTP_INTERNAL_ERROR &&
        response.responseCode <= HttpURLConnection.HTTP_INTERNAL_ERROR + 99
    ) {
        // Reached for 404, 408 and 500 through 599. Codes such as 301 or 401 fall through to
        // unknown.
        result = ServerStatusResponse(SERVER_STATUS_NOT_AVAILABLE)
    } else {
        result = ServerStatusResponse(SERVER_STATUS_UNKNOWN)
    }
    return result
}
