/*
 * Two checks of device wrappers, each run after InstanceManager.sharedInstance() has been called.
 * The Bluetooth check builds a mock device that exposes only one of the two characteristics the
 * wrapper must subscribe to. It moves the wrapper to CONNECTING and calls onConnected. It then
 * expects exactly one unableToSubscribe report, with no ready or failToConnect. The ANT check sets
 * channel settings, disconnects, connects again and expects a channel to exist.
 */
package tacx.unified.communication.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;

import org.junit.Test;

import houtbecke.rs.le.LeGattCharacteristic;
import houtbecke.rs.le.LeRemoteDevice;
import tacx.unified.InstanceManager;
import tacx.unified.communication.ant.AntRemoteDeviceWrapper;
import tacx.unified.communication.ant.ChannelSetting;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.ant.RemoteWrapperDelegate;
import tacx.unified.communication.ant.fake.FakeAntDevice;
import tacx.unified.communication.mock.MockRemoteDevice;
import tacx.unified.communication.peripherals.PeripheralMode;
import tacx.unified.communication.peripherals.RemoteDeviceState;

/** Setting up a Bluetooth connection: services, then the notifications to switch on; and an ANT device's channel. */
public class BluetoothRemoteDeviceWrapperTest {

    /**
     * Names of the delegate callbacks that fired, in order. Only ready, unableToSubscribe and
     * failToConnect add a name, so the assertion compares against those three alone.
     */
    private final List<String> mCalls = new ArrayList<>();
    /**
     * Every other callback does nothing. JUnit creates a new test instance for each test method,
     * so mCalls starts empty in each test.
     */
    private final RemoteWrapperDelegate mDelegate = new RemoteWrapperDelegate() {
        @Override public void onAntRxReceived(@Nonnull RemoteDeviceWrapper w, @Nonnull byte[] bytes, int type) { }
        @Override public void onConnecting(@Nonnull RemoteDeviceWrapper w) { }
        @Override public void onConnected(@Nonnull RemoteDeviceWrapper w) { }
        @Override public void onReady(@Nonnull RemoteDeviceWrapper w) { mCalls.add("ready"); }
        @Override public void onCharacteristicUpdated(@Nonnull RemoteDeviceWrapper w, @Nonnull UUID uuid, @Nonnull byte[] bytes) { }
        @Override public void onUnableToSubscribe(@Nonnull RemoteDeviceWrapper w, @Nonnull UUID serviceUuid, @Nonnull UUID uuid) { mCalls.add("unableToSubscribe"); }
        @Override public void onFailToConnect(@Nonnull RemoteDeviceWrapper w, int gattState) { mCalls.add("failToConnect"); }
        @Override public void onDisconnected(@Nonnull RemoteDeviceWrapper w) { }
        @Override public void onCharacteristicWritten(@Nonnull RemoteDeviceWrapper w, @Nonnull UUID uuid, @Nonnull byte[] bytes, boolean success) { }
        @Override public void onRssi(@Nonnull RemoteDeviceWrapper w, int rssi) { }
        @Override public void leCharacteristicChanged(@Nonnull UUID uuid, @Nonnull LeRemoteDevice device, @Nonnull LeGattCharacteristic characteristic) { }
        @Override public void onQueueChanged(@Nonnull RemoteDeviceWrapper w, int queueSize) { }
    };

    @Test
    public void secondNotificationMissingIsReported() {
        // Runs before any wrapper is built; its return value is not used.
        InstanceManager.sharedInstance();
        UUID service = UUID.randomUUID();
        // Both characteristics belong to the same random service, but only present is given to the
        // mock device below, so missing can't be found there.
        Characteristic present = new Characteristic(UUID.randomUUID(), service);
        Characteristic missing = new Characteristic(UUID.randomUUID(), service);
        MockRemoteDevice device = new MockRemoteDevice("1", "trainer");
        device.addCharacteristics(new ArrayList<>(Arrays.asList(present)));
        BluetoothRemoteDeviceWrapper wrapper = new BluetoothRemoteDeviceWrapper(device, "trainer");
        // The mode finder answers APPLICATION whatever name it is given.
        wrapper.setPeripheralModeFinder(name -> PeripheralMode.APPLICATION);
        // Both characteristics are queued for subscription, present first, so the failure comes on
        // the second one.
        wrapper.addSubscribeToCharacteristic(present);
        wrapper.addSubscribeToCharacteristic(missing);
        wrapper.addDelegate(mDelegate);

        // The state is set to CONNECTING and onConnected is then called directly, which drives the
        // connection step without a real link.
        wrapper.setRemoteDeviceState(RemoteDeviceState.CONNECTING);
        wrapper.onConnected();

        // Expecting exactly this one entry means the missing characteristic was reported once, and
        // neither ready nor failToConnect was recorded.
        assertEquals(Arrays.asList("unableToSubscribe"), mCalls);
    }

    @Test
    public void antDeviceConnectsAfterDisconnectWithoutChannel() {
        InstanceManager.sharedInstance();
        AntRemoteDeviceWrapper wrapper = new AntRemoteDeviceWrapper(new FakeAntDevice(), 1234);
        // The channel settings are given before the disconnect and connect pair.
        wrapper.setAntChannelSettings(new ChannelSetting(8192, 57, 0, 17));

        // The disconnect comes before any connect, and the connect after it must still leave a
        // channel in place.
        wrapper.disconnect();
        wrapper.connect();

        assertNotNull(wrapper.getAntChannel());
    }
}
