package com.garmin.android.library.mobileauth.http.it

import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import java.net.HttpURLConnection
import java.net.URLEncoder

/**
 * Requests a new OAuth2 IT token using the given refresh token.
 */

internal class ITRefreshAuth2Request(
    private val environment: MobileAuthEnvironment,
    private val clientID: String,
    private val refreshToken: String
) : ITAbstractPostForAuth2("MA#ITRefreshAuth2Request", environment, "refresh_token") {

    /**
     * The refresh token is form-encoded as UTF-8; the client ID is inserted as given.
     */
    override fun buildPOSTBody(): ByteArray {
        return "client_id=$clientID&refresh_token=${URLEncoder.encode(refreshToken, "UTF-8")}".toByteArray()
    }

    /**
     * Left empty on purpose, so this request goes out without the GC host override header.
     */
    override fun setGCHostOverrideHeader(httpURLConnection: HttpURLConnection) {
        /* This request does not set the GC host override header */
    }
}
