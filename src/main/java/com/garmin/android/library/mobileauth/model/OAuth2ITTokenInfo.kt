/*
 * Holds OAuth2 IT token details: audience, user id, scope and expiry value. The class is
 * Serializable, so all four fields are stored when the object is serialized.
 */
package com.garmin.android.library.mobileauth.model

import java.io.Serializable

data class OAuth2ITTokenInfo(
    val audience: String,
    val userId: String,
    val scope: String,
    val accessTokenExpireDateUTC: Long
) : Serializable {

    override fun toString(): String {
        return "OAuth2ITTokenInfo(audience='$audience', userId=$userId, scope='$scope', " +
            "accessTokenExpireDateUTC=$accessTokenExpireDateUTC)"
    }
}
