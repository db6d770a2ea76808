/*
 * Fetches challenge lists and single challenge details, and joins or leaves challenges, through
 * the generated ChallengesApi client, and reports each result to a FutureCallback. The constructor
 * points one shared client at the challenges base URL. Each request method calls initializeOkHttp
 * on that client and then starts an async call. The call carries an authorization header built
 * from the user token, the app key and the app version, and read requests also send the current
 * language. Responses pass through ChallengesMapper, wrapped in an AndroidSwaggerEndpoint.Mapper
 * inside ApiCallbackImpl, before they reach the handler.
 */
package tacx.android.arch.data.challenges

import io.swagger.client.ApiClient
import io.swagger.client.ApiException
import io.swagger.client.api.ChallengesApi
import tacx.android.api.AndroidSwaggerEndpoint
import tacx.unified.training.TrainingInstanceManager
import tacx.unified.training.api.callback.FutureCallback
import tacx.unified.training.api.result.RequestException
import tacx.unified.training.arch.data.remote.challenges.ChallengesDataSource
import tacx.unified.training.arch.domain.model.challenge.Challenge
import tacx.unified.training.arch.domain.model.challenge.ChallengeDetail
import tacx.unified.training.environment.EnvironmentManager
import tacx.unified.training.localization.LocalizationManager
import tacx.unified.util.functional.Optional

/**
 * Implementation of challenges data source. It manages requests for challenges content.
 */
class AndroidChallengesDataSource(val environmentManager: EnvironmentManager) :  ChallengesDataSource, AndroidSwaggerEndpoint(environmentManager) {
    /**
     * One API instance is shared by every request, so all calls use the client and base path set
     * in init.
     */
    private val _api = ChallengesApi()
    /**
     * The production flag is read once here, so the image base URL the mapper puts into domain
     * objects is fixed for the life of this data source.
     */
    private val _mapper = ChallengesMapper(environmentManager.isProductionEnvironment)
    /**
     * This is resolved lazily on the first request rather than at construction, so the
     * TrainingInstanceManager singleton only needs to exist by the time a call is made.
     */
    private val localizationManager: LocalizationManager by lazy { TrainingInstanceManager.getInstance().localizationManager }

    init {
        // A fresh client replaces the default one, and its base path is set before any request
        // method can run.
        _api.apiClient = ApiClient()
        _api.apiClient.basePath = environmentManager.badgeChallengeApiUrl
    }

    /**
     * The handler receives a list built by ChallengesMapper.map, which drops models that lack an
     * id or title, so the list can be shorter than the server response.
     */
    override fun requestAvailableChallenges(userToken: String, handler: FutureCallback<List<Challenge>, RequestException>) {
        // Every request method begins with this call on the shared client and passes no optional
        // argument.
        initializeOkHttp(_api.apiClient, Optional.empty())
        try {
            _api.getAllAvailableChallengesAsync(environmentManager.getAuthorizationHeader(userToken), environmentManager.apiManagementAppKey, environmentManager.appVersion,
                    localizationManager.currentLanguage, ApiCallbackImpl(handler, AndroidSwaggerEndpoint.Mapper { l -> _mapper.map(l) }))
        } catch (e: ApiException) {
            // An ApiException thrown while the call is being built is caught on the calling
            // thread, and its code and message are copied into the RequestException passed to the
            // handler.
            handler.onError(RequestException(e.code, e.message))
        }
    }

    override fun requestCompletedChallenges(userToken: String, handler: FutureCallback<List<Challenge>, RequestException>) {
        initializeOkHttp(_api.apiClient, Optional.empty())
        try {
            _api.getAllCompletedChallengesAsync(environmentManager.getAuthorizationHeader(userToken), environmentManager.apiManagementAppKey, environmentManager.appVersion,
                    localizationManager.currentLanguage, ApiCallbackImpl(handler, AndroidSwaggerEndpoint.Mapper { l -> _mapper.map(l) }))
        } catch (e: ApiException) {
            handler.onError(RequestException(e.code, e.message))
        }
    }

    override fun requestNonCompletedChallenges(userToken: String, handler: FutureCallback<List<Challenge>, RequestException>) {
        initializeOkHttp(_api.apiClient, Optional.empty())
        try {
            _api.getAllNonCompletedChallengesAsync(environmentManager.getAuthorizationHeader(userToken), environmentManager.apiManagementAppKey, environmentManager.appVersion,
                    localizationManager.currentLanguage, ApiCallbackImpl(handler, AndroidSwaggerEndpoint.Mapper { l -> _mapper.map(l) }))
        } catch (e: ApiException) {
            handler.onError(RequestException(e.code, e.message))
        }
    }

    /**
     * The detail response goes through mapChallengeDetail, which does no id or title filtering,
     * unlike the list requests.
     */
    override fun requestChallengeDetail(userToken: String, challengeId: String, handler: FutureCallback<ChallengeDetail, RequestException>) {
        initializeOkHttp(_api.apiClient, Optional.empty())
        try {
            _api.getChallengeDetailsByIdAsync(challengeId, environmentManager.getAuthorizationHeader(userToken), environmentManager.apiManagementAppKey, environmentManager.appVersion,
                    localizationManager.currentLanguage, ApiCallbackImpl(handler, AndroidSwaggerEndpoint.Mapper { l -> _mapper.mapChallengeDetail(l) }))
        } catch (e: ApiException) {
            handler.onError(RequestException(e.code, e.message))
        }
    }

    /**
     * Join sends no language, and the identity mapper passes the Void response straight to the
     * handler.
     */
    override fun joinChallenge(userToken: String, challengeId: String, handler: FutureCallback<Void, RequestException>) {
        initializeOkHttp(_api.apiClient, Optional.empty())
        try {
            _api.joinChallengeAsync(challengeId, environmentManager.getAuthorizationHeader(userToken), environmentManager.apiManagementAppKey, environmentManager.appVersion,
                    ApiCallbackImpl(handler, AndroidSwaggerEndpoint.Mapper { v -> v }))
        } catch (e: ApiException) {
            handler.onError(RequestException(e.code, e.message))
        }
    }

    override fun leaveChallenge(userToken: String, challengeId: String, handler: FutureCallback<Void, RequestException>) {
        initializeOkHttp(_api.apiClient, Optional.empty())
        // Leave maps any successful response to null, so the handler only learns that the call
        // completed.
        _api.leaveChallengeAsync(challengeId, environmentManager.getAuthorizationHeader(userToken), environmentManager.apiManagementAppKey, environmentManager.appVersion,
                ApiCallbackImpl(handler, AndroidSwaggerEndpoint.Mapper { null }))
    }

}
