/*
 * Sends an MFA token and customer GUID as JSON to the SSO mfaValidate endpoint and turns the reply
 * into MFATokenData. perform builds and sends the POST, then branches on the status code.
 * handleResponse200 reads the 200 body, rejects a token whose returned GUID differs from the one
 * sent, and converts the expiration timestamp to epoch milliseconds. Every exception is logged and
 * rethrown, and the connection is always disconnected.
 */
package com.garmin.android.library.mobileauth.http.it

import com.garmin.android.library.mobileauth.exception.MFATokenNotOwnedBySignedInUserException
import com.garmin.android.library.mobileauth.model.MFATokenData
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.util.readString
import com.garmin.glogger.Glogger
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.sql.Timestamp

/*
* This class validates the MFA Token: Was the MFA Token issued for a Customer GUID that matches that of the signed in user?
* */
internal class ITValidateMFATokenRequest(
    private val loggerPrefix: String,
    private val environment: MobileAuthEnvironment,
    private val clientIDLoggingOnly: String,
    private val mfaToken: String,
    private val customerGUID: String
) {

    /*
    * The Success data holding MFA Token is returned; or, null if the server answers HTTP 404.
    * */
    fun perform(): MFATokenData? {
        val logger = Glogger.getLogger(loggerPrefix + "ITValidateMFATokenRequest")
        var conn: HttpURLConnection? = null

        try {
            // Content-Length is taken from the byte array, not the string, so multi-byte
            // characters are counted correctly.
            val postBodyStr = JSONObject().apply {
                put("mfaToken", mfaToken)
                put("customerGUID", customerGUID)
            }.toString()
            val postBodyData = postBodyStr.toByteArray()
            val url = URL("${environment.hostSSO}/sso/mfaValidate/")
            // Headers are set before the body is written, because writing the output stream
            // commits the request headers.
            conn = (FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection).also {
                logger.debug(it.url.toString())
                it.applyITCommon("POST")
                it.setRequestProperty("x-garmin-client-id", clientIDLoggingOnly)
                it.setRequestProperty("Content-Type", "application/json")
                it.setRequestProperty("Content-Length", postBodyData.size.toString())
                it.outputStream.write(postBodyData)
            }
            // Reading responseCode sends the request and blocks until the server answers.
            val responseMsg = "HTTP ${conn.responseCode}"

            // Any status other than 200 or 404 becomes an exception, which the catch below logs
            // and rethrows.
            return when (conn.responseCode) {
                200 -> {
                    logger.debug(responseMsg)
                    handleResponse200(conn)
                }
                404 -> {
                    logger.warn(responseMsg)
                    return null
                }
                else -> throw Exception(responseMsg)
            }
        } catch (ex: Exception) {
            // The same exception is rethrown, so callers still see specific types such as
            // MFATokenNotOwnedBySignedInUserException.
            logger.error(null, ex)
            throw ex
        } finally {
            // conn stays null if the failure happens before the connection is assigned, so nothing
            // is disconnected then.
            conn?.disconnect()
        }
    }

    private fun handleResponse200(conn: HttpURLConnection): MFATokenData {
        // use closes the stream even if reading fails.
        val jsonStr = conn.inputStream.use {
            it.readString()
        }
        val json = JSONObject(jsonStr)

        // It's necessary to ensure the MFA Token was created for the Signed In user.
        val succCustomerGUID = json.optString("customerGUID", "")
        // A missing customerGUID field reads as an empty string rather than throwing. Any mismatch
        // throws before the token is read.
        if (customerGUID != succCustomerGUID) {
            throw MFATokenNotOwnedBySignedInUserException()
        }

        // getString throws JSONException when the field is missing.
        val succMFAToken = json.getString("mfaToken")
        // Timestamp.valueOf expects the JDBC escape format and reads it in the device's default
        // time zone; other formats throw IllegalArgumentException.
        val succMFATimestamp =
            Timestamp.valueOf(json.getString("mfaExpirationTimestamp"))

        return MFATokenData(succMFAToken, succMFATimestamp.time)
    }
}
