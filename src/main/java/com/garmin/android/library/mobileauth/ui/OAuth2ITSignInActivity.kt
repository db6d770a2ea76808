/*
 * Hosts a web sign-in page, turns the service ticket it yields into OAuth2 credentials, and
 * returns them to the caller as an activity result. onCreate installs SignInWebFrag only when a
 * WebView package exists. A ticket then reaches xChangeTicket either from the page through
 * onLoadWebViewResource or from a social login through onSocialLoginComplete. xChangeTicket runs
 * the exchange on the io scheduler, checks the status and GUID, and hands off to updateSysAcct,
 * which stores the data in the system account before finishing with RESULT_OK. Both Rx
 * subscriptions share rxJavaDisposables, which onStop clears, so work still pending when the
 * activity stops delivers no result.
 */
package com.garmin.android.library.mobileauth.ui

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.webkit.WebViewCompat
import ch.qos.logback.classic.Logger
import com.garmin.android.library.mobileauth.AuthenticationHelper
import com.garmin.android.library.mobileauth.R
import com.garmin.android.library.mobileauth.biz.SystemAcctMgr
import com.garmin.android.library.mobileauth.http.it.ITAuth2UsingTicketRequest
import com.garmin.android.library.mobileauth.model.GarminAccount
import com.garmin.android.library.mobileauth.model.ITAuth2Response
import com.garmin.android.library.mobileauth.model.ITServiceTicket
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth2ITCredentialsResponse
import com.garmin.android.library.mobileauth.model.OAuth2ITData
import com.garmin.android.library.mobileauth.ui.social.SocialLoginAppItem
import com.garmin.glogger.Glogger
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.net.HttpURLConnection

open class OAuth2ITSignInActivity : AbstractBaseActivity(), MobileAuthFragmentListener {

