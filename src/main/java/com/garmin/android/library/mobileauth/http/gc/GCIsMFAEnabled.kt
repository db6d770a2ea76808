/*
 * Asks the server whether the signed-in user has MFA enabled and delivers the answer as a Single.
 * The request is built and sent by the shared GET logic of GCCommonHttp, which calls back into
 * onResponseCodeAvailable while the connection is still open. That callback reads the body and
 * completes the emitter that perform stored.
 */
package com.garmin.android.library.mobileauth.http.gc

import ch.qos.logback.classic.Logger

import com.garmin.android.library.mobileauth.model.MobileAuthConfig
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth1ConnectData
import com.garmin.android.library.mobileauth.util.readString
import com.garmin.glogger.Glogger

import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

/**
 * GCIsMFAEnabled retrieve the user's MFA setting from GC.
 */
internal class GCIsMFAEnabled constructor(
    uri: String,
    environment: MobileAuthEnvironment,
    oAuth1ConnectData: OAuth1ConnectData,
    consumerKey: String,
    consumerSec: String
) : GCCommonHttp(
    GCCommonHttp.Companion.RequestMethod.GET,
    uri,
    environment,
    oAuth1ConnectData,
    consumerKey,
    consumerSec
) {

    companion object {
        private val LOGGER: Logger = Glogger.getLogger("")

        /**
         * Reads the consumer key and secret for the environment; the !! throws here, before any
         * Single exists, if the config has no consumer for it.
         */
        fun create(
            environment: MobileAuthEnvironment,
            oAuth1ConnectData: OAuth1ConnectData,
            mobileAuthConfig: MobileAuthConfig
        ): GCIsMFAEnabled =
            GCIsMFAEnabled(
                "/oauth-service/oauth/isMFAEnabled",
                environment,
                oAuth1ConnectData,
                mobileAuthConfig.getOAuth1ConnectConsumer(environment)!!.key,
                mobileAuthConfig.getOAuth1ConnectConsumer(environment)!!.secret
            )
    }

    /**
     * Set by perform before execute so the response callback can complete the subscriber.
     */
    private lateinit var emitter: SingleEmitter<Boolean>

    fun perform(): Single<Boolean> {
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
                LOGGER.debug("responseCode $responseCode")
                val bodyStr = getInputStream()?.readString() ?: ""
                // A missing "mfaEnabled" key yields false, while an empty or non-JSON body makes
                // JSONObject throw, which perform's catch turns into onError.
                val isEnabled = JSONObject(bodyStr).optBoolean("mfaEnabled", false)
                emitter.onSuccess(isEnabled)
            }
            else -> {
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
