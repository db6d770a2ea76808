package tacx.unified;

/**
 * Timing values of the device communication. Times are in milliseconds, ANT search timeouts in the ANT unit of 2.5 seconds.
 */
public interface ConfigurationValues {

    long getBluetoothScanningTime();

    long getBluetoothScanningTimeout();

    int getBluetoothScanningPeriods();

    int getBluetoothConnectionDelay();

    int getBluetoothConnectionRetries();

    int getBluetoothDiscoveryDelay();

    long getConnectingTimeout();

    long getDisconnectingTimeout();

    long getPeripheralUpdateTime();

    int getAntSearchTimeout();

    int getAntBackgroundSearchTimeout();

    int getAntBackgroundSearchIterations();

    long getBushidoCalibrationTimeout();

    long getBushidoStartProgrammingTimeout();

    long getBushidoProgramDataBlockTimeout();

    long getBushidoFirmwareEnterBootloaderTimeout();

    long getBushidoFirmwareRestartTimeout();

    long getBushidoFirmwareStopProgrammingTimeout();

    long getBushidoFirmwareWriteTimeout();

    long getGeniusProgramDataBlockTimeout();

}
