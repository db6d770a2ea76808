package com.garmin.android.library.mobileauth.model

import org.json.JSONException
import org.json.JSONObject

/**
 * The <code>OAuth1ConnectData</code> class holds user token and secret that can be used to call
 * OAuth 1 Connect API
 *
 * @constructor Contains attributes containing user token, <code>userToken</code>, and a user
 * secret, <code>userSecret</code>.
 */
data class OAuth1ConnectData(
	val userToken: String,
	val userSecret: String
) {

	@Throws(JSONException::class)
	fun serialize(): JSONObject =
		JSONObject().apply {
			// Keys come from the property names "userToken" and "userSecret", so renaming either
			// property changes the JSON produced.
			put(::userToken.name, userToken)
			put(::userSecret.name, userSecret)
		}
}
