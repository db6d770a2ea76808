/*
 * Maps DFU response status codes 1 to 6 to named results, and gives back null for any code outside
 * that set.
 */
package tacx.unified.communication.datamessages.dfu;

import javax.annotation.Nullable;

public enum OperationStatus {

    DFU_OPERATION_SUCCESSFUL_RESPONSE(0x01),
    DFU_OPERATION_INVALID_RESPONSE(0x02),
    DFU_OPERATION_NOT_SUPPORTED_RESPONSE(0x03),
    DFU_DATA_SIZE_EXCEEDS_LIMIT_RESPONSE(0x04),
    DFU_CRC_ERROR_RESPONSE(0x05),
    DFU_OPERATION_FAILED_RESPONSE(0x06);

    private final int value;

    OperationStatus(int value) {
        this.value = value;
    }

    /**
     * Returns null rather than a default for codes such as 0 or 7. Callers must therefore check
     * for null before they switch on the result.
     */
    @Nullable
    public static OperationStatus getOperationStatus(int code){
        for (OperationStatus status : values()){
            if (status.intValue() == code){
                return status;
            }
        }
        return null;
    }

    public int intValue() {
        return value;
    }

    public byte byteValue() {
        return (byte) value;
    }
}
