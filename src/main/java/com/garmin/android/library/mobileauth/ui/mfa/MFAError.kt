/*
 * Lets an MFA error kind and optional text cross Android parcels. The type is written as its enum
 * name string, followed by the message.
 */
package com.garmin.android.library.mobileauth.ui.mfa

import android.os.Parcel
import android.os.Parcelable

data class MFAError(val type: MFAErrorType, val message: String? = null) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. A null or unknown type name throws
     * here.
     */
    constructor(source: Parcel) : this(MFAErrorType.valueOf(source.readString()!!), source.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type.name)
        writeString(message)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MFAError> = object : Parcelable.Creator<MFAError> {
            override fun createFromParcel(source: Parcel): MFAError = MFAError(source)
            override fun newArray(size: Int): Array<MFAError?> = arrayOfNulls(size)
        }
    }
}
