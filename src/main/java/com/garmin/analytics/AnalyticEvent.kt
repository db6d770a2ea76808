package com.garmin.analytics

/**
 * An event for the analytics: its type and its attributes (values are Boolean, Double, Int, Long or String).
 */
class AnalyticEvent(
    val eventType: String,
    val attributes: Map<String, Any>? = null
)
