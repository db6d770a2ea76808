/*
 * Revokes a user's OAuth1 token with an authenticated DELETE whose form-encoded body names that
 * token, and exposes the call as a cold Flow. The request runs only when the flow is collected.
 * The flow never emits a value: it either completes or fails.
 */
package com.garmin.android.library.mobileauth.http.gc

import com.garmin.android.library.mobileauth.exception.HttpResponseException
import com.garmin.android.library.mobileauth.http.gc.GCCommonHttp.Companion.RequestMethod
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth1ConnectConsumer
import com.garmin.android.library.mobileauth.model.OAuth1ConnectData
import java.net.URL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

// Deletes OAuth1 token value for user
internal fun revokeOAuth1GCToken(
    environment: MobileAuthEnvironment,
    data: OAuth1ConnectData?,
    oAuth1ConnectConsumer: OAuth1ConnectConsumer?
): Flow<Unit> {
    // If the token data or the consumer is null there is nothing to revoke, so an empty flow
    // completes at once without any request.
    return if (data != null && oAuth1ConnectConsumer != null) {
        flow {
            object : GCCommonHttp(
                RequestMethod.DELETE,
                "/oauth-service/oauth/oauth_token",
                environment,
                data,
                oAuth1ConnectConsumer.key,
                oAuth1ConnectConsumer.secret,
                "application/x-www-form-urlencoded",
                "token=${data.userToken}"
            ) {
                override fun onResponseCodeAvailable(
                    url: URL,
                    responseCode: Int
                ) {
                    // Any 2xx code, such as 200 or 204, counts as success. A code such as 401
                    // throws HttpResponseException, which fails the collector if it propagates out
                    // of execute().
                    if (responseCode !in 200..299) {
                        throw HttpResponseException(responseCode)
                    }
                }
            }.execute()
        }
    } else emptyFlow()
}
