/*
 * Abstracts how a connection peripheral item view model is built from a peripheral and its
 * collaborators. Callers depend on create and can be given a different construction.
 */
package tacx.unified.training.ui.connection.peripheral;

import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.settings.ResourceManager;

public interface ConnectionPeripheralItemInfoViewModelFactory {

    ConnectionPeripheralItemInfoViewModel create(Peripheral peripheral, DeviceDataRepository deviceDataRepository,
          PeripheralManager peripheralManager, ResourceManager resourceManager, ThreadManager threadManager);

}
