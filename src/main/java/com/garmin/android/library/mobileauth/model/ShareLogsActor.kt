/*
 * Enum with a single constant, USER, naming who shares logs.
 */
package com.garmin.android.library.mobileauth.model

enum class ShareLogsActor {
    USER
}
