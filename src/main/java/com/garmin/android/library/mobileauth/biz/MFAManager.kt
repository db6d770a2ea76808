package com.garmin.android.library.mobileauth.biz

import android.content.Context
import com.garmin.android.library.mobileauth.AuthenticationHelper
import com.garmin.android.library.mobileauth.MobileAuthUtil
import com.garmin.android.library.mobileauth.exception.IllegalAccountStateException
import com.garmin.android.library.mobileauth.http.gc.GCIsMFAEnabled
import com.garmin.android.library.mobileauth.http.it.ITDeleteMFATokenRequest
import com.garmin.android.library.mobileauth.http.it.ITIsMFAEnabled
import com.garmin.android.library.mobileauth.http.it.ITValidateMFATokenRequest
import com.garmin.android.library.mobileauth.model.GarminAccount
import com.garmin.android.library.mobileauth.model.MFATokenData
import com.garmin.glogger.Glogger
import java.net.MalformedURLException
import org.slf4j.Logger

/**
 *
 * The Mobile Authentication MFA manager.
 *
 */
internal class MFAManager {

    private val logger: Logger by lazy { Glogger.getLogger("${MFA_LOG_PREFIX}Mgr") }

    /**
     * Get existing MFA Token for current account. Null if there isn't one.
     *
     *
     * @param appContext    app context
     * @return              existing MFA Token for current account, or null
     * @throws IllegalAccountStateException if there's no signed-in account
     */
    @Throws(IllegalAccountStateException::class)
    fun getMFAToken(appContext: Context): String? {
        // This check must come first: the `!!` on the next line relies on a signed-in account
        // being present.
        AuthenticationHelper.throwIfAccountStateNotSignedIn("MFAManager.getMFAToken")
        var mfaToken: String? = null
        val account = AuthenticationHelper.getActiveAccount()!!
        val mfaTokenData = account.mfaTokenData
        if (mfaTokenData != null && mfaTokenData.isValid()) {
            // Asserted non-null. A token flagged valid but with no expiry throws
            // NullPointerException here.
            val tokenExpiryUTC = mfaTokenData.tokenExpiryUTC!!
            if (MobileAuthUtil.isMFATokenExpired(tokenExpiryUTC)) {
                try {
                    // An expired token is wiped from the system account and null is returned. A
                    // failure to wipe is only logged, and null is still returned.
                    clearSystemAccountMFAData(appContext)
                } catch (e: Exception) {
                    logger.error("isMFATokenValid: false, clearing MFA sys acct data", e)
                }
            } else {
                mfaToken = mfaTokenData.tokenVal
            }
        }
        return mfaToken
    }

    /**
     * Check whether the given MFA Token is valid for the given account.
     * If it is not valid, wipe it from the system account data.
     *
     *
     * @param appContext                    app context
     * @param clientIDLoggingOnly           client ID
     * @param mfaToken                      the MFA Token to validate
     * @param garminAccount                 account the MFA token is for
     * @return                              whether the token is valid
     */
    fun isMFATokenValid(appContext: Context, clientIDLoggingOnly: String, mfaToken: String, garminAccount: GarminAccount): Boolean {
        // Set on two paths: the validation call returned nothing, or the server reported the token
        // invalid or expired.
        var shouldClearMFAToken = false
        return try {
            // hit IT for global MFA token validation
            var mfaTokenIsValid = false
            val responseData: MFATokenData? = ITValidateMFATokenRequest(
                loggerPrefix = MFA_LOG_PREFIX,
                environment = garminAccount.environment,
                clientIDLoggingOnly = clientIDLoggingOnly,
                mfaToken = mfaToken,
                customerGUID = garminAccount.customerGUID,
            ).perform()

            if (responseData == null) {
                // Validation call failed: clear the stored token when it is the one being checked
                val existingToken = garminAccount.mfaTokenData?.tokenVal
                // Clear only when the stored token is the one being checked, so a failed check of
                // some other token leaves the stored one alone.
                if (existingToken != null && existingToken == mfaToken) {
                    shouldClearMFAToken = true
                }
            } else {
                // `&&` short-circuits, so the expiry `!!` is reached only when the server reports
                // the token valid. Even then a past expiry makes it invalid.
                mfaTokenIsValid = responseData.isValid() && !MobileAuthUtil.isMFATokenExpired(responseData.tokenExpiryUTC!!)
                if (!mfaTokenIsValid) {
                    // the MFA token failed global validation, clear it
                    shouldClearMFAToken = true
                }
            }
            // Clearing errors are logged and swallowed, so the validity result is still returned.
            if (shouldClearMFAToken) {
                try {
                    clearSystemAccountMFAData(appContext)
                } catch (e: Exception) {
                    logger.error("isMFATokenValid: false, clearing MFA sys acct data", e)
                }
            }
            if (mfaTokenIsValid) {
                logger.debug("isMFATokenValid: $mfaTokenIsValid")
            } else {
                logger.warn("isMFATokenValid: $mfaTokenIsValid")
            }
            mfaTokenIsValid
        } catch (e: Exception) {
            logger.error(null, e)
            throw e
        }
    }

