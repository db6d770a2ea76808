/*
 * Collects the Tacx-specific ANT numbers: manufacturer IDs, trainer device types, and each trainer
 * family's radio settings, page codes and sub-page codes. Each nested class is a namespace of int
 * fields for one family. The bushido classes match these numbers: AlarmFlags uses page 16 and
 * BootloaderState page 189 (0xBD). Sub-page codes repeat across pages and trainers, so a sub-page
 * value only has meaning alongside its page.
 */
package tacx.unified.communication.datamessages;

/** Constants categories */
public interface TacxAntConstants {

	   /**
	    * Manufacturer ID numbers, for comparison with the manufacturer field of received data.
	    */
	   public static final int TACX_MANUFACTURER_ID = 89;
		public static final int GARMIN_MANUFACTURER_ID = 1;


		/**
     * Device Type values
     *
     */
    class DeviceTypes {
        /**
         * Tacx trainer device types; none of them collides with the ANT+ profile types in
         * AntPlusConstants.DeviceTypes.
         */
        public static final int BUSHIDO = 81;

        public static final int GENIUS = 83;

        public static final int FLUX = 86;

        public static final int FLUX_2 = 87;

        public static final int VORTEX = 61;

        public static final int FLOW = 95;

    }

    /**
     * Tacx Bushido specific values over Ant+
     *
     */
    class Bushido {

        public static final int FIRMWARE_BLOCK_START = 0;

        public static final int FIRMWARE_BLOCK_STOP = 200;

        public static final int FIRMWARE_BLOCK_PAGE = 8;

        /**
         * PERIOD 4096, in 1/32768 s units, gives 8 messages per second, twice the 4 Hz of the FEC
         * profile.
         */
        public static final int FREQUENCY = 60;
        public static final int PERIOD = 4096;

        // Channel page Values
        public static final int PAGE_SET_FORCE = 0x01;
        /**
         * PAGE_POWER_AND_FORCE shares the value 1 with PAGE_SET_FORCE. Pages 1, 2, 4, 8 and 16 are
         * single bits, and 16 is the page AlarmFlags decodes.
         */
        public static final int PAGE_POWER_AND_FORCE = 1;
        public static final int PAGE_SPEED_AND_CADENCE = 2;
        public static final int PAGE_MOTOR_CURRENT_AND_VOLTAGE = 4;
        public static final int PAGE_DISTANCE = 8;
        public static final int PAGE_ALARM_FLAGS = 16;
        public static final int PAGE_CALIBRATION = 0x23;
        public static final int PAGE_STATUS = 0x22;

        /* Bush Manager */
        public static final int PAGE_APPLICATION_DATA_COMMAND = 0xAC;
        /**
         * Each data page is its command page plus one: 0xAC/0xAD for application data and
         * 0xBC/0xBD for the bootloader. 0xBD is 189, the page BootloaderState maps.
         */
        public static final int PAGE_APPLICATION_DATA = 0xAD;
        public static final int PAGE_BOOTLOADER_COMMAND = 0xBC;
        public static final int PAGE_BOOTLOADER_DATA = 0xBD;

        public static final int SUBPAGE_SOFTWARE = 0x02;

        public static final int SUBPAGE_SERIAL = 0x01;

        // Bootloader Specific
        public static final int SUBPAGE_ENTER_BOOT = 0xEB;
        public static final int SUBPAGE_BOOT_START = 0x55;
        public static final int SUBPAGE_PROG_START = 0xE0;
        public static final int SUBPAGE_PROG_DATA = 0xE3;
        public static final int SUBPAGE_PROG_END = 0xE7;
        public static final int SUBPAGE_RESTART = 0xEA;

    }

    /**
     * Tacx Genius specific values over Ant+
     *
     */
    class Genius {

        /**
         * Genius sub-page values 0x00 to 0x04 repeat across the watt, version, brake and live-mode
         * groups, so decode them only together with their page.
         */
        public static final int SUBPAGE_WATT = 0x01;

        public static final int FREQUENCY = 60;
        public static final int PERIOD = 4096;

        public static final int PAGE_APPLICATION_DATA_COMMAND = 0xAC;
        public static final int PAGE_APPLICATION_DATA = 0xAD;
        public static final int PAGE_LIVE_MODE_COMMAND = 0xDC;
        public static final int PAGE_LIVE_MODE_DATA = 0xDD;

        public static final int SUBPAGE_VERSION = 0x02;
        public static final int SUBPAGE_SERIAL = 0x01;
        public static final int SUBPAGE_SLOPE = 0x00;
        public static final int SUBPAGE_BRAKE_CALIBRATION = 0x04;
        public static final int SUBPAGE_BRAKE_DATA_1 = 0x01;
        public static final int SUBPAGE_BRAKE_DATA_2 = 0x02;
        public static final int SUBPAGE_BRAKE_DATA_3 = 0x03;
        public static final int SUBPAGE_LIVE_MODE_DATA_1 = 0x01;
        public static final int SUBPAGE_LIVE_MODE_DATA_2 = 0x02;

        // Miscellaneous
        public static final int DEBUG = 0x11;
        public static final int RESET_DISTANCE = 0xEE;
        public static final int NO_RESET = 0x00;

    }

    /**
     * Tacx Magnum specific values over Ant+
     *
     */
    class Magnum {

        /**
         * 0xF0 is 240, the same number as AntPlusConstants.FEC.PAGE_MANUFACTURER_SPECIFIC_240.
         */
        public static final int PAGE_READ_ERROR = 0xF0;

    }

    /**
     * Tacx Vortex specific values over Ant+
     *
     */
    class Vortex {

        /**
         * PERIOD 8192 gives 4 messages per second, half the Bushido and Genius rate of 4096.
         */
        public static final int FREQUENCY = 66;
        public static final int PERIOD = 8192;

        public static final int PAGE_INSTANTANEOUS = 0;
        public static final int PAGE_SERIAL = 1;
        public static final int PAGE_SOFTWARE = 2;
        public static final int PAGE_CALIBRATION_VALUE = 3;
        public static final int PAGE_REQUEST = 0x10;

        public static final int PAGE_BOOTLOADER_COMMAND = 0xBC;
        public static final int PAGE_BOOTLOADER_DATA = 0xBD;


        public static final int SUBPAGE_ENTER_BOOT = 0xEB;
        public static final int SUBPAGE_FIRST_BLOCK = 0x31;
        public static final int SUBPAGE_WRITE = 0x21;

        public static final int SUBPAGE_REQUEST_DATA_VERSION = 0x01;
        public static final int SUBPAGE_REQUEST_DATA_START_ADRESS = 0x02;
        public static final int SUBPAGE_REQUEST_DATA_DEVICE_TYPE = 0x03;
        public static final int SUBPAGE_REQUEST_DATA_HARDWARE_TYPE = 0x04;

        /**
         * Each receive sub-page is its request sub-page plus four: version 0x01 gets 0x05, start
         * address 0x02 gets 0x06, and so on up to hardware type 0x04, which gets 0x08.
         */
        public static final int SUBPAGE_RECEIVE_DATA_VERSION = 0x05;
        public static final int SUBPAGE_RECEIVE_DATA_START_ADDRESS = 0x06;
        public static final int SUBPAGE_RECEIVE_DATA_DEVICE_TYPE = 0x07;
        public static final int SUBPAGE_RECEIVE_DATA_HARDWARE_TYPE = 0x08;
        public static final int SUBPAGE_RECEIVE_DATA_RECEIVED_STATE = 0x32;
        public static final int SUBPAGE_RECEIVE_DATA_SERIAL = 0x81;

    }
}
