/*
 * Converts user device settings between the backend's generated API models and the app's domain
 * types, in both directions, with the overload chosen by argument type. Inbound mapping accepts
 * null models, returns null for them and builds DeviceSettings through DeviceSettingsBuilder.
 * Outbound mapping fills the API model's fields directly. Enum-like values cross the boundary as
 * API name strings: fromApiName on the way in, and apiName with the generated enum's fromValue on
 * the way out.
 */
package tacx.android.api.settings

import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3DeviceSettings
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3DisplayPowerAverage
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3DisplaySpeedUnit
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3FanController
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3FanLevel
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3Shifter
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3ShifterSelection
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3ShifterValue
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3UserDeviceSettings
import java.util.UUID
import tacx.unified.communication.domain.units.DisplayPowerInterval
import tacx.unified.communication.domain.units.DisplaySpeedUnit
import tacx.unified.communication.domain.units.VentilationControl
import tacx.unified.communication.domain.units.VentilationLevel
import tacx.unified.data.device.DeviceSettings
import tacx.unified.data.device.DeviceSettingsBuilder
import tacx.unified.data.device.UserDeviceSettings

class SettingsMapper {

    fun map(userDeviceSettings: TacxBackendCoreApiModelsDeviceV3UserDeviceSettings?): UserDeviceSettings? {
       if (userDeviceSettings==null) {
           return null
       }

        // This resolves to the nullable API overload below, so missing device settings yield a
        // UserDeviceSettings that holds null device settings.
        val deviceSettings = map(userDeviceSettings.deviceSettings)

        // The API's UUID user id is stored as its string form, and the outbound map parses it
        // back.
        return UserDeviceSettings(userDeviceSettings.userId.toString(), deviceSettings)

    }

    internal fun map(deviceSettings: TacxBackendCoreApiModelsDeviceV3DeviceSettings?): DeviceSettings? {
        if (deviceSettings==null) {
            return null
        }

        // Flattens the shifter selection list into pairs of shifter value and shifter setting
        // value. With duplicate shifters toMap keeps the last pair, so entries A→x then A→y give
        // {A: y}.
        val shifterMap = deviceSettings.shifterSelection.map{it.shifter.value to it.shifterValue.value}.toMap()

        // Absent gear lists become empty lists, so the builder never receives null for them. Each
        // enum field passes its raw API name, which may be null, to fromApiName.
        val settings =
            DeviceSettingsBuilder().setCrankLength(deviceSettings.crankLength).setRoadFeelIntensity(deviceSettings.roadFeelIntensity)
                    .setFrontVirtualGears(deviceSettings.frontVirtualGears ?: ArrayList()).setRearVirtualGears(deviceSettings.rearVirtualGears ?: ArrayList())
                    .setDisplayPowerAverage(DisplayPowerInterval.fromApiName(deviceSettings.displayPowerAverage?.value)).setDisplaySpeedUnit(DisplaySpeedUnit.fromApiName(deviceSettings.displaySpeedUnit?.value))
                    .setFanControl(VentilationControl.fromApiName(deviceSettings.fanController?.value)).setFanLevel(VentilationLevel.fromApiName(deviceSettings.fanLevel?.value))
                    .setShifterMap(shifterMap).build()

        return settings
    }

    fun map(userDeviceSettings: UserDeviceSettings): TacxBackendCoreApiModelsDeviceV3UserDeviceSettings {
        val deviceSettings = map(userDeviceSettings.deviceSettings)
        val apiUserSettings = TacxBackendCoreApiModelsDeviceV3UserDeviceSettings()
        // UUID.fromString throws IllegalArgumentException when the domain user id is not in UUID
        // form, so ids must stay UUID strings for this direction to work.
        apiUserSettings.userId=UUID.fromString(userDeviceSettings.userId)
        apiUserSettings.deviceSettings=deviceSettings
        return apiUserSettings
    }

    internal fun map(deviceSettings: DeviceSettings): TacxBackendCoreApiModelsDeviceV3DeviceSettings {
        val list = mutableListOf<TacxBackendCoreApiModelsDeviceV3ShifterSelection>()
        // With no shifter configuration the list stays empty, so the API model gets an empty
        // selection rather than null.
        deviceSettings.shifterConfiguration?.asMap()?.forEach{
            list.add(TacxBackendCoreApiModelsDeviceV3ShifterSelection().apply { shifter = TacxBackendCoreApiModelsDeviceV3Shifter.fromValue(it.key)
            shifterValue=TacxBackendCoreApiModelsDeviceV3ShifterValue.fromValue(it.value)})
        }

        val settings = TacxBackendCoreApiModelsDeviceV3DeviceSettings()
        settings.crankLength = deviceSettings.crankLength
        settings.roadFeelIntensity = deviceSettings.roadFeelIntensity
        settings.frontVirtualGears = deviceSettings.frontVirtualGears
        settings.rearVirtualGears = deviceSettings.rearVirtualGears
        // Each domain enum's apiName is looked up in the generated enum, which reverses the
        // fromApiName calls of the inbound mapping.
        settings.displayPowerAverage = TacxBackendCoreApiModelsDeviceV3DisplayPowerAverage.fromValue(deviceSettings.displayPowerAverage.apiName)
        settings.displaySpeedUnit = TacxBackendCoreApiModelsDeviceV3DisplaySpeedUnit.fromValue(deviceSettings.displaySpeedUnit.apiName)
        settings.fanController = TacxBackendCoreApiModelsDeviceV3FanController.fromValue(deviceSettings.fanControl.apiName)
        settings.fanLevel = TacxBackendCoreApiModelsDeviceV3FanLevel.fromValue(deviceSettings.fanLevel.apiName)
        settings.shifterSelection=list
        return settings
    }
}
