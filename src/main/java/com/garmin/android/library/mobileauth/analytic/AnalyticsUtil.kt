/*
 * Builds one analytics event from an event type and caller attributes, adds fixed device and
 * library fields, and logs it with the "FIREBASE" provider; the name is the prefix plus the enum
 * name, e.g. "MobAuth_SIGNIN_FALLBACK".
 */
package com.garmin.android.library.mobileauth.analytic

import android.os.Build

import com.garmin.analytics.AnalyticEvent
import com.garmin.analytics.AnalyticsHelper

import java.util.HashMap
import java.util.Locale

/**
 * Analytic event type prefix.
 */
private const val EVENT_TYPE_PREFIX = "MobAuth_"

/**
 * Logs analytic event with **Firebase** provider.
 */
internal fun logEvent(
    eventType: AnalyticEventType,
    attributes: Map<AnalyticAttributeKey, Any>
) {
    AnalyticsHelper.getAnalytics("FIREBASE")
        .logEvent(
            AnalyticEvent(
                "$EVENT_TYPE_PREFIX${eventType.name}",
                HashMap<String, Any>().apply {
                    // Locale.US keeps lower-casing the same on every device locale, so REASON
                    // always becomes "reason".
                    attributes.forEach { (key, value) -> put(key.name.lowercase(Locale.US), value) }

                    // Fixed fields are put after caller attributes, so they win on a shared key.
                    put("android_model", Build.MODEL)
                    put("android_mfg", Build.MANUFACTURER)
                    put("os_ver", Build.VERSION.SDK_INT)
                    put("lib", "mobile-auth")
                    put("lib_ver", "4.1.0")
                }
            )
        )
}
