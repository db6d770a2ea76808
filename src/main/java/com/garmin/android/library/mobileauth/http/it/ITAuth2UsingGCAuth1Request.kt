package com.garmin.android.library.mobileauth.http.it

import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URLEncoder

/**
 * Request an OAuth2 token in exchange for an existing OAuth1 one.
 */
class ITAuth2UsingGCAuth1Request(
    private val environment: MobileAuthEnvironment,
    private val clientID: String,
    private val oAuth1GCAccessToken: String
) : ITAbstractPostForAuth2("MA#ITAuth2UsingGCAuth1Request", environment, "connect_exchange") {

    /**
     * The four listed environments send no override header. Any other environment passes its
     * hostConnectAPI in "connect.api.host".
     */
    override fun setGCHostOverrideHeader(httpURLConnection: HttpURLConnection) {

        // set the custom host override header if NOT a known environment
        if (environment != MobileAuthEnvironment.PROD &&
            environment != MobileAuthEnvironment.CHINA &&
            environment != MobileAuthEnvironment.TEST &&
            environment != MobileAuthEnvironment.STAGE
        ) {
            httpURLConnection.setRequestProperty("connect.api.host", environment.hostConnectAPI)
        }
    }

    /**
     * Only the token is URL-encoded, so clientID must already be form-safe. A token such as
     * "a+b/c" is sent as "a%2Bb%2Fc".
     */
    @Throws(UnsupportedEncodingException::class)
    override fun buildPOSTBody(): ByteArray {

        // client ID plus the URL-encoded OAuth1 access token
        val body = "client_id=$clientID&connect_access_token=${URLEncoder.encode(oAuth1GCAccessToken, "UTF-8")}"

        // convert to a byte array based on UTF-8
        return body.toByteArray(Charsets.UTF_8)
    }
}
