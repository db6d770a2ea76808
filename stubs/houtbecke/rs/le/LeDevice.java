/*
 * Stand-in for the houtbecke.rs.le library (not served by any registry).
 */
package houtbecke.rs.le;

import java.util.List;
import java.util.UUID;

/**
 * The phone's Bluetooth LE radio.
 */
public interface LeDevice {

    void addListener(LeDeviceListener listener);

    void removeListener(LeDeviceListener listener);

    void setErrorLogger(ErrorLogger errorLogger);

    boolean isBtEnabled();

    void enable();

    void disable();

    /**
     * Scans for devices that advertise all services of at least one of the filters.
     */
    void startScanning(List<List<UUID>> filters);

    void stopScanning();
}
