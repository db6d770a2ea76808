package tacx.unified.training.settings.hardware;

import java.util.List;

import tacx.unified.communication.firmware.Firmware;
import tacx.unified.communication.peripherals.PeripheralType;

/**
 * Both methods are all-or-nothing: an empty list means either no firmware or an incomplete set,
 * and callers cannot tell these apart.
 */
public interface ModernFirmwareLoader
{
    /**
     * Try to load the firmwares from saved storage.
     * @return List of all firmware found for the given peripheral type, or empty list if not all firmwares could be fetched.
     */
    List<Firmware> loadFirmwares(PeripheralType pType);

    /**
     * Try to load the firmwares from saved storage.
     * @return List with firmwares found for the given correlation id, or empty list if not all firmwares could be fetched.
     */
    List<Firmware> loadFirmwares(String pCorrelationId);
}
