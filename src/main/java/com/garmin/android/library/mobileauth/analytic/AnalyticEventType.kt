package com.garmin.android.library.mobileauth.analytic

/**
 * Analytic event types.
 *
 * NOTE: logging them with prefix.
 */
internal enum class AnalyticEventType {
    /**
     * Logged as "MobAuth_" plus the constant name, e.g. "MobAuth_NULL_OR_EMPTY_GUID".
     */
    NULL_OR_EMPTY_GUID,
    SIGNIN_FALLBACK
}
