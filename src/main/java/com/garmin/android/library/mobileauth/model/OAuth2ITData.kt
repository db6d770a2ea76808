/*
 * Holds an OAuth2 IT access token, its expiry value, a refresh token and an optional GUID. The
 * data can be passed as a Parcelable, written to JSON or checked for expiry. Parcel reading
 * mirrors writeToParcel field by field. The expiry checks hand the stored expiry value to
 * MobileAuthUtil, which decides how that value is compared with time.
 */
package com.garmin.android.library.mobileauth.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.garmin.android.library.mobileauth.MobileAuthUtil
import org.json.JSONException
import org.json.JSONObject

data class OAuth2ITData(
    val accessToken: String,
    val accessTokenExpireDateUTC: Long,
    val refreshToken: String,
    val GUID: String? = null
) : Parcelable {

    /**
     * The two token strings have no presence marker and are read with !!, so a parcel holding null
     * at either position throws NullPointerException. Only GUID is guarded by a marker.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readLong(),
        source.readString()!!,
        if (source.readInt() == 1) {
            source.readString()
        } else {
            null
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeLong(accessTokenExpireDateUTC)
        dest.writeString(refreshToken)
        // A null or empty GUID writes marker 0, so it reads back as null.
        if (!TextUtils.isEmpty(GUID)) {
            dest.writeInt(1)
            dest.writeString(GUID)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the three token fields are put into the JSON, and GUID is not written. A JSONException
     * from put propagates to the caller.
     */
    @Throws(JSONException::class)
    fun serialize(): JSONObject {
        return JSONObject().apply {
            put("accessToken", accessToken)
            put("accessTokenExpireDateUTC", accessTokenExpireDateUTC)
            put("refreshToken", refreshToken)
        }
    }

    /**
     * Both checks pass the stored expiry to MobileAuthUtil; isExpiringWithin also passes the hour
     * count through unchanged.
     */
    fun isExpired() = MobileAuthUtil.isOAuth2ITTokenExpired(accessTokenExpireDateUTC)
    fun isExpiringWithin(nbrHours: Int) =
        MobileAuthUtil.isOAuth2ITTokenExpiringWithin(accessTokenExpireDateUTC, nbrHours)

    override fun toString(): String {
        return "OAuth2ITData(accessToken='$accessToken', accessTokenExpireDateUTC=$accessTokenExpireDateUTC, " +
            "refreshToken='$refreshToken', GUID=$GUID)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OAuth2ITData> = object : Parcelable.Creator<OAuth2ITData> {
            override fun createFromParcel(source: Parcel): OAuth2ITData {
                return OAuth2ITData(source)
            }

            override fun newArray(size: Int): Array<OAuth2ITData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
