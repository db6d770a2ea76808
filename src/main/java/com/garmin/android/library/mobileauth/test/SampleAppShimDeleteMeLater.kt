/*
 * Runs a two-step token exchange for the active account and reports progress as strings on one
 * Observable. It first checks that the stored OAuth2 data has an access token and a GUID. It then
 * requests an IT login token and trades that token for an IT service ticket. Both request
 * subscriptions go into one shared CompositeDisposable, which cleanupDisposables clears.
 * mockExpireOauth2 separately rewrites the stored OAuth2 data with an expiry five hours in the
 * past.
 */
package com.garmin.android.library.mobileauth.test

import android.content.Context
import android.text.TextUtils
import com.garmin.android.library.mobileauth.AuthenticationHelper
import com.garmin.android.library.mobileauth.biz.SystemAcctMgr
import com.garmin.android.library.mobileauth.http.it.ITLoginTokenRequest
import com.garmin.android.library.mobileauth.http.it.ITTicketUsingITLoginTokenRequest
import com.garmin.android.library.mobileauth.model.ITLoginToken
import com.garmin.android.library.mobileauth.model.ITServiceTicket
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth2ITData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.TimeZone

/**
 * Temporary code to allow some common MobileAuth flows to function without a hassle.
 */
object SampleAppShimDeleteMeLater {
    /**
     * Shared by the observers of both steps, so it holds request subscriptions across calls until
     * cleanupDisposables runs.
     */
    private val disposables = CompositeDisposable()

    /**
     * Nothing happens until the returned Observable is subscribed, and each subscription reruns
     * the checks and both requests. The stream emits progress strings, then either completes after
     * the service ticket arrives or ends with an error.
     */
    fun testXChange2For1(): Observable<String> =
            Observable.create<String> { rootEmitter ->
                val theAccount = AuthenticationHelper.getActiveAccount()
                val environment = AuthenticationHelper.getPreferredUserEnvironment()

                // validate that we (likely) have access to a valid OAuth access token
                when {
                    // The branches are checked in order, so only the first missing piece is
                    // reported, and each later !! is reached only after the earlier branches ruled
                    // out null.
                    theAccount == null ->
                        rootEmitter.onError(Throwable("GARMIN system account does not exist"))
                    theAccount.credentials == null ->
                        rootEmitter.onError(Throwable("Credentials object does not exist"))
                    theAccount.credentials!!.oAuth2ITData == null ->
                        rootEmitter.onError(Throwable("OAuth2ITData object does not exist"))
                    TextUtils.isEmpty(theAccount.credentials!!.oAuth2ITData!!.accessToken) ->
                        rootEmitter.onError(Throwable("OAuth2ITData.accessToken is null or empty"))
                    TextUtils.isEmpty(theAccount.credentials!!.oAuth2ITData!!.GUID) ->
                        rootEmitter.onError(Throwable("OAuth2ITData.GUID is null or empty"))
                    else -> {
                        // Emitted before the request starts, so a following error can be matched
                        // to this call.
                        rootEmitter.onNext("calling 'ITLoginTokenRequest'...")
                        // TextUtils.isEmpty is true for null, so the GUID passed here is non-null
                        // and non-empty because of the branch above.
                        ITLoginTokenRequest(environment,
                                clientIDLoggingOnly = AuthenticationHelper.mobileAuthConfig.clientIDLoggingOnly,
                                customerGUID = theAccount.credentials!!.oAuth2ITData!!.GUID!!,
                                oAuth2ITAccessToken = theAccount.credentials!!.oAuth2ITData!!.accessToken)
                                .subscribe(object : SingleObserver<Any> {
                                    override fun onSubscribe(d: Disposable) {
                                        disposables.add(d)
                                    }

                                    override fun onSuccess(t: Any) {
                                        rootEmitter.onNext("success -> $t")
                                        // The result must be an ITLoginToken for the cast to
                                        // succeed. Starting step two from onSuccess keeps the same
                                        // emitter open for the rest of the chain.
                                        testXChange2For1Step2(rootEmitter, t as ITLoginToken, environment)
                                    }

                                    override fun onError(e: Throwable) {
                                        rootEmitter.onError(e)
                                    }
                                })
                    }
                }
            }

    /**
     * Simulates an 'expired' OAuth2 access token by setting its expiry time to 'now minus 5 hours'.
     */
    fun mockExpireOauth2(ctx: Context): Completable? = AuthenticationHelper.getActiveAccount()?.credentials?.oAuth2ITData?.let {
        // The expiry is built from the current time minus five hours. For example, at 12:00 UTC
        // the stored expiry becomes the epoch millis for 07:00 UTC.
        val c: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        c.add(Calendar.HOUR, -5)
        // The access token, refresh token and GUID are copied unchanged, and only the shifted time
        // differs.
        val expiredOauth = OAuth2ITData(
                it.accessToken,
                c.timeInMillis,
                it.refreshToken,
                it.GUID)
        // The account is written only when the Completable is subscribed. The function returns
        // null when there is no account, no credentials or no OAuth2 data.
        Completable.fromAction {
            SystemAcctMgr.updateAccount(ctx, expiredOauth)
        }
    }

    /**
     * Finishes the shared emitter: it completes once a service ticket arrives, or it forwards the
     * request's error.
     */
    private fun testXChange2For1Step2(rootEmitter: ObservableEmitter<String>, theITLoginToken: ITLoginToken, environment: MobileAuthEnvironment) {
        rootEmitter.onNext("calling 'ITTicketUsingITLoginTokenRequest'...")
        ITTicketUsingITLoginTokenRequest(environment, theITLoginToken)
                .subscribe(object : SingleObserver<Any> {
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onSuccess(t: Any) {
                        rootEmitter.onNext("success -> ${t as ITServiceTicket}")
                        rootEmitter.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        rootEmitter.onError(e)
                    }
                })
    }

    /**
     * Disposes all tracked request subscriptions, and the container stays usable for later calls.
     */
    fun cleanupDisposables() {
        disposables.clear()
    }
}
