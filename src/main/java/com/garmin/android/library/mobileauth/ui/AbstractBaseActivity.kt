package com.garmin.android.library.mobileauth.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment

import com.garmin.android.library.mobileauth.MobileAuthUtil
import com.garmin.android.library.mobileauth.R
import com.garmin.android.library.mobileauth.ui.mfa.MFAFlowActivity

/**
 * Base [AppCompatActivity] class. Activities which implement Mobile SDK for Android AUTH interface with
 * this base class.
 *
 */
abstract class AbstractBaseActivity : AppCompatActivity() {

    /**
     * [Handler] which is used to post on main thread (in `#onCreate`). Activity has a hidden
     * getMainThreadHandler(), so the getter has a JVM name of its own and doesn't override it.
     */
    @get:JvmName("getAuthMainThreadHandler")
    lateinit var mainThreadHandler: Handler

    /**
     * Assigned in onCreate only after the caller check passes, so it must not be used before that
     * point.
     */
    private lateinit var progressSpinner: ProgressBar

    private lateinit var noInternetConnBanner: View

    /**
     * True from onCreate and onResume, false after onPause.
     */
    var isActivityAlive: Boolean = false

    /**
     * Returns `true` if this SDK is running in an app that was compiled as debug build.
     * Returns `false` otherwise; SDK is running in an app that was compiled as release build.
     *
     * Intent extra is extracted in `#onCreate()`.
     */
    var isAppDebugBuildVar: Boolean = false

    /**
     * Set to `true` only if authentication activity being launched is the MFA flow activity, and `false` if
     * authentication activity being launched is SSO flow; result is extracted from instantiated object in
     * `#onCreate()`.
     */
    private var isMFAFlowActivity: Boolean = false

    private var isNetworkChangedBroadcastReceiverRegistered: Boolean = false

    private val networkChangedBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkForNetworkConnection()
        }
    }

    /**
     * @see AppCompatActivity.onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isMFAFlowActivity = this is MFAFlowActivity

        mainThreadHandler = Handler(Looper.getMainLooper())
        isActivityAlive = true

        // Check if the caller is our own app; if not, then don't create Activity.
        val callingPackage = callingPackage
        // Authentication UI package name may be `null` in certain use cases, e.g. using back button where an
        // Activity's package name is destroyed.
        if (callingPackage != packageName && !callingPackage.isNullOrEmpty()) {
            // A foreign caller ends the activity before the layout is set, so the views and the
            // receiver are never set up for it. A null or empty calling package is let through, as
            // when the activity was not started for a result.
            finish()
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Autofill is kept off for the whole window and its descendants. The attribute only
            // exists from API 26.
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }

        // A missing extra counts as a release build.
        isAppDebugBuildVar = intent.getBooleanExtra(ARG_IS_APP_DEBUG_BUILD, false)

        setContentView(R.layout.mobileauth_base_activity_layout)
        progressSpinner = findViewById(R.id.connect_sso_progress_spinner)!!
        noInternetConnBanner = findViewById(R.id.connect_sso_no_internet_conn_banner)!!

        // Set AppCompat to use light-mode as default value.
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
    }

    override fun onResume() {
        super.onResume()
        isActivityAlive = true
        // The receiver is off while paused, so connectivity is read again on every resume to catch
        // changes missed in that time.
        checkForNetworkConnection()
        // The flag keeps the receiver from being registered twice. Paired with onPause, it is live
        // only between onResume and onPause.
        if (!isNetworkChangedBroadcastReceiverRegistered) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            registerReceiver(networkChangedBroadcastReceiver, intentFilter)
            isNetworkChangedBroadcastReceiverRegistered = true
        }
    }

    override fun onPause() {
        super.onPause()
        isActivityAlive = false
        if (isNetworkChangedBroadcastReceiverRegistered) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so the flag is checked first.
            unregisterReceiver(networkChangedBroadcastReceiver)
            isNetworkChangedBroadcastReceiverRegistered = false
        }
    }

    private fun checkForNetworkConnection() {
        // Availability is read once, before posting, so the banner, the welcome buttons and the
        // MFA callback all get the same value.
        val isNetworkAvailable = MobileAuthUtil.isNetworkAvailable(this@AbstractBaseActivity)
        mainThreadHandler.post(object : Runnable {
            override fun run() {
                noInternetConnBanner.visibility = if (isNetworkAvailable) View.GONE else View.VISIBLE

                // Only go further if the welcome fragment (used in the Authentication Activity only) is present,
                // not being removed, and is an instance of [WelcomeFrag].
                val welcomeFrag = supportFragmentManager.findFragmentByTag(AuthenticationActivity.FragmentType.WELCOME.name)
                // Buttons are toggled only for a welcome fragment that is still attached. Any
                // other screen just gets the banner update.
                if (welcomeFrag == null || welcomeFrag.isRemoving || welcomeFrag !is WelcomeFrag) {
                    return
                }

                // Enable or disable all buttons in the Welcome Fragment based on network availability.
                welcomeFrag.enableDisableButtons(isNetworkAvailable)
            }
        })

        // Notify [MFAFlowActivity] that network is/is not available if this is the MFA flow activity.
        if (isMFAFlowActivity) {
            (this@AbstractBaseActivity as? MFAFlowActivity)?.onNetworkConnectionChanged(isNetworkAvailable)
        }
    }

    /**
     * Show a progress spinner over the WebView/etc..., used to force the user to wait for an operation to finish.
     */
    fun showProgressSpinner() {
        // Posting lets any thread call this, but the change shows only when the main looper runs
        // it.
        mainThreadHandler.post(object : Runnable {
            override fun run() {
                progressSpinner.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Hide a progress spinner, used to allow a user to interact with the WebView/etc...
     */
    fun hideProgressSpinner() {
        mainThreadHandler.post(object : Runnable {
            override fun run() {
                progressSpinner.visibility = View.GONE
            }
        })
    }

    /**
     * Given a [Fragment], display it in the activity with a unique tag, fragTag.
     *
     * @param frag `Fragment` to be displayed.
     * @param fragTag [String] tag for the activity; used to track back stack states.
     */
    fun loadMobileAuthFragment(frag: Fragment, fragTag: String) {
        // Replace drops whatever is in the content frame. Allowing state loss avoids an exception
        // after onSaveInstanceState, but the change may not survive a restore.
        supportFragmentManager.beginTransaction().replace(R.id.connect_sso_content_frame, frag, fragTag)
                .commitAllowingStateLoss()
    }

    companion object {
        /**
         * `String` used as Intent extra to indicate whether this launched SDK is running in an app that was compiled
         * as debug build or release build. It should be `true` if app running this SDK is a debug build, and `false`
         * otherwise, i.e. a release build.
         *
         * Debug builds (i.e. `true`) exhibit certain behaviors unique to debug builds, e.g. remote debugging on WebView,
         * while release builds do not.
         */
        const val ARG_IS_APP_DEBUG_BUILD: String = "is.app.debug.build"

        /**
         * `String` URL used to direct a WebView to load `loading.html`.
         */
        const val WEB_VIEW_LOADING_URL: String = "file:///android_asset/loading.html"
    }
}
