/*
 * Reads, updates and creates a user's device settings on a remote service through a generated
 * Swagger client, and reports each outcome to a FutureCallback. Every request first attaches the
 * token to the shared client and then fires an asynchronous call. SettingsMapper converts the
 * models in both directions, and the base path is set once at construction.
 */
package tacx.android.api.settings

import io.swagger.client.ApiClient
import io.swagger.client.ApiException
import io.swagger.client.api.SettingsApi
import tacx.android.api.AndroidSwaggerEndpoint
import tacx.unified.data.device.UserDeviceSettings
import tacx.unified.training.api.callback.FutureCallback
import tacx.unified.training.api.result.RequestException
import tacx.unified.training.api.settings.SettingEndpoint
import tacx.unified.training.environment.EnvironmentManager
import tacx.unified.util.functional.Optional

class AndroidSettingEndpoint(val environmentManager: EnvironmentManager):AndroidSwaggerEndpoint(environmentManager),SettingEndpoint{

    /**
     * All three requests share one API instance and its client, so each request re-initialises the
     * client with its own token before calling.
     */
    private val settingsApi = SettingsApi()
    private val settingsMapper = SettingsMapper()

    init {
        settingsApi.apiClient = ApiClient()
        settingsApi.apiClient.setBasePath(environmentManager.deviceApiUrl)
    }

    override fun requestSettings(token: String, handler: FutureCallback<UserDeviceSettings, RequestException>) {
        initializeOkHttp(settingsApi.apiClient, Optional.of(token))
        try {
            // The lambda converts the API response model to UserDeviceSettings before the result
            // reaches the handler.
            settingsApi.getUserSettingsAsync(environmentManager.apiManagementAppKey, environmentManager.appVersion, AndroidSwaggerEndpoint.ApiCallbackImpl(handler, { settings -> settingsMapper.map(settings)}))
        } catch (e: ApiException) {
            // Errors thrown while starting the call go to the same handler as asynchronous
            // failures, with the exception's code and message.
            handler.onError(RequestException(e.code,e.message))
        }
    }

    override fun updateSettings(token: String, userDeviceSettings: UserDeviceSettings, handler: FutureCallback<Void, RequestException>) {
        initializeOkHttp(settingsApi.apiClient, Optional.of(token))
        try {
            // The handler expects Void, so the response is discarded and null is passed on as the
            // result; createSettings below does the same.
            settingsApi.updateUserSettingsAsync(environmentManager.apiManagementAppKey, environmentManager.appVersion, settingsMapper.map(userDeviceSettings), AndroidSwaggerEndpoint.ApiCallbackImpl(handler,  { settings ->  null}))
        } catch (e: ApiException) {
            handler.onError(RequestException(e.code,e.message))
        }
    }

    override fun createSettings(
        token: String, userDeviceSettings: UserDeviceSettings, handler: FutureCallback<Void, RequestException>
    ) {
        initializeOkHttp(settingsApi.apiClient, Optional.of(token))

        try {
            settingsApi.createUserSettingsAsync(environmentManager.apiManagementAppKey, environmentManager.appVersion, settingsMapper.map(userDeviceSettings), AndroidSwaggerEndpoint.ApiCallbackImpl(handler, { device ->  null}))
        } catch (e: ApiException) {
            handler.onError(RequestException(e.code,e.message))
        }
    }
}
