/*
 * A WorkManager worker that uploads the device's default time zone ID to a user-profile service
 * and reports success only on HTTP 200. doWork first has inputVerified copy six strings from the
 * input Data into fields, and fails at once if any is null or empty. Only after that does
 * doTheWork read those fields to build a POST that the server is asked to treat as PUT, sign it
 * with OAuth1, and send the zone ID as a plain-text body. Every path returns success or failure;
 * none returns retry.
 */
package com.garmin.android.library.mobileauth.http.gc

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garmin.android.lib.networking.oauth.signWithOAuth1
import com.garmin.android.library.mobileauth.AuthenticationHelper
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone

class SaveUserTimezoneWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {

        const val TAG = "SaveUserTimezoneWorker"

        /**
         * The path is appended directly to the host value, so that value must include the scheme;
         * without one, URL() throws and the catch turns that into failure.
         */
        private const val GC_URI = "/userprofile-service/userprofile/timezone/"

        /**
         * Callers must use these keys when building the input Data, because inputVerified reads
         * exactly these names.
         */
        const val INPUT_KEY_GC_HOST_NAME = "gc.host.name"
        const val INPUT_KEY_USER_TOKEN = "user.token"
        const val INPUT_KEY_USER_SECRET = "user.secret"

        const val INPUT_KEY_APP_CONSUMER_KEY = "app.consumer.key"
        const val INPUT_KEY_APP_CONSUMER_SECRET = "app.consumer.secret"
        const val INPUT_KEY_USER_AGENT_VALUE = "user.agent.value"

    }

    /**
     * These fields stay null until inputVerified assigns them, and doTheWork's non-null assertions
     * rely on that check having passed first.
     */
    private var gcHostName: String? = null
    private var userToken: String? = null
    private var userSecret: String? = null

    private var appConsumerKey: String? = null
    private var appConsumerSecret: String? = null
    private var userAgentValue: String? = null

    override fun doWork(): Result {

        val inputData = inputData

        // verify input data
        return if (!this.inputVerified(inputData)) {
            Log.e(TAG, "missing input data")
            Result.failure()
        }
        else {
            doTheWork()
        }
    }

    private fun doTheWork(): Result {

        var work: Result
        var connection: HttpURLConnection? = null

        try {

            // get the default time zone
            val timeZone = TimeZone.getDefault()
            // The ID is an IANA name such as "UTC" or "Europe/Paris", taken from the JVM default
            // at the moment the work runs.
            val timeZoneID = timeZone.id
            // stream it as UTF-8
            val body = timeZoneID.toByteArray()

            // open the connection
            @Suppress("SpellCheckingInspection")
            val timeZoneServiceEndpoint = gcHostName + GC_URI
            val url = URL(timeZoneServiceEndpoint)
            connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.doInput = true
            connection.doOutput = true
            // Both timeouts are 30 seconds, one for connecting and one for reading.
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.useCaches = false
            connection.allowUserInteraction = false
            connection.requestMethod = "POST"
            connection.setRequestProperty("User-Agent", AuthenticationHelper.httpShortUserAgent)
            connection.setRequestProperty("X-Garmin-User-Agent", AuthenticationHelper.httpUserAgent)

            // the request is sent as a POST and asks the server to treat it as a PUT
            connection.addRequestProperty("x-http-method-override", "PUT")
            connection.addRequestProperty("Accept", "*/*")
            connection.addRequestProperty("Content-Type", "text/plain")
            // The length is the byte count of the encoded ID, so "UTC" sends "3".
            connection.addRequestProperty("Content-length", "" + body.size)

            // sign the request
            connection.signWithOAuth1(userToken!!, userSecret!!, appConsumerKey!!, appConsumerSecret!!)

            // write out the POST body
            with(connection.outputStream) {
                // The body is written only after every header and the signing call, because
                // writing to the output stream opens the connection.
                write(body)
                close()
            }

            // determine the result
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {

                // Reading responseCode is what completes the request, and any code other than 200,
                // including other 2xx codes such as 204, counts as failure.
                Log.e(TAG, "failed to save timeZoneID [$timeZoneID], server response [${connection.responseCode}]")
                work = Result.failure()
            }
            else {

                Log.d(TAG, "successfully saved timeZoneID [$timeZoneID], server response [${connection.responseCode}]")
                work = Result.success()
            }
        }
        catch (exception: Exception) {
            // A malformed URL, an I/O error or a timeout all reach this catch and become failure.
            Log.e(TAG, null, exception)
            work = Result.failure()
        }
        finally {
            // This runs on every path, so the connection is released even when an exception is
            // thrown.
            connection?.disconnect()
        }

        return work
    }

    /**
     * Verify the input data is present and correct
     *
     * @param inputData the data passed from the caller
     * @return true or false depending on if adequate data is available
     */
    private fun inputVerified(inputData: Data): Boolean {

        gcHostName = inputData.getString(INPUT_KEY_GC_HOST_NAME)
        userToken = inputData.getString(INPUT_KEY_USER_TOKEN)
        userSecret = inputData.getString(INPUT_KEY_USER_SECRET)

        appConsumerKey = inputData.getString(INPUT_KEY_APP_CONSUMER_KEY)
        appConsumerSecret = inputData.getString(INPUT_KEY_APP_CONSUMER_SECRET)
        userAgentValue = inputData.getString(INPUT_KEY_USER_AGENT_VALUE)

        // TextUtils.isEmpty is true for both null and "", so a key that is present with an empty
        // value also fails, while a value of only spaces passes.
        return !(TextUtils.isEmpty(gcHostName) || TextUtils.isEmpty(userToken) ||
            TextUtils.isEmpty(userSecret) || TextUtils.isEmpty(appConsumerKey) ||
            TextUtils.isEmpty(appConsumerSecret) || TextUtils.isEmpty(userAgentValue))
    }
}
