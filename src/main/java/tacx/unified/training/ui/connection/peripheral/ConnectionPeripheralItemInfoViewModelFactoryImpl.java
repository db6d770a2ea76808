/*
 * Produces view models through withConnectionTypeIndicator, so each item carries an ANT or
 * Bluetooth indicator. A null peripheral yields null rather than a view model, and callers must
 * handle that case.
 */
package tacx.unified.training.ui.connection.peripheral;

import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.settings.ResourceManager;

public class ConnectionPeripheralItemInfoViewModelFactoryImpl implements ConnectionPeripheralItemInfoViewModelFactory {

    @Override
    public ConnectionPeripheralItemInfoViewModel create(Peripheral peripheral,
            DeviceDataRepository deviceDataRepository, PeripheralManager peripheralManager,
            ResourceManager resourceManager, ThreadManager threadManager) {
        // The check comes first because the constructor calls getConnectionType on the peripheral
        // straight away.
        if (peripheral == null) {
            return null;
        }

        return ConnectionPeripheralItemInfoViewModel
                .withConnectionTypeIndicator(peripheral, deviceDataRepository, peripheralManager, resourceManager,
                        threadManager);
    }

}
