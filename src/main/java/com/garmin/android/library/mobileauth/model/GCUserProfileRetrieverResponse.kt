/*
 * Pairs a URL with a JSON response string.
 */
package com.garmin.android.library.mobileauth.model

import java.net.URL

data class GCUserProfileRetrieverResponse(
    val url: URL,
    val jsonStr: String
)
