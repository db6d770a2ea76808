/*
 * Runs a multi-factor sign-in as a screen that returns a result. It reads the environment and an
 * optional serialized account from the launch intent, then picks the account to use. It requests
 * an IT login token (STEP_1), then shows a web page where the user completes MFA (STEP_2). It
 * takes the ticket from the redirect URL and exchanges it through either IT OAuth2 or Connect
 * OAuth1 (STEP_3). Each step swaps a fragment and records currentExecutionStep, which back-press
 * handling reads. Background work runs on an IO coroutine scope and on RxJava, and UI work is
 * posted to mainThreadHandler. Every outcome, whether OK, error or cancel, goes through
 * sendResultToCaller, which sets the result and finishes.
 */
package com.garmin.android.library.mobileauth.ui.mfa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

import com.garmin.android.library.mobileauth.AuthenticationHelper
import com.garmin.android.library.mobileauth.MobileAuthUtil
import com.garmin.android.library.mobileauth.biz.GarminAcctDeserializer
import com.garmin.android.library.mobileauth.biz.SystemAcctMgr
import com.garmin.android.library.mobileauth.http.gc.GCOAuth1TicketExchanger
import com.garmin.android.library.mobileauth.http.it.ITAuth2UsingTicketRequest
import com.garmin.android.library.mobileauth.http.it.ITLoginTokenRequest
import com.garmin.android.library.mobileauth.model.Credentials
import com.garmin.android.library.mobileauth.model.GarminAccount
import com.garmin.android.library.mobileauth.model.ITAuth2Response
import com.garmin.android.library.mobileauth.model.ITLoginToken
import com.garmin.android.library.mobileauth.model.ITServiceTicket
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth1ConnectDataWithMFA
import com.garmin.android.library.mobileauth.model.OAuthTokenGrantor
import com.garmin.android.library.mobileauth.ui.AbstractBaseActivity
import com.garmin.glogger.Glogger

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MFAFlowActivity: AbstractBaseActivity(), MFAFragmentListener {

    companion object {
        /**
         * Shared logger for the activity and its anonymous observers; the tag only groups log
         * output.
         */
        private val LOGGER = Glogger.getLogger("MA#MFA#FlowActivity")

        // input
        const val INTENT_EXTRA_SERIALIZED_GARMIN_ACCOUNT = "serialized.garmin.account"
        /**
         * The environment travels as its enum name and is parsed back with valueOf in
         * initActivity, so it must match a MobileAuthEnvironment constant exactly.
         */
        const val INTENT_EXTRA_ENVIRONMENT_ENUM_NAME = "environment.enum.name"

        // output
        private const val INTENT_EXTRA_MFA_ERROR = "mfa.error"
        /**
         * The token value is read back by extractMFAToken. On OK results of the continue-as flow,
         * the serialized account is returned under the same key that is used for input.
         */
        private const val INTENT_EXTRA_MFA_TOKEN_VAL = "mfa.token.val"
        /**
         * Value 1 equals Activity.RESULT_FIRST_USER, so it does not collide with RESULT_OK (-1) or
         * RESULT_CANCELED (0).
         */
        const val RESULT_ERROR = 1

        @JvmStatic
        fun startForResult(
            activity: Activity,
            requestCode: Int,
            garminAccount: GarminAccount
        ) {
            // Only the account's environment is passed on and no serialized account, so
            // initActivity falls back to the currently signed-in account.
            privateStartForResult(activity, requestCode, garminAccount.environment)
        }

        internal fun startForResultContinueAsFlow(
            activity: Activity,
            requestCode: Int,
            environment: MobileAuthEnvironment,
            serializedGarminAccount: String
        ) {
            // Passing the serialized account is what marks the continue-as-sign-in flow, because
            // initActivity tests for the presence of this key.
            privateStartForResult(activity, requestCode, environment, serializedGarminAccount)
        }

        private fun privateStartForResult(
            activity: Activity,
            requestCode: Int,
            environment: MobileAuthEnvironment,
            serializedGarminAccount: String? = null
        ) {
            val intent = Intent(activity, MFAFlowActivity::class.java).apply {
                putExtra(INTENT_EXTRA_ENVIRONMENT_ENUM_NAME, environment.name)
                // The key is added only when a value exists, since initActivity treats the key's
                // mere presence as the continue-as flag.
                if (serializedGarminAccount != null) {
                    putExtra(INTENT_EXTRA_SERIALIZED_GARMIN_ACCOUNT, serializedGarminAccount)
                }
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Return the MFA token from a successful startForResult.
         */
        @JvmStatic
        fun extractMFAToken(onActivityResultData: Intent): String {
            // The !! throws NullPointerException if this is called on data from a non-OK result,
            // which carries no token value.
            return onActivityResultData.getStringExtra(INTENT_EXTRA_MFA_TOKEN_VAL)!!
        }

        /**
         * Return the MFA error (non-successful) from a startForResult.
         */
        @JvmStatic
        fun extractMFAError(onActivityResultData: Intent): MFAError {
            // The cast fails if the intent holds no MFA error, so call this only for RESULT_ERROR.
            return (onActivityResultData.getParcelableExtra<MFAError>(INTENT_EXTRA_MFA_ERROR) as MFAError)
        }

        /**
         * Fragment tags are these names, so STEP_1 and STEP_3 share the NO_USER_INTERACTION tag,
         * and onBackPressed finds the web fragment by WEB.
         */
        enum class FragmentType { NO_USER_INTERACTION, WEB }

        /**
         * Steps run in declaration order, and each one loads the fragment of its associated type
         * through invokeExecutionStep.
         */
        enum class ExecutionStep(val associatedFragmentType: FragmentType) {
            STEP_1(FragmentType.NO_USER_INTERACTION),
            STEP_2(FragmentType.WEB),
            STEP_3(FragmentType.NO_USER_INTERACTION)
        }
    }

    /**
     * Assigned in onCreate before initActivity starts, because the coroutine reads the extras from
     * it.
     */
    internal lateinit var intentExtras: Bundle

    /**
     * Assigned inside the initActivity coroutine; reading it before that coroutine runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var environment: MobileAuthEnvironment
    /**
     * Comes either from the deserialized intent extra (continue-as flow) or from
     * AuthenticationHelper's active account.
     */
    internal lateinit var localGarminAccount: GarminAccount
    internal var isContinueAsSignInFlow = false
    /**
     * Set when STEP_1 succeeds. STEP_2 (logintoken, service) and STEP_3 (grantor, service) both
     * dereference it with !!.
     */
    private var loginTokenObj: ITLoginToken? = null

    /**
     * Coroutines run on the IO dispatcher, so any UI work from them must go through
     * mainThreadHandler; the scope is cancelled in onDestroy.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + CoroutineName("MFAFlowActivity"))
    private var rxJavaDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * -1 means no background image index has been reported yet; fragments read the stored value
     * back through getCurrentCyclicBgImgIdx.
     */
    private var currentCyclicBgImgIdx: Int = -1

    // flags
    private var isFirstOnResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LOGGER.debug("onCreate")
        // Fails fast when launched without extras, since the environment extra is required.
        intentExtras = intent.extras ?: throw RuntimeException("MFAFlowActivity not called with static 'startForResult(activity: Activity, requestCode: Int, garminAccount: GarminAccount)'")
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)  // prevent screen grabs
        initActivity()
    }

    override fun onResume() {
        super.onResume()
        LOGGER.debug("onResume")
        // The first onResume follows onCreate, where initActivity already checks the network.
        // Later resumes, for example after returning from the background, recheck and end the flow
        // with NO_NETWORK_CONNECTION when offline.
        if (isFirstOnResume) {
            isFirstOnResume = false
        } else {
            if (!MobileAuthUtil.isNetworkAvailable(applicationContext)) {
                sendResultErrorToCaller(error = MFAErrorType.NO_NETWORK_CONNECTION)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        LOGGER.debug("onPause")
    }

    override fun onStop() {
        super.onStop()
        LOGGER.debug("onStop")
    }

    override fun onDestroy() {
        // Disposing on destroy means a login-token request still in flight delivers no result to its
        // observer.
        rxJavaDisposables.clear()
        // Cancelling the scope stops coroutines that have not finished, including pending ticket
        // exchanges.
        coroutineScope.cancel()
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // A null step, meaning no step has been invoked yet, goes straight to cancel. STEP_3
        // ignores back presses through the else branch, so a ticket exchange in progress is not
        // abandoned.
        currentExecutionStep?.let { executionStep ->
            when(executionStep) {
                ExecutionStep.STEP_1 -> { /* falls through to cancel */ }
                ExecutionStep.STEP_2 -> {
                    // Looked up by the WEB tag set in invokeExecutionStep; the cast throws if no
                    // fragment with that tag is present.
                    val mfaWebFrag: MFAWebFrag = supportFragmentManager.findFragmentByTag(FragmentType.WEB.name) as MFAWebFrag
                    if (mfaWebFrag.handleBackButtonPressed()) {
                        return  // went back in web view history
                    }
                }
                else -> return
            }
        }
        // Reached on a null step, on STEP_1, or on STEP_2 when the web view had no history to go
        // back to.
        sendResultCancelledToCaller()
    }


    private fun initActivity() {
        // Runs on IO, so the network check and the account deserialization stay off the main
        // thread.
        coroutineScope.launch {
            if (!MobileAuthUtil.isNetworkAvailable(applicationContext)) {
                sendResultErrorToCaller(error = MFAErrorType.NO_NETWORK_CONNECTION)
            } else {
                // get account that needs to sign itself in
                with(intentExtras) {
                    // The !! and valueOf require the environment name written by
                    // privateStartForResult.
                    environment = MobileAuthEnvironment.valueOf(getString(INTENT_EXTRA_ENVIRONMENT_ENUM_NAME)!!)

                    if (containsKey(INTENT_EXTRA_SERIALIZED_GARMIN_ACCOUNT)) {
                        // Only startForResultContinueAsFlow adds this key, so its presence alone
                        // selects the continue-as flow.
                        isContinueAsSignInFlow = true
                        localGarminAccount = GarminAcctDeserializer(false, getString(INTENT_EXTRA_SERIALIZED_GARMIN_ACCOUNT)!!).execute()
                    }
                }

                if (!isContinueAsSignInFlow) {
                    // use the currently signed in user
                    if (!AuthenticationHelper.isUserSignedIn(false)) {
                        sendResultErrorToCaller(error = MFAErrorType.NO_USER_SIGNED_IN)
                        return@launch
                    } else {
                        localGarminAccount = AuthenticationHelper.getActiveAccount()!!
                    }
                }

                // Posting moves requestLoginToken to the main thread, because it swaps fragments;
                // skipping it when the activity is gone avoids loading fragments into a dead
                // activity.
                if (isActivityAlive) {
                    mainThreadHandler.post {
                        requestLoginToken()
                    }
                }
            }
        }
    }

    // ------------------------------------


    // STEP #1
    internal fun requestLoginToken() {
        try {
            // Shows the no-interaction fragment while the login token is fetched.
            invokeExecutionStep(ExecutionStep.STEP_1)
            hideProgressSpinner()

            val env = localGarminAccount.environment
            val clientIDLoggingOnly = AuthenticationHelper.mobileAuthConfig.clientIDLoggingOnly
            val customerGUID = localGarminAccount.customerGUID
            // An account without credentials throws here, and the catch below turns that into an
            // EXCEPTION error result.
            val tmpCreds = localGarminAccount.credentials!!
            val auth2ITAccessToken = tmpCreds.oAuth2ITData?.accessToken
            val auth1ConnectUserToken = tmpCreds.oAuth1ConnectData?.userToken

            // The request runs on an IO thread, and its callbacks return to the main looper so
            // useITLoginToken can swap fragments.
            ITLoginTokenRequest(
                env, clientIDLoggingOnly, customerGUID, auth2ITAccessToken, auth1ConnectUserToken
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.from(mainThreadHandler.looper))
                .subscribe(
                    object : SingleObserver<Any> {
                        override fun onSubscribe(d: Disposable) {
                            // Registering the disposable lets onDestroy's clear() dispose the
                            // request.
                            rxJavaDisposables.add(d)
                        }

                        override fun onSuccess(t: Any) {
                            // Skips the result if the activity was torn down while the request was
                            // in flight.
                            if (isActivityAlive) {
                                loginTokenObj = t as ITLoginToken
                                useITLoginToken()
                            }
                        }

                        override fun onError(e: Throwable) {
                            // A request failure ends the flow, with the function name and the
                            // exception message combined into the MFAError.
                            sendResultErrorToCaller("requestLoginToken", MFAErrorType.EXCEPTION, e.message)
                        }
                    }
                )
        } catch (e: Exception) {
            // Catches synchronous failures before subscription, such as missing credentials or an
            // uninitialized account.
            sendResultErrorToCaller("requestLoginToken", MFAErrorType.EXCEPTION, e.message)
        }
    }

    // STEP #2
    private fun useITLoginToken() {
        // Loads the web fragment only when a token exists, because invokeExecutionStep reads
        // loginTokenObj for the WEB type.
        if (isActivityAlive && loginTokenObj != null) {
            invokeExecutionStep(ExecutionStep.STEP_2)
        }
    }

    /**
     * Only a lost connection acts; a true value is ignored and the flow continues.
     */
    fun onNetworkConnectionChanged(isNetworkAvailable: Boolean) {
        if (!isNetworkAvailable) {
            sendResultErrorToCaller(error = MFAErrorType.NO_NETWORK_CONNECTION)
        }
    }

    /**
     * Stores the index so it can be handed back to whichever fragment is shown next.
     */
    override fun onCyclicBgImgChanged(currentIndex: Int) {
        currentCyclicBgImgIdx = currentIndex
    }

    override fun getCurrentCyclicBgImgIdx(): Int {
        return currentCyclicBgImgIdx
    }

    override fun onLoadWebViewResource(view: WebView, url: String, ssoHost: String) {
    }

    override fun onWebViewPageFinishedLoading(view: WebView, url: String, ssoHost: String) {
        // Pages outside the SSO host are ignored, so neither the keyboard nor the ticket handling
        // triggers for them.
        if (!url.contains(ssoHost)) {
            return
        }

        // The MFA code entry page forces the soft keyboard open so the user can type the code
        // immediately.
        if (url.contains("/loginEnterMfaCode")) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        } else if (url.contains("ticket=")) {
            // Once a ticket appears, the web view is moved to a local loading page and its history
            // and cache are cleared, so back navigation cannot return to the SSO pages.
            try {
                view.stopLoading()
                view.loadUrl("file:///android_asset/loading.html")
                view.clearHistory()
                view.clearCache(true)

                val uri: Uri = Uri.parse(url)
                // For a query such as "ticket=abc", this yields "abc". If "ticket=" occurs only
                // outside the query, getQueryParameter returns null, the !! throws, and the catch
                // sends an error.
                val ticket = uri.getQueryParameter("ticket")!!
                exchangeTicketForTokens(ticket)
            } catch (ex: Exception) {
                LOGGER.error("onWebViewPageFinishedLoading: $url", ex)
                sendResultErrorToCaller("onWebViewPageFinishedLoading", MFAErrorType.EXCEPTION, ex.message)
            }
        }
    }


    // STEP #3
    private fun exchangeTicketForTokens(ticket: String) {
        LOGGER.debug("exchangeTicketForTokens")
        invokeExecutionStep(ExecutionStep.STEP_3)
        // The grantor of the STEP_1 token decides which exchange runs; any other grantor value
        // starts no exchange and sends no result from here.
        when (loginTokenObj!!.grantor) {
            OAuthTokenGrantor.OAUTH2_IT -> xChangeTicketIT(ticket)
            OAuthTokenGrantor.OAUTH1_CONNECT -> xChangeTicketGC(ticket)
            else -> {}
        }
    }

    private fun xChangeTicketGC(ticket: String) {
        coroutineScope.launch {
            try {
                LOGGER.debug("exchangeTicketGC")
                // Consumer key and secret are looked up per environment; a null consumer ends the
                // flow with an error instead of attempting the exchange.
                val oAuth1ConnectConsumer = AuthenticationHelper.mobileAuthConfig.getOAuth1ConnectConsumer(environment)
                if (oAuth1ConnectConsumer != null)
                {
                    // blockingGet is acceptable here because the coroutine runs on the IO
                    // dispatcher, not on the main thread.
                    val oAuth1Data = GCOAuth1TicketExchanger(
                        environment, ITServiceTicket(loginTokenObj!!.service, ticket),
                        oAuth1ConnectConsumer.key, oAuth1ConnectConsumer.secret
                    )
                        .perform()
                        .blockingGet() as OAuth1ConnectDataWithMFA
                    // The continue-as flow updates the in-memory account and returns it
                    // serialized. Otherwise, the stored system account is updated and only the
                    // token value is returned.
                    if (isContinueAsSignInFlow) {
                        // immediately update our local instance (only for signIn flow)
                        with(localGarminAccount) {
                            mfaTokenData = oAuth1Data.mfaTokenData
                            if (credentials != null) {
                                credentials!!.oAuth1ConnectData = oAuth1Data.oAuth1ConnectData
                            } else {
                                credentials = Credentials(
                                    oAuth1ConnectData = oAuth1Data.oAuth1ConnectData,
                                    oAuth2ITData = null
                                )
                            }
                            // The !! on mfaTokenData and tokenVal throws when either is missing,
                            // and the surrounding catch converts that into an error result.
                            sendResultOkToCaller(mfaTokenValue = oAuth1Data.mfaTokenData!!.tokenVal!!, includeGarminAccount = true)
                        }
                    } else {
                        // update the account
                        LOGGER.debug("updating sys acct...")
                        with(SystemAcctMgr) {
                            updateAccount(applicationContext, oAuth1Data)
                            sendResultOkToCaller(mfaTokenValue = oAuth1Data.mfaTokenData!!.tokenVal!!)
                        }
                    }
                } else {
                    sendResultErrorToCaller("xChangeTicketGC", MFAErrorType.EXCEPTION, "null OAuth1 consumer")
                }
            } catch (ex: Exception) {
                LOGGER.error("xChangeTicketGC", ex)
                sendResultErrorToCaller("xChangeTicketGC", MFAErrorType.EXCEPTION, ex.message)
            }
        }
    }

    private fun xChangeTicketIT(ticket: String) {
        coroutineScope.launch {
            try {
                LOGGER.debug("xChangeTicketIT")
                with(
                    ITAuth2UsingTicketRequest(
                        environment = environment,
                        clientID = AuthenticationHelper.mobileAuthConfig.oAuth2ITClientID,
                        theITServiceTicket = ITServiceTicket(loginTokenObj!!.service, ticket)
                    ).blockingGet() as ITAuth2Response
                )
                {
                    // Any non-200 code is turned into an exception; for example, 401 with error
                    // "x" becomes "response 401: x" in the error message.
                    if (httpResponseCode != 200) {
                        throw Exception("response $httpResponseCode: ${error ?: ""}")
                    }

                    when {
                        // Both a missing mfaTokenData and one failing isValid() are rejected
                        // before any account is changed.
                        mfaTokenData == null -> throw Exception("response $httpResponseCode: null 'mfaTokenData' obj")
                        !mfaTokenData!!.isValid() -> throw Exception("response $httpResponseCode: invalid -> $mfaTokenData")
                    }

                    val receivedMfaTokenData = mfaTokenData!!
                    val tokenVal = receivedMfaTokenData.tokenVal!!
                    // The OAuth2 data is required too; if it is null, the !! throws and no account
                    // update happens.
                    val receivedOAuth2ITData = oAuth2ITData!!

                    if (isContinueAsSignInFlow) {
                        // immediately update our local instance (only for signIn flow)
                        with(localGarminAccount) {
                            mfaTokenData = receivedMfaTokenData
                            if (credentials != null) {
                                credentials!!.oAuth2ITData = receivedOAuth2ITData
                            } else {
                                credentials = Credentials(
                                    oAuth1ConnectData = null,
                                    oAuth2ITData = receivedOAuth2ITData
                                )
                            }
                            sendResultOkToCaller(mfaTokenValue = tokenVal, includeGarminAccount = true)
                        }
                    } else {
                        // update the account
                        LOGGER.debug("updating sys acct...")
                        with(SystemAcctMgr) {
                            // The OAuth2 data and the MFA token data are both persisted before the
                            // OK result is sent.
                            updateAccount(applicationContext, receivedOAuth2ITData)
                            updateAccount(applicationContext, receivedMfaTokenData)
                            sendResultOkToCaller(mfaTokenValue = tokenVal)
                        }
                    }
                }
            } catch (ex: Exception) {
                LOGGER.error("xChangeTicketIT", ex)
                sendResultErrorToCaller("xChangeTicketIT", MFAErrorType.EXCEPTION, ex.message)
            }
        }
    }


    // ------------------------------------


    private var currentExecutionStep: ExecutionStep? = null
    /**
     * Replaces the shown fragment with the one for the step's type. The WEB type needs
     * loginTokenObj, so it must run only after STEP_1 succeeds.
     */
    private fun invokeExecutionStep(step: ExecutionStep) {
        val fragment = when (step.associatedFragmentType) {
            FragmentType.NO_USER_INTERACTION -> MFANoUserInteractionFrag()
            FragmentType.WEB -> loginTokenObj!!.run {
                MFAWebFrag.createInstance(logintoken, service)
            }
        }
        // The fragment type name is used as the tag that onBackPressed relies on to find the web
        // fragment.
        loadMobileAuthFragment(fragment, step.associatedFragmentType.name)

        // The step is recorded after the fragment is loaded; onBackPressed branches on this value.
        currentExecutionStep = step
    }


    private fun sendResultOkToCaller(
        mfaTokenValue: String,
        includeGarminAccount: Boolean = false
    ) {
        LOGGER.debug("sendResultOkToCaller")
        val data = Intent().apply {
            putExtra(INTENT_EXTRA_MFA_TOKEN_VAL, mfaTokenValue)
            if (includeGarminAccount) {
                // Serializes localGarminAccount after the exchange updated its mfaTokenData and
                // credentials, so the caller receives the updated account.
                putExtra(INTENT_EXTRA_SERIALIZED_GARMIN_ACCOUNT, localGarminAccount.serialize().toString())
            }
        }
        sendResultToCaller(Activity.RESULT_OK, data)
    }

    private fun sendResultErrorToCaller(functionName: String = "", error: MFAErrorType, message: String? = null) {
        LOGGER.warn("sendResultErrorToCaller: ${error.name}")
        val data = Intent().apply {
            // With a message, the text is the function name, a newline, then the message, for
            // example "xChangeTicketGC" and "null OAuth1 consumer" on two lines. A null or blank
            // message leaves the function name alone.
            putExtra(INTENT_EXTRA_MFA_ERROR, MFAError(error, if (message.isNullOrBlank()) functionName else "$functionName\n$message"))
        }
        sendResultToCaller(RESULT_ERROR, data)
    }

    private fun sendResultCancelledToCaller() {
        LOGGER.warn("sendResultCancelledToCaller")
        sendResultToCaller(Activity.RESULT_CANCELED)
    }

    private fun sendResultToCaller(resultCode: Int, intent: Intent? = null) {
        // Callers include IO threads, so the result is posted to the main handler. Clearing the
        // queue first means the most recent call wins: a second result sent before the first runs
        // removes the earlier posted one.
        if (isActivityAlive) {
            // drop pending callbacks so the result is delivered before anything else
            mainThreadHandler.removeCallbacksAndMessages(null)
            mainThreadHandler.postAtFrontOfQueue {
                setResult(resultCode, intent)
                finish()
            }
        }
    }
}
