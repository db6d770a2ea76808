/*
 * Implements a one-shot RxJava Single that, on subscribe, reads tokens other signed-in apps saved
 * in the shared system account's user data and turns one of them into credentials on this app's
 * GarminAccount. subscribeActual picks a chain by config. For OAuth1 Connect it exchanges another
 * app's OAuth1 token and secret, and falls back to converting an unexpired OAuth2 IT access token.
 * For OAuth2 IT it tries the same two token sources in the same order. Every attempt method walks
 * the signed-in package list and returns the first success. All network work blocks the
 * subscribing thread through blockingGet, and checkIfUserRequiredToMFA emits the only success
 * signal.
 */
package com.garmin.android.library.mobileauth.biz

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.text.TextUtils
import com.garmin.android.library.mobileauth.AuthenticationHelper
import com.garmin.android.library.mobileauth.MobileAuthUtil
import com.garmin.android.library.mobileauth.http.gc.GCOAuth1UserTokenSecretExchanger
import com.garmin.android.library.mobileauth.http.gc.GCUserProfileRetriever
import com.garmin.android.library.mobileauth.http.it.ITAuth2UsingGCAuth1Request
import com.garmin.android.library.mobileauth.model.Credentials
import com.garmin.android.library.mobileauth.model.GCUserProfileRetrieverResponse
import com.garmin.android.library.mobileauth.model.GarminAccount
import com.garmin.android.library.mobileauth.model.ITAuth2Response
import com.garmin.android.library.mobileauth.model.MobileAuthConfig
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth1ConnectConsumer
import com.garmin.android.library.mobileauth.model.OAuth1ConnectData
import com.garmin.android.library.mobileauth.model.OAuth1ConnectDataWithMFA
import com.garmin.android.library.mobileauth.model.OAuth2ITData
import com.garmin.android.library.mobileauth.model.UserRequiredToMFA
import com.garmin.glogger.Glogger
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposables
import org.slf4j.Logger

/**
 * Tries to get credentials from other apps that are already signed-in to the GARMIN system
 * account.  If it succeeds, continues as that Garmin account.
 */
