/*
 * Revokes an IT refresh token and an IT access token with two form-encoded POSTs to the IT service
 * gateway, each sent with the access token as a Bearer credential. The public function builds one
 * cold flow per call, runs each on Dispatchers.IO, and combines them into a flow that emits a
 * single Unit once both calls have succeeded. A failure in either call fails the combined flow.
 */
package com.garmin.android.library.mobileauth.http.it

import com.garmin.android.library.mobileauth.exception.HttpResponseException
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth2ITData
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Revokes the IT access token and the IT refresh token by making 2 POST HTTP calls.
 */

fun revokeOAuth2ITToken(environment: MobileAuthEnvironment, oAuth2ITData: OAuth2ITData?): Flow<Unit> {
    // With no stored tokens there is nothing to revoke, so the returned flow completes at once
    // without emitting.
    if (oAuth2ITData == null) {
        return emptyFlow()
    }
    // combine waits for a value from each flow, and each flow emits at most one Unit, so the
    // result emits once.
    return combine(
        revokeOAuth2ITToken(environment, oAuth2ITData.accessToken,
            "/api/oauth/revokerefreshtoken",
            "refresh_token=${URLEncoder.encode(oAuth2ITData.refreshToken, "UTF-8")}").flowOn(Dispatchers.IO),
        revokeOAuth2ITToken(environment, oAuth2ITData.accessToken,
            "/api/oauth/revoke",
            "access_token=${URLEncoder.encode(oAuth2ITData.accessToken, "UTF-8")}").flowOn(Dispatchers.IO))
    { _, _ -> Unit }
}

private fun revokeOAuth2ITToken(environment: MobileAuthEnvironment, accessToken: String, path: String, body: String): Flow<Unit> =
    flow {
        val url = URL("${environment.hostITServiceGateway}$path")
        var connection: URLConnection? = null
        var responseCode: Int
        responseCode = try {
            // The connection is wrapped for Firebase Performance monitoring. Anything other than
            // an HttpURLConnection ends the flow with the IllegalStateException thrown by error.
            connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
            when (connection) {
                is HttpURLConnection -> connection.post(accessToken, body.toByteArray()).responseCode
                else -> error("Opened connection is not HttpURLConnection")
            }
        } finally {
            // The connection is disconnected whether or not the request threw, and a failure while
            // disconnecting is ignored so it cannot replace the request's own outcome.
            if (connection is HttpURLConnection) {
                try {
                    connection.disconnect()
                } catch (t: Throwable) {
                }
            }
        }

        // Only a 2xx status counts as revoked and emits Unit; any other code ends the flow with
        // HttpResponseException.
        if (responseCode !in 200..299) {
            throw HttpResponseException(responseCode)
        }
        emit(Unit)
    }

private fun HttpURLConnection.post(accessToken: String, postBody: ByteArray): HttpURLConnection {
    applyITCommon("POST")

    setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    setRequestProperty("Accept-Encoding", "en_US")
    setRequestProperty("Accept-Charset", "UTF-8")

    setRequestProperty("Content-Length", postBody.size.toString())

    setRequestProperty("Authorization", "Bearer $accessToken")
    // The body is written here, and the caller then reads responseCode to complete the exchange.
    outputStream.write(postBody)
    return this
}
