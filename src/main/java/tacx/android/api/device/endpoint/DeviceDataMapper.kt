/*
 * Converts device records from the generated API model into DeviceDataItem values. The list
 * overload runs each wrapper through the single overload and drops entries that come back null. A
 * wrapper holding a trainer becomes a trainer item, with features, motion types, errors and
 * firmware protocols copied through builders. Otherwise a wrapper holding a basicTrainer becomes a
 * basic-trainer item built from its power stands and curves. Anything else, including null, gives
 * null. Both branches share createProtocolsList to turn protocol enums into their string values.
 */
package tacx.android.api.device.endpoint

import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3DeviceWrapper
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3TrainingProtocol
import java.util.ArrayList
import java.util.EnumSet
import tacx.unified.data.device.BasicTrainerDeviceDataBuilder
import tacx.unified.data.device.DeviceError
import tacx.unified.data.device.DeviceErrorBuilder
import tacx.unified.data.device.DeviceErrorLevel
import tacx.unified.data.device.FirmwareUpdateProtocol
import tacx.unified.data.device.PowerStand
import tacx.unified.data.device.PowerStandBuilder
import tacx.unified.data.device.TrainerDeviceDataBuilder
import tacx.unified.data.device.TrainerFeature
import tacx.unified.data.device.TrainerFeatureBuilder
import tacx.unified.data.device.TrainerMotionType
import tacx.unified.data.device.repository.DeviceDataItem

class DeviceDataMapper {

    /**
     * A null list gives null rather than an empty list; three wrappers where one has neither
     * trainer nor basicTrainer yield two items.
     */
    fun map(deviceWrapperList: List<TacxBackendCoreApiModelsDeviceV3DeviceWrapper>?): List<DeviceDataItem>? {
        return deviceWrapperList?.mapNotNull { map(it) }
    }

    fun map(deviceWrapper: TacxBackendCoreApiModelsDeviceV3DeviceWrapper?): DeviceDataItem? {
        // The trainer check comes first, so a wrapper carrying both trainer and basicTrainer is
        // mapped only as a trainer.
        if (deviceWrapper?.trainer != null) {
            // The !! cannot fail because trainer was just checked non-null, and the return inside
            // let leaves map with the finished trainer item.
            deviceWrapper.trainer!!.let {
                val features = ArrayList<TrainerFeature>()
                it.features?.forEach { feature ->
                    features.add(TrainerFeatureBuilder()
                            .setConfigurable(feature.isConfigurable)
                            .setImageUrl(feature.imageUrl)
                            .setType(feature.name)
                            .build())
                }

                // An EnumSet holds each motion type at most once, so repeated values from the
                // response collapse into one entry.
                val motionSet = EnumSet.noneOf(TrainerMotionType::class.java)!!
                it.motionTypes?.forEach { type ->
                    motionSet.add(TrainerMotionType.fromString(type.value))
                }

                val errorList = ArrayList<DeviceError>()
                // A missing bit or byte is stored as -1, so an error with byte 3 and no bit
                // becomes byte 3, bit -1.
                it.errors?.forEach { error ->
                    errorList.add(DeviceErrorBuilder()
                            .setErrorCode(error.errorCode)
                            .setErrorUrl(error.errorUrl)
                            .setDescription(error.description)
                            .setStepsToResolve(error.stepsToResolve)
                            .setErrorLevel(DeviceErrorLevel.fromString(error.errorLevel.value))
                            .setBit(error.bit ?: -1)
                            .setByte(error.byte ?: -1)
                            .build())
                }

                // The list is typed nullable because create may yield null; filterNotNull removes
                // those entries before the builder receives the list.
                val firmwareList = ArrayList<FirmwareUpdateProtocol?>()
                it.firmwareUpdateProtocols?.forEach { protocol ->
                    firmwareList.add(FirmwareUpdateProtocol.create(protocol.name, protocol.type?.value))
                }

                return DeviceDataItem.trainer(
                        TrainerDeviceDataBuilder()
                                .setBluetoothName(it.bluetoothName)
                                .setFeatures(features)
                                .setImageUrl(it.imageUrl)
                                .setMotionTypes(motionSet)
                                .setName(it.name)
                                .setPreferredTrainingProtocol(it.preferredTrainingProtocol?.name)
                                .setProductIdentifier(it.productIdentifier)
                                .setProtocols(createProtocolsList(it.protocols))
                                .setSupportUrl(it.supportUrl)
                                .setType(it.type.value)
                                .setErrors(errorList)
                                .setCalibrationMin(it.calibrationMin)
                                .setCalibrationMax(it.calibrationMax)
                                .setTrainerCalibrationType(it.calibrationType?.value)
                                .setFirmwareUpdateProtocols(firmwareList.filterNotNull())
                                .build())
            }
        } else if (deviceWrapper?.basicTrainer != null) {
            deviceWrapper.basicTrainer?.let {
                val powerStands = ArrayList<PowerStand>()
                for (wrappedStand in it.powerStands) {
                    // A fresh PowerStandBuilder per stand collects only that stand's curves before
                    // build is called.
                    val stand = PowerStandBuilder().setStand(wrappedStand.stand.toInt())
                    for (curve in wrappedStand.powerCurves) {
                        // Speed and power are narrowed to floats, so a point of 20.5 km/h at 150 W
                        // is added as (20.5f, 150f).
                        stand.addCurve(curve.speedKmH.toFloat(), curve.power.toFloat())
                    }
                    powerStands.add(stand.build())
                }
                // This branch takes the preferred protocol via toString() rather than its name,
                // and it sets no features, motion types, errors or firmware protocols.
                return DeviceDataItem.basicTrainer(
                        BasicTrainerDeviceDataBuilder()
                                .setBluetoothName(it.bluetoothName)
                                .setImageUrl(it.imageUrl)
                                .setName(it.name)
                                .setPowerStands(powerStands)
                                .setPreferredTrainingProtocol(it.preferredTrainingProtocol.toString())
                                .setProductIdentifier(it.productIdentifier)
                                .setProtocols(createProtocolsList(it.protocols))
                                .setSupportUrl(it.supportUrl)
                                .setType(it.type.value)
                                .build()
                )
            }
        }
        // Reached when the wrapper is null or carries neither a trainer nor a basicTrainer.
        return null
    }

    /**
     * A null input gives an empty list, not null; otherwise each protocol's value is kept in
     * order, even when that value is null.
     */
    private fun createProtocolsList(responseProtocols: List<TacxBackendCoreApiModelsDeviceV3TrainingProtocol>?): List<String?> {
        val protocols = ArrayList<String?>()
        if (responseProtocols != null) {
            for (protocol in responseProtocols) {
                protocols.add(protocol.value)
            }
        }
        return protocols
    }
}
