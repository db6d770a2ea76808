package com.garmin.analytics

import com.garmin.analytics.firebase.FirebaseAnalyticsProvider
import com.google.firebase.FirebaseApp

/**
 * The analytics providers, by name. "FIREBASE" logs to Firebase Analytics with the context of the default
 * [FirebaseApp], which the app initializes at start.
 */
object AnalyticsHelper {
    private const val FIREBASE = "FIREBASE"

    private val firebase: Analytics by lazy {
        FirebaseAnalyticsProvider(FirebaseApp.getInstance().applicationContext)
    }

    /**
     * @throws IllegalArgumentException for a provider name that isn't known
     */
    @JvmStatic
    fun getAnalytics(name: String): Analytics = when (name) {
        FIREBASE -> firebase
        else -> throw IllegalArgumentException("Unknown analytics provider: $name")
    }
}
