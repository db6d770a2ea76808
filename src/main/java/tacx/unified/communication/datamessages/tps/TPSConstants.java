/*
 * Gathers integer codes in two nested holders: ResultCode for the outcome of an operation, and
 * Operation for request codes plus the shared response page code. Every value is a compile-time
 * constant. This is what lets the response classes use them inside @Required and @Page, and
 * turning any of them into a computed value would stop those annotations from compiling.
 */
package tacx.unified.communication.datamessages.tps;

@SuppressWarnings("WeakerAccess")
public class TPSConstants
{
    public class ResultCode
    {
        public static final int SUCCESS = 1;
        public static final int OP_CODE_NOT_SUPPORTED = 2;
        public static final int INVALID_OPERAND = 3;
        public static final int OPERATION_FAILED = 4;
    }

    public class Operation
    {
        /**
         * From 0x00 to 0x0f, each request code is even and its matching set code is one higher;
         * for example, REQUEST_CRANK_CONFIGURATION is 0x0c and SET_CRANK_CONFIGURATION is 0x0d.
         */
        public static final int REQUEST_DEFAULT_WEIGHT = 0x00;
        public static final int SET_DEFAULT_WEIGHT = 0x01;
        public static final int REQUEST_ANT_CONFIGURATION = 0x02;
        public static final int SET_ANT_CONFIGURATION = 0x03;
        public static final int REQUEST_VENTILATION_SETTINGS = 0x04;
        public static final int SET_VENTILATION_SETTINGS = 0x05;
        public static final int REQUEST_DISPLAY_SETTINGS = 0x06;
        public static final int SET_DISPLAY_SETTINGS = 0x07;
        public static final int REQUEST_FRONT_GEAR_CONFIGURATION = 0x08;
        public static final int SET_FRONT_GEAR_CONFIGURATION = 0x09;
        public static final int REQUEST_REAR_GEAR_CONFIGURATION = 0x0a;
        public static final int SET_REAR_GEAR_CONFIGURATION = 0x0b;
        public static final int REQUEST_CRANK_CONFIGURATION = 0x0c;
        public static final int SET_CRANK_CONFIGURATION = 0x0d;
        public static final int REQUEST_SHIFTER_CONFIGURATION = 0x0e;
        public static final int SET_SHIFTER_CONFIGURATION = 0x0f;
        public static final int RF_RADIO_TEST_COMMANDS = 0x80;
        /**
         * In the 0x81 to 0x84 range the pairing flips: each request code is odd and its set code
         * follows it.
         */
        public static final int REQUEST_ANT_TX_POWER = 0x81;
        public static final int SET_ANT_TX_POWER = 0x82;
        public static final int REQUEST_BLE_TX_POWER = 0x83;
        public static final int SET_BLE_TX_POWER = 0x84;

        public static final int RESPONSE_CODE = 0x20;

        public static final int RESET_ALL_DATA = 0xE0;      // Reset all TPS data

        public static final int SET_PASSKEY = 0xdf;

        public static final int FACTORY_RESET = 0x50;
        public static final int REQUEST_PRODUCT_LIFETIME_DATA = 0x51;
        public static final int REQUEST_PRODUCT_USER_DATA = 0x52;
    }
}
