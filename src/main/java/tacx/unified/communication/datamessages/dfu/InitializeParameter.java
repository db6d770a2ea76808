package tacx.unified.communication.datamessages.dfu;

/**
 * The argument of the initialize parameters request: the init packet starts or is complete.
 */
public enum InitializeParameter {
    DFU_INIT_START(0x00),
    DFU_INIT_COMPLETE(0x01);

    private final int value;

    InitializeParameter(int value) {
        this.value = value;
    }

    public byte byteValue() {
        return (byte) value;
    }
}
