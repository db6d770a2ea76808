/*
 * Builds a cancelable single-choice dialog listing the app's supported environments, with the
 * current preferred one checked. It reports a different selection or a cancel through
 * DialogCallback.
 */
package com.garmin.android.library.mobileauth.ui

import android.app.AlertDialog
import android.content.Context

import androidx.annotation.Keep

import com.garmin.android.library.mobileauth.AuthenticationHelper
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment

@Keep
class MobileAuthSwitchEnvironmentDialog {
    companion object {
        @Keep
        interface DialogCallback {
            fun onNewEnvironmentSelected(env: MobileAuthEnvironment)
            fun onUserCancelled()
        }

        @Keep
        fun create(ctx: Context, callback: DialogCallback): AlertDialog {
            val currentEnv = AuthenticationHelper.getPreferredUserEnvironment()
            val appSupportedEnvironments = AuthenticationHelper.mobileAuthConfig
                    .appSupportedEnvironments
            val names = appSupportedEnvironments.map { it.name }.toTypedArray()
            // This is -1 when the preferred environment is not in the supported list, and then no
            // item starts checked.
            val currentSelection = appSupportedEnvironments.indexOfFirst { it == currentEnv }
            return AlertDialog.Builder(ctx)
                .setTitle("Environment")
                .setCancelable(true)
                .setOnCancelListener {
                    callback.onUserCancelled()
                }
                .setSingleChoiceItems(names, currentSelection) { _, which ->
                    if (currentEnv.name != names[which]) {
                        // The names come from the constants' own names, so valueOf maps each one
                        // back to its constant.
                        callback.onNewEnvironmentSelected(MobileAuthEnvironment.valueOf(names[which].toString()))
                    }
                }
                .create()
        }
    }
}
