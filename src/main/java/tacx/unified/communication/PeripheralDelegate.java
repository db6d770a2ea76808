/*
 * Callback interface for events about a single peripheral. Every method is a default with an empty
 * body, so an implementer overrides only the events it needs and the others do nothing.
 * PeripheralManager extends it, so a manager itself receives these callbacks.
 * PeripheralManagerDelegate has counterparts for most of them, with the manager added as the first
 * argument.
 */
package tacx.unified.communication;

import java.util.UUID;

import javax.annotation.Nonnull;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.BaseEvent;

public interface PeripheralDelegate {

    /**
     * Overloaded with the String version below. The two differ only in the type of the second
     * parameter, so a caller passing a double reaches this signal-strength variant.
     */
    default void peripheral(@Nonnull Peripheral peripheral, double rssi) {

    }

    default void peripheral(@Nonnull Peripheral peripheral, @Nonnull String name) {

    }


    default void peripheralCalibrationStateChanged(@Nonnull Peripheral peripheral, @Nonnull CalibrationState state) {

    }

    default void peripheralCharacteristicChanged(@Nonnull Peripheral peripheral, @Nonnull UUID uuid, @Nonnull byte[] data) {

    }

    default void peripheralConnected(@Nonnull Peripheral peripheral) {

    }

    default void peripheralConnecting(@Nonnull Peripheral peripheral) {

    }

    default void peripheralDeselected(@Nonnull Peripheral peripheral) {

    }

    default void peripheralDidFailToConnect(@Nonnull Peripheral peripheral, int errorCode) {

    }

    default void peripheralDisconnected(@Nonnull Peripheral peripheral) {

    }


    default void peripheralEventCreated(@Nonnull Peripheral peripheral, @Nonnull BaseEvent event) {

    }

    default void peripheralNameChanged(@Nonnull Peripheral peripheral, @Nonnull String name) {

    }

    default void peripheralReady(@Nonnull Peripheral peripheral) {

    }

    default void peripheralSelected(@Nonnull Peripheral peripheral) {

    }

    default void peripheralSerialChanged(@Nonnull Peripheral peripheral, @Nonnull String serial) {

    }

    default void peripheralUnableToSubscribe(@Nonnull Peripheral peripheral, @Nonnull UUID serviceUUID, @Nonnull UUID characteristicUUID) {

    }

    default void peripheralUpdated(@Nonnull Peripheral peripheral) {

    }
}
