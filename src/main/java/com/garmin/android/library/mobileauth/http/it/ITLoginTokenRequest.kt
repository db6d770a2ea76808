/*
 * Trades an IT OAuth2 access token, or failing that a GC OAuth1 token, for an IT login token
 * scoped to the SSO embed service. execute builds the form body first, and doing so records which
 * grantor kind was used. It then posts the body to /sso/requestToken and hands the response to one
 * of two handlers. A 200 response must contain a non-empty "logintoken", which is wrapped with the
 * service URL and grantor in an ITLoginToken. Any other status goes to onError with the status and
 * the error text.
 */
package com.garmin.android.library.mobileauth.http.it

import android.text.TextUtils

import com.garmin.android.library.mobileauth.model.ITLoginToken
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuthTokenGrantor
import com.garmin.android.library.mobileauth.util.readString
import com.garmin.glogger.Glogger

import io.reactivex.SingleObserver

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import org.json.JSONObject
import org.slf4j.Logger

/**
 * Uses an existing IT OAuth2 token, or a GC OAuth1 token,
 * in order to obtain a new IT token good for accessing a particular service.
 */
internal class ITLoginTokenRequest(
    private val environment: MobileAuthEnvironment,
    private val clientIDLoggingOnly: String,
    private val customerGUID: String,
    private val oAuth2ITAccessToken: String? = null,
    private val oAuth1GCAccessToken: String? = null)
    : ITAbstractHttpRequest(
        Glogger.getLogger("MA#ITLoginTokenRequest"),
        "POST",
        URL(environment.hostSSO + "/sso/requestToken")
        ) {

    /**
     * The same service URL is sent in the request and stored in the resulting ITLoginToken.
     */
    private val serviceVal = environment.hostSSO + "/sso/embed"
    /**
     * Set only inside buildPOSTBody, so it stays null until execute has built the body.
     */
    private var grantor: OAuthTokenGrantor? = null

    override fun execute(observer: SingleObserver<in Any>) {
        // The body is built before the connection is touched, so the grantor is known and its byte
        // length can fill Content-Length.
        val body = buildPOSTBody()
        connection?.let { urlConnection ->
            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            urlConnection.setRequestProperty("Content-Length", body.size.toString())
            val outPut = urlConnection.outputStream
            outPut.write(body)

            // Reading responseCode completes the request and waits for the server's reply.
            val httpResponseCode = urlConnection.responseCode
            if (httpResponseCode != HttpURLConnection.HTTP_OK) {
                handleResponseAllOthers(observer, urlConnection, logger, httpResponseCode)
            } else {
                handleResponse200(observer, urlConnection, logger, httpResponseCode)
            }
        }
    }

    private fun buildPOSTBody(): ByteArray {
        val appid = URLEncoder.encode(clientIDLoggingOnly, "UTF-8")
        val service = URLEncoder.encode(serviceVal, "UTF-8")
        // The IT token wins whenever it is non-blank. The GC token is used only when the IT token
        // is null, empty or whitespace.
        val paramString = if (!oAuth2ITAccessToken.isNullOrBlank()) {
            grantor = OAuthTokenGrantor.OAUTH2_IT
            "accesstoken=$oAuth2ITAccessToken"
        } else {
            grantor = OAuthTokenGrantor.OAUTH1_CONNECT
            "connectAccessToken=${URLEncoder.encode(oAuth1GCAccessToken.toString(), "UTF-8")}"
        }
        // With an IT token, the body looks like
        // version=4&accesstoken=<token>&customerGUID=<guid>&appid=<encoded client
        // id>&service=<encoded embed URL>.
        return "version=4&$paramString&customerGUID=$customerGUID&appid=$appid&service=$service".toByteArray()
    }

    private fun handleResponse200(
        observer: SingleObserver<in ITLoginToken>,
        connection: HttpURLConnection,
        logger: Logger,
        httpResponseCode: Int
    ) {
        val jsonString = connection.inputStream.use { it.readString() }
        val logintoken = JSONObject(jsonString).optString("logintoken", "")
        logger.debug("HTTP $httpResponseCode")
        if (TextUtils.isEmpty(logintoken)) {
            // This Throwable propagates out of execute rather than being passed to onError.
            throw Throwable("IT returned 200, but response body does not contain 'logintoken', assume current IT token not usable")
        }

        observer.onSuccess(
            ITLoginToken(
                logintoken,
                serviceVal,
                grantor!!
            )
        )
    }

    private fun handleResponseAllOthers(
        observer: SingleObserver<in ITLoginToken>,
        connection: HttpURLConnection,
        logger: Logger,
        httpResponseCode: Int
    ) {
        var errResponseStr = ""
        try {
            // The error stream can be null for some responses, so the normal input stream serves
            // as a fallback.
            errResponseStr = (connection.errorStream ?: connection.inputStream).use { it.readString() }
        } catch (t: Throwable) {
            logger.error("handleResponseAllOthers($httpResponseCode)", t)
        } finally {
            // Because this runs in finally, onError is called exactly once, even when reading the
            // error text fails and errResponseStr stays empty.
            val sErr = "HTTP $httpResponseCode -> $errResponseStr"
            logger.warn(sErr)
            observer.onError(Exception(sErr))
        }
    }

}
