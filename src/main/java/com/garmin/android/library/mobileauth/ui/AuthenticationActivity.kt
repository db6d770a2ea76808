/*
 * Runs the sign-in screens of the authentication library and finishes with a result code for the
 * calling activity. Each resume picks a fragment from the stored account and country. With no
 * country it first runs a location lookup, whose listener sets the preferred environment and then
 * shows the welcome screen. The web sign-in and create-account fragments report each page load
 * here, and the service ticket found in the URL goes to CreateSysAcctHandler on an IO thread.
 * Continue-as runs ContinueAsHandler and may start an MFA activity that reports back through
 * onActivityResult. All RxJava subscriptions share one CompositeDisposable, which is cleared in
 * onStop.
 */
package com.garmin.android.library.mobileauth.ui

import android.accounts.AccountManager
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.webkit.WebViewCompat
import ch.qos.logback.classic.Logger
import com.garmin.android.library.geolocationrestapi.CountrySettingActivity
import com.garmin.android.library.geolocationrestapi.GeoLocationHttpResponse
import com.garmin.android.library.geolocationrestapi.GeoLocationListener
import com.garmin.android.library.geolocationrestapi.GeoLocationProperties
import com.garmin.android.library.geolocationrestapi.GeoLocationServiceMgr
import com.garmin.android.library.geolocationrestapi.dto.CountryDTO
import com.garmin.android.library.mobileauth.AuthenticationHelper
import com.garmin.android.library.mobileauth.MobileAuthUtil
import com.garmin.android.library.mobileauth.R
import com.garmin.android.library.mobileauth.biz.ContinueAsHandler
import com.garmin.android.library.mobileauth.biz.CreateSysAcctHandler
import com.garmin.android.library.mobileauth.biz.GarminAcctDeserializer
import com.garmin.android.library.mobileauth.biz.SystemAcctMgr
import com.garmin.android.library.mobileauth.model.GarminAccount
import com.garmin.android.library.mobileauth.model.ITServiceTicket
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.UserRequiredToMFA
import com.garmin.android.library.mobileauth.model.toConnectEnvironment
import com.garmin.android.library.mobileauth.ui.mfa.MFAErrorType
import com.garmin.android.library.mobileauth.ui.mfa.MFAFlowActivity
import com.garmin.android.library.mobileauth.ui.social.SocialLoginAppItem
import com.garmin.glogger.Glogger
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * Declared open so that AuthenticationActivityLandscape, which start() picks when the config is
 * not portrait, can reuse all of this flow.
 */
