/*
 * Fetches device descriptions from the device web API asynchronously and hands them to callers as
 * DeviceDataItem values. The endpoint owns one generated DevicesApi, whose client is pointed at
 * the environment's device URL once at construction. Each request first runs initializeOkHttp on
 * that client. It then starts an async call with the app key and app version, passing an
 * ApiCallbackImpl that carries the caller's handler and a DeviceDataMapper conversion. An
 * ApiException raised while starting the call reaches the same handler as a RequestException.
 */
package tacx.android.api.device.endpoint

import io.swagger.client.ApiClient
import io.swagger.client.ApiException
import io.swagger.client.api.DevicesApi
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3DeviceWrapper
import tacx.android.api.AndroidSwaggerEndpoint
import tacx.unified.data.device.repository.DeviceDataItem
import tacx.unified.training.api.callback.FutureCallback
import tacx.unified.training.api.device.endpoint.DeviceEndpoint
import tacx.unified.training.api.result.RequestException
import tacx.unified.training.environment.EnvironmentManager
import tacx.unified.util.functional.Optional

class AndroidDeviceEndpoint(val environmentManager: EnvironmentManager) : AndroidSwaggerEndpoint(environmentManager), DeviceEndpoint {

    private val devicesApi = DevicesApi()
    private val deviceDataMapper = DeviceDataMapper()

    init {
        // A dedicated ApiClient is assigned before the base path is set, so the device URL applies
        // to this instance's client.
        devicesApi.apiClient = ApiClient()
        devicesApi.apiClient.basePath = environmentManager.deviceApiUrl
    }

    override fun requestAllDeviceData(handler: FutureCallback<List<DeviceDataItem>, RequestException>) {
        initializeOkHttp(devicesApi.apiClient, Optional.empty())
        try {
            devicesApi.getDevicesAsync(environmentManager.apiManagementAppKey, environmentManager.appVersion, ApiCallbackImpl(handler, { deviceDataMapper.map(it) }))
        } catch (e: ApiException) {
            handler.onError(RequestException(e.code, e.message))
        }
    }

    override fun requestDeviceData(deviceId: String, handler: FutureCallback<DeviceDataItem, RequestException>) {
        initializeOkHttp(devicesApi.apiClient, Optional.empty())
        try {
            devicesApi.getDeviceByIdAsync(deviceId, environmentManager.apiManagementAppKey, environmentManager.appVersion, ApiCallbackImpl(handler, { deviceDataMapper.map(it) }))
        } catch (e: ApiException) {
            handler.onError(RequestException(e.code, e.message))
        }
    }
}
