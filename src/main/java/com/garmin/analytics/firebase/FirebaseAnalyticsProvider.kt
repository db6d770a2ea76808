/*
 * Checks each analytic event against Firebase's naming and size limits and forwards only the
 * events that pass to Firebase Analytics. logEvent calls the validate extension, which runs
 * isValidName on the event type and on every attribute key, then checks the attribute count and
 * value types. If the event passes, serialize turns the attribute map into a Bundle for the
 * Firebase call. Every failed check goes through throwIfNeeded, so the constructor flag alone
 * decides whether a bad event throws IllegalArgumentException or is dropped without a log call.
 */
package com.garmin.analytics.firebase

import android.content.Context
import android.os.Bundle

import com.garmin.analytics.AnalyticEvent
import com.garmin.analytics.Analytics
import com.google.firebase.analytics.FirebaseAnalytics

import kotlin.LazyThreadSafetyMode

/**
 * [Analytics] implementation that logs events to [FirebaseAnalytics].
 */
class FirebaseAnalyticsProvider(
    context: Context,
    /**
     * True to throw an IllegalArgumentException when an invalid
     * [AnalyticEvent] is encountered.
     *
     * False (the default) to silently skip an invalid [AnalyticEvent].
     */
    private val throwsExceptionWhenValidationFails: Boolean = false
) : Analytics {
    /**
     * Created on the first logEvent from the application context. PUBLICATION mode lets concurrent
     * first calls each run the initializer, but only one result is kept and seen by all threads.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy(mode = LazyThreadSafetyMode.PUBLICATION) {
        FirebaseAnalytics.getInstance(context.applicationContext)
    }
    override fun logEvent(event: AnalyticEvent) {
        // An invalid event is skipped without logging. Null attributes pass validation and
        // serialize to a null Bundle.
        if (event.validate()) {
            firebaseAnalytics.logEvent(
                event.eventType,
                event.attributes.serialize()
            )
        }
    }
    /**
     * Validate this [AnalyticEvent] against constraints imposed by Firebase.
     */
    internal fun AnalyticEvent.validate(): Boolean {
        if (!isValidName(name = eventType)) return false
        attributes?.let {
            // A map of 26 entries fails here before any key is checked, while 25 or fewer go on to
            // the per-entry checks.
            if (it.size > 25) {
                throwIfNeeded("Event ($eventType) can not have more than 25 attributes.")
                return false
            }
            // The return inside this inline forEach leaves validate itself, so the first bad key
            // or value stops the loop and later entries are never examined.
            it.forEach { (key, value) ->
                if (!isValidName(name = key)) return false
                when (value) {
                    is Boolean,
                    is Double,
                    is Int,
                    is Long -> Unit
                    is String -> {
                        if (value.length > 100) {
                            throwIfNeeded("String value for '$key' can not be longer than 100 characters.")
                            return false
                        }
                    }
                    else -> {
                        throwIfNeeded("Unsupported value type for attribute '$key'.")
                        return false
                    }
                }
            }
        }
        return true
    }
    private fun isValidName(name: String): Boolean {
        when {
            // This case must stay first so that name[0] below is never read on an empty string.
            name.isEmpty() -> {
                throwIfNeeded("Name can not be empty.")
                return false
            }
            name.length > 40 -> {
                throwIfNeeded("Name '$name' can not be longer than 40 characters.")
                return false
            }
            // The prefix match ignores case, so 'GA_Session' is rejected as well as 'ga_session'.
            name.startsWith(prefix = "firebase_", ignoreCase = true) ||
            name.startsWith(prefix = "google_", ignoreCase = true) ||
            name.startsWith(prefix = "ga_", ignoreCase = true) -> {
                throwIfNeeded("Name '$name' can not start with 'firebase_', 'google_', or 'ga_'.")
                return false
            }
            !name[0].isLetter() -> {
                throwIfNeeded("Name '$name' must start with an alphabetic character.")
                return false
            }
        }
        // isLetterOrDigit accepts any Unicode letter or digit, so 'my-event' fails on the hyphen
        // while 'my_event2' passes.
        if (name.any { it.isLetterOrDigit().not() && it != '_' }) {
            throwIfNeeded("Name '$name' can only contain alphanumeric characters and underscores.")
            return false
        }
        return true
    }
    /**
     * With the flag false this returns normally, and each caller then returns false so the event
     * is dropped.
     */
    private fun throwIfNeeded(msg: String) {
        if (throwsExceptionWhenValidationFails) throw IllegalArgumentException(msg)
    }
    internal fun Map<String, Any>?.serialize(): Bundle? {
        if (this == null) return null
        val bundle = Bundle()
        for ((key, value) in this) {
            when (value) {
                is Boolean -> bundle.putBoolean(key, value)
                is Double -> bundle.putDouble(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is String -> bundle.putString(key, value)
                else -> {
                    // Nothing to do, this should never be hit.
                    // When here the event validation failed and we should've failed already.
                }
            }
        }
        return bundle
    }
}
