/*
 * Simulates a connected trainer with no hardware, wrapping a mock Bluetooth device and reporting a
 * fixed set of capabilities. connect() sets the connected flag, then fires onConnected and onReady
 * with new mock wrappers. onConnected starts a one-second timer; onDisconnected and
 * onDidFailToConnect cancel it. Each tick moves speed, cadence, heart rate and power by a bounded
 * random step and sends them as events, along with a random RSSI. The connected flag controls both
 * isReady() and whether a tick sends anything.
 */
package tacx.unified.communication.peripherals;

import java.util.EnumSet;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.mock.MockRemoteDevice;
import tacx.unified.communication.mock.MockRemoteDeviceWrapper;
import tacx.unified.event.RssiEvent;
import tacx.unified.event.hr.HrEvent;
import tacx.unified.event.rpm.RpmEvent;
import tacx.unified.event.speed.SpeedEvent;
import tacx.unified.event.watt.WattEvent;

public class BushidoDemoPeripheral extends BushidoPeripheral {
    private static final int RPM_MIN = 0;
    private static final int HR_MAX = 205;
    private static final int RPM_MAX = 100;
    private static final double SPEED_MAX = 16.666666666666668; // m/s for 60 km/h
    private static final int HR_MIN = 1;
    private static final int WATT_MAX = 400;
    private static final int WATT_MIN = 100;
    private static final double SPEED_MIN = 0D;
    /**
     * Changed by connect() and disconnect(). mockUpdate checks it, so a tick that still fires
     * after a disconnect sends nothing.
     */
    private boolean connected = false;
    private final Random random;
    private int rpmValue;
    private int wattValue;
    private int hrValue;
    private double speedValue;

    /**
     * A cancelled Timer cannot be scheduled again, so onConnected builds a new task and a new
     * timer each time.
     */
    private TimerTask _mockUpdateTask;
    @Nullable
    private Timer _mockUpdateTimer;

    String name = "Tacx Demo";

    public BushidoDemoPeripheral() {
        super(new BluetoothRemoteDeviceWrapper(new MockRemoteDevice("2", "demo"), "demo"), null);
        random = new Random();
        // start values stay away from the limits
        rpmValue = random.nextInt(RPM_MAX - RPM_MIN - 10);
        wattValue = random.nextInt(WATT_MAX - WATT_MIN - 10) + WATT_MIN + 5;
        hrValue = random.nextInt(HR_MAX - HR_MIN - 10) + HR_MIN + 5;
        speedValue = random.nextDouble() * (SPEED_MAX - SPEED_MIN - 10) + SPEED_MIN + 5;
    }


    /**
     * Connecting and readying are never reported; the demo goes straight to ready once connect()
     * sets the flag.
     */
    @Override
    public boolean isConnecting(){
        return false;
    }

    @Override
    public boolean isReadying(){
        return false;
    }

    @Nonnull
    public EnumSet<Capability> getCurrentCapabilities(){
        return EnumSet.of( Capability.SET_FORCE, Capability.GET_SPEED, Capability.GET_WATT, Capability.GET_RPM, Capability.GET_HEART_RATE, Capability.CYCLING );
    }

    @Nonnull
    @Override
    public String getName(){
        return name;
    }

    @Nonnull
    @Override
    public String getAddress(){
        // The address reuses the display name, so every instance reports the same address.
        return name;
    }

    @Nonnull
    @Override
    public PeripheralType getPeripheralType(){
        return PeripheralType.DEMO;
    }

    public boolean isConnected(){
        return connected;
    }

    public void setConnected( boolean connected ){
        this.connected = connected;
    }

    @Override
    public boolean isSticky(){
        return true;
    }

    @Override
    public boolean isReady(){
        return connected;
    }

    @Override
    public void connect(){
        // The flag is set before the callbacks, so the first tick, one second later, already finds
        // the peripheral connected.
        setConnected( true );
        onConnected( new MockRemoteDeviceWrapper() );
        onReady( new MockRemoteDeviceWrapper() );
    }

    @Override
    public void onConnected( @Nonnull RemoteDeviceWrapper remoteDeviceWrapper ){

        _mockUpdateTask = new TimerTask() {
            @Override
            public void run() {
                mockUpdate();
            }
        };
        // Cancels any timer left from an earlier connection, so two timers never tick at once.
        if ( _mockUpdateTimer != null)
            _mockUpdateTimer.cancel();
        _mockUpdateTimer = new Timer();
        // The first tick comes after 1000 ms and then every 1000 ms, on the Timer's own background
        // thread.
        _mockUpdateTimer.schedule( _mockUpdateTask, 1000L, 1000L );

        super.onConnected(remoteDeviceWrapper);
    }

    @Override
    public void disconnect(){
        setConnected( false );
        onDisconnected( new MockRemoteDeviceWrapper() );
    }

    @Override
    public void onDisconnected( @Nonnull RemoteDeviceWrapper remoteDeviceWrapper ){
        // The timer is cancelled and dropped before the superclass hears of the disconnect.
        if ( _mockUpdateTimer != null)
            _mockUpdateTimer.cancel();
        _mockUpdateTimer = null;

        super.onDisconnected(remoteDeviceWrapper);
    }

    public void onDidFailToConnect(){
        if (_mockUpdateTimer != null)
            _mockUpdateTimer.cancel();
        _mockUpdateTimer = null;

        super.onDidFailToConnect( 1 );
    }

    public void mockUpdate() {
        if ( !isConnected() )
            return;

        // Each tick moves rpm and hr by -1, 0 or +1, watt by -10..+10 and speed by -0.5..+0.5,
        // then clamps each to its bounds. For example, watt 395 plus 10 gives 405, which is
        // clamped to 400.
        rpmValue = Math.max( RPM_MIN, Math.min( RPM_MAX, rpmValue + random.nextInt( 3 ) - 1 ) );

        // bit more variance in the riding sessions.
        wattValue = Math.max( WATT_MIN, Math.min( WATT_MAX, wattValue + random.nextInt( 21 ) - 10 ) );

        hrValue = Math.max( HR_MIN, Math.min( HR_MAX, hrValue + random.nextInt( 3 ) - 1 ) );

        speedValue = Math.max( SPEED_MIN, Math.min( SPEED_MAX, speedValue + random.nextDouble() * 1 - 0.5 ) );

        // Every event is sent with null as the second argument. The RSSI value is 0..5 and carries
        // this peripheral.
        sendEvent( new SpeedEvent(  speedValue  ), null );
        sendEvent( new RpmEvent( rpmValue ), null );
        sendEvent( new HrEvent( hrValue ), null );
        sendEvent( new WattEvent( wattValue ), null );

        sendEvent( new RssiEvent(  random.nextInt( 6 ), this  ), null );
    }

    /**
     * Does nothing for the demo.
     */
    public void startCalibration() {

    }
}
