/*
 * Checks an IT OAuth2 access token by POSTing it as a form body to the gateway's token info
 * endpoint, then sorts the reply by status. A 200 is parsed into OAuth2ITTokenInfo with an
 * absolute expiry time. A 4xx is reported as a successful ITAuth2TokenInfoResponse that carries
 * the error body instead of token info. Any other status goes to observer.onError.
 */
package com.garmin.android.library.mobileauth.http.it

import com.garmin.android.library.mobileauth.model.ITAuth2TokenInfoResponse
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth2ITTokenInfo
import com.garmin.android.library.mobileauth.util.readString
import com.garmin.glogger.Glogger
import io.reactivex.SingleObserver
import org.json.JSONObject
import org.slf4j.Logger
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.TimeZone

/**
 * Validates an IT OAuth2 access token through the token info endpoint.
 */

internal class ITValidateAuth2Request(private val environment: MobileAuthEnvironment, private val accessToken: String) : ITAbstractHttpRequest(Glogger.getLogger("MA#ITValidateAuth2Request"), "POST", URL("${environment.hostITServiceGateway}/api/oauth/tokeninfo")) {

    override fun execute(observer: SingleObserver<in Any>) {
        val postBody = "access_token=$accessToken".toByteArray()

        connection?.apply {
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            setRequestProperty("Content-Length", postBody.size.toString())

            outputStream.write(postBody)

            // Reading responseCode after the body is written sends the request and waits for the
            // reply.
            val httpResponseCode = responseCode

            if (httpResponseCode == 200) {
                handleResponse200(observer, this, logger, httpResponseCode)

            } else if ((httpResponseCode in 400..499)) {
                // A rejected token is a normal outcome here, so 4xx codes go to onSuccess with
                // null info instead of to onError.
                handleResponse400s(observer, this, logger, httpResponseCode)

            } else {
                handleResponseAllOthers(observer, this, logger, httpResponseCode)
            }
        }
    }

    private fun handleResponse200(
        observer: SingleObserver<in ITAuth2TokenInfoResponse>,
        connection: HttpURLConnection,
        logger: Logger,
        httpResponseCode: Int,
    ) {
        // Missing or mistyped JSON fields throw from getInt or getString before the observer is
        // notified.
        val oAuth2ITTokenInfo = connection.inputStream.use { inputStream ->
            inputStream.readString()
        }.let { jsonString ->
            JSONObject(jsonString).let { jsonObject ->
                val expiresInSeconds = jsonObject.getInt("expires_in")
                // The relative expires_in becomes an absolute time: with expires_in 3600 read at
                // time T, the stored value is T plus 3,600,000 ms. timeInMillis counts from the
                // epoch, so the UTC zone does not change it.
                Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    .apply { add(Calendar.SECOND, expiresInSeconds) }.let { expires_in_time ->
                        val audience = jsonObject.getString("audience")
                        val user_id: String = jsonObject.getString("user_id")
                        val scope: String = jsonObject.getString("scope")
                        OAuth2ITTokenInfo(audience, user_id, scope, expires_in_time.timeInMillis)
                    }
            }
        }

        logger.debug("HTTP $httpResponseCode")
        observer.onSuccess(ITAuth2TokenInfoResponse(httpResponseCode, oAuth2ITTokenInfo, null))
    }

    private fun handleResponse400s(
        observer: SingleObserver<in ITAuth2TokenInfoResponse>,
        connection: HttpURLConnection,
        logger: Logger,
        httpResponseCode: Int,
    ) {
        var errorString = ""
        try {
            // errorStream can be null, and in that case the error string stays empty.
            errorString = connection.errorStream?.use { inputStream ->
                inputStream.readString()
            } ?: ""
        } catch (t: Throwable) {
            logger.error("handle400s($httpResponseCode)", t)
        } finally {
            logger.warn("HTTP $httpResponseCode -> $errorString")
            // This call sits in finally so the observer is still answered when reading the error
            // body fails, in which case the error string is empty.
            observer.onSuccess(ITAuth2TokenInfoResponse(httpResponseCode, null, errorString))
        }
    }

    private fun handleResponseAllOthers(
        observer: SingleObserver<in ITAuth2TokenInfoResponse>,
        connection: HttpURLConnection,
        logger: Logger,
        httpResponseCode: Int,
    ) {
        var errorString = ""
        try {
            // When there is no error stream, the normal input stream is read instead, so the
            // message still carries the body.
            errorString = (connection.errorStream ?: connection.inputStream).use { inputStream ->
                inputStream.readString()
            }
        } catch (t: Throwable) {
            logger.error("handleResponseAllOthers($httpResponseCode)", t)
        } finally {
            val message = "HTTP $httpResponseCode -> $errorString"
            logger.warn(message)
            // Any status outside 200 and 4xx, including other 2xx codes, ends the Single with an
            // error, whether or not the body could be read.
            observer.onError(Exception(message))
        }
    }

}
