package houtbecke.rs.le;

/**
 * Stand-in for the houtbecke.rs.le library (not served by any registry): told of the connection of a remote device and of its services.
 */
public interface LeRemoteDeviceListener {

    void leDevicesConnected(LeDevice device, LeRemoteDevice remoteDevice);

    void leDevicesDisconnected(LeDevice device, LeRemoteDevice remoteDevice);

    void leDevicesClosed(LeDevice device, LeRemoteDevice remoteDevice);

    void serviceDiscovered(LeDevice device, LeRemoteDevice remoteDevice, LeGattStatus status, LeGattService[] services);

    void rssiRead(LeDevice device, LeRemoteDevice remoteDevice, int rssi);
}
