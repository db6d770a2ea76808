/*
 * Deletes a customer's MFA token at the SSO host with a synchronous HTTP DELETE that puts the
 * token and the GUID in the path. The call blocks the calling thread, and failures are logged and
 * rethrown rather than reported through an observer.
 */
package com.garmin.android.library.mobileauth.http.it

import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.glogger.Glogger

import java.net.HttpURLConnection
import java.net.URL

internal class ITDeleteMFATokenRequest(
    private val loggerPrefix: String,
    private val environment: MobileAuthEnvironment,
    private val clientIDLoggingOnly: String,
    private val mfaToken: String,
    private val customerGUID: String
) {

    /**
     * Returns normally only on 200 or 404. Any other status, and any I/O error, is rethrown to the
     * caller after logging, and the connection is disconnected on every path.
     */
    fun perform() {
        val logger = Glogger.getLogger(loggerPrefix + "ITDeleteMFATokenRequest")
        var urlConnection: HttpURLConnection? = null
        try {
            urlConnection = URL(environment.hostSSO + "/sso/deleteMFAToken/$mfaToken/$customerGUID")
                .openConnection() as HttpURLConnection
            urlConnection.apply {
                    // the MFA token in the path is masked in the log
                    logger.debug("DELETE: ${environment.hostSSO}/sso/deleteMFAToken/***/$customerGUID")
                    applyITCommon("DELETE", clientIDLoggingOnly)
            }.also { connection ->
                val httpResponseCode = connection.responseCode
                val httpResultStr = "HTTP $httpResponseCode"
                // A 404 counts as success, so deleting a token that is already gone does not fail.
                if ((httpResponseCode != HttpURLConnection.HTTP_OK)
                    && (httpResponseCode != HttpURLConnection.HTTP_NOT_FOUND)) {
                    throw Exception(httpResultStr)
                }

                logger.debug(httpResultStr)
            }
        } catch (e: Exception) {
            logger.error(null, e)
            throw e
        } finally {
            urlConnection?.disconnect()
        }
    }

}
