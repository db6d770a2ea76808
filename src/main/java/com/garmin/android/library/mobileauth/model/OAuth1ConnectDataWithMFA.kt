/*
 * Pairs OAuth1 Connect data with optional MFA token data.
 */
package com.garmin.android.library.mobileauth.model

data class OAuth1ConnectDataWithMFA(
    val mfaTokenData: MFATokenData? = null,
    val oAuth1ConnectData: OAuth1ConnectData
)
