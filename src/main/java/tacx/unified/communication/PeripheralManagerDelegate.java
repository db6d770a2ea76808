/*
 * Listener interface for PeripheralManager clients. Each callback is a default no-op, so a
 * listener registered through addDelegate overrides only the callbacks it uses. Most methods
 * mirror a PeripheralDelegate event with the reporting manager added as the first argument, which
 * lets one listener tell several managers apart. Two have no per-peripheral counterpart: a change
 * to a peripheral's capability set and a change to the manager's list. The two PeripheralDelegate
 * overloads named peripheral, the RSSI one and the name one, have no equivalent here.
 */
package tacx.unified.communication;

import java.util.EnumSet;
import java.util.UUID;

import javax.annotation.Nonnull;

import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.BaseEvent;

public interface PeripheralManagerDelegate {

    default void peripheralCalibrationStateChanged(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral, @Nonnull CalibrationState newState) {

    }

    /**
     * Has no PeripheralDelegate counterpart; the new capabilities arrive as an EnumSet of
     * Capability values.
     */
    default void peripheralCapabilitiesChanged(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral, @Nonnull EnumSet<Capability> capabilities) {

    }

    default void peripheralCharacteristicChanged(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral, @Nonnull UUID uuid, @Nonnull byte[] data) {

    }

    default void peripheralConnected(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral) {

    }

    default void peripheralConnecting(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral) {

    }

    default void peripheralDeselected(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral) {

    }

    default void peripheralDidFailToConnect(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral, int errorCode) {

    }

    default void peripheralDisconnected(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral) {

    }


    default void peripheralEventCreated(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral, @Nonnull BaseEvent event) {

    }

    /**
     * Takes only the manager because the change concerns the peripheral list as a whole, which a
     * listener can read again through getPeripherals.
     */
    default void peripheralManagerListChanged(@Nonnull PeripheralManager manager) {

    }

    default void peripheralNameChanged(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral, @Nonnull String name) {

    }

    default void peripheralReady(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral) {
    }

    default void peripheralSelected(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral) {

    }


    default void peripheralSerialChanged(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral, @Nonnull String serial) {

    }


    default void peripheralUnableToSubscribe(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral, @Nonnull UUID serviceUuid, @Nonnull UUID characteristicUuid) {

    }

    default void peripheralUpdated(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral) {

    }


}
