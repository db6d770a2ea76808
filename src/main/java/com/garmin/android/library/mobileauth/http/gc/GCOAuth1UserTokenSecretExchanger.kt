/*
 * Exchanges another app's OAuth1 user token and secret for a new token and secret by sending an
 * authenticated GET to the consumer tokens endpoint. The other app's token and secret go to
 * GCCommonHttp as the OAuth1 data, together with this consumer's key and secret. perform wraps
 * execute() in a Single and keeps its emitter in a field. onResponseCodeAvailable then completes
 * that emitter with the new pair on a 200 response that carries both values, and with an error
 * otherwise.
 */
package com.garmin.android.library.mobileauth.http.gc

import android.text.TextUtils
import com.garmin.android.library.mobileauth.http.gc.GCCommonHttp.Companion.RequestMethod
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth1ConnectData
import com.garmin.android.library.mobileauth.util.readString
import com.garmin.glogger.Glogger
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

/**
 * This retrieves new OAuth1.UserToken and OAuth1.UserSecret values using OAuth1 credentials sent
 * from other apps.
 */
internal class GCOAuth1UserTokenSecretExchanger(
    environment: MobileAuthEnvironment,
    otherAppToken: String,
    otherAppSecret: String,
    consumerKey: String,
    consumerSec: String,
    private val otherAppPackageName: String
) :
    GCCommonHttp(
        RequestMethod.GET,
        "/oauth-service/oauth/tokens/consumer",
        environment,
        OAuth1ConnectData(otherAppToken, otherAppSecret),
        consumerKey,
        consumerSec
    ) {

    companion object {
        private val LOGGER = Glogger.getLogger("MA#GCOAuth1UserTokenSecretExchanger")
    }

    /**
     * Set by perform and read by the response handler and emitError; reading it before any
     * subscription has set it throws UninitializedPropertyAccessException.
     */
    private lateinit var emitter: SingleEmitter<OAuth1ConnectData>

    internal fun perform(): Single<OAuth1ConnectData> {
        return Single.create { emitter ->
            try {
                // Assigned before execute() so the response handler finds it set; an exception
                // that escapes execute(), such as a JSONException from parsing, fails the Single.
                this@GCOAuth1UserTokenSecretExchanger.emitter = emitter
                execute()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    @Throws(IOException::class, JSONException::class)
    override fun onResponseCodeAvailable(url: URL, responseCode: Int) {
        when (responseCode) {
            HttpURLConnection.HTTP_OK -> {
                // use closes the stream once it has been read into a string.
                val json = JSONObject(getInputStream()?.use { inputStream -> inputStream.readString() })
                // optString falls back to "" when the key is absent, so the check below treats a
                // missing field like an empty one.
                val token = json.optString("token", "")
                val secret = json.optString("secret", "")

                // Even on a 200 response, an empty token or secret is reported as an error, so
                // this branch only emits a complete pair.
                if (TextUtils.isEmpty(token) || TextUtils.isEmpty(secret)) {
                    emitError("responseCode $responseCode, but GC sent empty token or secret value using credentials from $otherAppPackageName")
                } else {
                    LOGGER.debug("success using credentials from $otherAppPackageName")
                    emitter.onSuccess(OAuth1ConnectData(token, secret))
                }
            }
            else -> emitError("responseCode $responseCode using credentials from $otherAppPackageName")
        }
    }

    private fun emitError(err: String) {
        val e = Exception(err)
        LOGGER.error(null, e)
        emitter.onError(e)
    }
}
