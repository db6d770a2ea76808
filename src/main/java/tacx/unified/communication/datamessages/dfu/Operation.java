/*
 * Maps DFU opcode integers to named operations and back, using DFU_UNKNOWN as the fallback for any
 * code it does not know.
 */
package tacx.unified.communication.datamessages.dfu;

public enum Operation {

    DFU_START_REQUEST(0x01),
    DFU_INITIALIZE_PARAMETERS_REQUEST(0x02),
    DFU_RECEIVE_FIRMWARE_IMAGE_REQUEST(0x03),
    DFU_VALIDATE_FIRMWARE_REQUEST(0x04),
    DFU_ACTIVATE_AND_RESET_REQUEST(0x05),
    DFU_RESET_SYSTEM(0x06),

    DFU_PACKET_RECEIPT_NOTIFICATION_REQUEST(0x08),

    DFU_RESPONSE_CODE(0x10),
    DFU_PACKET_RECEIPT_NOTIFICATION_RESPONSE(0x11),

    DFU_UNKNOWN(-1);

    private final int value;

    Operation(int value) {
        this.value = value;
    }

    /**
     * Scans all constants in order, so the result is the first one whose value matches. A code
     * with no constant, such as 0x07, returns DFU_UNKNOWN rather than null.
     */
    public static Operation getOperation(int code){
        for (Operation operation : Operation.values()){
            if (operation.intValue() == code){
                return operation;
            }
        }
        return DFU_UNKNOWN;
    }

    public int intValue() {
        return value;
    }

    /**
     * Narrows the value to one byte, so DFU_UNKNOWN's -1 becomes 0xFF.
     */
    public byte byteValue() {
        return (byte) value;
    }

}
