/*
 * Asks the IT service gateway whether MFA is enabled for one customer GUID, using an IT OAuth2
 * bearer token. execute sends the GET that the base request builds from the URL, and a 200
 * response delivers the JSON "mfaEnabled" value as a Boolean to the SingleObserver. Other statuses
 * deliver an Exception that carries the status and the error body.
 */
package com.garmin.android.library.mobileauth.http.it

import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.util.readErrorString
import com.garmin.android.library.mobileauth.util.readString
import com.garmin.glogger.Glogger

import io.reactivex.SingleObserver

import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

internal class ITIsMFAEnabled(
    private val environment: MobileAuthEnvironment,
    private val customerGUID: String,
    private val oAuth2ITAccessToken: String) :
    ITAbstractHttpRequest(
        Glogger.getLogger("MA#MFA#ITIsMFAEnabled"),
        "GET",
        URL(environment.hostITServiceGateway + "/accountProcessServices/mfaLoginInfo/$customerGUID/isMFAEnabled")) {

    override fun execute(observer: SingleObserver<in Any>) {
        connection?.let { urlConnection ->
            urlConnection.setRequestProperty("Authorization", "Bearer $oAuth2ITAccessToken")

            // Headers must be set before this connect() call.
            urlConnection.connect()

            val httpResponseCode = urlConnection.responseCode
            when (httpResponseCode) {
                HttpURLConnection.HTTP_OK -> {
                    val jsonString = urlConnection.inputStream.use { it.readString() }
                    val obj = JSONObject(jsonString)
                    // getBoolean throws if the key is missing or not a boolean. That exception
                    // propagates out of execute and does not go to onError.
                    val mfaEnabled = obj.getBoolean("mfaEnabled")
                    logger.debug(mfaEnabled.toString())
                    observer.onSuccess(mfaEnabled)
                }
                else -> {
                    val sErr = urlConnection.readErrorString()
                    // Failures are logged at error level here, while the customer-info request
                    // logs them only as warnings.
                    this.logger.error("HTTP $httpResponseCode -> $sErr")
                    observer.onError(Exception("HTTP $httpResponseCode: $sErr"))
                }
            }
        }
    }

}