class ContinueAsHandler(
    private val ctx: Context,
    private var garminAccount: GarminAccount,
    private val mobileAuthConfig: MobileAuthConfig
): Single<UserRequiredToMFA>() {

    /**
     * Assigned at the start of subscribeActual; every helper logs through it, so helpers can only
     * run after that assignment.
     */
    lateinit private var logger: Logger
    lateinit private var acctMgr: AccountManager
    /**
     * Shared system account, read once per subscription and passed as the account to every
     * getUserData lookup and to the final save.
     */
    private var sysAcct: Account? = null
    /**
     * Helpers force-unwrap this list; that is only sound because subscribeActual stops with an
     * error when it is null.
     */
    private var signedInPackageNames: Array<String>? = null

    override fun subscribeActual(observer: SingleObserver<in UserRequiredToMFA>) {
        // The disposable handed out does nothing, so disposing cannot interrupt the blocking calls
        // made below.
        observer.onSubscribe(Disposables.empty())
        logger = Glogger.getLogger("MA#ContinueAsHandler")

        // Without the system account there is nowhere to read other apps' tokens from, so the
        // subscription ends in onError before any lookup.
        sysAcct = SystemAcctMgr.get(ctx)
        if (sysAcct == null) {
            logger.error("GARMIN system account does not exist, threw IllegalStateException to caller")
            observer.onError(IllegalStateException("GARMIN system account does not exist"))
            return
        }

        signedInPackageNames = SystemAcctMgr.getSignedInPackageNames(ctx, true)
        if (signedInPackageNames == null) {
            logger.error("no signed-in package names, threw IllegalStateException to caller")
            observer.onError(IllegalStateException("no signed-in package names"))
            return
        }

        // Set only after both checks pass, so an early error return never touches AccountManager.
        acctMgr = AccountManager.get(ctx)

        // Any Throwable from the chains below, including the explicit "exhausted" throw, ends up
        // in onError rather than escaping subscribeActual.
        try {
            // oAuth1Connect is tested first, so when both flags are set only the OAuth1 chain
            // runs.
            if (mobileAuthConfig.oAuth1Connect) {
                val oauth1ConnectObj: OAuth1ConnectData? = attemptGet1Using1()
                if (oauth1ConnectObj != null) {
                    // Credentials takes the OAuth1 data in its first slot and the OAuth2 IT data
                    // in its second; here only the first is filled.
                    garminAccount.credentials = Credentials(oauth1ConnectObj, null)
                    // Refreshes name, image and connect data before the MFA check; its own
                    // failures are swallowed, so a failed profile fetch does not stop sign-in.
                    httpUpdateGarminAccountObj()
                    checkIfUserRequiredToMFA(observer)
                }
                else {
                    logger.debug("exhausted all other apps' OAuth1ConnectData credentials")

                    // Fallback: no package held usable OAuth1 token and secret, so try turning
                    // another app's OAuth2 IT access token into OAuth1 data.
                    val oauth1ConnectObjX: OAuth1ConnectData? = attemptGet1Using2()
                    if (oauth1ConnectObjX != null) {
                        garminAccount.credentials = Credentials(oauth1ConnectObjX, null)
                        httpUpdateGarminAccountObj()
                        checkIfUserRequiredToMFA(observer)
                    }
                    else {
                        logger.debug("exhausted all other apps' OAuth2ITData credentials")
                        // Reached only when both sources failed for every package; the catch below
                        // forwards it to the observer.
                        throw Throwable("exhausted all other apps' credentials")
                    }
                }
            }
            else if (mobileAuthConfig.oAuth2IT) {
                // The OAuth2 IT chain has no profile refresh, because GCUserProfileRetriever needs
                // OAuth1 data.
                val oauth2ITObj: OAuth2ITData? = attemptGet2Using1()
                if (oauth2ITObj != null) {
                    garminAccount.credentials = Credentials(null, oauth2ITObj)
                    checkIfUserRequiredToMFA(observer)
                }
                else {
                    logger.debug("exhausted all other apps' OAuth1ConnectData credentials")

                    val oauth2ITObjX: OAuth2ITData? = attemptGet2Using2()
                    if (oauth2ITObjX != null) {
                        garminAccount.credentials = Credentials(null, oauth2ITObjX)
                        checkIfUserRequiredToMFA(observer)
                    }
                    else {
                        logger.debug("exhausted all other apps' OAuth2ITData credentials")
                        throw Throwable("exhausted all other apps' credentials")
                    }
                }
            }
        } catch (t: Throwable) {
            logger.error(null, t)
            observer.onError(t)
        }
    }


    /**
     * For each other package, reads the token and secret stored under "<package>.<key name>". For
     * example, package com.example.app yields the key com.example.app.OAUTH1_CONNECT_USR_TOK. It
     * then exchanges the pair with this app's consumer key and secret for the environment. The
     * first exchange that succeeds wins.
     */
    private fun attemptGet1Using1(): OAuth1ConnectData? {
        logger.debug("attemptGet1Using1...")

        for (pkg in signedInPackageNames!!) {
            // Own package is skipped, so only other apps' stored tokens are tried.
            if (pkg == ctx.packageName) { continue }

            val oAuth1ConnectToken = acctMgr.getUserData(sysAcct, "$pkg.${SystemAcctMgr.Key.OAUTH1_CONNECT_USR_TOK.name}")
            val oAuth1ConnectSecret = acctMgr.getUserData(sysAcct, "$pkg.${SystemAcctMgr.Key.OAUTH1_CONNECT_USR_SEC.name}")

            if (TextUtils.isEmpty(oAuth1ConnectToken)) {
                logger.debug("attemptGet1Using1: cannot use [$pkg] credentials, null or empty user token")
                continue
            }
            if (TextUtils.isEmpty(oAuth1ConnectSecret)) {
                logger.debug("attemptGet1Using1: cannot use [$pkg] credentials, null or empty user secret")
                continue
            }

            try {
                // The consumer depends only on the environment, so if it is null here every
                // package takes this branch and the method returns null.
                val oAuth1ConnectConsumer: OAuth1ConnectConsumer? = mobileAuthConfig.
                    getOAuth1ConnectConsumer(garminAccount.environment)
                if (oAuth1ConnectConsumer == null) {
                    logUnusableOAuth1ConnectConsumer("attemptGet1Using1", garminAccount.environment)
                    continue
                }

                // blockingGet rethrows a failed exchange; the catch logs it and moves to the next
                // package.
                val oAuth1ConnectObjX = GCOAuth1UserTokenSecretExchanger(garminAccount.environment,
                    oAuth1ConnectToken, oAuth1ConnectSecret, oAuth1ConnectConsumer.key,
                    oAuth1ConnectConsumer.secret, pkg).perform().blockingGet()
                logger.debug("attemptGet1Using1: success using credentials from [$pkg]")
                return oAuth1ConnectObjX

            } catch (t: Throwable) {
                logger.warn("attemptGet1Using1", t)
                continue  // failed, try another signed-in app, if any
            }
        }

        // Null when the list is empty, holds only this package, or no package produced a working
        // exchange.
        return null
    }


    /**
     * Converts another app's stored OAuth2 IT access token into OAuth1 data through
     * GCOAuth1UsingITOAuth2, skipping packages with missing values or an expired token.
     */
    private fun attemptGet1Using2(): OAuth1ConnectData? {
        logger.debug("attemptGet1Using2...")

        for (pkg in signedInPackageNames!!) {
            if (pkg == ctx.packageName) { continue }

            val oAuth2ITToken = acctMgr.getUserData(sysAcct, "$pkg.${SystemAcctMgr.Key.OAUTH2_IT_ACS_TOK.name }")
            val oAuth2ITTokenExpire = acctMgr.getUserData(sysAcct, "$pkg.${SystemAcctMgr.Key.OAUTH2_IT_ACS_TOK_EXP_UTC.name }")

            try {
                if (TextUtils.isEmpty(oAuth2ITToken)) {
                    logger.debug("attemptGet1Using2: cannot use [$pkg] credentials, null or empty access token")
                    continue
                }
                if (TextUtils.isEmpty(oAuth2ITTokenExpire)) {
                    logger.debug("attemptGet1Using2: cannot use [$pkg] credentials, null or empty access token expire date")
                    continue
                }

                // A non-numeric stored expiry throws NumberFormatException, which the catch below
                // treats as an unusable package.
                val oAuth2ITTokenExpireUTC = oAuth2ITTokenExpire.toLong()

                // Expired tokens are rejected locally, with no network call.
                if (MobileAuthUtil.isOAuth2ITTokenExpired(oAuth2ITTokenExpireUTC)) {
                    logger.debug("attemptGet1Using2: cannot use [$pkg] credentials, expired access token")
                    continue
                }

                // The token is paired with this account's customerGUID, not with any value read
                // from the other app.
                val oAuth2ITData = OAuth2ITData(oAuth2ITToken, oAuth2ITTokenExpireUTC, "", garminAccount.customerGUID)

                val oAuth1ConnectConsumer: OAuth1ConnectConsumer? = mobileAuthConfig.
                    getOAuth1ConnectConsumer(garminAccount.environment)
                if (oAuth1ConnectConsumer == null) {
                    logUnusableOAuth1ConnectConsumer("attemptGet1Using2", garminAccount.environment)
                    continue
                }

                val oAuth1ConnectObjX = GCOAuth1UsingITOAuth2(garminAccount.environment,
                    mobileAuthConfig.clientIDLoggingOnly,
                    oAuth1ConnectConsumer.key, oAuth1ConnectConsumer.secret,
                    oAuth2ITData).blockingGet()
                logger.debug("attemptGet1Using2: success using credentials from [$pkg]")
                return oAuth1ConnectObjX

            } catch (t: Throwable) {
                logger.warn("attemptGet1Using2", t)
                continue
            }
        }

        return null
    }


    /**
     * Reads only the other app's OAuth1 user token, not its secret, and asks for OAuth2 IT data
     * using this app's oAuth2ITClientID.
     */
    private fun attemptGet2Using1(): OAuth2ITData? {
        logger.debug("attemptGet2Using1...")

        var oAuth2ITDataX: OAuth2ITData? = null

        for (pkg in signedInPackageNames!!) {
            if (pkg == ctx.packageName) { continue }

            val oAuth1ConnectToken = acctMgr.getUserData(sysAcct, "$pkg.${SystemAcctMgr.Key.OAUTH1_CONNECT_USR_TOK.name }")
            if (TextUtils.isEmpty(oAuth1ConnectToken)) {
                logger.debug("attemptGet2Using1: cannot use [$pkg] credentials, null or empty user token")
                continue
            }

            try {
                val response = ITAuth2UsingGCAuth1Request(garminAccount.environment, mobileAuthConfig.
                    oAuth2ITClientID, oAuth1ConnectToken).blockingGet() as ITAuth2Response
                // A non-200 response logs its error when one is present, and is then skipped.
                if (response.httpResponseCode != 200) {
                    if (response.error != null) {
                        logger.warn("attemptGet2Using1", response.error!!)
                    }
                }
                if (response.httpResponseCode != 200) {
                    continue
                }

                // A 200 response without OAuth2 IT data throws here; the catch logs it and the
                // loop tries the next package.
                oAuth2ITDataX = response.oAuth2ITData!!
                logger.debug("attemptGet2Using1: success using credentials from [$pkg]")
                return oAuth2ITDataX

            } catch (t: Throwable) {
                logger.warn("attemptGet2Using1", t)
            }
        }

        // Always null at this point, because every success returns from inside the loop.
        return oAuth2ITDataX
    }


    /**
     * Exchanges another app's unexpired OAuth2 IT access token for this app's own OAuth2 IT data
     * via ITAuth2UsingITOAuth2.
     */
    private fun attemptGet2Using2(): OAuth2ITData? {
        logger.debug("attemptGet2Using2...")

        var oAuth2ITDataX: OAuth2ITData? = null

        for (pkg in signedInPackageNames!!) {
            if (pkg == ctx.packageName) { continue }

            val oAuth2ITToken = acctMgr.getUserData(sysAcct, "$pkg.${SystemAcctMgr.Key.OAUTH2_IT_ACS_TOK.name }")
            val oAuth2ITTokenExpire = acctMgr.getUserData(sysAcct, "$pkg.${SystemAcctMgr.Key.OAUTH2_IT_ACS_TOK_EXP_UTC.name }")
            // Declared outside the first try so the second try can use it; every failure path in
            // the first try ends in continue, so it is always assigned before use.
            val oAuth2ITData: OAuth2ITData

            try {
                if (TextUtils.isEmpty(oAuth2ITToken)) {
                    logger.debug("attemptGet2Using2: cannot use [$pkg] credentials, null or empty access token")
                    continue
                }
                if (TextUtils.isEmpty(oAuth2ITTokenExpire)) {
                    logger.debug("attemptGet2Using2: cannot use [$pkg] credentials, null or empty access token expire date")
                    continue
                }

                val oAuth2ITTokenExpireUTC = oAuth2ITTokenExpire.toLong()

                if (MobileAuthUtil.isOAuth2ITTokenExpired(oAuth2ITTokenExpireUTC)) {
                    logger.debug("attemptGet2Using2: cannot use [$pkg] credentials, expired access token")
                    continue
                }

                oAuth2ITData = OAuth2ITData(oAuth2ITToken, oAuth2ITTokenExpireUTC, "", garminAccount.customerGUID)

            } catch (t: Throwable) {
                logger.warn("attemptGet2Using2", t)
                continue
            }

            // A separate try keeps exchange failures apart from local parsing failures; either way
            // the loop moves on.
            try {
                oAuth2ITDataX = ITAuth2UsingITOAuth2(garminAccount.environment, mobileAuthConfig.
                    oAuth2ITClientID, oAuth2ITData).blockingGet() as OAuth2ITData
                logger.debug("attemptGet2Using2: success using credentials from [$pkg]")
                return oAuth2ITDataX

            } catch (t: Throwable) {
                logger.warn("attemptGet2Using2", t)
            }
        }

        return oAuth2ITDataX
    }


    /**
     * Fetches the user profile with the OAuth1 data and consumer, and builds a fresh GarminAccount
     * through GarminAccountFactory. Only customerName, customerImageURL and connectData are copied
     * back onto the held account. Any failure is logged and leaves those fields as they were.
     */
    private fun httpUpdateGarminAccountObj() {

        val oAuth1ConnectConsumer: OAuth1ConnectConsumer?

        try {
            oAuth1ConnectConsumer = mobileAuthConfig.
                getOAuth1ConnectConsumer(garminAccount.environment)
            if (oAuth1ConnectConsumer == null) {
                logUnusableOAuth1ConnectConsumer("httpUpdateGarminAccountObj", garminAccount.environment)
                return
            }

            // The force-unwraps hold because this is called only on the OAuth1 chain, right after
            // credentials with OAuth1 data are set.
            val userProfileRetriever = GCUserProfileRetriever(
                garminAccount.environment,
                garminAccount.credentials!!.oAuth1ConnectData!!,  // assumes: at this point, Garmin account credentials fully check out
                oAuth1ConnectConsumer.key,
                oAuth1ConnectConsumer.secret)

            val resp = userProfileRetriever.perform().blockingGet() as GCUserProfileRetrieverResponse
            val gcAcctObjX = GarminAccountFactory.get(garminAccount.environment, resp, OAuth1ConnectDataWithMFA(null, garminAccount.credentials!!.oAuth1ConnectData!!)).blockingGet() as GarminAccount

            garminAccount.customerName = gcAcctObjX.customerName
            garminAccount.customerImageURL = gcAcctObjX.customerImageURL
            garminAccount.connectData = gcAcctObjX.connectData

        } catch (t: Throwable) {
            logger.warn("updateGarminAccountConnectData", t)
        }
    }

    private fun checkIfUserRequiredToMFA(observer: SingleObserver<in UserRequiredToMFA>) {
        logger.debug("checkIfUserRequiredToMFA...")

        var mfaTokenValid = false
        val mfaTokenData = garminAccount.mfaTokenData
        // Token data must pass its own isValid check before MFAManager is asked whether the token
        // value is still accepted.
        val hasMFATokenData = (mfaTokenData != null && mfaTokenData.isValid())
        if (hasMFATokenData) {
            mfaTokenValid = MFAManager().isMFATokenValid(ctx.applicationContext,
                mobileAuthConfig.clientIDLoggingOnly, mfaTokenData!!.tokenVal!!, garminAccount)
        }

        // For example, with mfaRequiredForSignIn true and valid, accepted token data, the first
        // part is false, so only the global MFA flag decides. With no token data, the first part
        // is already true. With mfaRequiredForSignIn false, the global flag alone decides.
        val shouldUseMFA = (mobileAuthConfig.mfaRequiredForSignIn && (!hasMFATokenData || !mfaTokenValid)) || MFAManager().isMFAGloballyEnabled(garminAccount)
        if (shouldUseMFA) {
            // Interrupt the "continue as" flow; user needs to complete MFA first.
            garminAccount.mfaTokenData = null  // ensures user needs to go through MFA during sign-in
            logger.warn("checkIfUserRequiredToMFA: TRUE")
            // On this branch nothing is saved to the system account; the serialized account
            // travels in the result instead.
            observer.onSuccess(UserRequiredToMFA(true, garminAccount.environment, garminAccount.serialize().toString()))

        } else {
            // No MFA needed; continue the "continue as" flow.
            SystemAcctMgr.continueAsAccount(ctx, garminAccount, sysAcct!!, acctMgr)
            // The account is stored to the system account before the helper is notified and before
            // onSuccess, so observers see a saved account.
            AuthenticationHelper.onContinueAsSucceeded(sysAcct!!, acctMgr, garminAccount)

            logger.debug("checkIfUserRequiredToMFA: FALSE")
            // No serialized account is included here, since the account has already been stored.
            observer.onSuccess(UserRequiredToMFA(false, garminAccount.environment))
        }
    }

    /**
     * Only logs; each caller decides whether to skip to the next package or return.
     */
    private fun logUnusableOAuth1ConnectConsumer(methodName: String, environment: MobileAuthEnvironment) {
        logger.error("$methodName: oAuth1ConnectConsumer is null for " +
            "environment $environment, app should check its 'OAuth1ConnectConsumerConfig'")
    }

}
