package com.garmin.android.library.mobileauth.http.gc

import com.garmin.android.lib.networking.oauth.signWithOAuth1
import com.garmin.android.library.mobileauth.AuthenticationHelper
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth1ConnectData
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * GCCommonHttp retrieve general text response with HTTP from GC.
 * OAuth signature is automatically applied to this HTTP.
 *
 * @property httpRequestMethod [RequestMethod] GET/DELETE etc.
 * @property uri URI string.
 * @property environment [MobileAuthEnvironment].
 * @property oAuth1ConnectData signature for OAuth.
 * @property consumerKey consumer key for OAuth.
 * @property consumerSec consumer secret for OAuth.
 * @property requestContentType request's content-type. null will not be set to the request header.
 * @property requestBody request body in String. null will not be set a request body.
 */
internal abstract class GCCommonHttp constructor(
    private val httpRequestMethod: RequestMethod,
    private val uri: String,
    private val environment: MobileAuthEnvironment,
    private val oAuth1ConnectData: OAuth1ConnectData,
    private val consumerKey: String,
    private val consumerSec: String,
    private val requestContentType: String? = null,
    private val requestBody: String? = null
) {

    companion object {
        const val CONNECT_TIMEOUT = 10000
        const val READ_TIMEOUT = 10000

        enum class RequestMethod(val methodName: String) {
            GET("GET"), DELETE("DELETE")
        }
    }

    private var connection: HttpURLConnection? = null

    internal fun getInputStream(): InputStream? {
        return connection?.inputStream
    }

    internal fun getErrorStream(): InputStream? {
        return connection?.errorStream
    }

    internal fun execute() {
        try {
            val url = URL("${environment.hostConnectAPI}$uri")
            connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection?.let { httpsConnection ->
                connection?.setRequestProperty("User-Agent", AuthenticationHelper.httpShortUserAgent)
                httpsConnection.setRequestProperty(
                    "X-Garmin-User-Agent",
                    AuthenticationHelper.httpUserAgent
                )
                httpsConnection.connectTimeout = CONNECT_TIMEOUT
                httpsConnection.readTimeout = READ_TIMEOUT
                httpsConnection.doInput = true
                httpsConnection.requestMethod = httpRequestMethod.methodName
                httpsConnection.signWithOAuth1(
                    oAuth1ConnectData.userToken,
                    oAuth1ConnectData.userSecret,
                    consumerKey,
                    consumerSec
                )
                requestBody?.takeIf { it.isNotEmpty() }?.let { body ->
                    val bodyBytes = body.toByteArray(charset = Charsets.UTF_8)
                    httpsConnection.doOutput = true
                    requestContentType?.let {
                        httpsConnection.setRequestProperty("Content-Type", it)
                    }
                    httpsConnection.setRequestProperty("Content-Length", bodyBytes.size.toString())
                    httpsConnection.outputStream.write(bodyBytes)
                }
                httpsConnection.connect()
                onResponseCodeAvailable(url, httpsConnection.responseCode)
            }
        } finally {
            connection?.disconnect()
        }
    }

    internal abstract fun onResponseCodeAvailable(url: URL, responseCode: Int)
}
