/*
 * Holds a user's profile ID, display name ID and tester flag, and serializes all three to JSON
 * under matching keys.
 */
package com.garmin.android.library.mobileauth.model

import org.json.JSONObject

data class ConnectData(
    val userProfileID: Long,
    val userDisplayNameID: String,
    val userHasMBTesterRole: Boolean = false
) {
    fun serialize(): JSONObject = JSONObject().apply {
        put("userProfileID", userProfileID)
        put("userDisplayNameID", userDisplayNameID)
        put("userHasMBTesterRole", userHasMBTesterRole)
    }
}
