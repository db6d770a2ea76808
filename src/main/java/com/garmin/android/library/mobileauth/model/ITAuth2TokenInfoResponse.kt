/*
 * Pairs an HTTP status code with optional OAuth2 token info and error text.
 */
package com.garmin.android.library.mobileauth.model

data class ITAuth2TokenInfoResponse(
    val httpResponseCode: Int,
    val oAuth2TokenInfo: OAuth2ITTokenInfo?,
    val error: String?,
)
