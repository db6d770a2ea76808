package com.garmin.android.library.mobileauth.biz

import android.content.Context
import com.garmin.android.library.mobileauth.model.GarminAccount
import com.garmin.android.library.mobileauth.model.MobileAuthConfig
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth2ITCredentialsResponse
import com.garmin.android.library.mobileauth.model.OAuth2ITData

/**
 * @property appContext                 the app context
 * @property account                    the account
 * @property mobileAuthConfig           configuration from the calling app
 * @property environment                environment
 * @property currentAppVersionCode      the current app version code
 */
internal class RefreshOAuth2ITCredentials(
    appContext: Context,
    account: GarminAccount,
    mobileAuthConfig: MobileAuthConfig,
    environment: MobileAuthEnvironment,
    currentAppVersionCode: Long,
) : AbstractOAuth2ITOperation(
    logTag = "MA#RefreshOAuth2ITCredentials",
    appContext = appContext,
    account = account,
    mobileAuthConfig = mobileAuthConfig,
    environment = environment,
    currentAppVersionCode = currentAppVersionCode,
) {

    /**
     * Logic to figure out whether to use the given creds, or refresh them.
     * Or, if there is no IT account creds there, return null.
     *
     * @param itOauth    the account's current OAuth2 credential data
     * @return                              response
     */
    override fun getOrRefresh(itOauth: OAuth2ITData?): OAuth2ITCredentialsResponse? {
        val operationName = "getOrRefresh"

        // No OAuth2 data means nothing to reuse or refresh. The result is null, not a failure
        // response.
        if (itOauth == null) {
            return null
        }
        logger.debug("$operationName: found OAuth2 credentials on this account")
        //tokens not about to expire: check whether they are still valid
        if (!itOauth.isExpiringWithin(1)) {
            val response = getOAuth2TokensIfValid(itOauth)
            // Reuse requires both a successful response and non-null OAuth2 data. Anything else
            // falls through to a refresh.
            if (response?.oAuth2ITData != null && response.success) {
                logger.error("$operationName: the OAuth2 tokens on this account still valid, app should be calling 'AuthenticationHelper.getOAuth2ITCredentials()'")
                // The account's existing itOauth is returned unchanged, not the data from the
                // check response.
                return OAuth2ITCredentialsResponse(success = true, oAuth2ITData = itOauth)
            } else {
                logger.debug("$operationName: the OAuth2 tokens TTL indicates it should not be expired - but they are no longer valid")
            }
        }

        //It has either:
        //1. certainly expired
        //2. invalid tokens
        //In either case, refresh the account's credentials
        logger.debug("$operationName: OAuth2 account tokens expired! Attempting refresh...")
        // Reached when the tokens expire within the window or the remote check rejected them.
        return refreshOAuth2Tokens(itOauth)
    }
}
