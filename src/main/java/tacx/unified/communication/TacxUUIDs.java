/*
 * Table of Bluetooth service and characteristic UUIDs used to recognise Tacx devices and address
 * their services. As interface fields, every constant is implicitly public, static and final. All
 * of them are parsed once by UUID.fromString when the interface is initialised, so a malformed
 * literal would fail there with IllegalArgumentException rather than where it is used.
 * UUID.fromString accepts hex digits in either case, so the mixed upper- and lower-case literals
 * here are equivalent to their lower-case forms.
 */
package tacx.unified.communication;

import java.util.UUID;

/**
 * Known service and characteristic UUIDs for Tacx devices.
 */
public interface TacxUUIDs {

    // BACKEND Brake Service
    UUID GENIUS_BRAKE_SERVICE = UUID.fromString("669aa205-0c08-969e-e211-86ad5062675f");
    /**
     * The brake services share one base and differ only in the byte after 669aa, which runs from
     * a2 to a6.
     */
    UUID VORTEX_BRAKE_SERVICE = UUID.fromString("669aa305-0c08-969e-e211-86ad5062675f");
    UUID BUSHIDO_BRAKE_SERVICE = UUID.fromString("669aa405-0c08-969e-e211-86ad5062675f");
    UUID FLOW_BRAKE_SERVICE = UUID.fromString("669aa505-0c08-969e-e211-86ad5062675f");
    UUID FLUX_BRAKE_SERVICE = UUID.fromString("669aa605-0c08-969e-e211-86ad5062675f");
    /**
     * UUID.equals compares by value, so any test against this constant also matches
     * FLUX_BRAKE_SERVICE, and the two cannot be told apart.
     */
    UUID FLUX_BRAKE_2_SERVICE = UUID.fromString("669aa605-0c08-969e-e211-86ad5062675f"); // same as FLUX_BRAKE_SERVICE

    UUID DFU_SERVICE = UUID.fromString("00001530-1212-EFDE-1523-785FEABCD123");
    // Backend Boot Service
    UUID BOOT_SERVICE = UUID.fromString("669aa501-0c08-969e-e211-86ad5062675f");
    /**
     * Follows the Bluetooth base UUID form 0000xxxx-0000-1000-8000-00805f9b34fb, which carries a
     * 16-bit short identifier.
     */
    UUID SECURE_BOOT_SERVICE = UUID.fromString("0000FE59-0000-1000-8000-00805f9b34fb");

    /**
     * The three secure DFU characteristics share one base and differ only in the last digit of
     * their first group.
     */
    UUID SECURE_BOOT_CHARACTERISTIC = UUID.fromString("8EC90003-F315-4F60-9FB8-838830DAEA50");
    UUID SECURE_DFU_PACKET_CHARACTERISTIC = UUID.fromString("8EC90002-F315-4F60-9FB8-838830DAEA50");
    UUID SECURE_DFU_CONTROL_POINT_CHARACTERISTIC = UUID.fromString("8EC90001-F315-4F60-9FB8-838830DAEA50");


    // BACKEND ANT Service
    UUID ANT_CHANNEL0_INPUT = UUID.fromString("669aab01-0c08-969e-e211-86ad5062675f");
    UUID ANT_CHANNEL0_OUTPUT = UUID.fromString("669aab02-0c08-969e-e211-86ad5062675f");
    UUID ANT_C0_BURST_INPUT = UUID.fromString("669aab21-0c08-969e-e211-86ad5062675f");

    // Backend Boot Characteristic
    UUID BOOT_CHARACTERISTIC = UUID.fromString("669aac01-0c08-969e-e211-86ad5062675f");

    /**
     * These share the 1212-EFDE-1523-785FEABCD123 base used by DFU_SERVICE.
     */
    UUID PACKET_CHARACTERISTIC = UUID.fromString("00001532-1212-EFDE-1523-785FEABCD123");
    UUID CONTROL_CHARACTERISTIC = UUID.fromString("00001531-1212-EFDE-1523-785FEABCD123");

    // ANT_FEC
    UUID FEC_BRAKE_SERVICE = UUID.fromString("6E40FEC1-B5A3-F393-E0A9-E50E24DCCA9E");
    UUID FEC_RX = UUID.fromString("6E40FEC2-B5A3-F393-E0A9-E50E24DCCA9E");
    UUID FEC_TX = UUID.fromString("6E40FEC3-B5A3-F393-E0A9-E50E24DCCA9E");

    // MagnumLog
    UUID MAGNUM_LOG_SERVICE = UUID.fromString("60480001-DF91-4BF6-83AD-4FDBAD53C68A");
    UUID MAGNUM_LOG_COMMAND = UUID.fromString("60480002-DF91-4BF6-83AD-4FDBAD53C68A");
    UUID MAGNUM_LOG_RESPONSE = UUID.fromString("60480003-DF91-4BF6-83AD-4FDBAD53C68A");

    // Tacx Private Service
    UUID TACX_PRIVATE_SERVICE = UUID.fromString("FE03A000-17D0-470A-8798-4AD3E1C1F35B");
    UUID TPS_FEATURE_FLAGS = UUID.fromString("FE03A001-17D0-470A-8798-4AD3E1C1F35B");
    UUID TPS_DEBUG_DATA = UUID.fromString("FE03A002-17D0-470A-8798-4AD3E1C1F35B");
    UUID TPS_CONTROL_POINT = UUID.fromString("FE03A00F-17D0-470A-8798-4AD3E1C1F35B");

    // Tacx Trainer Service
    UUID TACX_TRAINER_SERVICE = UUID.fromString("FE031000-17D0-470A-8798-4AD3E1C1F35B");
    UUID TTS_FEATURE_FLAGS = UUID.fromString("FE031001-17D0-470A-8798-4AD3E1C1F35B");
    UUID TTS_GENERAL_STATUS = UUID.fromString("FE031002-17D0-470A-8798-4AD3E1C1F35B");
    UUID TTS_GEAR_STATUS = UUID.fromString("FE031003-17D0-470A-8798-4AD3E1C1F35B");
    UUID TTS_BUTTON_STATUS = UUID.fromString("FE031004-17D0-470A-8798-4AD3E1C1F35B");
    UUID TTS_BREAKING_STATUS = UUID.fromString("FE031005-17D0-470A-8798-4AD3E1C1F35B");
    UUID TTS_STEERING_ANGLE = UUID.fromString("FE031006-17D0-470A-8798-4AD3E1C1F35B");
    /**
     * In both Tacx services the control point ends in 0F, after the numbered data characteristics.
     */
    UUID TTS_CONTROL_POINT = UUID.fromString("FE03100F-17D0-470A-8798-4AD3E1C1F35B");

}