    /**
     * Holds both the exchange and the account-update subscriptions; clear() in onStop disposes
     * them but leaves the container usable for a later request.
     */
    private var rxJavaDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This library relies on a device having a valid WebView.
        // Check the valid web view package before allow the sign in activity to proceed.
        if (WebViewCompat.getCurrentWebViewPackage(this) != null) {
            // commitAllowingStateLoss lets the fragment be added even if instance state was
            // already saved, at the cost of the transaction not being restored.
            supportFragmentManager.beginTransaction()
                .replace(R.id.connect_sso_content_frame, SignInWebFrag())
                .commitAllowingStateLoss()
        }
        else {
            // With no WebView nothing can be shown, so a non-cancelable dialog is the only exit;
            // its OK button finishes without setting a result, so the caller gets the default
            // RESULT_CANCELED.
            AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.mobile_auth_title_unable_to_continue)
                .setMessage(R.string.mobile_auth_msg_unable_to_proceed_browser_not_available)
                .setPositiveButton(R.string.lbl_ok) { _, _ -> finish() }
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        hideProgressSpinner()
    }

    override fun onStop() {
        super.onStop()
        rxJavaDisposables.clear()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The caller sees RESULT_CANCELED with no data intent, unlike finishMeWithError, which
        // reports failures under RESULT_OK.
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onClickLoadWelcome() {
        // Not applicable for this use case.
    }

    override fun onClickLoadSignIn() {
        // Not applicable for this use case.
    }

    override fun onClickSkipSignIn() {
        // Not applicable for this use case.
    }

    override fun onClickSwitchAccounts() {
        // Not applicable for this use case.
    }

    override fun onClickSocialLoginApp(app: SocialLoginAppItem) {
        LOGGER.debug("onClickSocialLoginApp: $app")

        // If no socialLoginAdapter is set, the safe call makes this a no-op; otherwise
        // onSocialLoginComplete is passed as the callback that receives the ticket.
        AuthenticationHelper.socialLoginAdapter?.onClickSocialLoginApp(
            this,
            app,
            this::onSocialLoginComplete
        )
    }

    fun onSocialLoginComplete(ssoTicket: String?) {
        // Logs only whether a ticket is present (true), empty (false) or null, never the ticket
        // itself.
        LOGGER.debug("onSocialLoginComplete: ${ssoTicket?.let { it.count() > 0 }}")
        // A null or empty ticket ends here silently and the activity stays open on the sign-in
        // page.
        if (ssoTicket.isNullOrEmpty()) {
            return
        }

        try {
            val sso = AuthenticationHelper.getPreferredUserEnvironment().hostSSO
            // The service URL is rebuilt as the environment's SSO host plus "/sso/embed", the same
            // page SignInWebFrag loads, so it matches the service part that onLoadWebViewResource
            // splits off the redirect URL.
            xChangeTicket(ITServiceTicket("$sso/sso/embed", ssoTicket))
        }
        catch (e: Exception) {
            // A failure here is only logged; no result is set and the activity stays open.
            LOGGER.error("onSocialLoginComplete",e)
        }
    }

    override fun onClickContinue() {
        // Not applicable for this use case.
    }

    override fun onClickLoadCountrySelector() {
        // Not applicable for this use case.
    }

    override fun onClickLoadCreateAccount() {
        // Not applicable for this use case.
    }

    override fun onWebViewPageFinishedLoading(view: WebView, url: String, ssoHost: String) {
        // Not applicable for this use case.
    }

    override fun onLoadWebViewResource(view: WebView, url: String, ssoHost: String) {
        LOGGER.debug(url)

        // Any resource URL containing both the SSO host and "ticket=" is treated as the sign-in
        // redirect.
        if (url.contains(ssoHost) && url.contains("ticket=")) {
            try {
                // Stopping the load and showing the bundled loading page keeps the WebView from
                // following the ticket URL while the exchange runs.
                view.stopLoading()
                view.loadUrl("file:///android_asset/loading.html")

                // With the presence of the service ticket, we have sufficient info to request a
                // X-Change (exchange).
                LOGGER.debug("ticket found")

                // For "H/sso/embed?ticket=T1" this gives ["H/sso/embed", "T1"]: the service URL
                // and the ticket. If the ticket follows "&" instead of "?", only one part exists,
                // parts[1] throws, and the catch below only logs it.
                val parts = url.split("?ticket=").dropLastWhile{ it.isEmpty() }
                xChangeTicket(ITServiceTicket(parts[0], parts[1]))
            }
            catch (e: Exception) {
                LOGGER.error("onLoadWebViewResource",e)
            }
        }
    }


    override fun isAppDebugBuild(): Boolean {
        return isAppDebugBuildVar
    }

    override fun isChinaEnvironment(): Boolean {
        // True only when the preferred environment is exactly CHINA.
        return (MobileAuthEnvironment.CHINA == AuthenticationHelper.getPreferredUserEnvironment())
    }

    override fun getGarminAccount(): GarminAccount? {
        // not relevant here
        return null
    }

    override fun getCurrentCyclicBgImgIdx(): Int {
        // not relevant here
        return 0
    }

    override fun onCyclicBgImgChanged(currentIndex: Int) {
        // not relevant here
    }

    override fun onTermsOfUseApproval(flow: TermsOfUseFrag.Companion.Flow) {
        // not relevant here
    }

    override fun onTermsOfUseBackPressed(flow: TermsOfUseFrag.Companion.Flow) {
        // not relevant here
    }

    /**
     * Both sign-in paths end here, exchanging the ticket for OAuth2 data under the configured
     * OAuth2 IT client ID.
     */
    private fun xChangeTicket(theITServiceTicket: ITServiceTicket) {
        ITAuth2UsingTicketRequest(
            AuthenticationHelper.getPreferredUserEnvironment(),
            AuthenticationHelper.mobileAuthConfig.oAuth2ITClientID,
            theITServiceTicket
        )
            .map { it as ITAuth2Response }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe( object: SingleObserver<ITAuth2Response> {

                override fun onSubscribe(d: Disposable) {
                    LOGGER.debug("calling 'ITAuth2UsingTicketRequest'...")

                    rxJavaDisposables.add(d)
                }

                override fun onSuccess(t: ITAuth2Response) {
                    // Any status other than 200, for example 401, ends the flow with an error
                    // message that carries the code.
                    if (t.httpResponseCode != HttpURLConnection.HTTP_OK) {
                        LOGGER.error("XChangeTicket","XChangeTicket response code ${t.httpResponseCode}")
                        finishMeWithError("XChangeTicket response code ${t.httpResponseCode}")
                        return
                    }

                    // Only if we have the following conditions are met, we are truly "authenticated":
                    //   - the http response code must be 'HTTP_OK' (covered above)
                    //   - the GUID returned from the response is the same as the
                    //     'active account inside the account manager' globally.
                    val activeAccount = AuthenticationHelper.getActiveAccount()!!
                    // The ticket's account must be the account already active globally; signing in
                    // as a different user yields ERR_MSG_GUID_MISMATCH instead of credentials.
                    if (activeAccount.customerGUID == t.oAuth2ITData!!.GUID) {
                        LOGGER.debug("XChangeTicket response code ${t.httpResponseCode}")
                        updateSysAcct(t.oAuth2ITData!!)
                    }
                    else {
                        // User credentials invalid.
                        LOGGER.warn("XChangeTicket response code ${t.httpResponseCode}, but GUID mismatch!")
                        finishMeWithError(ERR_MSG_GUID_MISMATCH)
                    }
                }

                override fun onError(e: Throwable) {
                    LOGGER.error("XChangeTicket",e)
                    finishMeWithError(e.localizedMessage)
                }
            } )
    }

    private fun updateSysAcct(oAuth2ITData: OAuth2ITData) {
        // The system account write runs off the main thread, and the success result is returned
        // only after it completes.
        Completable.fromAction { SystemAcctMgr.updateAccount(this@OAuth2ITSignInActivity, oAuth2ITData) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe( object: CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    LOGGER.debug("calling 'SystemAcctMgr.updateAccount()'...")
                    rxJavaDisposables.add(d)
                }

                override fun onComplete() {
                    // The success payload has the flag true, no relaunch intent, the OAuth2 data
                    // and no error text.
                    setResult(
                        RESULT_OK,
                        Intent().putExtra(
                            "data",
                            OAuth2ITCredentialsResponse(
                                true,
                                null,
                                oAuth2ITData,
                                null
                            )
                        )
                    )
                    finish()
                }

                override fun onError(e: Throwable) {
                    finishMeWithError(e.localizedMessage)
                }
            } )
    }

    /**
     * Failures are also reported with RESULT_OK; the "data" extra carries a false flag, an intent
     * to relaunch this sign-in screen, and the error text.
     */
    private fun finishMeWithError(err: String) {
        // A portrait config picks this class and any other config picks the Landscape variant,
        // both named by string and resolved in this app's package by setClassName.
        val launchActivityName = when (AuthenticationHelper.mobileAuthConfig.isScreenOrientationPortrait) {
            true -> "com.garmin.android.library.mobileauth.ui.OAuth2ITSignInActivity"
            false -> "com.garmin.android.library.mobileauth.ui.OAuth2ITSignInActivityLandscape"
        }
        setResult(
            RESULT_OK,
            Intent().putExtra(
                "data",
                OAuth2ITCredentialsResponse(
                    false,
                    Intent().setClassName(this.packageName, launchActivityName),
                    null,
                    err
                )
            )
        )
        finish()
    }

    companion object {
        private val LOGGER: Logger = Glogger.getLogger("MA#${OAuth2ITSignInActivity::class.java.simpleName}")

        /**
         * Error text returned when the exchanged GUID differs from the active account's GUID.
         */
        const val ERR_MSG_GUID_MISMATCH = "GUID mismatch"
    }
}
