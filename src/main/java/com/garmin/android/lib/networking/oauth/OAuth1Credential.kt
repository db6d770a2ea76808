/*
 * Groups the user token pair and consumer key pair needed for OAuth 1.0 signing.
 */
package com.garmin.android.lib.networking.oauth

data class OAuth1Credential(
    val userToken: String,
    val userSecret: String,
    val consumerKey: String,
    val consumerSecret: String,
)
