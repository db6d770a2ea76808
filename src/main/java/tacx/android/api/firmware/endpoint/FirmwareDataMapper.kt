package tacx.android.api.firmware.endpoint

import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3Firmware
import tacx.unified.training.data.firmware.FirmwareDataItem

/**
 * Converts backend firmware models into FirmwareDataItem without filtering or validating any
 * field.
 */
internal class FirmwareDataMapper {

    /**
     * Maps a list of [TacxBackendCoreApiModelsDeviceV3Firmware] to a list of [FirmwareDataItem]
     *
     * @param deviceFirmwareResponse A list of [TacxBackendCoreApiModelsDeviceV3Firmware] received from the backend
     * @return A list of [FirmwareDataItem] which mirrors the information from the [deviceFirmwareResponse]
     */
    fun map(deviceFirmwareResponse: List<TacxBackendCoreApiModelsDeviceV3Firmware>?):
            List<FirmwareDataItem>? = deviceFirmwareResponse?.map { map(it) }

    /**
     * Maps a [TacxBackendCoreApiModelsDeviceV3Firmware] to a [FirmwareDataItem]
     *
     * @param deviceFirmware A [TacxBackendCoreApiModelsDeviceV3Firmware] received from the backend
     * @return A [FirmwareDataItem] which mirrors the information from the [deviceFirmware]
     */
    fun map(deviceFirmware: TacxBackendCoreApiModelsDeviceV3Firmware?) =
        FirmwareDataItem(
            deviceFirmware?.productIdentifier,
            deviceFirmware?.fileName,
            deviceFirmware?.version,
            deviceFirmware?.releaseNotes,
            deviceFirmware?.url,
            deviceFirmware?.correlationId
        )
}
