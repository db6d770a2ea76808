package tacx.unified.communication.datamessages.dfu;

import houtbecke.rs.antbytes.U8BIT;

/**
 * Written to the boot characteristic of an application: restart into the DFU bootloader of the
 * given part (the boot command of the peripheral).
 */
public class BootToDFU {

    private static final int BOOT = 0x01;

    @U8BIT(0)
    int command = BOOT;

    @U8BIT(1)
    public int deviceType;

    public BootToDFU() {
    }

    public BootToDFU(int deviceType) {
        this.deviceType = deviceType;
    }
}
