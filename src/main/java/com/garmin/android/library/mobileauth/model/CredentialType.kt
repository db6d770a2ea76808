/*
 * Lists the two credential kinds, each paired with a config item name.
 */
package com.garmin.android.library.mobileauth.model

internal enum class CredentialType(val mobileAuthConfigItemName: String) {
    OAUTH1_CONNECT("ssoOAuth1Connect"),
    OAUTH2_IT("ssoOAuth2IT")
}
