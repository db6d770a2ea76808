/*
 * Tracks server health by reading a status URL and publishing each result through a conflated
 * channel that callers collect as a Flow. Callers report HTTP response codes through
 * updateServerResponseCode. A check is launched on the IO dispatcher when the last known status is
 * not green or the code signals a server error, and when at least ten seconds have passed since
 * the last finished check. The AtomicBoolean keeps that path from starting a second check while
 * one runs. checkServerStatus records the timestamp and clears the flag when its check ends.
 */
package com.garmin.android.lib.networking.connectivity

import android.os.SystemClock
import androidx.annotation.IntDef
import androidx.annotation.VisibleForTesting
import com.garmin.android.lib.networking.util.get
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/**
 * Server availability monitor
 */

class ServerAvailabilityMonitor(
    private val coroutineScope :  CoroutineScope,
    statusUrl : String,
    checkStatusAtStartUp : Boolean) {

    companion object {
        const val SERVER_STATUS_UNKNOWN: Int = 0
        const val SERVER_STATUS_GREEN: Int = 1
        const val SERVER_STATUS_YELLOW: Int = 2
        const val SERVER_STATUS_RED: Int = 3
        const val SERVER_STATUS_NOT_AVAILABLE: Int = 4

        private const val STATUS_CHECK_TIME_THRESHOLD_IN_MILLIS: Long = 10 * 1000// 10 seconds
        private const val STATUS_CHECK_RETRY_TIME_THRESHOLD_IN_MILLIS: Long = 5 * 1000// 5 seconds
        private const val STATUS_CHECK_RETRY_COUNT: Int = 2
        private const val HTTP_104: Int = 104

        @IntDef(
            SERVER_STATUS_UNKNOWN,
            SERVER_STATUS_GREEN,
            SERVER_STATUS_YELLOW,
            SERVER_STATUS_RED,
            SERVER_STATUS_NOT_AVAILABLE
        )
        @Retention(AnnotationRetention.SOURCE)
        annotation class ServerStatus
    }

    /**
     * Stays null for an empty or malformed URL. In that case the init block starts no check and
     * updateServerResponseCode returns at once.
     */
    private val url: URL? = if (statusUrl.isEmpty()) null else {
        try {
            URL(statusUrl)
        } catch (e: MalformedURLException) {
            null
        }
    }

    /**
     * Starts as green, so collectors see green before any check finishes. Being conflated, the
     * channel keeps only the latest response for new or slow collectors.
     */
    private val serverStatus = ConflatedBroadcastChannel(ServerStatusResponse(SERVER_STATUS_GREEN))

    /**
     * -1 means no check has finished yet, so the first qualifying code triggers a check at once.
     * Otherwise it holds the elapsedRealtime of the last finished check. It is written on the IO
     * coroutine and read under the monitor lock.
     */
    @VisibleForTesting
    @Volatile
    var lastStatusCheckTimestamp = -1L

    private val isCheckingServerStatus = AtomicBoolean(false)

    init {
        if (checkStatusAtStartUp && this.url != null) {
            // The flag is set before launching so an error code reported during this first check
            // does not start a second one.
            isCheckingServerStatus.set(true)
            checkServerStatus()
        }
    }

    /**
     * Suppose the last check finished at 50000 ms elapsed time. A 503 at 58000 ms is ignored, and
     * one at 60000 ms starts a new check. While the status is not green, any code, even 200, can
     * trigger a check.
     */
    @Synchronized
    fun updateServerResponseCode(responseCode: Int) {
        if (this.url == null) {
            return
        }

        // Re-check only when the server is not known to be green or the response signals a server error.
        if (serverStatus.value.serverStatus != SERVER_STATUS_GREEN ||
            responseCode == HTTP_104 ||
            responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR ||
            responseCode == HttpURLConnection.HTTP_NOT_IMPLEMENTED ||
            responseCode == HttpURLConnection.HTTP_BAD_GATEWAY ||
            responseCode == HttpURLConnection.HTTP_UNAVAILABLE ||
            responseCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT
        ) {
            // If enough time has passed since the last status check we can check again.
            if (lastStatusCheckTimestamp < 0 ||
                SystemClock.elapsedRealtime() - lastStatusCheckTimestamp >= STATUS_CHECK_TIME_THRESHOLD_IN_MILLIS
            ) {
                // getAndSet claims the flag atomically. If it was already true, a check is running
                // and will clear the flag itself.
                if (isCheckingServerStatus.getAndSet(true)) {
                    // We are currently already checking the server status.
                    return
                }
                checkServerStatus()
            }
        }
    }

    fun checkServerStatus() {
        coroutineScope.launch(Dispatchers.IO) {
            val response = getServerStatusResponse(retryAttempts = STATUS_CHECK_RETRY_COUNT)
            serverStatus.offer(response)
            // The timestamp is set after the result is offered and before the flag is cleared. The
            // next ten-second window therefore counts from the end of the check, retries included.
            lastStatusCheckTimestamp = SystemClock.elapsedRealtime()
            isCheckingServerStatus.set(false)
        }
    }

    fun serverStatus(): Flow<ServerStatusResponse> {
        return serverStatus.asFlow()
    }

    /**
     * Each call makes one request and, while the status is unknown or not available, waits five
     * seconds and calls itself with one fewer attempt. With 2 attempts that means at most three
     * requests and ten seconds of delay, and the last result is returned even if still unknown. A
     * SocketTimeoutException maps to not available and any other exception to unknown.
     */
    @VisibleForTesting
    internal suspend fun getServerStatusResponse(retryAttempts: Int) : ServerStatusResponse {
        var serverStatusResponse  = try {
            readServerStatus(this.url!!.get())
        } catch (e: Exception) {
            if(e is SocketTimeoutException) ServerStatusResponse(SERVER_STATUS_NOT_AVAILABLE)
            else ServerStatusResponse(SERVER_STATUS_UNKNOWN)
        }

        // Retry after a delay while the status could not be determined.
        if ((serverStatusResponse.serverStatus == SERVER_STATUS_NOT_AVAILABLE ||
                    serverStatusResponse.serverStatus == SERVER_STATUS_UNKNOWN)
            && retryAttempts > 0
        ) {
            delay(STATUS_CHECK_RETRY_TIME_THRESHOLD_IN_MILLIS)
            serverStatusResponse =  getServerStatusResponse(retryAttempts - 1)
        }
        return serverStatusResponse
    }
}
