/*
 * Fixed timing values for device communication, each getter returning a constant. Times are in
 * milliseconds, except the two ANT search timeouts, which count 2.5-second units, and the scanning
 * periods, connection retries and background search iterations, which are plain counts.
 */
package tacx.unified;

/**
 * The {@link ConfigurationValues} the app runs with.
 */
public class DefaultConfigurationValues implements ConfigurationValues {

    @Override
    public long getBluetoothScanningTime() {
        // Ten seconds of Bluetooth scanning.
        return 10_000;
    }

    @Override
    public long getBluetoothScanningTimeout() {
        // Thirty seconds, three times the scanning time above.
        return 30_000;
    }

    @Override
    public int getBluetoothScanningPeriods() {
        return 3;
    }

    @Override
    public int getBluetoothConnectionDelay() {
        // Half a second.
        return 500;
    }

    @Override
    public int getBluetoothConnectionRetries() {
        return 3;
    }

    @Override
    public int getBluetoothDiscoveryDelay() {
        return 600;
    }

    @Override
    public long getConnectingTimeout() {
        return 15_000;
    }

    @Override
    public long getDisconnectingTimeout() {
        return 5_000;
    }

    @Override
    public long getPeripheralUpdateTime() {
        // One second.
        return 1_000;
    }

    @Override
    public int getAntSearchTimeout() {
        // 12 x 2.5 s = 30 s
        return 12;
    }

    @Override
    public int getAntBackgroundSearchTimeout() {
        // 4 x 2.5 s = 10 s
        return 4;
    }

    @Override
    public int getAntBackgroundSearchIterations() {
        // A count, not a time.
        return 3;
    }

    @Override
    public long getBushidoCalibrationTimeout() {
        // One minute, the longest timeout here.
        return 60_000;
    }

    @Override
    public long getBushidoStartProgrammingTimeout() {
        return 5_000;
    }

    @Override
    public long getBushidoProgramDataBlockTimeout() {
        return 2_000;
    }

    @Override
    public long getBushidoFirmwareEnterBootloaderTimeout() {
        // Ten seconds, as for the firmware restart below.
        return 10_000;
    }

    @Override
    public long getBushidoFirmwareRestartTimeout() {
        return 10_000;
    }

    @Override
    public long getBushidoFirmwareStopProgrammingTimeout() {
        return 5_000;
    }

    @Override
    public long getBushidoFirmwareWriteTimeout() {
        return 2_000;
    }

    @Override
    public long getGeniusProgramDataBlockTimeout() {
        // Two seconds, the same as the Bushido data block timeout.
        return 2_000;
    }

}
