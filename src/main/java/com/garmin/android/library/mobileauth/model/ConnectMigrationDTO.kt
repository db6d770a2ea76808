/*
 * Bundles an environment with an OAuth1 user token and secret.
 */
package com.garmin.android.library.mobileauth.model

data class ConnectMigrationDTO(
    val environment: MobileAuthEnvironment,
    val oAuth1UserToken: String,
    val oAuth1UserSecret: String
)
