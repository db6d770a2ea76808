/*
 * Holds the error, warning and alert flags of page 240 as public booleans that callers read
 * directly. Each field is tied by @Flag to a start byte and a bit value. The two constants name
 * the first and last start bytes the flags use.
 */
package tacx.unified.communication.datamessages.fec.specific.neo;

import houtbecke.rs.antbytes.Flag;
import houtbecke.rs.antbytes.Page;

/**
 * Without an equals or hashCode override, instances compare by identity.
 */
public class NeoError {
    /**
     * First start byte used by any flag; the two version-mismatch flags sit at bit values 0 and 1
     * of it.
     */
    public static final int ERROR_START_BYTE = 2;
    /**
     * Last start byte used; the six warnings and the sensor fault sit at bit values 0 to 6 under
     * it.
     */
    public static final int ERROR_END_BYTE = 6;

    //<editor-fold desc="Page Identifier">
    @Page(240)
    @SuppressWarnings("unused")
    int page;
    //</editor-fold>

    //<editor-fold desc="Error Settings">
    @Flag(startByte = ERROR_START_BYTE, value = 0)
    public boolean motorControlVersionMismatch;

    @Flag(startByte = ERROR_START_BYTE, value = 1)
    public boolean userInterfaceVersionMismatch;

    /**
     * The crank warning is the only flag with start byte 3.
     */
    @Flag(startByte = 3, value = 0)
    public boolean crankSettingWarning;
    //</editor-fold>

    //<editor-fold desc="System alert">
    @Flag(startByte = 4, value = 0)
    public boolean systemAlertErrorVBusHigh;

    @Flag(startByte = 4, value = 1)
    public boolean systemAlertErrorVBusHighOffline;

    @Flag(startByte = 4, value = 2)
    public boolean systemAlertErrorTHeatsinkMax;

    @Flag(startByte = 4, value = 3)
    public boolean systemAlertErrorTHeatsinkMin;

    @Flag(startByte = 4, value = 4)
    public boolean systemAlertErrorTLoadMax;

    @Flag(startByte = 4, value = 5)
    public boolean systemAlertErrorTLoadMin;

    @Flag(startByte = 4, value = 6)
    public boolean systemAlertErrorTMotorMax;

    @Flag(startByte = 4, value = 7)
    public boolean systemAlertErrorTMotorMin;

    /**
     * Bit values continue past 7 under the same start byte 4, giving eleven system-alert flags
     * numbered 0 to 10.
     */
    @Flag(startByte = 4, value = 8)
    public boolean systemAlertErrorCtrl;

    @Flag(startByte = 4, value = 9)
    public boolean systemAlertErrorEst;

    @Flag(startByte = 4, value = 10)
    public boolean systemAlertErrorMaxBrakeEnergy;

    /**
     * Warnings are kept under a separate start byte from the byte 4 errors.
     */
    @Flag(startByte = ERROR_END_BYTE, value = 0)
    public boolean systemAlertWarningTHeatsinkHigh;

    @Flag(startByte = ERROR_END_BYTE, value = 1)
    public boolean systemAlertWarningTLoadHigh;

    @Flag(startByte = ERROR_END_BYTE, value = 2)
    public boolean systemAlertWarningTMotorHigh;

    @Flag(startByte = ERROR_END_BYTE, value = 3)
    public boolean systemAlertWarningFanDriver;

    @Flag(startByte = ERROR_END_BYTE, value = 4)
    public boolean systemAlertWarningExtFlashRead;

    @Flag(startByte = ERROR_END_BYTE, value = 5)
    public boolean systemAlertWarningExtFlashInit;

    /**
     * Highest bit value used under the last byte.
     */
    @Flag(startByte = ERROR_END_BYTE, value = 6)
    public boolean capasitiveSensorInterfaceFault;

    //</editor-fold>
}
