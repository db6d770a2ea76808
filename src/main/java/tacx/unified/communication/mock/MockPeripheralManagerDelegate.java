/*
 * A PeripheralManagerDelegate whose every callback is empty, so it can be registered wherever a
 * delegate is required and ignores each notification along with its arguments, such as the
 * calibration state, characteristic bytes, error code or event.
 */
package tacx.unified.communication.mock;

import java.util.UUID;

import javax.annotation.Nonnull;

import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.PeripheralManagerDelegate;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.BaseEvent;

public class MockPeripheralManagerDelegate implements PeripheralManagerDelegate {
    @Override
    public void peripheralCalibrationStateChanged(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, @Nonnull CalibrationState calibrationState) {

    }

    @Override
    public void peripheralCharacteristicChanged(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, @Nonnull UUID characteristicUUID, @Nonnull byte[] data) {

    }

    @Override
    public void peripheralConnected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {

    }

    @Override
    public void peripheralConnecting(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {

    }

    @Override
    public void peripheralDeselected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {

    }

    @Override
    public void peripheralDidFailToConnect(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, int errorCode) {

    }

    @Override
    public void peripheralDisconnected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {

    }

    @Override
    public void peripheralEventCreated(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, @Nonnull BaseEvent event) {

    }

    @Override
    public void peripheralManagerListChanged(@Nonnull PeripheralManager peripheralManager) {

    }

    @Override
    public void peripheralReady(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {

    }

    @Override
    public void peripheralSelected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {

    }

    @Override
    public void peripheralUnableToSubscribe(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, @Nonnull UUID characteristicUUID, @Nonnull UUID serviceUUID) {

    }

    @Override
    public void peripheralUpdated(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {

    }
}
