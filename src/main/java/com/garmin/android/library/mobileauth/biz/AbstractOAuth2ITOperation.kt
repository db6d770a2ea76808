package com.garmin.android.library.mobileauth.biz

import android.content.Context
import android.content.Intent

import ch.qos.logback.classic.Logger

import com.garmin.android.library.mobileauth.http.it.ITAuth2UsingGCAuth1Request
import com.garmin.android.library.mobileauth.http.it.ITRefreshAuth2Request
import com.garmin.android.library.mobileauth.http.it.ITValidateAuth2Request
import com.garmin.android.library.mobileauth.model.Credentials
import com.garmin.android.library.mobileauth.model.GarminAccount
import com.garmin.android.library.mobileauth.model.ITAuth2Response
import com.garmin.android.library.mobileauth.model.ITAuth2TokenInfoResponse
import com.garmin.android.library.mobileauth.model.MobileAuthConfig
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth1ConnectData
import com.garmin.android.library.mobileauth.model.OAuth2ITCredentialsResponse
import com.garmin.android.library.mobileauth.model.OAuth2ITData
import com.garmin.glogger.Glogger

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposables

import java.util.HashMap

/**
 * Abstract OAuth2IT operation.
 * Provides fundamental functionality to handle [Single] type operation.
 *
 * Process consists of 5 steps:
 * 1. *Just try to get or refresh* the credentials and break in case of success.
 * 2. *Try to find GCOAuth1* tokens for [appContext] account stored on [GarminAccount] and
 * break in case of success.
 * 3. *Try to find GCOAuth1* tokens in **other integration apps**
 * and break in case of success.
 * 4. *Try to find OAuth2IT* tokens in **other integration apps**
 * and break in case of success.
 * 5. **Initiate _[getFallbackIntent]_**.
 *
 * Operations can be handled with derived classes instead of creating new and redundant subscribe flows.
 */
