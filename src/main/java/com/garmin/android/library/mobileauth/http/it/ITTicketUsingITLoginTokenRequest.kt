/*
 * Exchanges an IT login token for a service ticket with a GET to the SSO login URL, which carries
 * the login token and the URL-encoded service. execute connects, turns a non-200 status into
 * observer.onError, and on 200 reads the HTML body and passes it to parseHTMLBody, whose
 * ITServiceTicket becomes the success value.
 */
package com.garmin.android.library.mobileauth.http.it

import com.garmin.android.library.mobileauth.model.ITLoginToken
import com.garmin.android.library.mobileauth.model.ITServiceTicket
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.util.readErrorString
import com.garmin.android.library.mobileauth.util.readString
import com.garmin.glogger.Glogger
import io.reactivex.SingleObserver
import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Requests a service ticket using an IT login token. The service URL and ticket are
 * parsed locally out of the returned HTML body.
 */

internal class ITTicketUsingITLoginTokenRequest(private val environment: MobileAuthEnvironment, private val theITLoginToken: ITLoginToken) : ITAbstractHttpRequest(Glogger.getLogger("MA#ITTicketUsingITLoginTokenRequest"), "GET", URL("${environment.hostSSO}/sso/login?logintoken=${theITLoginToken.logintoken}&service=${URLEncoder.encode(theITLoginToken.service, "UTF-8")}")) {

    override fun execute(observer: SingleObserver<in Any>) {
        connection?.apply {
            connect()

            // Any status other than exactly 200, including other 2xx codes, is treated as a
            // failure, with the error body in the message.
            if (responseCode != 200) {
                val errorString = readErrorString()
                logger.warn("HTTP $responseCode -> $errorString")
                observer.onError(Exception("HTTP $responseCode: $errorString"))
            } else {
                logger.debug("HTTP $responseCode")
                val htmlBody = inputStream.use { inputStream ->
                    inputStream.readString()
                }
                // A parse failure throws out of execute instead of reaching observer.onError.
                val itServiceTicket = parseHTMLBody(htmlBody)
                observer.onSuccess(itServiceTicket)
            }
        }
    }

    @Throws(JSONException::class)
    private fun parseHTMLBody(htmlBody: String): ITServiceTicket {
        // The ticket sits in the HTML as an object literal starting with this text, and its key is
        // unquoted, so parsing relies on JSONObject accepting unquoted names.
        val startKey = "{serviceUrl:"
        val start = htmlBody.indexOf(startKey, startIndex = 0)
        if (start == -1) {
            throw Throwable("failed to parse response HTML (start == -1)")
        }
        // The object ends at the first closing brace after start, and the +1 makes the substring
        // include that brace: for "x{serviceUrl:a}" start is 1 and end is 15.
        val end = htmlBody.indexOf("}", startIndex = start) + 1
        // indexOf returns -1 when no brace follows, and the +1 above turns that into 0.
        if (end == 0) {
            throw Throwable("failed to parse response HTML (end == -1)")
        }
        val jsonStr: String = htmlBody.substring(start, end)
        val jsonObj = JSONObject(jsonStr)
        val serviceUrl: String = jsonObj.getString("serviceUrl")
        val serviceTicket: String = jsonObj.getString("serviceTicket")

        return ITServiceTicket(serviceUrl, serviceTicket)
    }

}
