package tacx.unified.training.settings.hardware;

import javax.annotation.Nonnull;

import tacx.unified.communication.firmware.FirmwareUpdater;
import tacx.unified.communication.firmware.NordicFirmware;
import tacx.unified.communication.firmware.TacxFirmware;
import tacx.unified.communication.peripherals.Peripheral;

public interface FirmwareUpdaterFactory {

    /**
     * Return an instance of a FirmwareUpdater.
     * This method can discriminate corresponding to a target Peripheral.
     * @param targetPeripheral target peripheral of Type T_TYPE (e.g. VORTEX)
     * @param firmware         Firmware to update. Type T_TYPE (e.g. VORTEX)
     * @return firmware updater of Type T_TYPE (e.g. VORTEX)
     */
    FirmwareUpdater getTacxFirmwareUpdater(
            @Nonnull Peripheral targetPeripheral,
            @Nonnull TacxFirmware firmware);

    /**
     * Returns an instance of a Nordic firmware updater (secure or legacy DFU).
     * @param targetPeripheral the peripheral for which the correct firmware updater will be found
     * @param firmware         the firmware that will be send to the target peripheral
     * @return Nordic firmware updater
     */
    FirmwareUpdater getNordicFirmwareUpdater(
            @Nonnull Peripheral targetPeripheral,
            @Nonnull NordicFirmware firmware);

}
