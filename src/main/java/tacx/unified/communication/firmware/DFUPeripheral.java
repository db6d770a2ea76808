package tacx.unified.communication.firmware;

import tacx.unified.communication.peripherals.Peripheral;

/**
 * A peripheral whose firmware is updated over the Nordic DFU protocol.
 */
public interface DFUPeripheral extends Peripheral {

    /**
     * Whether the peripheral runs its DFU bootloader now.
     */
    boolean inDFUMode();

    int getDFUTimeout();

    /**
     * The number of packets after which the peripheral reports its progress.
     */
    int getDFUPacketInterval();

    /**
     * The bytes in one firmware packet.
     */
    int getDFUPacketSize();

    /**
     * Milliseconds to wait for the peripheral to restart.
     */
    int getRebootTimer();
}
