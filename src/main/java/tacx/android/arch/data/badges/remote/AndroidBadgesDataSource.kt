/*
 * Fetches earned badges, available badges and a single badge's detail through the generated
 * swagger BadgesApi, and delivers domain objects to a FutureCallback. Construction points the API
 * client at the environment's badge URL and builds a BadgesMapper for that environment. Each
 * request then prepares the OkHttp client and sends the bearer token, app key, app version and
 * current language. A mapping lambda turns the raw response into Badge or BadgeDetail objects. An
 * ApiException thrown while starting a call goes to the same callback's onError.
 */
package tacx.android.arch.data.badges.remote

import io.swagger.client.ApiClient
import io.swagger.client.ApiException
import io.swagger.client.api.BadgesApi
import io.swagger.client.model.BadgeModel

import tacx.android.api.AndroidSwaggerEndpoint
import tacx.unified.training.api.callback.FutureCallback
import tacx.unified.training.api.result.RequestException
import tacx.unified.training.TrainingInstanceManager
import tacx.unified.training.arch.data.remote.badges.BadgesDataSource
import tacx.unified.training.arch.domain.model.badge.Badge
import tacx.unified.training.arch.domain.model.badge.BadgeDetail
import tacx.unified.training.environment.EnvironmentManager
import tacx.unified.training.localization.LocalizationManager
import tacx.unified.util.functional.Optional

/**
 * This file handles the connection with the swagger endpoint
 */

class AndroidBadgesDataSource(val environmentManager: EnvironmentManager) : AndroidSwaggerEndpoint(environmentManager), BadgesDataSource {

    /**
     * One API instance, with its own ApiClient, serves all three requests, and that client is
     * passed to initializeOkHttp before every call.
     */
    private val badgesApi: BadgesApi
    private val badgesMapper: BadgesMapper

    companion object {
        /**
         * Prepended to the user token, so a token "abc" is sent as "Bearer abc".
         */
        private const val BEARER_PREFIX = "Bearer "
    }

    /**
     * Resolved on first use rather than at construction. The language is read at each request, so
     * a language change applies to later calls.
     */
    private val localizationManager: LocalizationManager by lazy {
        TrainingInstanceManager.getInstance().localizationManager
    }

    init {
        // Initialize the API manager
        badgesApi = BadgesApi().apply {
            apiClient = ApiClient().apply {
                // The URL is read once here, so a later change to environmentManager's value does
                // not reach this client.
                basePath = environmentManager.badgeChallengeApiUrl
            }
        }

        // Initialize the mapper class
        badgesMapper = BadgesMapper(environmentManager.isProductionEnvironment)
    }

    /**
     * Swagger API Call -> Get all earned badges
     *
     * @param userToken      user token
     * @param handler        callback
     */
    override fun requestEarnedBadges(
        userToken: String,
        handler: FutureCallback<List<Badge>, RequestException>
    ) {
        // Initialize the OkHTTP network client
        initializeOkHttp(badgesApi.apiClient, Optional.empty())

        try {
            // The lambda casts the untyped result to a list of BadgeModel, and BadgesMapper.map
            // drops entries without a title before mapping the rest.
            badgesApi.getAllEarnedBadgesAsync(BEARER_PREFIX + userToken,
                environmentManager.apiManagementAppKey,
                environmentManager.appVersion,
                localizationManager.getCurrentLanguage(),
                ApiCallbackImpl(handler) { result ->
                    badgesMapper.map(result as List<BadgeModel>)
                }
            )
        } catch (e: ApiException) {
            // An ApiException thrown while issuing the call is reported through the handler with
            // the exception's code and message, so the caller is not handed an exception.
            handler.onError(RequestException(e.code, e.message))
        }
    }

    /**
     * Swagger API Call -> Get all available badges
     *
     * @param userToken      user token
     * @param handler        callback
     */
    override fun requestAvailableBadges(
        userToken: String,
        handler: FutureCallback<List<Badge>, RequestException>
    ) {
        // Initialize the OkHTTP network client
        initializeOkHttp(badgesApi.apiClient, Optional.empty())

        try {
            // Takes the same arguments as the earned-badges call, and only the endpoint differs.
            badgesApi.getAllAvailableBadgesAsync(BEARER_PREFIX + userToken,
                environmentManager.apiManagementAppKey,
                environmentManager.appVersion,
                localizationManager.getCurrentLanguage(),
                ApiCallbackImpl(handler) { result ->
                    badgesMapper.map(result as List<BadgeModel>)
                }
            )
        } catch (e: ApiException) {
            handler.onError(RequestException(e.code, e.message))
        }
    }

    /**
     * Swagger API Call -> Get a badge detail by Id
     *
     * @param userToken      user token
     * @param badgeId        badge id
     * @param handler        callback
     */
    override fun requestBadgeDetail(
        userToken: String,
        badgeId: String,
        handler: FutureCallback<BadgeDetail, RequestException>
    ) {
        // Initialize the OkHTTP network client
        initializeOkHttp(badgesApi.apiClient, Optional.empty())

        try {
            // Here the badge id comes first, and the single BadgeModel result is mapped to a
            // BadgeDetail with the large image size.
            badgesApi.getBadgeDetailsByIdAsync(badgeId, BEARER_PREFIX + userToken,
                environmentManager.apiManagementAppKey,
                environmentManager.appVersion,
                localizationManager.getCurrentLanguage(),
                ApiCallbackImpl(handler) { result ->
                    badgesMapper.map(result as BadgeModel)
                }
            )
        } catch (e: ApiException) {
            handler.onError(RequestException(e.code, e.message))
        }
    }
}
