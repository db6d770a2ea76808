/*
 * Holds optional OAuth1 and OAuth2 credentials. serialize returns null when both are absent;
 * otherwise it returns JSON containing only the present ones.
 */
package com.garmin.android.library.mobileauth.model

import org.json.JSONObject

data class Credentials(
    var oAuth1ConnectData: OAuth1ConnectData?,
    var oAuth2ITData: OAuth2ITData?
) {
    fun serialize(): JSONObject? {
        if (oAuth1ConnectData == null && oAuth2ITData == null) {
            return null
        }
        return JSONObject().apply {
            if (oAuth1ConnectData != null) {
                // Mutable properties can't be smart-cast, hence the !! after the null check.
                put("oAuth1ConnectData", oAuth1ConnectData!!.serialize())
            }
            if (oAuth2ITData != null) {
                put("oAuth2ITData", oAuth2ITData!!.serialize())
            }
        }
    }
}
