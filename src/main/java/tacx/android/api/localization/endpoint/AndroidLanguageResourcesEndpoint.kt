/*
 * Downloads the list of available language resources from the environment's language resources URL
 * and passes it to an optional FutureCallback. The client base path is set once at construction.
 * Each request calls initializeOkHttp on that client and then starts an async call whose wrapper
 * turns the response into LanguageResources via LanguageResourcesMapper.
 */
package tacx.android.api.localization.endpoint

import io.swagger.client.ApiClient
import io.swagger.client.ApiException
import io.swagger.client.api.LanguageResourcesApi
import tacx.android.api.AndroidSwaggerEndpoint
import tacx.unified.training.api.callback.FutureCallback
import tacx.unified.training.api.localization.endpoint.LanguageResourcesEndpoint
import tacx.unified.training.api.result.RequestException
import tacx.unified.training.data.localization.LanguageResources
import tacx.unified.training.environment.EnvironmentManager
import tacx.unified.util.functional.Optional

/**
 * Android implementation of the language resources API endpoint.
 */
class AndroidLanguageResourcesEndpoint(environmentManager: EnvironmentManager) :
        AndroidSwaggerEndpoint(environmentManager), LanguageResourcesEndpoint {

    private val languageResourcesApi: LanguageResourcesApi = LanguageResourcesApi()

    private val languageResourcesMapper: LanguageResourcesMapper = LanguageResourcesMapper()

    init {
        languageResourcesApi.apiClient = ApiClient()
        languageResourcesApi.apiClient.basePath = environmentManager.languageResourcesApiUrl
    }

    override fun requestLanguageResources(handler: FutureCallback<List<LanguageResources>, RequestException>?) {
        initializeOkHttp(languageResourcesApi.apiClient, Optional.empty())
        try {
            languageResourcesApi.getLanguageResourcesAsync(ApiCallbackImpl(handler) { response ->
                 languageResourcesMapper.map(response)
            })
        } catch (e: ApiException) {
            // The handler is nullable, so when no handler is given, a failure to start the request
            // is dropped rather than rethrown.
            handler?.onError(RequestException(e.code, e.message))
        }
    }
}
