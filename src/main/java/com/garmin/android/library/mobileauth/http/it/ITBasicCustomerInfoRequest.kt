/*
 * Fetches basic customer details for one customer GUID from the IT service gateway with a bearer
 * access token and reports them to an RxJava SingleObserver. The base request builds the GET
 * connection from the URL passed to it. execute adds the Authorization header, connects and
 * branches on the HTTP status. A 200 body is parsed into ITBasicCustomerInfo, and an empty
 * returned id is logged as an analytic event.
 */
package com.garmin.android.library.mobileauth.http.it

import android.text.TextUtils

import com.garmin.android.library.mobileauth.analytic.AnalyticAttributeKey
import com.garmin.android.library.mobileauth.analytic.AnalyticEventType
import com.garmin.android.library.mobileauth.analytic.logEvent
import com.garmin.android.library.mobileauth.model.ITBasicCustomerInfo
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.util.readErrorString
import com.garmin.android.library.mobileauth.util.readString
import com.garmin.glogger.Glogger

import io.reactivex.SingleObserver

import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

/**
 * Using the already-obtained IT access token... get basic customer information.
 */

internal class ITBasicCustomerInfoRequest(
    private val environment: MobileAuthEnvironment,
    private val accessToken: String,
    private val clientID: String,
    private val customerGUID: String)
    : ITAbstractHttpRequest(
    Glogger.getLogger("MA#ITBasicCustomerInfoRequest"),
    "GET",
    URL(environment.hostITServiceGateway + "/customerBusinessServices/rest/GarminCustomer/customers/" + customerGUID)) {

    /**
     * Each response ends in exactly one onSuccess or onError call; if connection is
     * null, the observer is never called.
     */
    override fun execute(observer: SingleObserver<in Any>) {
        connection?.let { urlConnection ->
            urlConnection.setRequestProperty("Authorization", "Bearer $accessToken")
            // The Authorization header has to be set before connect(), because request properties
            // can no longer change once the connection is open.
            urlConnection.connect()

            val httpResponseCode = urlConnection.responseCode
            when (httpResponseCode) {
                HttpURLConnection.HTTP_OK -> {
                    val jsonString = urlConnection.inputStream.use { it.readString() }
                    val obj = JSONObject(jsonString)

                    // A missing fullName becomes an empty string, but getString throws when "id"
                    // is absent. That exception leaves execute instead of reaching onError.
                    val info = ITBasicCustomerInfo(obj.optString("fullName", ""), obj.getString("id") ?: "")
                    if (TextUtils.isEmpty(info.GUID)) {
                        val url = urlConnection.url.toString()
                        // This drops the last path segment. For a URL ending in /customers/<guid>,
                        // domain keeps everything up to /customers, so the logged source carries
                        // no customer id.
                        val domain =  url.substring(0, url.lastIndexOf("/", url.length))
                        logEvent(AnalyticEventType.NULL_OR_EMPTY_GUID, mapOf(
                            AnalyticAttributeKey.SOURCE to domain
                        ))
                    }

                    logger.debug("HTTP $httpResponseCode")
                    observer.onSuccess(info)
                }
                else -> {
                    // Non-200 statuses, including 3xx, all become an error that carries the status
                    // code and the error body text.
                    val sErr = urlConnection.readErrorString()
                    this.logger.warn("HTTP $httpResponseCode -> $sErr")
                    observer.onError(Exception("HTTP $httpResponseCode: $sErr"))
                }
            }
        }
    }
}
