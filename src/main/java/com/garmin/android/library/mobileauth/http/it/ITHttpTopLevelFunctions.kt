/*
 * Applies the settings that every IT HTTP request shares: no caching, the method, 10-second
 * connect and read timeouts, and the user-agent and client id headers.
 */
package com.garmin.android.library.mobileauth.http.it

import com.garmin.android.library.mobileauth.AuthenticationHelper

import java.net.HttpURLConnection

 fun HttpURLConnection.applyITCommon(aRequestMethod: String,
                                     xGarminClientIDHeaderValOverride: String? = null) {
    useCaches = false
    requestMethod = aRequestMethod
    connectTimeout = 10000
    readTimeout = 10000
    doInput = true
    // Output is enabled only for POST, which lets POST callers write a body to outputStream.
    if (aRequestMethod == "POST") {
        doOutput = true
    }

    setRequestProperty("User-Agent", AuthenticationHelper.httpUserAgent)
    setRequestProperty("x-garmin-client-id", AuthenticationHelper.mobileAuthConfig.oAuth2ITClientID)
    setRequestProperty("Connection", "Keep-Alive")
    setRequestProperty("Cache-Control", "no-cache")

    // This replaces the client id header set above whenever the caller passes an override.
    // Otherwise the configured IT client id is written again.
    if (xGarminClientIDHeaderValOverride != null) {
        setRequestProperty("x-garmin-client-id", xGarminClientIDHeaderValOverride)
    } else {
        setRequestProperty("x-garmin-client-id", AuthenticationHelper.mobileAuthConfig.oAuth2ITClientID)
    }
}
