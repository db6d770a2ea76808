/*
 * Supplies the OAuth2IT credentials that getOrRefresh receives, returning them unchanged while
 * they are valid or delegating to refreshOAuth2Tokens from the base operation when they are near
 * expiry.
 */
package com.garmin.android.library.mobileauth.biz

import android.content.Context
import com.garmin.android.library.mobileauth.model.GarminAccount
import com.garmin.android.library.mobileauth.model.MobileAuthConfig
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth2ITCredentialsResponse
import com.garmin.android.library.mobileauth.model.OAuth2ITData

/**
 * Returns the existing OAuth2IT credentials of this app, refreshing them first
 * when they expire within a day.
 */
class GetOAuth2ITCredentials(
    val appContext: Context,
    account: GarminAccount,
    val mobileAuthConfig: MobileAuthConfig,
    environment: MobileAuthEnvironment,
    private val previousAppVersionCode: Long,
    val currentAppVersionCode: Long
) : AbstractOAuth2ITOperation("MA#GetOAuth2ITCredentials", appContext, account, mobileAuthConfig, environment,
    currentAppVersionCode
) {

    override fun getOrRefresh(itOauth: OAuth2ITData?): OAuth2ITCredentialsResponse? {
        // Null input gives a null result rather than an unsuccessful response.
        return if (itOauth == null) {
            null
        } else {
            logger.debug("getOrRefresh: found OAuth2IT credentials for this app")

            // The threshold is the literal 1 passed to isExpiringWithin, so changing it changes
            // how early a refresh starts.
            if (itOauth.isExpiringWithin(1)) {
                logger.debug("getOrRefresh: OAuth2IT expired for this app, attempting refresh")
                // The refresh result is returned as is, whether or not it succeeded.
                refreshOAuth2Tokens(itOauth)
            } else {
                logger.debug("getOrRefresh: OAuth2IT not yet expired for this app, returning")
                // Unexpired credentials are returned unchanged, as a success.
                OAuth2ITCredentialsResponse(true, oAuth2ITData = itOauth)
            }
        }
    }
}
