package com.garmin.android.library.mobileauth.http.it

import com.garmin.android.library.mobileauth.model.ITServiceTicket
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment

import java.net.HttpURLConnection
import java.net.URLEncoder

/**
 * Exchanges a service ticket for an IT OAuth2 access token.
 */
internal class ITAuth2UsingTicketRequest(
    private val environment: MobileAuthEnvironment,
    private val clientID: String,
    private val theITServiceTicket: ITServiceTicket) :
        ITAbstractPostForAuth2("MA#ITAuth2UsingTicketRequest", environment, "service_ticket") {

    /**
     * Service URL and ticket are URL-encoded so any '&' or '=' inside them cannot split the form
     * body into extra fields.
     */
    override fun buildPOSTBody(): ByteArray {
        return ("client_id=$clientID" +
                "&service_url=${URLEncoder.encode(theITServiceTicket.serviceUrl, "UTF-8")}" +
                "&service_ticket=${URLEncoder.encode(theITServiceTicket.serviceTicket, "UTF-8")}")
            .toByteArray()
    }

    override fun setGCHostOverrideHeader(httpURLConnection: HttpURLConnection) {
        // No GC host override header is sent for this request.
    }

}
