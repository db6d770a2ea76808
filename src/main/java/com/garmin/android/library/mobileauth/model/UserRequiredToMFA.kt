/*
 * Pairs a boolean with an environment and an optional serialized account string.
 */
package com.garmin.android.library.mobileauth.model

data class UserRequiredToMFA(
    val booleanValue: Boolean,
    val environment: MobileAuthEnvironment,
    val garminAccountSerialized: String? = null
)
