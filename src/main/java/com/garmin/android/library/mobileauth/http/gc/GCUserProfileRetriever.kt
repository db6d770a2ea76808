/*
 * Fetches the user's social profile with an OAuth1-authenticated GET and delivers it through a
 * Single. perform stores the Single's emitter in a lateinit field before calling execute(), and
 * onResponseCodeAvailable completes it. A 200 response yields the request URL and the body text,
 * and any other code yields an error.
 */
package com.garmin.android.library.mobileauth.http.gc

import com.garmin.android.library.mobileauth.http.gc.GCCommonHttp.Companion.RequestMethod
import com.garmin.android.library.mobileauth.model.GCUserProfileRetrieverResponse
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth1ConnectData
import com.garmin.android.library.mobileauth.util.readString
import com.garmin.glogger.Glogger
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

internal class GCUserProfileRetriever(
    environment: MobileAuthEnvironment,
    oAuth1ConnectData: OAuth1ConnectData,
    consumerKey: String,
    consumerSec: String
) : GCCommonHttp(RequestMethod.GET, "/userprofile-service/socialProfile", environment, oAuth1ConnectData, consumerKey, consumerSec) {

    companion object {
        private val LOGGER = Glogger.getLogger("MA#GCUserProfileRetriever")
    }

    private lateinit var emitter: SingleEmitter<GCUserProfileRetrieverResponse>

    /**
     * An exception that escapes execute() becomes an error on the Single rather than being thrown
     * to the subscriber.
     */
    fun perform(): Single<GCUserProfileRetrieverResponse> {
        return Single.create { emitter ->
            try {
                this@GCUserProfileRetriever.emitter = emitter
                execute()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    @Throws(IOException::class)
    override fun onResponseCodeAvailable(url: URL, responseCode: Int) {
        return when (responseCode) {
            HttpURLConnection.HTTP_OK -> {
                LOGGER.debug("responseCode $responseCode")
                // The body is read whole; if getInputStream() returns null, the response holds an
                // empty string instead.
                emitter.onSuccess(
                    GCUserProfileRetrieverResponse(url, getInputStream()?.readString() ?: "")
                )
            }
            else -> emitError("responseCode $responseCode")
        }
    }

    /**
     * Logs a plain Exception that carries the code, for example "responseCode 404", and fails the
     * Single with it.
     */
    private fun emitError(err: String) {
        val e = Exception(err)
        LOGGER.error(null, e)
        emitter.onError(e)
    }
}