abstract class AbstractOAuth2ITOperation(
    /** log tag to be used in logger initialization */
    logTag: String,
    private val appContext: Context,
    private val account: GarminAccount,
    private val mobileAuthConfig: MobileAuthConfig,
    private val environment: MobileAuthEnvironment,
    private val currentAppVersionCode: Long
) : Single<OAuth2ITCredentialsResponse>() {

    val logger: Logger = Glogger.getLogger(logTag)

    /**
     * Common response handler. Updates [MobileAuthSharedPrefsMgr.setAppVersionCode]
     * and passes the response to the observer.
     */
    private fun respond(
        observer: SingleObserver<in OAuth2ITCredentialsResponse>,
        response: OAuth2ITCredentialsResponse
    ) {
        // Every success path stores the version code before notifying the observer. The step 5
        // failure bypasses this method, so the version code is left unchanged there.
        MobileAuthSharedPrefsMgr.setAppVersionCode(appContext, currentAppVersionCode)

        observer.onSuccess(response)
    }

    /**
     * Provides the operation belongs to derived class. Initial step before trying other mechanisms.
     *
     * @param itOauth    the OAuth2IT data.
     * @return The [OAuth2ITCredentialsResponse] with given oAuth2 data or the one provided by refresh or `null`.
     */
    abstract fun getOrRefresh(itOauth: OAuth2ITData?): OAuth2ITCredentialsResponse?

    override fun subscribeActual(observer: SingleObserver<in OAuth2ITCredentialsResponse>) {
        observer.onSubscribe(Disposables.empty())
        // Step 1: Try to get or refresh the OAuth2 tokens using what is passed in currently
        getOrRefresh(account.credentials?.oAuth2ITData)?.let { r -> return respond(observer, r) }

        // Step 2: Try to get OAuth2ITData from OAuth1ConnectData for our app
        getOAuth2FromAcctOAuth1(account.credentials?.oAuth1ConnectData)?.let { r ->
            if (r.success) {
                // Only a successful result ends the search here. A failed exchange falls through
                // to the other apps' tokens.
                return respond(observer, r)
            }
        }

        // Step 3: Try to get OAuth2ITData from OAuth1ConnectData of the other apps' credentials
        val otherCredentials = SystemAcctMgr.getOtherAppCredentialMap(appContext)

        // getOauth1Map returns a HashMap, so the order in which other apps are tried is
        // unspecified. The first success wins and failures are dropped.
        for (oAuth1ConnectData in getOauth1Map(otherCredentials).values) {
            getOAuth2FromAcctOAuth1(oAuth1ConnectData)?.let { res ->
                if (res.success) {
                    return respond(observer, res)
                }
            }
        }

        // Step 4: Try to get OAuth2ITData from OAuth2ITData of the other apps' credentials

        for (oAuth2ITData in getOauth2Map(otherCredentials).values) {
            // As in step 3, the first success wins and failures are dropped, so every app
            // with OAuth2 data may be tried.
            getOAuth2FromOtherOAuth2(oAuth2ITData)?.let { r ->
                if (r.success) {
                    return respond(observer, r)
                }
            }
        }

        // Step 5: Can't get anything.
        observer.onSuccess(
            OAuth2ITCredentialsResponse(
                false,
                getFallbackIntent(),
                error = "no credentials found for this account"
            )
        )
    }

    /**
     * Tries to get [OAuth2ITData] from [OAuth1ConnectData].
     *
     * In case of success updates [SystemAcctMgr] with received [OAuth2ITData]
     *
     * @return the [OAuth2ITCredentialsResponse] with given oAuth1 or `null` if [connectOauth] is `null`.
     */
    private fun getOAuth2FromAcctOAuth1(connectOauth: OAuth1ConnectData?) =
        if (connectOauth != null) try {
            logger.debug("getOAuth2FromAcctOAuth1: calling 'ITAuth2UsingGCAuth1Request'...")

            // blockingGet blocks the calling thread until the request finishes. A response of
            // another type fails the cast and lands in the catch.
            val accessTokenResponse = ITAuth2UsingGCAuth1Request(
                environment,
                mobileAuthConfig.oAuth2ITClientID,
                connectOauth.userToken
            ).blockingGet() as ITAuth2Response

            if (accessTokenResponse.httpResponseCode == 200) {
                // Only a 200 counts. If its body has no data, !! throws and the catch reports a
                // failure with the fallback intent.
                SystemAcctMgr.updateAccount(appContext, accessTokenResponse.oAuth2ITData!!)
                OAuth2ITCredentialsResponse(true, oAuth2ITData = accessTokenResponse.oAuth2ITData)
            } else {
                OAuth2ITCredentialsResponse(
                    false,
                    getFallbackIntent(),
                    error = accessTokenResponse.error
                )
            }
        } catch (ex: Throwable) {
            // Catching Throwable turns every failure into a failed response, so this path never
            // makes the Single signal onError.
            logger.error("getOAuth2FromAcctOAuth1", ex)
            OAuth2ITCredentialsResponse(false, getFallbackIntent(), error = ex.message)
        } else {
        null
    }

    /**
     * Tries to get [OAuth2ITData] from stored [oAuth2ITData].
     *
     * In case of success updates [SystemAcctMgr] with received [OAuth2ITData]
     *
     * @return the [OAuth2ITCredentialsResponse] with given [OAuth2ITData] or `null` if [oAuth2ITData] is `null`.
     */
    private fun getOAuth2FromOtherOAuth2(oAuth2ITData: OAuth2ITData?): OAuth2ITCredentialsResponse? {
        return if (oAuth2ITData != null) try {
            logger.debug("getOAuth2FromOtherOAuth2: calling 'ITAuth2UsingITOAuth2'...")

            val oAuth2Data = ITAuth2UsingITOAuth2(
                environment, mobileAuthConfig.oAuth2ITClientID, oAuth2ITData
            ).blockingGet() as OAuth2ITData
            // There is no status check here. Only an exception marks failure, and whatever data
            // comes back is stored.
            SystemAcctMgr.updateAccount(appContext, oAuth2Data)

            OAuth2ITCredentialsResponse(true, oAuth2ITData = oAuth2Data)
        } catch (ex: Throwable) {
            logger.error("getOAuth2FromOtherOAuth2", ex)
            OAuth2ITCredentialsResponse(false, getFallbackIntent(), error = ex.message)
        } else {
            null
        }
    }

    /**
     * Refreshes [OAuth2ITData].
     *
     * In case of success:
     *     1. updates [SystemAcctMgr] with received [OAuth2ITData]
     *     2. responds with success
     *
     * In case `400 <= error code <= 499`:
     *     1. clears [SystemAcctMgr]
     *     2. returns `null`
     *
     * @return the [OAuth2ITCredentialsResponse] with given [OAuth2ITData] or `null` if no tokens were received.
     */
    internal fun refreshOAuth2Tokens(itOauth: OAuth2ITData): OAuth2ITCredentialsResponse? {
        logger.debug("refreshOAuth2Tokens")
        return try {
            val refreshTokenResponse = ITRefreshAuth2Request(
                environment,
                mobileAuthConfig.oAuth2ITClientID,
                itOauth.refreshToken
            ).blockingGet() as ITAuth2Response

            // There are three outcomes: a response, null, or a throw that the catch converts into
            // a failed response.
            when (refreshTokenResponse.httpResponseCode) {
                // A 200 without data yields null, as if no tokens were received.
                200 -> refreshTokenResponse.oAuth2ITData?.let { oAuth2ITData ->
                    SystemAcctMgr.updateAccount(appContext, oAuth2ITData)
                    OAuth2ITCredentialsResponse(true, oAuth2ITData = oAuth2ITData)
                }
                in 400..499 -> {
                    // A 4xx clears the stored OAuth2 data and yields null rather than a failure
                    // response.
                    logger.debug("refreshOAuth2Tokens: received a ${refreshTokenResponse.httpResponseCode}, clearing oAuth2 from system account")
                    SystemAcctMgr.clearOAuth2Data(appContext)
                    null
                }
                else -> throw Throwable(
                    "refreshOAuth2Tokens: response code ${refreshTokenResponse.httpResponseCode}:\n" +
                            (refreshTokenResponse.error  ?: ""))
            }
        } catch (ex: Throwable) {
            // Codes other than 200 and 4xx also arrive here. A 503 gives the error
            // "refreshOAuth2Tokens: response code 503:", then a newline and the server error, if
            // any.
            logger.error("refreshOAuth2Tokens", ex)
            OAuth2ITCredentialsResponse(false, getFallbackIntent(), error = ex.message)
        }
    }

    /**
     *  Validates (previously refreshed) [OAuth2ITData].
     *
     *  In case of succeeded validation responds with success; in case of `400 <= validation code <= 499`
     *  responds with failure.
     *
     * @return the [OAuth2ITCredentialsResponse] with given [OAuth2ITData] or a failed one.
     */
    internal fun getOAuth2TokensIfValid(itOauth: OAuth2ITData): OAuth2ITCredentialsResponse? {
        logger.debug("getOAuth2TokensIfValid")
        return try {
            val tokenInfo = ITValidateAuth2Request(
                environment, itOauth.accessToken
            ).blockingGet() as ITAuth2TokenInfoResponse

            // A 4xx gives a failure with no fallback intent, unlike the catch branch. Other codes
            // are thrown into the catch.
            when (tokenInfo.httpResponseCode) {
                // The given tokens are returned unchanged, and nothing is stored on this path.
                200 -> OAuth2ITCredentialsResponse(true, oAuth2ITData = itOauth)
                in 400..499 -> OAuth2ITCredentialsResponse(false, error = tokenInfo.error)
                else -> throw Throwable(
                    "getOAuth2TokensIfValid: response code ${tokenInfo.httpResponseCode}:\n"
                            + (tokenInfo.error ?: ""))
            }
        } catch (ex: Throwable) {
            logger.error("getOAuth2TokensIfValid", ex)
            OAuth2ITCredentialsResponse(false, getFallbackIntent(), error = ex.message)
        }
    }

    /**
     * @return a Map of the [tokenMap] keys to [OAuth1ConnectData]s retrieved from given [tokenMap]
     */
    private fun getOauth1Map(tokenMap: Map<String, Credentials>): Map<String, OAuth1ConnectData> {
        // Apps without OAuth1 data are left out. An empty input gives an empty map, so step 3
        // tries nothing.
        val result = HashMap<String, OAuth1ConnectData>()
        for ((consumer, value) in tokenMap) {
            value.oAuth1ConnectData?.let { result[consumer] = it }
        }
        return result
    }

    /**
     * @return a Map of the [tokenMap] keys to [OAuth2ITData]s retrieved from given [tokenMap]
     */
    private fun getOauth2Map(tokenMap: Map<String, Credentials>): Map<String, OAuth2ITData> {
        val result = HashMap<String, OAuth2ITData>()
        for ((consumer, value) in tokenMap) {
            val data = value.oAuth2ITData
            if (data != null) {
                result[consumer] = data
            }
        }
        return result
    }

    /**
     * @return the proper fallback intent based on [MobileAuthConfig.isScreenOrientationPortrait] flag.
     */
    private fun getFallbackIntent(): Intent {
        // Both activities are named by string, so renaming either class breaks the fallback
        // without a compile error.
        val className = if (mobileAuthConfig.isScreenOrientationPortrait) {
            "com.garmin.android.library.mobileauth.ui.OAuth2ITSignInActivity"
        } else {
            "com.garmin.android.library.mobileauth.ui.OAuth2ITSignInActivityLandscape"
        }
        // This explicit intent targets the host app's own package, so the activity must be
        // declared in its merged manifest.
        return Intent().apply { setClassName(appContext.packageName, className) }
    }
}
