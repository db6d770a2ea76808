package tacx.unified.communication.datamessages.dfu;

/**
 * The operations of the buttonless secure DFU characteristic of an application.
 */
public enum SecureBootOperation {
    ENTER_DFU_MODE(0x01),
    SET_ADVERTISEMENT_NAME(0x02),
    RESPONSE_CODE(0x20),
    UNKNOWN(-1);

    private final int value;

    SecureBootOperation(int value) {
        this.value = value;
    }

    /**
     * Unmatched codes give UNKNOWN, never null.
     */
    public static SecureBootOperation getOperation(int code) {
        for (SecureBootOperation operation : values()) {
            if (operation.value == code) {
                return operation;
            }
        }
        return UNKNOWN;
    }

    public byte byteValue() {
        return (byte) value;
    }
}
