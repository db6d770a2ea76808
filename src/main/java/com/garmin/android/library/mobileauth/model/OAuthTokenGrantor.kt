/*
 * Lists the two token grant kinds: OAuth1 Connect and OAuth2 IT.
 */
package com.garmin.android.library.mobileauth.model

enum class OAuthTokenGrantor {
    OAUTH1_CONNECT, OAUTH2_IT
}
