/*
 * Pairs a service URL with the service ticket string issued for it.
 */
package com.garmin.android.library.mobileauth.model

internal data class ITServiceTicket(
    val serviceUrl: String,
    val serviceTicket: String,
) {
    /**
     * Quotes both strings so empty or space-padded values stay visible in output.
     */
    override fun toString(): String {
        return "ITServiceTicket(serviceUrl='$serviceUrl', serviceTicket='$serviceTicket')"
    }
}