    /**
     * Some accounts - for instance, those OAuth2 created - do not have an MFA Token.
     * This method is safe to be called in that circumstance.
     *
     *
     * @param garminAccount                 Account to check for MFA
     * @return                              is MFA globally enabled
     * @throws MalformedURLException        on a malformed request URL
     */
    @Throws(MalformedURLException::class)
    fun isMFAGloballyEnabled(garminAccount: GarminAccount): Boolean {
        // Credentials must be present, otherwise this throws NullPointerException.
        val credentials = garminAccount.credentials!!
        val oAuth2ITData = credentials.oAuth2ITData
        // OAuth2 data takes priority. Without it, OAuth1 connect data is required by the `!!`
        // below.
        return if (oAuth2ITData != null) {
            // OAuth2 accounts are checked via IT
            ITIsMFAEnabled(
                environment = garminAccount.environment,
                customerGUID = garminAccount.customerGUID,
                oAuth2ITAccessToken = oAuth2ITData.accessToken,
            ).blockingGet() as Boolean
        } else {
            // OAuth1 accounts are checked via GC
            GCIsMFAEnabled.Companion.create(
                environment = garminAccount.environment,
                oAuth1ConnectData = credentials.oAuth1ConnectData!!,
                mobileAuthConfig = AuthenticationHelper.mobileAuthConfig,
            ).perform().blockingGet() as Boolean
        }
    }

    /**
     * Delete the given account's MFA Token.
     *
     *
     * @param garminAccount                 Account to delete the MFA token from
     * @param clientIDLoggingOnly           client ID
     */
    fun deleteMFAToken(garminAccount: GarminAccount, clientIDLoggingOnly: String) {
        try {
            val mfaTokenData = garminAccount.mfaTokenData
            // Only a valid token is sent for deletion. The account's local token data is never
            // changed here.
            if (mfaTokenData != null && mfaTokenData.isValid()) {
                ITDeleteMFATokenRequest(
                    loggerPrefix = MFA_LOG_PREFIX,
                    environment = garminAccount.environment,
                    clientIDLoggingOnly = clientIDLoggingOnly,
                    mfaToken = mfaTokenData.tokenVal!!,
                    customerGUID = garminAccount.customerGUID,
                ).perform()
            }
        } catch (e: Exception) {
            // Delete failures are logged and not propagated to the caller.
            logger.error("deleteMFAToken", e)
        }
    }

    fun clearSystemAccountMFAData(appContext: Context) {
        logger.debug("clearSystemAccountMFAData")
        // The typed null selects the MFATokenData overload. Passing null clears the stored MFA
        // data.
        SystemAcctMgr.updateAccount(appContext, null as MFATokenData?)
    }

    companion object {
        /**
         * Used as the logger name prefix and as the request tag.
         */
        const val MFA_LOG_PREFIX = "MA#MFA#"
    }
}