open class AuthenticationActivity: AbstractBaseActivity(),
        MobileAuthFragmentListener {

    /**
     * Holds the one dialog that dismissAlertDialog can close, so a new dialog or onStop can remove
     * the old one before it leaks past the window.
     */
    internal var alertDialog: AlertDialog? = null
    /**
     * Set from AuthenticationHelper.getActiveAccount on resume, or from the MFA result. While it
     * is null, isChinaEnvironment and the no-network fallback use the preferred environment and
     * the welcome screen.
     */
    private var account: GarminAccount? = null

    //CHECKSTYLE:OFF MULTIPLE_STRING_LITERALS
    enum class FragmentType {CONTINUE_AS, WELCOME, TERMS_OF_USE, SIGN_IN, CREATE_ACCOUNT}
    //CHECKSTYLE:ON

    private var currentFragment: FragmentType? = null

    /**
     * Cleared, not disposed, in onStop. Callbacks from in-flight handlers are dropped when the
     * activity stops, but the container can still take new subscriptions after a restart.
     */
    private var rxJavaDisposables = CompositeDisposable()
    /**
     * Kept here so that fragments recreated by loadFragment can resume the background image cycle
     * at the same index; -1 means no image has been shown yet.
     */
    private var currentCyclicBgImgIdx = -1 //NO_IMAGE
    /**
     * Makes sure the direct sign-in jump in onResume happens only once. Later resumes fall through
     * to the normal fragment choice.
     */
    private var isFirstOnResume = true
    /**
     * Passed to CreateSysAcctHandler when a ticket arrives. It is true only after the
     * create-account button was used, and reset by the sign-in and continue buttons.
     */
    private var isCreateAccountWebFlow = false
    private var isDirectToSigninTacxApp = false
    /**
     * Once set by an MFA success, this is never reset. Every later onResume skips fragment
     * selection while the account update finishes and the activity closes.
     */
    private var bypassOnResumeForContinueAsMFAFlowSuccess = false

    /**
     * Checks the direct sign-in extra before any screen is shown. A caller whose package is not on
     * the list, or any caller when a system account already exists, gets RESULT_CANCELED and the
     * activity finishes at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.hasExtra(DIRECT_TO_SIGNIN_TACX_APP)) {

            // The value is the caller's package name, which start() puts in the extra, not a flag.
            val strCallingApp = intent.getStringExtra(DIRECT_TO_SIGNIN_TACX_APP)

            val allowed = setOf(
                    "tacx.android",
                    "tacx.android.travis",
                    "tacx.android.dev1",
                    "tacx.android.dev2",
                    "tacx.android.staging",
                    "tacx.android.beta",
                    "com.garmin.di.sso.sampleapp.tacxtest")

            if (allowed.contains(strCallingApp)) {
                // The argument false is passed as-is to AuthenticationHelper.evaluate. Only the
                // NO_SYSTEM_ACCOUNT state allows the direct jump to sign-in.
                when (AuthenticationHelper.evaluate(false)) {
                    AuthenticationHelper.AccountState.NO_SYSTEM_ACCOUNT -> {
                        isDirectToSigninTacxApp = true
                        LOGGER.debug("onCreate: directToSignInTacxApp")
                    }

                    else -> {
                        LOGGER.error("onCreate: app [$strCallingApp] should not have called this Android activity, system account already exists")
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
            } else {
                LOGGER.error("onCreate: app [$strCallingApp] not allowed to call 'directToSignInTacxApp'\nallowed -> $allowed")
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        } else {
            LOGGER.debug("onCreate")
        }
    }

    /**
     * Chooses the screen each time the activity comes to the front. While sign-in, create-account
     * or terms of use is showing, the current fragment is left in place so a trip to the country
     * picker or another app does not reset it.
     */
    override fun onResume() {
        super.onResume()

        if (bypassOnResumeForContinueAsMFAFlowSuccess)
            return

        LOGGER.debug("onResume")

        // The direct path skips the welcome and terms-of-use screens on its first resume only.
        if (isDirectToSigninTacxApp && isFirstOnResume) {
            isFirstOnResume = false
            loadFragment(FragmentType.SIGN_IN)
            return
        }

        when (currentFragment) {
            FragmentType.TERMS_OF_USE,
            FragmentType.SIGN_IN,
            FragmentType.CREATE_ACCOUNT -> {
                //no-op
            }
            else -> {
                // Read again on every resume, so an account removed through "switch accounts"
                // shows up here the next time the activity returns.
                this.account = AuthenticationHelper.getActiveAccount()

                if (this.account == null) {
                    // A stored country means the environment was already chosen. Only the first
                    // run with no country waits for the network lookup behind a spinner.
                    if (null == GeoLocationProperties.getCountry(this, null)) {
                        showProgressSpinner()
                        LOGGER.debug("onResume: calling 'whereAmI'...")
                        // The result comes back asynchronously in geoLocationListener.onComplete,
                        // which loads the welcome screen. loadFragment then hides the spinner.
                        geoLocationServiceMgr.getWhereAmI(applicationContext, geoLocationListener)
                    } else {
                        loadFragment(FragmentType.WELCOME)
                    }
                } else {
                    loadFragment(FragmentType.CONTINUE_AS)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        LOGGER.debug("onPause")
    }

    /**
     * Dismissing the dialog here keeps it from leaking the window. Clearing the disposables means
     * no handler callback can call finish() or loadFragment on a stopped activity.
     */
    override fun onStop() {
        super.onStop()
        LOGGER.debug("onStop")
        rxJavaDisposables.clear()
        dismissAlertDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the location requests this manager started, so a late whereAmI reply is not
        // delivered after destroy.
        geoLocationServiceMgr.stopAllEndpoints()
    }

    /**
     * Maps the back key onto the flow's own navigation. The default back behavior runs only when
     * no fragment type is recorded, for example after an MFA cancel or error sets it to null.
     */
    override fun onBackPressed() {

        if (null != currentFragment) {
            when(currentFragment) {
                FragmentType.WELCOME,
                FragmentType.CONTINUE_AS -> {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                    return
                }

                // Going back from create-account returns to welcome, not terms of use, because the
                // terms screen was replaced when the web fragment was loaded.
                FragmentType.CREATE_ACCOUNT -> {
                    loadFragment(FragmentType.WELCOME)
                    return
                }

                FragmentType.SIGN_IN -> {
                    // On the direct path there is no welcome screen to return to, so back cancels
                    // the whole activity.
                    if (!isDirectToSigninTacxApp) {
                        loadFragment(FragmentType.WELCOME)
                        return
                    } else {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                        return
                    }
                }

                // The terms fragment handles back itself and reports through
                // onTermsOfUseBackPressed with its flow, which chooses the screen to return to.
                FragmentType.TERMS_OF_USE -> {
                    (supportFragmentManager.findFragmentByTag(FragmentType.TERMS_OF_USE.name) as TermsOfUseFrag).onBackPressed()
                    return
                }
                else -> {
                    //no-op
                }
            }
        }

        super.onBackPressed()
    }

    /**
     * Handles three request codes. For MFA, data is required to be non-null for RESULT_OK and
     * RESULT_FIRST_USER; a null intent throws at the !! operator.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            COUNTRY_SELECT_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The extra key must match the one the country picker writes; if it is
                    // missing, the preferred environment is left unchanged.
                    val countryCode = data?.getStringExtra("extra.country.code.data")
                    if (null != countryCode) {
                        LOGGER.debug("onActivityResult: country code [$countryCode]")
                        val env = GeoLocationProperties.getEnvironmentByCountry(countryCode)
                        // Maps the picker's environment enum to MobileAuthEnvironment by constant
                        // name. valueOf throws if the two enums ever differ in names.
                        AuthenticationHelper.setPreferredUserEnvironment(MobileAuthEnvironment.valueOf(env.name))
                    } else {
                        LOGGER.warn("onActivityResult: intent extra does not contain 'EXTRA_COUNTRY_CODE_DATA'")
                    }
                }
            }
            // Only logged; there is no further handling of this request code here.
            LEGAL_GATEWAY_REQUEST_CODE -> {
                LOGGER.debug("onActivityResult: legal gateway")
            }
            MFA_FLOW_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        handleContinueAsMFAFlowSuccess(data!!)
                    }

                    Activity.RESULT_FIRST_USER -> {
                        handleContinueAsMFAFlowError(data!!)
                    }

                    Activity.RESULT_CANCELED -> {
                        LOGGER.warn("onActivityResult: MFA continue as, user cancelled")
                        // Setting the type to null makes the next onResume choose the screen again
                        // from the account state.
                        currentFragment = null //nothing to do
                    }
                }

            }
        }
    }

    /**
     * Builds the fragment for the type, shows it under the tag type.name, and records it as
     * currentFragment. findFragmentByTag elsewhere depends on that tag. The progress spinner is
     * hidden whatever the outcome.
     */
    private fun loadFragment(type: FragmentType,
                             args: Bundle? = null) {

        // Set when the system WebView package is missing. The web fragments cannot load then, so a
        // dialog is shown and currentFragment and the window flags stay as they were.
        var bypassFrag = false

        // Each call creates a new fragment instance; an already shown fragment of the same type is
        // not reused.
        var f: Fragment? = null ?: let {
            when (type) {
                FragmentType.CONTINUE_AS -> {
                    ContinueAsFrag()
                }

                FragmentType.WELCOME -> {
                    WelcomeFrag()
                }

                FragmentType.TERMS_OF_USE -> {
                    TermsOfUseFrag()
                }

                FragmentType.SIGN_IN -> {
                    if (null == WebViewCompat.getCurrentWebViewPackage(this)) {
                        bypassFrag = true

                        androidx.appcompat.app.AlertDialog.Builder(this)
                            .setCancelable(false)
                            .setTitle(R.string.mobile_auth_title_unable_to_continue)
                            .setMessage(R.string.mobile_auth_msg_unable_to_proceed_browser_not_available)
                            .setPositiveButton(R.string.lbl_ok) { _, _ -> /*no-op*/ }
                            .show()

                        null
                    } else {
                        SignInWebFrag()
                    }
                }

                FragmentType.CREATE_ACCOUNT -> {
                    if (null == WebViewCompat.getCurrentWebViewPackage(this)) {
                        bypassFrag = true

                        androidx.appcompat.app.AlertDialog.Builder(this)
                            .setCancelable(false)
                            .setTitle(R.string.mobile_auth_title_unable_to_continue)
                            .setMessage(R.string.mobile_auth_msg_unable_to_proceed_browser_not_available)
                            .setPositiveButton(R.string.lbl_ok) { _, _ -> /*no-op*/ }
                            .show()

                        null
                    } else {
                        CreateAcctWebFrag()
                    }
                }

                else -> { null }
            }
        }

        try {
            if (bypassFrag || null == f)
                return

            // Only the terms-of-use screen gets arguments, which name the flow it continues to
            // after approval.
            if (args != null) {
                f?.arguments = args
            }

            f?.let { loadMobileAuthFragment(it, type.name) }
            this.currentFragment = type

            // FLAG_SECURE blocks screenshots and screen recording while credentials are typed in
            // the web pages. Every other screen clears it so the flag does not carry over.
            when (this.currentFragment) {
                FragmentType.SIGN_IN, FragmentType.CREATE_ACCOUNT -> {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE)
                }

                else -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }

        } finally {
            // Runs even on the early return above, so a spinner left on by onResume or CONTINUE_AS
            // is hidden when the WebView is missing.
            hideProgressSpinner()
        }
    }

    override fun isAppDebugBuild(): Boolean {
        return isAppDebugBuildVar
    }

    override fun onClickLoadWelcome() {
        LOGGER.debug("onClickLoadWelcome")
        loadFragment(FragmentType.WELCOME)
    }

    /**
     * Runs after the user accepts the terms. Sign-in and create-account only load their web
     * fragment, while continue-as signs in the stored account in the background.
     */
    override fun onTermsOfUseApproval(flow: TermsOfUseFrag.Companion.Flow) {
        LOGGER.debug("onTermsOfUseApproval: flow ${flow.name}")

        when (flow) {

            TermsOfUseFrag.Companion.Flow.SIGN_IN -> {
                loadFragment(FragmentType.SIGN_IN)
            }

            TermsOfUseFrag.Companion.Flow.CREATE_ACCT -> {
                loadFragment(FragmentType.CREATE_ACCOUNT)
            }

            TermsOfUseFrag.Companion.Flow.CONTINUE_AS -> {
                showProgressSpinner()

                //hide the terms of use fragment while continuing
                val termsFrag = supportFragmentManager.findFragmentByTag(FragmentType.TERMS_OF_USE.name)
                // The terms fragment is hidden, not removed, so it stays findable by tag.
                // Continue-as failure shows a dialog over an empty screen instead of the terms.
                if (null != termsFrag) {
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                        .hide(termsFrag)
                        .commitAllowingStateLoss()
                }

                // account!! assumes onResume found an active account before the continue button
                // was shown; this is the only flow that reaches CONTINUE_AS.
                ContinueAsHandler(this, account!!, AuthenticationHelper.mobileAuthConfig)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<UserRequiredToMFA> {
                        override fun onSuccess(userRequiredToMFA: UserRequiredToMFA) {

                            // booleanValue true means the server requires MFA. The serialized
                            // account and environment it returned are passed to the MFA activity,
                            // and its result comes back under MFA_FLOW_REQUEST_CODE.
                            if (userRequiredToMFA.booleanValue) {
                                // isActivityAlive guards each callback, because the handler can
                                // finish after the user has left and the subscription is only
                                // cleared in onStop.
                                if (isActivityAlive) {
                                    LOGGER.warn("CONTINUE_AS reports user must MFA")
                                    startMFAFlowForResult(userRequiredToMFA.environment, userRequiredToMFA.garminAccountSerialized!!)
                                } else {
                                    LOGGER.warn("CONTINUE_AS reports user must MFA, activity dead, unable to launch MFA flow")
                                }
                            } else {
                                LOGGER.debug("CONTINUE_AS complete")
                                if (isActivityAlive) {
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            }

                        }

                        override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                            rxJavaDisposables.add(d)
                        }

                        override fun onError(e: Throwable) {
                            LOGGER.warn("CONTINUE_AS failure")
                            if (isActivityAlive) {
                                informUserContinueAsFailed()
                            }
                        }

                    })

            }
        }
    }

    /**
     * Back from terms returns to the screen that opened it: welcome for sign-in or create-account,
     * and continue-as for the continue flow.
     */
    override fun onTermsOfUseBackPressed(flow: TermsOfUseFrag.Companion.Flow) {
        LOGGER.debug("onTermsOfUseBackPressed: flow ${flow.name}")
        when (flow) {
            TermsOfUseFrag.Companion.Flow.SIGN_IN , TermsOfUseFrag.Companion.Flow.CREATE_ACCT -> {
                loadFragment(FragmentType.WELCOME)
            }
            TermsOfUseFrag.Companion.Flow.CONTINUE_AS -> {
                loadFragment(FragmentType.CONTINUE_AS)
            }
            else -> {
                //no-op
            }
        }
    }

    /**
     * Each of the three button handlers below sets isCreateAccountWebFlow before the terms screen
     * opens. A ticket received later is then tagged with the button that started the flow.
     */
    override fun onClickContinue() {
        LOGGER.debug("onClickContinue")
        isCreateAccountWebFlow = false

        val args = Bundle(1)
        args.putString(
            "arg.flow",
            TermsOfUseFrag.Companion.Flow.CONTINUE_AS.name
        )

        loadFragment(FragmentType.TERMS_OF_USE, args)
    }

    override fun onClickSwitchAccounts() {
        LOGGER.debug("onClickSwitchAccounts: calling 'SystemAcctMgr.deleteSystemAccount'...")
        // Only deletes the system account; the screen is chosen again on the next resume, when
        // getActiveAccount no longer finds one.
        SystemAcctMgr.deleteSystemAccount(this)
    }

    override fun onClickLoadSignIn() {
        LOGGER.debug("onClickLoadSignIn")
        isCreateAccountWebFlow = false

        val args = Bundle(1)
        args.putString(
            "arg.flow",
            TermsOfUseFrag.Companion.Flow.SIGN_IN.name
        )

        loadFragment(FragmentType.TERMS_OF_USE, args)
    }

    override fun onClickLoadCreateAccount() {
        LOGGER.debug("onClickLoadCreateAccount")
        isCreateAccountWebFlow = true

        val args = Bundle(1)
        args.putString(
            "arg.flow",
            TermsOfUseFrag.Companion.Flow.CREATE_ACCT.name
        )

        loadFragment(FragmentType.TERMS_OF_USE, args)
    }

    /**
     * The picker opens with the current preferred environment selected and is shown in landscape
     * when the config is not portrait. Its country code returns through onActivityResult.
     */
    override fun onClickLoadCountrySelector() {
        LOGGER.debug("onClickLoadCountrySelector")
        CountrySettingActivity.startActivityForResult(this,
            COUNTRY_SELECT_REQUEST_CODE,
            AuthenticationHelper.getPreferredUserEnvironment().toConnectEnvironment(),
            !AuthenticationHelper.mobileAuthConfig.isScreenOrientationPortrait
        )
    }

    override fun onClickSkipSignIn() {
        LOGGER.debug("onClickSkipSignIn")
        // RESULT_SKIP_SIGNIN tells the caller the user chose to skip, which is different from both
        // OK and CANCELED.
        setResult(RESULT_SKIP_SIGNIN)
        finish()
    }

    /**
     * The account's own environment takes precedence. The preferred environment, set by the
     * country lookup or picker, is used only before an account exists.
     */
    override fun isChinaEnvironment(): Boolean {
        if (null != this.account) {
            if (MobileAuthEnvironment.CHINA == this.account!!.environment) {
                return true
            }
        } else {
            if (MobileAuthEnvironment.CHINA == AuthenticationHelper.getPreferredUserEnvironment()) {
                return true
            }
        }
        return false
    }

    override fun getGarminAccount(): GarminAccount? {
        return this.account
    }

    /**
     * Called for each resource the web fragments load. Without a network connection the web screen
     * is swapped back to welcome or continue-as instead of showing a load error.
     */
    override fun onLoadWebViewResource(view: WebView, url: String, ssoHost: String) {

        if (!MobileAuthUtil.isNetworkAvailable(this)) {
            if (account == null) {
                loadFragment(FragmentType.WELCOME)
            } else {
                loadFragment(FragmentType.CONTINUE_AS)
            }
            return
        }

        // A URL counts only when it contains both the SSO host and "ticket="; other page loads
        // pass through untouched.
        if (url.contains(ssoHost)) {
            if (url.contains("ticket=")) {
                try {
                    // Stopping the page and showing the local loading page keeps the ticket page
                    // from loading while the account is created.
                    view.stopLoading()
                    view.loadUrl("file:///android_asset/loading.html")

                    LOGGER.debug("ticket found")

                    // Splitting "A?ticket=B" gives ["A", "B"], the service URL and the ticket. A
                    // URL with "ticket=" after an & instead of ? produces one element, and arr[1]
                    // throws into the catch below.
                    val arr = url.split(Regex("\\?ticket=")).dropLastWhile { it.isEmpty() }.toTypedArray()
                    createSysAcct(ITServiceTicket(arr[0], arr[1]))

                } catch (e: Exception) {
                    LOGGER.error("onLoadWebViewResource", e)
                }
            }
        }
    }

    /**
     * Shared by the web and social sign-in paths. Success finishes with RESULT_OK; an error whose
     * message names the China data center or a pending migration goes to the environment switch
     * dialog, and any other error goes to the failure toast.
     */
    private fun createSysAcct(theITServiceTicket: ITServiceTicket) {
        CreateSysAcctHandler(this, theITServiceTicket, isCreateAccountWebFlow)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    if (isActivityAlive) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    rxJavaDisposables.add(d)
                }

                override fun onError(e: Throwable) {
                    if (isActivityAlive) {
                        // Matching on the exception text means these two cases are recognised only
                        // while the handler's error message keeps these exact substrings.
                        if (e.message?.contains("originDataCenter=CN") == true || e.message?.contains("waitingMigrated") == true) {
                            handleTicketXChangeEnvironmentSwitch()
                        } else {
                            handleCreateSystemAcctFailure(e.message)
                        }
                    }
                }

            })
    }

    override fun onWebViewPageFinishedLoading(view: WebView, url: String, ssoHost: String) {
        //no-op
    }

    /**
     * Does nothing when no social login adapter is set. The adapter reports the resulting ticket
     * through onSocialLoginComplete.
     */
    override fun onClickSocialLoginApp(app: SocialLoginAppItem) {
        LOGGER.debug("onClickSocialLoginApp: $app")
        AuthenticationHelper.socialLoginAdapter?.onClickSocialLoginApp(this, app, ::onSocialLoginComplete)
    }

    private fun onSocialLoginComplete(ssoTicket: String?) {
        LOGGER.debug("onSocialLoginComplete: $ssoTicket")

        // A null or empty ticket, as a cancelled social login might return, ends the flow quietly
        // with no message.
        if (ssoTicket.isNullOrEmpty())
            return

        // Social tickets do not come with a service URL, so one is built from the preferred
        // environment's SSO host plus "/sso/embed".
        val ticketProviderUrl = "${AuthenticationHelper.getPreferredUserEnvironment().hostSSO}/sso/embed"
        try {
            createSysAcct(ITServiceTicket(ticketProviderUrl, ssoTicket))
        } catch (e: Exception) {
            LOGGER.error("onSocialLoginComplete", e)
        }
    }

    override fun onCyclicBgImgChanged(currentIndex: Int) {
        currentCyclicBgImgIdx = currentIndex
    }

    override fun getCurrentCyclicBgImgIdx(): Int {
        return currentCyclicBgImgIdx
    }

    /**
     * postAtFrontOfQueue puts the dialog ahead of other queued main-thread work. Pressing OK
     * switches environment and reloads welcome, so the user can sign in again against the other
     * data center.
     */
    internal fun handleTicketXChangeEnvironmentSwitch() {
        LOGGER.debug("handleTicketXChangeEnvironmentSwitch")
        mainThreadHandler.postAtFrontOfQueue {
            dismissAlertDialog()

            alertDialog = AlertDialog.Builder(this)
                .setTitle(R.string.title_invalid_domain)
                .setMessage(R.string.invalid_sign_in_waiting_migration_msg)
                .setPositiveButton(R.string.lbl_ok) { di, _ ->
                    switchEnvironmentAndCountry()
                    di.dismiss()
                }
                .show()
        }
    }

    //shows the error and returns to the welcome screen
    internal fun handleCreateSystemAcctFailure(exceptionMsg: String?) {
        // exceptionMsg.toString() turns a null message into the text "null" instead of throwing.
        mainThreadHandler.postAtFrontOfQueue {
            Toast.makeText(
                this,
                exceptionMsg.toString(),
                Toast.LENGTH_LONG
            )
                .show()
            loadFragment(FragmentType.WELCOME)
        }
    }

    //CHECKSTYLE:OFF USE_API_28
    internal fun switchEnvironmentAndCountry() {
        // Flips between PROD and CHINA and stores a matching country, so the next resume does not
        // run the location lookup again. Any other environment is left unchanged, but welcome is
        // still reloaded.
        val currEnv = AuthenticationHelper.getPreferredUserEnvironment()
        if (currEnv == MobileAuthEnvironment.PROD) {
            AuthenticationHelper.setPreferredUserEnvironment(
                MobileAuthEnvironment.CHINA
            )
            GeoLocationProperties.setCountry(
                this,
                Locale.CHINA.country)
        } else if (currEnv == MobileAuthEnvironment.CHINA) {
            AuthenticationHelper.setPreferredUserEnvironment(
                MobileAuthEnvironment.PROD
            )
            GeoLocationProperties.setCountry(
                this,
                Locale.US.country)
        }
        loadFragment(FragmentType.WELCOME)
    }
    //CHECKSTYLE:ON

    internal fun dismissAlertDialog() {
        // Only the dialog stored in alertDialog can be closed here. The MFA error dialog is stored
        // after show(), so it is covered too.
        alertDialog?.run {
            if (this.isShowing) {
                this.dismiss()
            }
        }
    }

    /**
     * Created on first use and shared with onDestroy. If the lookup never ran, stopAllEndpoints
     * creates the manager just to stop it.
     */
    private val geoLocationServiceMgr by lazy { GeoLocationServiceMgr() }

    private val geoLocationListener: GeoLocationListener<CountryDTO> by lazy {
        object: GeoLocationListener<CountryDTO> {
            /**
             * The success flag and response body are not read. The environment comes only from
             * GeoLocationProperties.isChina, so a failed lookup still ends on the welcome screen
             * with whatever country is stored.
             */
            override fun onComplete(success: Boolean,
                                    response: GeoLocationHttpResponse<CountryDTO>) {

                val env = if (!GeoLocationProperties.isChina(this@AuthenticationActivity)) {
                    MobileAuthEnvironment.PROD
                } else {
                    MobileAuthEnvironment.CHINA
                }

                LOGGER.debug("geoLocationListener.onComplete: env -> ${env.name}")

                AuthenticationHelper.setPreferredUserEnvironment(env)

                // The lookup can finish after the activity is gone, so the fragment load is
                // skipped then, although the environment is still saved.
                if (isActivityAlive) {
                    loadFragment(FragmentType.WELCOME)
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch. Pressing OK deletes the system
     * account, which sends the next resume to the welcome flow.
     */
    private fun informUserContinueAsFailed() {
        LOGGER.debug("informUserContinueAsFailed")
        dismissAlertDialog()

        alertDialog = AlertDialog.Builder(this).setCancelable(false)
                .setIcon(R.drawable.connect_sso_banner_icon_alert)
                .setTitle(getString(R.string.mobile_auth_title_unable_to_continue))
                .setMessage(getString(R.string.mobile_auth_msg_unable_to_continue))
                .setNeutralButton(getString(R.string.lbl_ok)) { di, _ ->
                    di.dismiss()
                    mainThreadHandler.postAtFrontOfQueue {
                        SystemAcctMgr.deleteSystemAccount(this)
                    }
                }
                .create()
                .also {
                    this.alertDialog = it
                    it.setCanceledOnTouchOutside(false)
                    it.show()
                }
    }

    /**
     * The request code lets onActivityResult send the three MFA outcomes to the success, error or
     * cancel handling.
     */
    private fun startMFAFlowForResult(env: MobileAuthEnvironment,
                                      garminAccountSerialized: String) {
        MFAFlowActivity.startForResultContinueAsFlow(
            this,
            MFA_FLOW_REQUEST_CODE,
            env,
            garminAccountSerialized
        )
    }

    /**
     * Only EXCEPTION-type errors show a dialog with the error text; other types only log.
     * currentFragment is cleared in all cases so the next resume chooses the screen again.
     */
    private fun handleContinueAsMFAFlowError(data: Intent) {
        LOGGER.warn("handleContinueAsMFAFlowError")
        try {
            val mfaError = MFAFlowActivity.extractMFAError(data)
            when (mfaError.type) {
                MFAErrorType.EXCEPTION -> {
                    dismissAlertDialog()

                    AlertDialog.Builder(this)
                        .setTitle("ERR")
                        .setIcon(R.drawable.connect_sso_banner_icon_alert)
                        .setCancelable(false)
                        .setMessage(getString(R.string.mobile_auth_msg_sign_in_attempt_failed)
                                    + "\nERR: ${mfaError.message}")
                        .setPositiveButton(R.string.lbl_ok) { di: DialogInterface, which: Int ->
                            di.dismiss()
                        }
                        .create().also {
                            it.setCanceledOnTouchOutside(false)
                            it.show()
                            alertDialog = it
                        }

                }

                else -> {/* no-op */}
            }
        } finally {
            currentFragment = null
        }
    }

    /**
     * Removes the current fragment and shows a spinner, then on an IO thread decodes the account
     * returned by MFA, applies it to the system account and notifies AuthenticationHelper. The
     * activity finishes with RESULT_OK on success and returns to continue-as on failure.
     */
    private fun handleContinueAsMFAFlowSuccess(data: Intent) {
        // Set before any other step so that the onResume that follows onActivityResult does not
        // replace the screen while the update runs.
        bypassOnResumeForContinueAsMFAFlowSuccess = true

        LOGGER.warn("handleContinueAsMFAFlowSuccess")

        if (null != currentFragment) {
            val fragment = supportFragmentManager
                .findFragmentByTag(currentFragment!!.name)

            if (null != fragment) {
                supportFragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
                currentFragment = null
            }
        }

        showProgressSpinner()

        // The Byte value only signals completion; any exception in the steps, including the !!
        // checks on the extra and on the system account, goes to onError.
        Single.create<Byte> { emitter ->
            try {
                this.account = GarminAcctDeserializer(false, data.getStringExtra("serialized.garmin.account")!!).execute()

                // Requires an existing system account, since this path only follows continue-as,
                // which started from one.
                val sysAcct = SystemAcctMgr.get(this)!!
                val sysAcctMgr = AccountManager.get(this)

                SystemAcctMgr.continueAsAccount(
                    this,
                    this.account!!,
                    sysAcct,
                    sysAcctMgr
                )

                AuthenticationHelper.onContinueAsSucceeded(sysAcct, sysAcctMgr, this.account!!)

                emitter.onSuccess(1)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.from(this.mainThreadHandler.looper))
            .subscribe(object : SingleObserver<Byte> {
                override fun onSuccess(success: Byte) {
                    LOGGER.debug("Garmin account updated successfully")
                    if (isActivityAlive) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    rxJavaDisposables.add(d)
                }

                override fun onError(e: Throwable) {
                    LOGGER.error("handleContinueAsMFAFlowSuccess: error updating system account", e)
                    if (isActivityAlive) {
                        Toast.makeText(
                            this@AuthenticationActivity,
                            e.message,
                            Toast.LENGTH_LONG
                        ).show()

                        // The MFA flow is not restarted here; the user returns to continue-as and
                        // can try again.
                        loadFragment(FragmentType.CONTINUE_AS)
                    }
                }
            })
    }


    companion object {

        /**
         * Opens the normal welcome flow. The request code is the one the calling activity receives
         * its result under.
         */
        @JvmStatic
        fun startForResult(activity: Activity,
                           requestCode: Int,
                           isAppDebugBuild: Boolean) {
            start(activity, requestCode, isAppDebugBuild, false)
        }

        /**
         * Opens sign-in directly. onCreate accepts this only for package names on its list and
         * only when no system account exists.
         */
        @JvmStatic
        fun directToSignInTacxApp(activity: Activity,
                                  requestCode: Int,
                                  isAppDebugBuild: Boolean) {
            start(activity, requestCode,isAppDebugBuild, true)
        }

        private fun start(activity: Activity,
                          requestCode: Int,
                          isAppDebugBuild: Boolean,
                          launchSignInTacxApp: Boolean) {

            // Orientation is fixed by choosing the activity class, so the portrait setting must
            // already be in mobileAuthConfig before start is called.
            val pkg =
                (if (AuthenticationHelper.mobileAuthConfig.isScreenOrientationPortrait)
                    AuthenticationActivity::class.java
                else
                    AuthenticationActivityLandscape::class.java)

            Intent(activity, pkg).also { intent ->
                intent.putExtra("is.app.debug.build", isAppDebugBuild)
                if (launchSignInTacxApp)
                    // The caller's own package name is sent as the extra value, and onCreate
                    // checks it against its list.
                    intent.putExtra(DIRECT_TO_SIGNIN_TACX_APP, activity.packageName)
                activity.startActivityForResult(intent, requestCode)
            }
        }

        //resultCode from MobileAuth
        const val RESULT_SKIP_SIGNIN = 1

        /**
         * Public, unlike the other request codes, so other code can launch the legal gateway
         * screen with the same code that onActivityResult only logs.
         */
        const val LEGAL_GATEWAY_REQUEST_CODE = 201
        private const val COUNTRY_SELECT_REQUEST_CODE = 200
        private const val MFA_FLOW_REQUEST_CODE = 202

        private const val DIRECT_TO_SIGNIN_TACX_APP = "direct.to.signin.tacx.app"

        internal val LOGGER: Logger = Glogger.getLogger("MA#AuthenticationActivity")
    }
}
