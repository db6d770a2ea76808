/*
 * Carries an HTTP status code plus optional OAuth2 data, MFA data and error text.
 */
package com.garmin.android.library.mobileauth.model

data class ITAuth2Response(
    val httpResponseCode: Int,
    val oAuth2ITData: OAuth2ITData?,
    val mfaTokenData: MFATokenData?,
    val error: String?,
)
