/*
 * Reads a Bluetooth LE cycling power service and turns measurement notifications into watt,
 * cadence and speed events. onReady subscribes to the measurement characteristic. Each update is
 * then decoded with AntBytes, and the crank and wheel revolution counters go to a shared
 * RPMCalculator to get cadence and speed. Calibration writes a single-byte request to the control
 * point, and the matching response is accepted only while State.calibrationActive is set and
 * within the time limit measured from calibrationRequestTime. The peripheral is held weakly, so
 * each entry point first checks that it still exists.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;
import houtbecke.rs.le.LeDefinedUUIDs;

import java.lang.ref.WeakReference;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.datamessages.cycling_power.CyclingPowerMeasurement;
import tacx.unified.communication.datamessages.cycling_power.CyclingPowerOffsetResponse;
import tacx.unified.communication.datamessages.cycling_power.CyclingPowerResponse;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralImpl;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.event.CalibrationEvent;
import tacx.unified.event.rpm.RpmEvent;
import tacx.unified.event.speed.SpeedEvent;
import tacx.unified.event.watt.WattEvent;
import tacx.util.RPMCalculator;

public class CyclingPowerService implements BluetoothService
{
    private final AntBytes        antBytes = new AntBytesImpl();
    /**
     * Keeps the previous crank and wheel counters between notifications. onDisconnected resets it
     * so a reconnect does not compute across the gap.
     */
    private final RPMCalculator   rpm      = new RPMCalculator( 1024.0, 2048.0, 64, 32 );
    private State                 currentState        = new State();
    private long                  previousWheelRealTime     = 0;
    private long                  previousCrankRealTime     = 0;
    private long                  previousCrankTime         = 0;
    private long                  previousWheelTime         = 0;

    /**
     * Set by startCalibration and compared with the response's arrival time to enforce
     * CALIBRATION_TIMEOUT.
     */
    private long                  calibrationRequestTime    = 0;

    /**
     * Weak so this service does not keep the peripheral alive. Every method returns early when it
     * has been collected.
     */
    private final WeakReference< Peripheral > peripheralReference;

    /**
     * Compared with a difference of System.currentTimeMillis values, so it is 250000 ms.
     */
    private static final int CALIBRATION_TIMEOUT = 250000;

    private static final boolean DEBUG = false;


    public CyclingPowerService( @Nonnull Peripheral peripheral )
    {
        this.peripheralReference = new WeakReference<>( peripheral );
    }

    public void readFeatures( boolean forceRead )
    {
        Peripheral p = getPeripheral();
        if ( p == null )
        {
            return;
        }
        // The result arrives asynchronously through onCharacteristicUpdated, which has no branch
        // for the feature characteristic.
        p.readCharacteristic( LeDefinedUUIDs.Characteristic.CYCLING_POWER_FEATURE, LeDefinedUUIDs.Service.CYCLING_POWER );
    }

    @Override
    public void onCharacteristicUpdated( @Nonnull UUID characteristicId, @Nonnull byte[] data )
    {
        PeripheralImpl p = ( PeripheralImpl )getPeripheral();
        if ( p == null )
        {
            return;
        }

        if ( characteristicId.equals( LeDefinedUUIDs.Characteristic.CYCLING_POWER_MEASUREMENT ) )
        {
            // Refreshed on every measurement so that speed uses the peripheral's current wheel
            // circumference.
            rpm.setWheelCircumferenceMM( p.getWheelCircumference() );

            CyclingPowerMeasurement bm = antBytes.instanceFromAntBytes( CyclingPowerMeasurement.class, data );
            // Power is sent for every measurement, before the optional crank and wheel fields are
            // checked.
            p.sendEvent( new WattEvent( bm.instantaneousPower ), this );

            if ( bm.crankRevolutionDataPresent )
            {
                // An event is sent only when the calculator accepts the new counter pair and
                // produces a cadence.
                if ( rpm.processCrankEvent( bm.cumulativeCrankRevolutions, bm.cumulativeCrankEventTime ) )
                {
                    p.sendEvent( new RpmEvent( rpm.getCrankInstantaneousRPM() ), this );
                }
            } else  if ( rpm.checkCrankTimeout() )
            {
                p.sendEvent( new RpmEvent( 0 ), this );
            }

            // Satori wheel data is not used for speed
            if ( (p.getPeripheralType().equals(PeripheralType.SATORI)))
            {
                return;
            }

            if ( bm.wheelRevolutionDataPresent )
            {
                // Unlike the crank path, the wheel timeout is checked only when wheel data is
                // present but the calculator produced no new speed.
                if ( rpm.processWheelEvent( bm.cumulativeWheelRevolutions, bm.cumulativeWheelEventTime ) )
                {
                    double speed = rpm.getInstantaneousSpeedMPS();
                    p.sendEvent( new SpeedEvent( speed ), this );
                }
                else if ( rpm.checkWheelTimeout() )
                {
                    p.sendEvent( new SpeedEvent( 0 ), this );
                }
            }
        }
        else if ( characteristicId.equals( LeDefinedUUIDs.Characteristic.CYCLING_POWER_CONTROL_POINT ) )
        {
            // Control point responses are ignored unless a calibration is in progress.
            if ( !currentState.calibrationActive )
            {
                return;
            }
            CyclingPowerResponse response = antBytes.instanceFromAntBytes( CyclingPowerResponse.class, data );
            // 0x0C is 12, the same opcode byte that startCalibration writes, so only the reply to
            // that request is handled.
            if ( response.requestCode == 0x0C )
            {
                // A result code of 0x01 is the only one that can yield a calibration value; any
                // other code reports an error.
                if ( response.resultCode == 0x01 )
                {
                    CyclingPowerOffsetResponse alternateResponse = antBytes.instanceFromAntBytes( CyclingPowerOffsetResponse.class, data );
                    long diff = System.currentTimeMillis() - calibrationRequestTime;
                    // For example, a reply arriving 250000 ms or more after the request is
                    // reported as an error even when its content is valid.
                    if ( !alternateResponse.isValid() || CALIBRATION_TIMEOUT <= diff )
                    {
                        p.updateCalibrationState( CalibrationState.ERROR );
                        p.sendEvent( new CalibrationEvent( p.getCalibrationText( "calibration_error" ) ), this );
                    }
                    else
                    {
                        int calibrationValue = alternateResponse.calibrationValue;
                        p.updateCalibrationState( CalibrationState.DONE_NO_MESSAGE );
                        p.sendEvent( new CalibrationEvent( p.normalizeCalibrationValue(calibrationValue) ), this );
                        // Only success clears the active flag. After an error, calibration stays
                        // active until endCalibration or disconnect.
                        currentState.calibrationActive           = false;
                    }
                }
                else
                {
                    p.updateCalibrationState( CalibrationState.ERROR );
                    p.sendEvent( new CalibrationEvent( p.getCalibrationText( "calibration_error" ) ), this );
                }
            }
        }
    }

    @Override
    public void onReady()
    {
        Peripheral p = getPeripheral();
        if ( p == null )
        {
            return;
        }
        // Subscription applies only to Bluetooth wrappers. It is skipped when already subscribed,
        // so repeated onReady calls do not subscribe twice.
        if ( !(  p.getRemoteDeviceWrapper() instanceof BluetoothRemoteDeviceWrapper ) )
        {
            return;
        }
        BluetoothRemoteDeviceWrapper remoteDeviceWrapper = ( BluetoothRemoteDeviceWrapper ) p.getRemoteDeviceWrapper();
        if ( !remoteDeviceWrapper.isSubscribed( LeDefinedUUIDs.Characteristic.CYCLING_POWER_MEASUREMENT ) )
        {
            remoteDeviceWrapper.subscribeToCharacteristic( LeDefinedUUIDs.Characteristic.CYCLING_POWER_MEASUREMENT, LeDefinedUUIDs.Service.CYCLING_POWER );
        }
    }

    @Override
    public void onDisconnected()
    {
        // Resets the revolution history and calibration flag so the next connection starts clean.
        rpm.init();
        currentState = new State();
    }

    @Override
    public boolean isSupported()
    {
        Peripheral p = getPeripheral();
        if ( p == null )
        {
            return false;
        }
        RemoteDeviceWrapper remoteDeviceWrapper = p.getRemoteDeviceWrapper();
        if ( !( remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper ) )
        {
            return false;
        }
        BluetoothRemoteDeviceWrapper btd = ( BluetoothRemoteDeviceWrapper ) remoteDeviceWrapper;

        // The service counts as present when the device exposes the cycling power feature
        // characteristic.
        return btd.hasCharacteristic( LeDefinedUUIDs.Characteristic.CYCLING_POWER_FEATURE, LeDefinedUUIDs.Service.CYCLING_POWER );
    }

    public boolean startCalibration()
    {
        Peripheral p = getPeripheral();
        if ( p == null )
        {
            return false;
        }
        // The flag and timestamp are set before the write, so a fast response is still accepted.
        currentState.calibrationActive = true;
        calibrationRequestTime = System.currentTimeMillis();
        // Writes the single opcode byte 12 to the control point. The method returns the negation
        // of the queued write's result.
        return !p.queuedWriteDataToCharacteristic( LeDefinedUUIDs.Characteristic.CYCLING_POWER_CONTROL_POINT, LeDefinedUUIDs.Service.CYCLING_POWER, new byte[]{12}, true, true );

    }

    public void endCalibration()
    {
        // Only clears the flag. A reply that arrives afterwards is ignored.
        currentState.calibrationActive = false;
    }

    @Nullable
    @Override
    public Peripheral getPeripheral()
    {
        return peripheralReference.get();
    }

    public static class State
    {
        boolean calibrationActive = false;
    }
}
