/*
 * Fetches news items from the environment's news feed URL and delivers them, filtered and
 * converted by NewsFeedMapper, to an optional FutureCallback. The base path is fixed when the
 * endpoint is built. Each request re-runs initializeOkHttp on the shared client before starting
 * the async call.
 */
package tacx.android.api.newsfeed.endpoint

import io.swagger.client.ApiClient
import io.swagger.client.ApiException
import io.swagger.client.api.NewsApi
import tacx.android.api.AndroidSwaggerEndpoint
import tacx.unified.training.api.callback.FutureCallback
import tacx.unified.training.api.newsfeed.endpoint.NewsFeedEndpoint
import tacx.unified.training.api.result.RequestException
import tacx.unified.training.data.newsfeed.NewsFeedItem
import tacx.unified.training.environment.EnvironmentManager
import tacx.unified.util.functional.Optional

/**
 * Android implementation of the news feed API endpoint.
 */
class AndroidNewsFeedEndpoint(environmentManager: EnvironmentManager) :
        AndroidSwaggerEndpoint(environmentManager), NewsFeedEndpoint {

    private val newsFeedApi: NewsApi = NewsApi()

    private val newsFeedMapper: NewsFeedMapper = NewsFeedMapper()

    init {
        newsFeedApi.apiClient = ApiClient()
        newsFeedApi.apiClient.basePath = environmentManager.newsFeedResourcesApiUrl
    }

    override fun requestNewsFeed(handler: FutureCallback<List<NewsFeedItem>, RequestException>?) {
        initializeOkHttp(newsFeedApi.apiClient, Optional.empty())
        try {
            newsFeedApi.getNewsItemsAsync(ApiCallbackImpl(handler) { response ->
                newsFeedMapper.map(response)
            })
        } catch (e: ApiException) {
            // When the call cannot be started, the ApiException's code and message go to the
            // handler as a RequestException; with a null handler the error is ignored.
            handler?.onError(RequestException(e.code, e.message))
        }
    }
}
