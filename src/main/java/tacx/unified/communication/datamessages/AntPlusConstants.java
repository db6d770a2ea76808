/*
 * Groups the numeric identifiers the ANT+ code shares: the radio channel, the network key, device
 * types, channel periods, and data-page numbers for heart rate and fitness equipment. Nothing here
 * holds state. Each nested class is a plain namespace of int fields, picked up by naming the class
 * or by implementing the interface.
 */
package tacx.unified.communication.datamessages;

public interface AntPlusConstants {
	   public static final int ANT_PLUS_CHANNEL = 57;

	   public static final byte[] SECRET_ANT_PLUS_NETWORK_KEY = { 0, 0, 0, 0, 0, 0, 0, 0 };
    /**
     * Device Type values
     *
     */
    class DeviceTypes {
        /**
         * Device type numbers; each profile lines up by name with its channel period in Period
         * below.
         */
        public static final int BIKE_CADENCE = 122;
        public static final int BIKE_POWER = 11;
        public static final int BIKE_SPEED = 123;
        public static final int BIKE_SPEED_CADENCE = 121;
        public static final int FEC = 17;
        public static final int HEART_RATE = 120;
    }

    /**
     * Channel Period values
     *
     */
    class Period {
        /**
         * ANT channel periods count units of 1/32768 s, so the message rate is 32768 divided by
         * the period: FEC 8192 gives 4 Hz, and heart rate 8070 gives about 4.06 Hz.
         */
        public static final int BIKE_CADENCE = 8102;
        public static final int BIKE_POWER = 8182;
        public static final int BIKE_SPEED = 8118;
        public static final int BIKE_SPEED_CADENCE = 8086;
        public static final int FEC = 8192;
        public static final int HEART_RATE = 8070;
    }

    class HR {

    	public static final int Page0 = 0x00;
    	public static final int Page1 = 0x01;
    	public static final int Page2 = 0x02;
    	public static final int Page3 = 0x03;
    	public static final int Page4 = 0x04;

    	/**
    	 * The same page numbers with bit 7 set, e.g. 0x83 = 0x80 | 0x03; a heart-rate page byte
    	 * with its toggle bit set takes this form, so a page check must accept either value.
    	 */
    	public static final int Page0Toggled = 0x80;
    	public static final int Page1Toggled = 0x81;
    	public static final int Page2Toggled = 0x82;
    	public static final int Page3Toggled = 0x83;
    	public static final int Page4Toggled = 0x84;


    }

    /**
     * Fitness Equipment Data Message values
     *
     */
	class FEC {

        /**
         * Sync byte that opens an ANT serial message; it is not a data page number.
         */
        public static final int SYNC = 0xA4;

		// Data page > 80
		public static final int PAGE_MANUFACTURER_INFORMATION = 80;

		public static final int PAGE_PRODUCT_INFORMATION = 81;

		public static final int PAGE_REQUEST_DATA_PAGE = 70;

		public static final int PAGE_COMMAND_STATUS = 71;

		// Data page > 16
		public static final int PAGE_GENERAL_DATA = 16;

		public static final int PAGE_GENERAL_SETTINGS_DATA = 17;

		public static final int PAGE_TRAINER_DATA = 25;

		public static final int PAGE_TRAINER_TORQUE_DATA = 26;

		// Data page > 48
		public static final int PAGE_BASIC_RESISTANCE = 48;

		// Data page > 49
		public static final int PAGE_TARGET_POWER = 49;

		// Data page > 50
		public static final int PAGE_WIND_RESISTANCE = 50;

		// Data page > 51
		public static final int PAGE_TRACK_RESISTANCE = 51;

		// Data page 54
		public static final int PAGE_FE_CAPABILITIES = 54;

		// Data page 55
		public static final int PAGE_USER_CONFIGURATION = 55;

		// Data page 84
        public static final int PAGE_COMMON_DATA = 0x54;

		/**
		 * Pages 240 to 253 form the manufacturer-specific range; only the numbers listed here are
		 * named.
		 */
		public static final int PAGE_MANUFACTURER_SPECIFIC_240 = 240;

        public static final int PAGE_MANUFACTURER_SPECIFIC_245 = 245;

        public static final int PAGE_MANUFACTURER_SPECIFIC_246 = 246;

        public static final int PAGE_MANUFACTURER_SPECIFIC_249 = 249;

        public static final int PAGE_MANUFACTURER_SPECIFIC_250 = 250;

        public static final int PAGE_MANUFACTURER_SPECIFIC_251 = 251;

        public static final int PAGE_MANUFACTURER_SPECIFIC_252 = 252;

        public static final int PAGE_MANUFACTURER_SPECIFIC_253 = 253;

		// Data page Calibration Requests
		public static final int PAGE_CALIBRATION_REQUEST = 1;

        /**
         * Calibration request and progress use pages 1 and 2, numbers that other groups such as HR
         * also use, so compare them only within FEC traffic.
         */
        public static final int PAGE_CALIBRATION_PROGRESS = 2;

        public static final int TYPE_TRAINER = 25;

        public static final int CHANNEL = 5;

		// Message ID for Acknowledged Message
        public static final int ACKNOWLEDGED = 79;

		// Message ID for Broadcast Message
		public static final int BROADCAST = 78;

    }

    /**
     * Sub-page identifiers 1 to 8, declared alphabetically rather than by value, so go by the
     * numbers, not the order.
     */
    class CommonDataSubPage {
        public static final int BAROMETRIC_PRESSURE = 2;
        public static final int CHARGING_CYCLES = 6;
        public static final int HUMIDITY = 3;
        public static final int MAXIMUM_OPERATING_TEMPERATURE = 8;
        public static final int MINIMIUM_OPERATING_TEMPERATURE = 7;
        public static final int TEMPERATURE = 1;
        public static final int WIND_DIRECTION = 5;
        public static final int WIND_SPEED = 4;
    }
}
