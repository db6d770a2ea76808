/*
 * Activity that shows the environment-switch dialog and closes once the switch has taken effect.
 * Choosing a different environment only stores it as the preferred one through
 * AuthenticationHelper. The activity then waits for AuthenticationHelper's onUserSignedOut event
 * before finishing. Cancelling the dialog finishes it at once. It registers for helper events in
 * onCreate and unregisters in onDestroy.
 */
package com.garmin.android.library.mobileauth.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle

import androidx.annotation.Keep

import com.garmin.android.library.mobileauth.AuthenticationHelper
import com.garmin.android.library.mobileauth.model.GarminAccount
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.ShareLogsActor
import com.garmin.glogger.Glogger

import org.slf4j.Logger

@Keep
open class MobileAuthSwitchEnvironmentActivity : Activity(), AuthenticationHelper.EventCallback,
    MobileAuthSwitchEnvironmentDialog.Companion.DialogCallback
{
    private val logger: Logger by lazy { Glogger.getLogger("MA#SwitchEnvironmentActivity") }
    private var dialog: AlertDialog? = null

    companion object {
        @JvmStatic
        fun launch(activity: Activity) {
            val intent = Intent(activity, MobileAuthSwitchEnvironmentActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // callingPackage is null when the activity is started without startActivityForResult, as
        // launch does, so the check only rejects a non-empty package that differs from this app's.
        if (callingPackage != packageName && !callingPackage.isNullOrEmpty()) {
            logger.error("called from [$callingPackage], only allowed to be called from [$packageName]")
            // The return skips listener registration and the dialog for rejected callers.
            finish()
            return
        }

        logger.debug("onCreate")
        AuthenticationHelper.registerEventListener(this)
        // This activity is the dialog's callback, so selections and cancel come back to the
        // overrides below.
        dialog = MobileAuthSwitchEnvironmentDialog.create(this, this).apply {
            show()
        }
    }

    override fun onDestroy() {
        AuthenticationHelper.unregisterEventListener(this)
        // The dialog is dismissed here so it does not outlive the activity's window.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    override fun onNewEnvironmentSelected(env: MobileAuthEnvironment) {
        // The activity is not finished here; onUserSignedOut finishes it.
        AuthenticationHelper.setPreferredUserEnvironment(env)
    }

    override fun onUserCancelled() {
        logger.debug("onUserCancelled")
        finish()
    }

    override fun onUserSignedOut(account: GarminAccount?) {
        finish()
    }

    override fun onEnvChanged(newEnv: MobileAuthEnvironment) {
        // Only logs; finishing waits for the sign-out event.
        logger.debug("environment changed to ${newEnv.name}, waiting for 'onUserSignedOut' event...")
    }

    override fun onUserSignedIn(account: GarminAccount,
                                type: AuthenticationHelper.UserSignInType
    ) {
        // do nothing
    }

    override fun onShareLogs(actor: ShareLogsActor) {
        // do nothing
    }
}
