package com.garmin.android.library.mobileauth.model

import org.json.JSONObject

/**
 * Defines a container for MFA token data, includes the serialize method
 */
data class MFATokenData(

    val tokenVal: String? = null,

    val tokenExpiryUTC: Long? = null
) {

    /**
     * Only needs non-blank token text and some expiry; the expiry is never compared with the
     * current time.
     */
    fun isValid(): Boolean {
        return !tokenVal.isNullOrBlank() && tokenExpiryUTC != null
    }

    fun serialize(): JSONObject {
        return JSONObject().also {
            it.put("tokenVal", tokenVal)
            it.put("tokenExpiryUTC", tokenExpiryUTC)
        }
    }
}
