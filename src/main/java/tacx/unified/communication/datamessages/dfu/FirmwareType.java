package tacx.unified.communication.datamessages.dfu;

import javax.annotation.Nullable;

/**
 * The kind of image a (legacy) Nordic DFU start request announces.
 */
public enum FirmwareType {
    DFU_FIRMWARE_TYPE_SOFTDEVICE(0x01),
    DFU_FIRMWARE_TYPE_BOOTLOADER(0x02),
    DFU_FIRMWARE_TYPE_SOFTDEVICE_BOOTLOADER(0x03),
    DFU_FIRMWARE_TYPE_APPLICATION(0x04);

    private final int value;

    FirmwareType(int value) {
        this.value = value;
    }

    /**
     * Returns null for a code without a constant.
     */
    @Nullable
    public static FirmwareType getFirmwareType(byte code) {
        for (FirmwareType type : values()) {
            if (type.value == code) {
                return type;
            }
        }
        return null;
    }

    public byte byteValue() {
        return (byte) value;
    }
}
