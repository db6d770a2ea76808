/*
 * Fetches firmware metadata from the device API through a generated FirmwareApi client and hands
 * the results to a caller's FutureCallback. Construction points the client at the environment's
 * device API URL. Each request first calls initializeOkHttp on that same client, then starts an
 * async call carrying the app key and app version, with a callback wrapper that converts backend
 * models through FirmwareDataMapper.
 */
package tacx.android.api.firmware.endpoint

import io.swagger.client.ApiClient
import io.swagger.client.ApiException
import io.swagger.client.api.FirmwareApi
import tacx.android.api.AndroidSwaggerEndpoint
import tacx.unified.training.api.callback.FutureCallback
import tacx.unified.training.api.firmware.endpoint.FirmwareEndpoint
import tacx.unified.training.api.result.RequestException
import tacx.unified.training.data.firmware.FirmwareDataItem
import tacx.unified.training.environment.EnvironmentManager
import tacx.unified.util.functional.Optional

/**
 * Android implementation of the firmware API endpoint.
 */
class AndroidFirmwareEndpoint(
    val environmentManager: EnvironmentManager
) : AndroidSwaggerEndpoint(environmentManager), FirmwareEndpoint {
    private val firmwareApi: FirmwareApi = FirmwareApi()

    private val firmwareDataMapper: FirmwareDataMapper = FirmwareDataMapper()

    /**
     * Runs after the field initializers, so firmwareApi already exists; the base URL is read from
     * the environment once here, not on every request.
     */
    init {
        firmwareApi.apiClient = ApiClient()
        firmwareApi.apiClient.basePath = environmentManager.deviceApiUrl
    }

    override fun requestAllFirmware(handler: FutureCallback<List<FirmwareDataItem>, RequestException>) {
        // Repeated before every request, with an empty Optional, on the one shared client.
        initializeOkHttp(firmwareApi.apiClient, Optional.empty())
        try {
            firmwareApi.getAllFirmwareAsync(
                environmentManager.apiManagementAppKey,
                environmentManager.appVersion,
                ApiCallbackImpl(handler) { firmwareDataMapper.map(it) }
            )
        } catch (e: ApiException) {
            // An ApiException raised while starting the call reaches the handler as a
            // RequestException with the same code and message instead of propagating.
            handler.onError(RequestException(e.code, e.message))
        }
    }

    override fun requestFirmwareByProductIdentifierOrCorrelationId(
        productId: String,
        handler: FutureCallback<FirmwareDataItem, RequestException>
    ) {
        initializeOkHttp(firmwareApi.apiClient, Optional.empty())
        try {
            firmwareApi.getFirmwareByProductIdentifierOrCorrelationIdAsync(
                productId,
                environmentManager.apiManagementAppKey,
                environmentManager.appVersion,
                ApiCallbackImpl(handler) { firmwareDataMapper.map(it) }
            )
        } catch (e: ApiException) {
            handler.onError(RequestException(e.code, e.message))
        }
    }
}
