/*
 * Rebuilds a GarminAccount from a JSON string through execute, which parses data afresh on each
 * call and gives each part of the account to a private builder. Required keys (environment,
 * customerName, and the token fields inside mfaTokenData) throw when absent; optional parts fall
 * back to empty values or null. The customer GUID is read once and reused for the OAuth2IT
 * credentials.
 */
package com.garmin.android.library.mobileauth.biz

import com.garmin.android.library.mobileauth.model.ConnectData
import com.garmin.android.library.mobileauth.model.Credentials
import com.garmin.android.library.mobileauth.model.GarminAccount
import com.garmin.android.library.mobileauth.model.MFATokenData
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth1ConnectData
import com.garmin.android.library.mobileauth.model.OAuth2ITData
import org.json.JSONObject

class GarminAcctDeserializer(private val isSystemAccManaged: Boolean, data: String) {
    val data: String = data
    fun execute(): GarminAccount {
        val obj = JSONObject(data)
        // A missing customerGUID becomes an empty string, and that same value becomes the OAuth2IT
        // GUID.
        val customerGuid = obj.optString("customerGUID", "")
        return GarminAccount(
            buildEnvironment(obj),
            customerGuid,
            buildCustomerName(obj),
            buildCustomerImageURL(obj),
            buildConnectData(obj),
            buildCredentials(customerGuid, obj),
            isSystemAccManaged,
            buildMFATokenData(obj)
        )
    }

    private fun buildEnvironment(obj: JSONObject): MobileAuthEnvironment {
        // Throws if the key is absent or if its text names no MobileAuthEnvironment constant.
        return MobileAuthEnvironment.valueOf(obj.getString("environment"))
    }

    private fun buildCustomerName(obj: JSONObject): String {
        return obj.getString("customerName")
    }

    private fun buildCustomerImageURL(obj: JSONObject): String? {
        // A missing or blank value gives null rather than an empty string.
        return obj.optString("customerImageURL").takeIf { it.isNotBlank() }
    }

    private fun buildConnectData(obj: JSONObject): ConnectData? {
        return (obj.opt("connectData") as JSONObject?)?.let {
            ConnectData(
                it.optLong("userProfileID", 0),
                it.optString("userDisplayNameID", ""),
                it.optBoolean("userHasMBTesterRole", false)
            )
        }
    }

    private fun buildCredentials(
        customerGuid: String,
        obj: JSONObject
    ): Credentials? {
        return (obj.opt("credentials") as JSONObject?)?.let {
            val oAuth1ConnectData =
                (it.opt("oAuth1ConnectData") as JSONObject?)?.let { buildOAuth1ConnectData(it) }
            val oAuth2ITData =
                (it.opt("oAuth2ITData") as JSONObject?)?.let { buildOAuth2ITData(customerGuid, it) }
            // An empty credentials object, such as {"credentials":{}}, gives null instead of a
            // Credentials with both parts null.
            if (oAuth1ConnectData == null && oAuth2ITData == null) null else Credentials(
                oAuth1ConnectData,
                oAuth2ITData
            )
        }
    }

    private fun buildOAuth1ConnectData(obj: JSONObject): OAuth1ConnectData {
        return OAuth1ConnectData(
            obj.optString("userToken", ""),
            obj.optString("userSecret", "")
        )
    }

    private fun buildOAuth2ITData(
        customerGuid: String,
        obj: JSONObject
    ): OAuth2ITData {
        return OAuth2ITData(
            obj.optString("accessToken", ""),
            obj.optLong("accessTokenExpireDateUTC", 0),
            obj.optString("refreshToken", ""),
            customerGuid
        )
    }

    private fun buildMFATokenData(obj: JSONObject): MFATokenData? {
        // optJSONObject yields null for a missing entry, but once the entry is present, both
        // tokenVal and tokenExpiryUTC must exist or getString and getLong throw.
        return (obj.optJSONObject("mfaTokenData")) ?.let {
            MFATokenData(it.getString("tokenVal"), it.getLong("tokenExpiryUTC"))
        }
    }
}
