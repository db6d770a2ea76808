package tacx.unified.communication.datamessages.dfu;

public enum SecureBootResultCode {
    INVALID_CODE(0x00), //Invalid opcode.
    SUCCESS(0x01), //Success.
    OPCODE_NOT_SUPPORTED(0x02), //Opcode not supported.
    OPERATION_FAILED(0x04), //Operation failed.
    INVALID_ADVERTISEMENT_NAME(0x05), //Invalid advertisement name or not found.
    BUSY(0x06), //Another procedure in progress.
    NOT_BONDED(0x07), //App is not bonded.

    DFU_UNKNOWN(-1);

    private final int value;

    SecureBootResultCode(int value) {
        this.value = value;
    }

    /**
     * Unmatched codes, including 0x03, which has no constant, map to DFU_UNKNOWN instead of null.
     */
    public static SecureBootResultCode getResultCode(int code){
        for (SecureBootResultCode resultCode : SecureBootResultCode.values()){
            if (resultCode.intValue() == code){
                return resultCode;
            }
        }
        return DFU_UNKNOWN;
    }

    public int intValue() {

        return value;
    }

    /**
     * DFU_UNKNOWN narrows to (byte) 0xFF.
     */
    public byte byteValue() {
        return (byte) value;
    }
}
