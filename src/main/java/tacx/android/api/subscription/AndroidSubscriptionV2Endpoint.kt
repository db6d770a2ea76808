/*
 * Fetches a user's subscriptions asynchronously from the subscription service and hands them to a
 * caller's callback. A single generated SubscriptionsApi client gets its base URL once at
 * construction. Each request sets up HTTP on that client, sends the authorization header, app key
 * and app version, and passes a callback that turns the response through SubscriptionMapper.
 * Errors thrown while starting the call are reported to the same handler.
 */
package tacx.android.api.subscription

import io.swagger.client.ApiClient
import io.swagger.client.ApiException
import io.swagger.client.api.SubscriptionsApi
import io.swagger.client.model.SubscriptionResponse
import tacx.android.api.AndroidSwaggerEndpoint
import tacx.unified.training.api.callback.FutureCallback
import tacx.unified.training.api.cloud.endpoint.SubscriptionsEndpoint
import tacx.unified.training.api.result.RequestException
import tacx.unified.training.data.subscriptions.Subscription
import tacx.unified.training.environment.EnvironmentManager
import tacx.unified.util.functional.Optional

class AndroidSubscriptionV2Endpoint(val environmentManager: EnvironmentManager) :
    AndroidSwaggerEndpoint(environmentManager), SubscriptionsEndpoint {

    companion object {
        private const val BEARER_PREFIX = "Bearer "
    }

    /**
     * One client per endpoint instance, so every request reuses the same ApiClient and base path.
     */
    private val subscriptionsApi: SubscriptionsApi = SubscriptionsApi()
    private val subscriptionMapper: SubscriptionMapper = SubscriptionMapper()

    /**
     * The base path must be set before any request, since each request goes to whatever URL the
     * client holds.
     */
    init {
        subscriptionsApi.apiClient = ApiClient()
        subscriptionsApi.apiClient.basePath = environmentManager.getSubscriptionApiUrl()
    }

    override fun getSubscriptions(userToken: String, handler: FutureCallback<List<Subscription>, RequestException>?) {
        // No token is passed here, unlike the course endpoint; the token travels only in the
        // authorization header below.
        initializeOkHttp(subscriptionsApi.getApiClient(), Optional.empty())
        try {
            // The response list reaches the handler only after SubscriptionMapper drops inactive
            // entries.
            subscriptionsApi.getUserSubscriptionsAsync(
                environmentManager.getAuthorizationHeader(userToken), environmentManager.apiManagementAppKey,
                environmentManager.appVersion, true,
                ApiCallbackImpl<List<SubscriptionResponse>, List<Subscription>>(handler, { response -> subscriptionMapper.map(response) as MutableList<Subscription> })
            )
        } catch (e: ApiException) {
            // Only an ApiException thrown while starting the call lands here; with a null handler
            // it is lost.
            handler?.onError(RequestException(e.code, e.message))
        }
    }

}
