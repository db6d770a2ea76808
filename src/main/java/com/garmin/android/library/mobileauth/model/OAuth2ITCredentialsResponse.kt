/*
 * Carries the result of an OAuth2 IT credential request as a Parcelable. It holds a success flag,
 * an optional Intent, optional OAuth2ITData and optional error text. The secondary constructor
 * reads the fields back in the same order that writeToParcel writes them. CREATOR is the hook
 * Android uses to rebuild instances through that constructor.
 */
package com.garmin.android.library.mobileauth.model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class OAuth2ITCredentialsResponse(
    val success: Boolean,
    val intentToLaunchForResult: Intent? = null,
    val oAuth2ITData: OAuth2ITData? = null,
    val error: String? = null
) : Parcelable {

    /**
     * An int marker comes before each nullable field: 1 means a value follows, and any other value
     * yields null. Reads must keep the same order as writeToParcel, or later fields are taken from
     * the wrong positions.
     */
    constructor(source: Parcel) : this(
        1 == source.readInt(),
        if (source.readInt() == 1) {
            source.readParcelable(Intent::class.java.classLoader)
        } else {
            null
        },
        if (source.readInt() == 1) {
            source.readParcelable(OAuth2ITData::class.java.classLoader)
        } else {
            null
        },
        if (source.readInt() == 1) {
            source.readString()
        } else {
            null
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (success) 1 else 0))
        if (intentToLaunchForResult != null) {
            dest.writeInt(1)
            // Nested Parcelables are written with flags 0, so the outer flags argument is not
            // passed on.
            dest.writeParcelable(intentToLaunchForResult, 0)
        } else {
            dest.writeInt(0)
        }
        if (oAuth2ITData != null) {
            dest.writeInt(1)
            dest.writeParcelable(oAuth2ITData, 0)
        } else {
            dest.writeInt(0)
        }
        // An error that is null or empty writes marker 0, so an empty message comes back as null
        // after a round trip.
        if (!TextUtils.isEmpty(error)) {
            dest.writeInt(1)
            dest.writeString(error)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OAuth2ITCredentialsResponse> =
            object : Parcelable.Creator<OAuth2ITCredentialsResponse> {
                override fun createFromParcel(source: Parcel): OAuth2ITCredentialsResponse {
                    return OAuth2ITCredentialsResponse(source)
                }

                override fun newArray(size: Int): Array<OAuth2ITCredentialsResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
