/*
 * Bundles a login token string with its service and an OAuthTokenGrantor value.
 */
package com.garmin.android.library.mobileauth.model

internal data class ITLoginToken(
    val logintoken: String,
    val service: String,
    val grantor: OAuthTokenGrantor,
) {
    /**
     * Shows the grantor by its enum name rather than its own toString.
     */
    override fun toString(): String {
        return "ITLoginToken(logintoken='$logintoken', service='$service', grantor=${grantor.name})"
    }
}
