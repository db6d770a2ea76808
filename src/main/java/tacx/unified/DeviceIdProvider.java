package tacx.unified;

/**
 * Provides the id that identifies this installation of the app on this device.
 */
public interface DeviceIdProvider {

    String getDeviceId();

}
