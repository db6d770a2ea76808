/*
 * Trades a login service ticket for an OAuth1 user token and secret, plus optional MFA data,
 * delivered as a Single. The ticket and login URL go into the query string of a GET run by
 * GCCommonHttp, signed with an empty user token and secret. Its callback reads the body or error
 * stream while the connection is still open and completes the emitter that perform stored. A 200
 * body is parsed as ampersand-separated key=value pairs.
 */
package com.garmin.android.library.mobileauth.http.gc

import ch.qos.logback.classic.Logger

import com.garmin.android.library.mobileauth.model.ITServiceTicket
import com.garmin.android.library.mobileauth.model.MFATokenData
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth1ConnectData
import com.garmin.android.library.mobileauth.model.OAuth1ConnectDataWithMFA
import com.garmin.android.library.mobileauth.util.readString
import com.garmin.glogger.Glogger

import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.net.HttpURLConnection
import java.net.URL
import java.sql.Timestamp

/**
 * GCOAuth1TicketExchanger exchanges a service ticket with GC for OAuth signature tokens.
 */
internal class GCOAuth1TicketExchanger constructor(
    environment: MobileAuthEnvironment,
    theITServiceTicket: ITServiceTicket,
    consumerKey: String,
    consumerSec: String
) : GCCommonHttp(
    GCCommonHttp.Companion.RequestMethod.GET,
    "/oauth-service/oauth/preauthorized?accepts-mfa-tokens=true&ticket="
            + theITServiceTicket.serviceTicket + "&login-url=" + theITServiceTicket.serviceUrl,
    environment,
    OAuth1ConnectData("", ""),
    consumerKey,
    consumerSec
) {

    companion object {
        private val LOGGER: Logger = Glogger.getLogger("")
    }

    private lateinit var emitter: SingleEmitter<OAuth1ConnectDataWithMFA>

    internal fun perform(): Single<OAuth1ConnectDataWithMFA> {
        // Nothing is sent until subscription; exceptions thrown by execute, including parse
        // failures inside the callback, become onError.
        return Single.create { emitter ->
            try {
                this.emitter = emitter
                execute()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    override fun onResponseCodeAvailable(url: URL, responseCode: Int) {
        when (responseCode) {
            HttpURLConnection.HTTP_OK -> {
                val bodyStr = getInputStream()?.use {
                    it.readString()
                } ?: ""
                // A 200 with no body, or with no stream, fails here rather than being passed to
                // the parser.
                if (bodyStr.isEmpty()) {
                    val message = "responseCode $responseCode, but response body is blank"
                    LOGGER.error(message)
                    emitter.onError(Exception(message))
                    return
                }
                // A null result means extractTokens has already emitted the error, so nothing more
                // is sent here.
                extractTokens(bodyStr)?.let { emitter.onSuccess(it) }
            }
            HttpURLConnection.HTTP_FORBIDDEN -> {
                // For 403 the server's error text becomes the exception message, which is empty if
                // there is no error stream.
                val errorStr = getErrorStream()?.use {
                    it.readString()
                } ?: ""
                LOGGER.warn("responseCode $responseCode: $errorStr")
                val exception = Exception(errorStr)
                emitter.onError(exception)
            }
            else -> {
                LOGGER.error("responseCode $responseCode")
                // Any other code fails with just the number as the message, for example "500".
                emitter.onError(Exception(responseCode.toString()))
            }
        }
    }

    private fun extractTokens(serverResponseBody: String): OAuth1ConnectDataWithMFA? {
        var userToken: String? = null
        var userSecret: String? = null
        var mfaToken: String? = null
        var mfaExpirationTimestamp: String? = null
        // Keys match case-insensitively, and "oauth_token=" does not match
        // "oauth_token_secret=..." because the character after "oauth_token" differs, so the two
        // stay apart. For "oauth_token=abc&oauth_token_secret=def" this gives userToken "abc",
        // userSecret "def" and no MFA data. Unknown keys are ignored.
        serverResponseBody.split(
            "&".toRegex(),
            0
        ).dropLastWhile { it.isEmpty() }.toTypedArray().forEach {
            when {
                it.startsWith("oauth_token=", true) ->
                    userToken = it.split(*charArrayOf('='), ignoreCase = false, limit = 0)[1]
                it.startsWith("oauth_token_secret=", true) ->
                    userSecret = it.split(*charArrayOf('='), ignoreCase = false, limit = 0)[1]
                it.startsWith("mfa_token=", true) ->
                    mfaToken = it.split(*charArrayOf('='), ignoreCase = false, limit = 0)[1]
                it.startsWith("mfa_expiration_timestamp=", true) ->
                    mfaExpirationTimestamp =
                        it.split(*charArrayOf('='), ignoreCase = false, limit = 0)[1]
            }
        }
        // Token and secret are both required; the first one that is missing or blank fails the
        // Single and stops parsing.
        if (userToken.isNullOrBlank()) {
            LOGGER.error("responseCode 200, but userToken is null or blank")
            emitter.onError(Exception("responseCode 200, but userToken is null or blank"))
            return null
        }
        if (userSecret.isNullOrBlank()) {
            LOGGER.error("responseCode 200, but userSecret is null or blank")
            emitter.onError(Exception("responseCode 200, but userSecret is null or blank"))
            return null
        }
        LOGGER.debug("responseCode 200")
        val mfaTokenData =
            if (mfaToken.isNullOrBlank() || mfaExpirationTimestamp.isNullOrBlank()) {
                null
            } else {
                MFATokenData(
                    mfaToken!!,
                    Timestamp.valueOf(mfaExpirationTimestamp).time
                )
            }
        val oAuth1ConnectData = OAuth1ConnectData(userToken!!, userSecret!!)
        return OAuth1ConnectDataWithMFA(mfaTokenData, oAuth1ConnectData)
    }
}
