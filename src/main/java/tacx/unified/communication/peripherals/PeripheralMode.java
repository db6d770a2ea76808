package tacx.unified.communication.peripherals;

/**
 * What a peripheral runs: its application, a bootloader or one of the firmware update (DFU) modes.
 */
public enum PeripheralMode {
    UNKNOWN,
    APPLICATION,
    BOOTLOADER,
    UPDATE,
    DFU_COMMUNICATION,
    DFU_EXT,
    DFU_DSP_APPLICATION,
    DFU_DSP_BOOTLOADER
}
