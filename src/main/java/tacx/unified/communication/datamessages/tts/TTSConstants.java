package tacx.unified.communication.datamessages.tts;

/**
 * Defines (bit) constants used within TTS communication.
 */
public class TTSConstants {
    /**
     * Collection of constants associated with the (opcode) response on a requested procedure.
     */
    public class ResultCode {

        /** The (operation) result value is a success response upon a requested procedure. */
        public static final int SUCCESS             = 0x01;
        /** The (operation) result value is an operation not supported response. */
        public static final int OP_CODE_NOT_SUPPORTED = 0x02;
        /** The (operation) result value is an invalid parameter response upon a requested procedure. */
        public static final int INVALID_OPERAND     = 0x03;
        /** The (operation) result value is a operation failed response upon a requested procedure. */
        public static final int OPERATION_FAILED    = 0x04;
    }

    /**
     * Collection of constants associated with the control point operations used within TTS ANT indication
     * and notification.
     */
    public class Operation {
        /** The (operation) request value for the weight. */
        public static final int REQUEST_WEIGHT                      = 0x00;
        /** The (operation) set value for the weight. */
        public static final int SET_WEIGHT                          = 0x01;
        /** The (operation) request value for the road surface simulation. */
        public static final int REQUEST_ROAD_SURFACE_SIMULATION     = 0x02;
        /** The (operation) set value for the road surface simulation. */
        public static final int SET_ROAD_SURFACE_SIMULATION         = 0x03;
        /** The (operation) request value for the front gear configuration. */
        public static final int REQUEST_FRONT_GEAR_CONFIGURATION    = 0x04;
        /** The (operation) request value for the rear gear configuration. */
        public static final int REQUEST_REAR_GEAR_CONFIGURATION     = 0x05;
        /** The (operation) response value for a requested procedure upon the control point. */
        public static final int RESPONSE_CODE                       = 0x20;
    }
}
