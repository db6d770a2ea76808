package com.garmin.android.library.mobileauth.model

import org.json.JSONObject

/**
 * Basic Account Info [GarminAccount] is a serializable model consisting
 * of the customer name [customerName], GUID [customerGUID],
 * [credentials], Oauth Token data [connectData],
 * image if applicable [customerImageURL] , and the
 * back end environment [environment]
 */
data class GarminAccount (
    val environment: MobileAuthEnvironment,
    val customerGUID: String,
    var customerName: String,
    var customerImageURL: String?,
    var connectData: ConnectData?,
    var credentials: Credentials?,
    var systemAcctManaged: Boolean = true,
    var mfaTokenData: MFATokenData? = null,
) {
    /**
     * Null optional fields are left out rather than written as JSON null. The environment is
     * stored by enum name, so renaming a constant changes the output.
     */
    fun serialize() : JSONObject {
        val json = JSONObject().apply {
            put("environment", environment.name)
            put("customerGUID", customerGUID)
            put("customerName", customerName)
            customerImageURL?.let {
                put("customerImageURL", it)
            }
            connectData?.let {
                put("connectData", it.serialize())
            }
            credentials?.let {
                put("credentials", it.serialize())
            }
            mfaTokenData?.let {
                // The MFA data may serialize to null. The key is then omitted, as for a null
                // mfaTokenData.
                val json = it.serialize()
                json?.let { mfaJsonValue ->
                    put("mfaTokenData", mfaJsonValue)
                }
            }
        }

        return json
    }

    /**
     * systemAcctManaged is printed separately because serialize() does not include it. The JSON
     * is indented by 4 spaces.
     */
    override fun toString(): String {
        return "systemAcctManaged -> ${systemAcctManaged}\n\n${serialize().toString(4)}"
    }
}
