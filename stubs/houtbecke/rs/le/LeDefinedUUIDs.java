/*
 * Stand-in for the houtbecke.rs.le library (not served by any registry).
 */
package houtbecke.rs.le;

import java.util.UUID;

/**
 * The Bluetooth SIG assigned numbers of the services and characteristics the app uses, on the
 * Bluetooth base UUID.
 */
public final class LeDefinedUUIDs {

    private LeDefinedUUIDs() {
    }

    static UUID sig(int number) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", number));
    }

    public static final class Service {
        public static final UUID GENERIC_ACCESS = sig(0x1800);
        public static final UUID DEVICE_INFORMATION = sig(0x180A);
        public static final UUID HEART_RATE = sig(0x180D);
        public static final UUID BATTERY = sig(0x180F);
        public static final UUID RUNNING_SPEED_AND_CADENCE = sig(0x1814);
        public static final UUID CYCLING_SPEED_AND_CADENCE = sig(0x1816);
        public static final UUID CYCLING_POWER = sig(0x1818);
        public static final UUID FITNESS_MACHINE = sig(0x1826);

        private Service() {
        }
    }

    public static final class Characteristic {
        public static final UUID DEVICE_NAME = sig(0x2A00);
        public static final UUID BATTERY_LEVEL = sig(0x2A19);
        public static final UUID MODEL_NUMBER_STRING = sig(0x2A24);
        public static final UUID SERIAL_NUMBER_STRING = sig(0x2A25);
        public static final UUID FIRMWARE_REVISION_STRING = sig(0x2A26);
        public static final UUID MANUFACTURER_STRING = sig(0x2A29);
        public static final UUID HEART_RATE_MEASUREMENT = sig(0x2A37);
        public static final UUID CSC_MEASUREMENT = sig(0x2A5B);
        public static final UUID CSC_FEATURE = sig(0x2A5C);
        public static final UUID CYCLING_POWER_MEASUREMENT = sig(0x2A63);
        public static final UUID CYCLING_POWER_FEATURE = sig(0x2A65);
        public static final UUID CYCLING_POWER_CONTROL_POINT = sig(0x2A66);
        public static final UUID FITNESS_MACHINE_FEATURE = sig(0x2ACC);
        public static final UUID INDOOR_BIKE_DATA = sig(0x2AD2);
        public static final UUID SUPPORTED_INCLINATION_RANGE = sig(0x2AD5);
        public static final UUID SUPPORTED_RESISTANCE_LEVEL_RANGE = sig(0x2AD6);
        public static final UUID SUPPORTED_POWER_RANGE = sig(0x2AD8);
        public static final UUID FITNESS_MACHINE_CONTROL_POINT = sig(0x2AD9);
        public static final UUID FITNESS_MACHINE_STATUS = sig(0x2ADA);

        private Characteristic() {
        }
    }
}
