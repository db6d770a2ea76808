package tacx.unified.training.settings.hardware;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.firmware.BushidoFirmwareUpdater;
import tacx.unified.communication.firmware.BushidoGeniusFirmware;
import tacx.unified.communication.firmware.DFUPeripheral;
import tacx.unified.communication.firmware.FirmwareUpdater;
import tacx.unified.communication.firmware.GeniusFirmwareUpdater;
import tacx.unified.communication.firmware.NordicFirmware;
import tacx.unified.communication.firmware.NordicFirmwareUpdater;
import tacx.unified.communication.firmware.SecureNordicFirmwareUpdater;
import tacx.unified.communication.firmware.TacxFirmware;
import tacx.unified.communication.firmware.VortexFirmware;
import tacx.unified.communication.firmware.VortexFirmwareUpdater;
import tacx.unified.communication.peripherals.BaseVortexPeripheral;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.SecureBootPeripheral;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.util.TextUtils;

public class FirmwareUpdaterFactoryImpl implements FirmwareUpdaterFactory {

    /**
     * Returns an instance of a Nordic firmware updater.
     * A secure updater is used for secure boot peripherals and peripherals with secure DFU names.
     * @param targetPeripheral the peripheral for which the correct firmware updater will be found
     * @param firmware         the firmware that will be send to the target peripheral
     * @return Nordic firmware updater
     */
    @Override
    @Nonnull
    public FirmwareUpdater getNordicFirmwareUpdater(
            @Nonnull final Peripheral targetPeripheral,
            @Nonnull final NordicFirmware firmware
    ) {
        if(targetPeripheral instanceof SecureBootPeripheral) {
            final SecureNordicFirmwareUpdater secureNordicFirmwareUpdater = new SecureNordicFirmwareUpdater(firmware, null);
            secureNordicFirmwareUpdater.setSecureBootPeripheral((SecureBootPeripheral) targetPeripheral);
            return secureNordicFirmwareUpdater;
        }
        @Nullable TrainerDeviceData trainerDeviceData  = targetPeripheral.getTrainerDeviceData();
        boolean hasSecureDfuName  = !TextUtils.isEmpty(targetPeripheral.getPeripheralType().getSecureDFUName());
        boolean hasSecureDfuNames = trainerDeviceData != null && !trainerDeviceData.getSecureDfuNames().isEmpty();
        if (
            hasSecureDfuName
            || hasSecureDfuNames
        ) {
            return new SecureNordicFirmwareUpdater(firmware, targetPeripheral);
        } else {
            return new NordicFirmwareUpdater(firmware, (DFUPeripheral) targetPeripheral);
        }
    }

    /**
     * Return an instance of a FirmwareUpdater.
     * This method can discriminate corresponding to a target Peripheral.
     * @param targetPeripheral target peripheral of Type T_TYPE (e.g. VORTEX)
     * @param firmware         Firmware to update. Type T_TYPE (e.g. VORTEX)
     * @return firmware updater of Type T_TYPE (e.g. VORTEX), null if not supported
     */
    @Override
    @Nullable
    public FirmwareUpdater getTacxFirmwareUpdater(
            @Nonnull final Peripheral targetPeripheral,
            @Nonnull final TacxFirmware firmware
    ) {
        switch (targetPeripheral.getPeripheralType()) {
            case BUSHIDO:
                if (!(firmware instanceof BushidoGeniusFirmware))
                    return null;

                return new BushidoFirmwareUpdater(
                        (BushidoGeniusFirmware) firmware,
                        targetPeripheral);

            case FLOW:
            case VORTEX:
            case FLUX:
            case FLUX_2:
                return new VortexFirmwareUpdater(
                        (VortexFirmware) firmware,
                        (BaseVortexPeripheral) targetPeripheral);

            case GENIUS:
                if (!(firmware instanceof BushidoGeniusFirmware))
                    return null;

                return new GeniusFirmwareUpdater(
                        (BushidoGeniusFirmware) firmware,
                        targetPeripheral);

            default:
                return null;
        }
    }
}
