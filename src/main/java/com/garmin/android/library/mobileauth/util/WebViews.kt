package com.garmin.android.library.mobileauth.util

import android.content.Context

import androidx.appcompat.app.AlertDialog
import androidx.webkit.WebViewCompat

import com.garmin.android.library.mobileauth.R

/**
 * Checks if the application has WebView installed and available and executes given [action] if it does.
 * Otherwise the message prompt is displayed (of AlertDialog kind) and [noWebViewAction] is executed
 * when its button is clicked.
 *
 * @param T Return type of the [action].
 * @param action An action to execute if WebView is available. Result of this action is then returned from this method.
 * @param noWebViewValue A constant value returned from this method if WebView is not available.
 * @param noWebViewAction An action to execute if WebView is not available.
 * @return Result of [action], or [noWebViewValue] if WebView is not available.
 */
fun <T> Context.whenWebViewAvailable(
    action: () -> T,
    noWebViewValue: T? = null,
    noWebViewAction: () -> Unit = {}
) =
    if (WebViewCompat.getCurrentWebViewPackage(this) == null) {
        // Not cancelable, so the dialog can only be closed through OK, which runs noWebViewAction.
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(R.string.mobile_auth_title_unable_to_continue)
            .setMessage(R.string.mobile_auth_msg_unable_to_proceed_browser_not_available)
            .setPositiveButton(R.string.lbl_ok) { _, _ -> noWebViewAction() }
            .show()
        // Returned at once, without waiting for the dialog; noWebViewAction runs later, when OK is
        // pressed.
        noWebViewValue
    } else {
        action()
    }
