/*
 * Holds an HTTP status code and an optional JSON string, null by default.
 */
package com.garmin.android.library.mobileauth.model

data class GCUserTokenValidatorResponse(
    val responseCode: Int,
    val jsonStr: String? = null
)
