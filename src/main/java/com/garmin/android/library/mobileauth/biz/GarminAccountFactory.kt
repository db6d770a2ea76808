/*
 * Builds a GarminAccount inside an RxJava Single from one of two sign-in results: a profile JSON
 * response with OAuth1 data, or OAuth2IT data with basic customer info. Each overload does its
 * work only when subscribed, repeats it on every subscription, and logs any exception before
 * sending it to onError. Only the first overload fills connect data and an image URL.
 */
package com.garmin.android.library.mobileauth.biz

import android.text.TextUtils
import com.garmin.android.library.mobileauth.analytic.AnalyticAttributeKey
import com.garmin.android.library.mobileauth.analytic.AnalyticEventType
import com.garmin.android.library.mobileauth.analytic.logEvent
import com.garmin.android.library.mobileauth.model.ConnectData
import com.garmin.android.library.mobileauth.model.Credentials
import com.garmin.android.library.mobileauth.model.GCUserProfileRetrieverResponse
import com.garmin.android.library.mobileauth.model.GarminAccount
import com.garmin.android.library.mobileauth.model.ITBasicCustomerInfo
import com.garmin.android.library.mobileauth.model.MFATokenData
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth1ConnectDataWithMFA
import com.garmin.android.library.mobileauth.model.OAuth2ITData
import com.garmin.glogger.Glogger
import io.reactivex.Single
import org.json.JSONObject

object GarminAccountFactory {
    private val LOGGER = Glogger.getLogger("MA#GarminAccountFactory")

    fun get(
        environment: MobileAuthEnvironment,
        gcUserProfileRetrieverResponse: GCUserProfileRetrieverResponse,
        oAuth1ConnectDataWithMFA: OAuth1ConnectDataWithMFA
    ): Single<GarminAccount> {
        return Single.create { emitter ->
            try {
                val json = JSONObject(gcUserProfileRetrieverResponse.jsonStr)

                // Matches by substring on the array's JSON text, so any role containing
                // ROLE_MBTESTER counts; a missing userRoles array gives false.
                val isMBTester = json.optJSONArray("userRoles")?.toString()?.contains("ROLE_MBTESTER") == true
                val connectData = with (json)
                {
                    // A missing profileId becomes 0, but a non-numeric one makes toLong throw,
                    // which fails the Single.
                    ConnectData(
                        optString("profileId", "0").toLong(),
                        optString("displayName", ""),
                        isMBTester
                    )
                }

                // The fallback is the text "null", so a missing key and a literal "null" value
                // both end as a null URL.
                val profileImageUrl = json.optString("profileImageUrlMedium", "null").let { if (it == "null") null else it }

                // garminGUID is required because getString throws when it is absent; an empty
                // value is accepted and only reported below.
                emitter.onSuccess(GarminAccount(
                    environment,
                    json.getString("garminGUID"),
                    json.optString("userProfileFullName", ""),
                    profileImageUrl,
                    connectData,
                    Credentials(oAuth1ConnectDataWithMFA.oAuth1ConnectData, null),
                    false,
                    oAuth1ConnectDataWithMFA.mfaTokenData
                ).apply {
                    // An empty GUID does not fail the Single: it logs an analytic event naming the
                    // response URL, and the account is still emitted.
                    if (TextUtils.isEmpty(customerGUID)) {
                        logEvent(
                            AnalyticEventType.NULL_OR_EMPTY_GUID,
                            mapOf(AnalyticAttributeKey.SOURCE to
                                    gcUserProfileRetrieverResponse.url.toString()
                            ))
                    }
                })
            }
            catch (e: Throwable)
            {
                LOGGER.error(null, e)
                emitter.onError(e)
            }
        }
    }

    fun get(
        environment: MobileAuthEnvironment,
        oAuth2ITData: OAuth2ITData,
        theITBasicCustomerInfo: ITBasicCustomerInfo,
        mfaTokenData: MFATokenData?
    ): Single<GarminAccount> {
        return Single.create { emitter ->
            try {
                // A null GUID makes the !! throw, which the catch turns into onError; the
                // credentials carry only the OAuth2IT data.
                emitter.onSuccess(GarminAccount(
                    environment,
                    oAuth2ITData.GUID!!,
                    theITBasicCustomerInfo.fullName,
                    null,
                    null,
                    Credentials(null, oAuth2ITData),
                    false,
                    mfaTokenData
                ))
            }
            catch (e: Throwable)
            {
                LOGGER.error(null, e)
                emitter.onError(e)
            }
        }
    }
}
