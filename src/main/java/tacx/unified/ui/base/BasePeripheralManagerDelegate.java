/*
 * Gives every peripheral manager callback a no-op body, so a subclass overrides only the events it
 * reacts to. The class is abstract, so it is only used through subclasses.
 */
package tacx.unified.ui.base;

import java.util.UUID;

import javax.annotation.Nonnull;

import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.PeripheralManagerDelegate;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.BaseEvent;

/**
 * Simple class that implements all the methods of the {@link PeripheralManagerDelegate} with empty implementations.  This is simply to avoid needing to
 * write all of the empty methods every time an implementation of this delegate is needed.
 *
 */
public abstract class BasePeripheralManagerDelegate implements PeripheralManagerDelegate {

    /**
     * Calibration state changes are ignored unless overridden.
     */
    @Override
    public void peripheralCalibrationStateChanged(@Nonnull final PeripheralManager peripheralManager,
            @Nonnull final Peripheral peripheral,
            @Nonnull final CalibrationState calibrationState) {
    }

    /**
     * The characteristic UUID and raw data bytes are dropped here; override this to parse incoming
     * data.
     */
    @Override
    public void peripheralCharacteristicChanged(@Nonnull final PeripheralManager peripheralManager,
            @Nonnull final Peripheral peripheral,
            @Nonnull final UUID characteristicUUID,
            @Nonnull final byte[] data) {
    }

    /**
     * Connecting, connected, failure and disconnection arrive as separate callbacks, so tracking
     * link state needs an override of each one.
     */
    @Override
    public void peripheralConnected(@Nonnull final PeripheralManager peripheralManager, @Nonnull final Peripheral peripheral) {
    }

    @Override
    public void peripheralConnecting(@Nonnull final PeripheralManager peripheralManager, @Nonnull final Peripheral peripheral) {
    }

    /**
     * Selection and deselection are separate callbacks; overriding only one leaves the other event
     * ignored.
     */
    @Override
    public void peripheralDeselected(@Nonnull final PeripheralManager peripheralManager, @Nonnull final Peripheral peripheral) {
    }

    /**
     * The error code is discarded unless a subclass overrides this.
     */
    @Override
    public void peripheralDidFailToConnect(@Nonnull final PeripheralManager peripheralManager, @Nonnull final Peripheral peripheral, final int errorCode) {
    }

    @Override
    public void peripheralDisconnected(@Nonnull final PeripheralManager peripheralManager, @Nonnull final Peripheral peripheral) {
    }

    /**
     * Events created from a peripheral are ignored by default.
     */
    @Override
    public void peripheralEventCreated(@Nonnull final PeripheralManager peripheralManager,
            @Nonnull final Peripheral peripheral,
            @Nonnull final BaseEvent baseEvent) {
    }

    /**
     * Carries only the manager and no peripheral argument.
     */
    @Override
    public void peripheralManagerListChanged(@Nonnull final PeripheralManager peripheralManager) {
    }

    @Override
    public void peripheralReady(@Nonnull final PeripheralManager peripheralManager, @Nonnull final Peripheral peripheral) {
    }

    @Override
    public void peripheralSelected(@Nonnull final PeripheralManager peripheralManager, @Nonnull final Peripheral peripheral) {
    }

    /**
     * Subscription failures are swallowed by default, so without an override nothing reacts to
     * them.
     */
    @Override
    public void peripheralUnableToSubscribe(@Nonnull final PeripheralManager peripheralManager,
            @Nonnull final Peripheral peripheral,
            @Nonnull final UUID serviceUUID,
            @Nonnull final UUID characteristicUUID) {
    }

    /**
     * General peripheral updates are ignored unless overridden.
     */
    @Override
    public void peripheralUpdated(@Nonnull final PeripheralManager peripheralManager, @Nonnull final Peripheral peripheral) {
    }

}
