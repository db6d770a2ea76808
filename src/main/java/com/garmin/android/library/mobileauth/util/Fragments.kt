package com.garmin.android.library.mobileauth.util

import androidx.fragment.app.Fragment

/**
 * Posts given [action] to the main thread if the fragment is added to its activity at the moment
 * when the action is invoked.
 */
inline fun Fragment.safelyRunOnUiThread(crossinline action: () -> Unit) {
    activity?.runOnUiThread {
        // Checked again on the main thread because the fragment may be detached before the posted
        // action runs.
        if (isAdded) {
            action()
        }
    }
}
