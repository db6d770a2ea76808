package com.garmin.analytics

/**
 * An analytics provider, such as Firebase.
 */
interface Analytics {
    fun logEvent(event: AnalyticEvent)
}
