package houtbecke.rs.le;

/**
 * Stand-in for the houtbecke.rs.le library (not served by any registry): told of devices found by a scan and of the radio being switched on or off.
 */
public interface LeDeviceListener {

    void leDeviceFound(LeDevice device, LeRemoteDevice remoteDevice, int rssi, LeScanRecord scanRecord);

    void leDeviceState(LeDevice device, LeDeviceState state);
}
