/*
 * Holds a customer's full name and GUID as two plain strings.
 */
package com.garmin.android.library.mobileauth.model

data class ITBasicCustomerInfo(
    val fullName: String,
    val GUID: String,
)
