package com.garmin.android.library.mobileauth.analytic

/**
 * Analytic attribute keys.
 *
 * NOTE: logging them lower-cased.
 */
internal enum class AnalyticAttributeKey {
    /**
     * logEvent lower-cases names with Locale.US, so this is logged as "source".
     */
    SOURCE,
    REASON
}
