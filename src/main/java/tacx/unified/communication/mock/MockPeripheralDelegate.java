/*
 * Lets code that requires a PeripheralDelegate run with no one observing peripheral events. Every
 * callback returns at once and ignores its arguments, covering values and text, calibration state,
 * characteristic data, connection and selection changes, and created events. It has no fields, so
 * one instance can be handed to any number of peripherals.
 */
package tacx.unified.communication.mock;

import java.util.UUID;

import javax.annotation.Nonnull;

import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.PeripheralDelegate;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.BaseEvent;

/**
 * MockPeripheralDelegate is a 'no op' implementation of the {@link PeripheralDelegate} interface.
 */
public class MockPeripheralDelegate implements PeripheralDelegate {

    @Override
    public void peripheral(@Nonnull Peripheral peripheral, double value) {
        // No-op
    }

    @Override
    public void peripheral(@Nonnull Peripheral peripheral, @Nonnull String text) {
        // No-op
    }

    @Override
    public void peripheralCalibrationStateChanged(@Nonnull Peripheral peripheral, @Nonnull CalibrationState state) {
        // No-op
    }

    @Override
    public void peripheralCharacteristicChanged(@Nonnull Peripheral peripheral, @Nonnull UUID uuid, @Nonnull byte[] data) {
        // No-op
    }

    @Override
    public void peripheralConnected(@Nonnull Peripheral peripheral) {
        // No-op
    }

    @Override
    public void peripheralConnecting(@Nonnull Peripheral peripheral) {
        // No-op
    }

    @Override
    public void peripheralDeselected(@Nonnull Peripheral peripheral) {
        // No-op
    }

    @Override
    public void peripheralDidFailToConnect(@Nonnull Peripheral peripheral, int code) {
        // No-op
    }

    @Override
    public void peripheralDisconnected(@Nonnull Peripheral peripheral) {
        // No-op
    }

    @Override
    public void peripheralEventCreated(@Nonnull Peripheral peripheral, @Nonnull BaseEvent event) {
        // No-op
    }

    @Override
    public void peripheralReady(@Nonnull Peripheral peripheral) {
        // No-op
    }

    @Override
    public void peripheralSelected(@Nonnull Peripheral peripheral) {
        // No-op
    }

    @Override
    public void peripheralUnableToSubscribe(@Nonnull Peripheral peripheral, @Nonnull UUID characteristicUuid, @Nonnull UUID serviceUuid) {
        // No-op
    }

    @Override
    public void peripheralUpdated(@Nonnull Peripheral peripheral) {
        // No-op
    }

}
