package tacx.unified.communication.datamessages.dfu;

import houtbecke.rs.antbytes.LSBU32BIT;

/**
 * The image sizes written after a DFU start request: soft device, bootloader and application, each
 * a 32-bit value. Only the size of the announced type is set.
 */
public class FileSizeCollection {

    @LSBU32BIT(0)
    public long softDevice;

    @LSBU32BIT(4)
    public long bootloader;

    @LSBU32BIT(8)
    public long application;

    public FileSizeCollection() {
    }

    public FileSizeCollection(long size, FirmwareType type) {
        switch (type) {
            case DFU_FIRMWARE_TYPE_SOFTDEVICE:
                softDevice = size;
                break;
            case DFU_FIRMWARE_TYPE_BOOTLOADER:
                bootloader = size;
                break;
            default:
                application = size;
                break;
        }
    }
}
