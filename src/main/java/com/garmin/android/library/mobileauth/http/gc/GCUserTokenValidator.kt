/*
 * Checks whether an OAuth1 user token is still accepted by sending an authenticated GET to a path
 * built from the token itself. create derives that path and takes the consumer key and secret from
 * the config. perform wraps execute() in a Single whose emitter is kept in a lateinit field, and
 * onResponseCodeAvailable completes it. A 401 is emitted as a result rather than as an error, so
 * subscribers can tell an invalid token from a failed check.
 */
package com.garmin.android.library.mobileauth.http.gc

import com.garmin.android.library.mobileauth.http.gc.GCCommonHttp.Companion.RequestMethod
import com.garmin.android.library.mobileauth.model.GCUserTokenValidatorResponse
import com.garmin.android.library.mobileauth.model.MobileAuthConfig
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth1ConnectData
import com.garmin.android.library.mobileauth.util.readString
import com.garmin.glogger.Glogger
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * This validates whether the specified OAuth1 token and secret values are still
 * valid for the current user.
 */
internal class GCUserTokenValidator(
    val uri: String,
    val environment: MobileAuthEnvironment,
    oAuth1ConnectData: OAuth1ConnectData,
    consumerKey: String,
    consumerSec: String
) : GCCommonHttp(RequestMethod.GET, uri, environment, oAuth1ConnectData, consumerKey, consumerSec) {

    companion object {
        private val LOGGER = Glogger.getLogger("MA#GCUserTokenValidator")

        /**
         * The token abc, for example, gives the path /oauth-service/oauth/abc/valid. Each !!
         * throws NullPointerException when the config has no consumer for the environment, and the
         * consumer is looked up twice, once for the key and once for the secret.
         */
        fun create(
            environment: MobileAuthEnvironment,
            oAuth1ConnectData: OAuth1ConnectData,
            mobileAuthConfig: MobileAuthConfig
        ): GCUserTokenValidator {
            val uri = "/oauth-service/oauth/${oAuth1ConnectData.userToken}/valid"
            return GCUserTokenValidator(
                uri,
                environment,
                oAuth1ConnectData,
                mobileAuthConfig.getOAuth1ConnectConsumer(environment)!!.key,
                mobileAuthConfig.getOAuth1ConnectConsumer(environment)!!.secret
            )
        }
    }

    /**
     * Written by perform just before execute() and read by the response handler, so it has to be
     * set before any response is handled.
     */
    private lateinit var emitter: SingleEmitter<GCUserTokenValidatorResponse>

    fun perform(): Single<GCUserTokenValidatorResponse> {
        return Single.create { emitter ->
            try {
                this@GCUserTokenValidator.emitter = emitter
                execute()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    @Throws(IOException::class)
    override fun onResponseCodeAvailable(url: URL, responseCode: Int) {
        return when (responseCode) {
            // For a valid token, the result carries the 200 code and the body text, or an empty
            // string when no input stream is available.
            HttpURLConnection.HTTP_OK -> {
                LOGGER.debug("responseCode $responseCode")
                emitter.onSuccess(
                    GCUserTokenValidatorResponse(responseCode, getInputStream()?.readString() ?: "")
                )
            }

            // For an invalid token, the result carries only the 401 code, and no body is read.
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                LOGGER.warn("responseCode $responseCode")
                emitter.onSuccess(GCUserTokenValidatorResponse(responseCode))
            }

            else -> {
                // Codes other than 200 and 401, such as 500, fail the Single instead of producing
                // a result.
                emitError("responseCode $responseCode")
            }
        }
    }

    private fun emitError(err: String) {
        val e = Exception(err)
        LOGGER.error(null, e)
        emitter.onError(e)
    }
}
