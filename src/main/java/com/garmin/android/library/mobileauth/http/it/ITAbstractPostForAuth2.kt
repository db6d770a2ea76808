/*
 * A base class that POSTs a form body to the gateway's OAuth token endpoint, with the grant type
 * in the query string, and turns the reply into an ITAuth2Response. Subclasses supply the body
 * bytes and the host-override header. The parent calls execute once the connection is set up. It
 * writes the body and then branches on the status code. A 200 is parsed into token data plus
 * optional MFA data. A 4xx is emitted as a success that carries only the raw error text. Any other
 * code is emitted as an error, so subscribers must inspect the response to tell a 4xx apart from a
 * 200.
 */
package com.garmin.android.library.mobileauth.http.it

import com.garmin.android.library.mobileauth.model.ITAuth2Response
import com.garmin.android.library.mobileauth.model.MFATokenData
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth2ITData
import com.garmin.android.library.mobileauth.util.readString
import com.garmin.glogger.Glogger
import io.reactivex.SingleObserver
import org.json.JSONException
import org.json.JSONObject
import org.slf4j.Logger
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.sql.Timestamp
import java.util.Calendar
import java.util.TimeZone

/**
 * Do the exchange for of existing credentials for new ones. Implementations vary in what
 * 'existing credentials' are and their exact structure.
 *
 */
abstract class ITAbstractPostForAuth2(
    private val logTag: String, private val environment: MobileAuthEnvironment, grantType: String
) : ITAbstractHttpRequest(
    Glogger.getLogger(logTag), "POST", URL("${environment.hostITServiceGateway}/api/oauth/token?grant_type=$grantType")
) {

    @Throws(IOException::class, JSONException::class)
    override fun execute(observer: SingleObserver<in Any>) {

        // The body is built before the headers so that its size can fill Content-Length.
        val postBody = buildPOSTBody() // build the POST body and content-type and use it

        connection?.apply {

            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            setRequestProperty("Accept-Encoding", "en_US")
            setRequestProperty("Accept-Charset", "UTF-8")
            setRequestProperty("Content-Length", "${postBody.size}")

            // MANDATORY; this may be a no-op
            setGCHostOverrideHeader(connection!!)

            // stream the POST body
            outputStream.write(postBody)

            // Reading responseCode sends the request and blocks until the status line arrives.
            if (responseCode == 200) {
                handleResponse200(observer, connection!!, logger, responseCode)
            }
            else if (responseCode.toString().startsWith("4")) {
                handleResponse400s(observer, connection!!, logger, responseCode)
            }
            else {
                // This branch covers 1xx, 3xx, 5xx and any 2xx other than 200, such as 201.
                handleResponseAllOthers(observer, connection!!, logger, responseCode)
            }
        }
    }

    @Throws(UnsupportedEncodingException::class)
    abstract fun buildPOSTBody(): ByteArray // must build the body and callers must write it via the connection's OutputStream

    abstract fun setGCHostOverrideHeader(httpURLConnection: HttpURLConnection) // MANDATORY; this may be a no-op

    /**
     * A missing expires_in, access_token or refresh_token makes the JSON getter throw, which
     * propagates out of execute to the parent's catch and becomes onError.
     */
    private fun handleResponse200(
        observer: SingleObserver<in ITAuth2Response>,
        connection: HttpURLConnection,
        logger: Logger,
        httpResponseCode: Int
    ) {
        // success: parse the token response
        val responseToSuccessAuthString = connection.inputStream.use { inputStream ->
            inputStream.readString()
        }

        val jsonObject = JSONObject(responseToSuccessAuthString)
        val expiresIn = jsonObject.getInt("expires_in")
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // The expiry is the current time plus expires_in seconds, so 3600 gives now plus 3,600,000
        // ms; timeInMillis is epoch-based, so the UTC zone does not shift the value.
        calendar.add(Calendar.SECOND, expiresIn)

        val oauth2Token = jsonObject.getString("access_token") // MANDATORY

        val oauth2ExpiresAt = calendar.timeInMillis // MANDATORY

        val oauth2AutoRefreshTokenValue = jsonObject.getString("refresh_token") // MANDATORY

        val customerId = jsonObject.optString("customerId", "") // OPTIONAL

        val oauth2Model = OAuth2ITData(
            oauth2Token, oauth2ExpiresAt, oauth2AutoRefreshTokenValue, customerId
        )

        var mfaTokenData: MFATokenData? = null

        val mfaToken = jsonObject.optString("mfaToken", "")
        val mfaExpirationTimestamp = jsonObject.optString("mfaExpirationTimestamp", "")

        // optString never returns null here, so this check amounts to both values being non-blank.
        if (!mfaToken.isNullOrBlank() && !mfaExpirationTimestamp.isNullOrBlank()) {
            try {
                // Timestamp.valueOf accepts only the JDBC form yyyy-[m]m-[d]d hh:mm:ss[.f…] and
                // reads it in the JVM's local zone; any other form throws, and the catch then
                // leaves the MFA data null while the token success is still emitted.
                mfaTokenData = MFATokenData(
                    mfaToken, Timestamp.valueOf(mfaExpirationTimestamp).time
                )
            } catch (ex: Exception) {
                logger.error("handleResponse200: MFATokenData", ex)
            }
        }
        logger.debug("HTTP $httpResponseCode")
        observer.onSuccess(
            ITAuth2Response(
                httpResponseCode, oauth2Model, mfaTokenData, null
            )
        )
    }

    /**
     * A client error is handed back as a normal result rather than an exception, so callers can
     * react to the status code and message.
     */
    private fun handleResponse400s(
        observer: SingleObserver<in ITAuth2Response>,
        connection: HttpURLConnection,
        logger: Logger,
        httpResponseCode: Int
    ) {

        // read the response text and pass it on unparsed; empty if it can't be read
        var errorMessage = ""

        try {

            // Any failure while reading the error body is logged and leaves the message empty
            // instead of failing the request.
            errorMessage = connection.errorStream.use { stream ->
                stream.readString()
            }
        }
        catch (throwable: Throwable) {
            logger.error("handle400s($httpResponseCode)", throwable)
        }

        logger.warn("HTTP $httpResponseCode -> $errorMessage")
        observer.onSuccess(
            ITAuth2Response(
                httpResponseCode, null, null, errorMessage
            )
        )
    }

    private fun handleResponseAllOthers(
        observer: SingleObserver<in ITAuth2Response>,
        connection: HttpURLConnection,
        logger: Logger,
        httpResponseCode: Int
    ) {

        // read the response text with no parsing and report it as an error
        var errorMessage = ""

        try {

            // The error stream is null when the server sent no error body, for example on a 201,
            // so the input stream is read instead.
            errorMessage = (connection.errorStream ?: connection.inputStream).use { stream ->
                stream.readString()
            }
        }
        catch (throwable: Throwable) {
            logger.error("handleResponseAllOthers($httpResponseCode)", throwable)
        }

        // The message combines the status code and the body, for example "HTTP 503 -> <body
        // text>", and is then both logged and carried in the exception.
        errorMessage = "HTTP $httpResponseCode -> $errorMessage"
        logger.warn(errorMessage)
        observer.onError(Exception(errorMessage))
    }
}
