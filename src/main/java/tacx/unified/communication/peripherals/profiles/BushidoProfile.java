/*
 * Turns the ANT messages of a Bushido brake into speed, cadence, power and distance events, and
 * runs its calibration handshake. onAntReceived decodes each payload with the registered message
 * classes and sends it to the matching handler. Calibration is driven by shared flags in State, by
 * lastCalibrationState, and by brake status reports that handleCalibration reads. Calibration has
 * to start with startCalibration, and the start command goes out only once the rider is moving. A
 * one-shot Timer ends calibration if the brake stays in a deceleration phase too long, so
 * handleCalibration, handleDone and onDisconnected coordinate through the object's monitor.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;
import houtbecke.rs.le.LeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.datamessages.bushido.AlarmFlags;
import tacx.unified.communication.datamessages.bushido.ApplicationData;
import tacx.unified.communication.datamessages.bushido.ApplicationDataCommand;
import tacx.unified.communication.datamessages.bushido.BrakeStatus;
import tacx.unified.communication.datamessages.bushido.BushidoCalibrationStatus;
import tacx.unified.communication.datamessages.bushido.BushidoSoftwareVersion;
import tacx.unified.communication.datamessages.bushido.CalibrationCommand;
import tacx.unified.communication.datamessages.bushido.Distance;
import tacx.unified.communication.datamessages.bushido.PowerAndForce;
import tacx.unified.communication.datamessages.bushido.SetCalibrationCommand;
import tacx.unified.communication.datamessages.bushido.SetForce;
import tacx.unified.communication.datamessages.bushido.SpeedAndCadence;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralImpl;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.BushidoAccessor;
import tacx.unified.event.CalibrationEvent;
import tacx.unified.event.DistanceEvent;
import tacx.unified.event.ResistanceChangedEvent;
import tacx.unified.event.rpm.RpmEvent;
import tacx.unified.event.speed.SpeedEvent;
import tacx.unified.event.watt.WattEvent;

public class BushidoProfile extends AntProfile {

    /**
     * Holds the task scheduled by the deceleration timeout, which calls handleDone when it fires.
     */
    @Nullable
    private TimerTask calibrationTask;

    /**
     * Non-null only while a deceleration timeout is pending. It runs on its own thread, so it is
     * created and cancelled inside synchronized code.
     */
    @Nullable
    private Timer calibrationTimer;

    /**
     * Holds the last non-zero friction value that the brake reported while calibration was in the
     * value phase.
     */
    int lastCalibrationValue = 0;
    /**
     * Mirrors the last state pushed to the peripheral. handleCalibration reads it to decide
     * transitions, for example whether WCAL_OFF means "finished, fetch value" (after DONE) or "not
     * begun".
     */
    CalibrationState lastCalibrationState = CalibrationState.NOT_ACTIVE;

    /**
     * Replaced with a fresh instance on disconnect, so a new connection never inherits
     * half-finished calibration flags.
     */
    private State currentState = new State();

    /**
     * Starts at zero and is refreshed by every SpeedAndCadence message. The acceleration prompt
     * shows it as the rider's current speed.
     */
    @Nonnull
    private SpeedEvent lastSpeedEvent = new SpeedEvent( 0 );

    private final PeripheralImpl peripheral;

    private final AntBytes antBytes;

    /**
     * Registers every message class that onAntReceived tests for, so fromAntBytes can decode those
     * payloads into typed objects.
     */
    public BushidoProfile( PeripheralImpl peripheral )
    {
        this.peripheral = peripheral;
        antBytes = new AntBytesImpl();

        antBytes.register( SpeedAndCadence.class );
        antBytes.register( PowerAndForce.class );
        antBytes.register( BrakeStatus.class );
        antBytes.register( Distance.class );
        antBytes.register( BushidoSoftwareVersion.class );
        antBytes.register( ApplicationData.class );
        antBytes.register( ApplicationDataCommand.class );
        antBytes.register( AlarmFlags.class );
    }

    /**
     * Arms calibration and prompts the rider to start cycling. No command is sent here: the start
     * command goes out from onAntReceived on the first speed report above zero.
     */
    public void startCalibration()
    {
        currentState.calibrationActive = true;
        currentState.calibrationRequested = true;
        currentState.calibrationValueRequested = false;
        currentState.calibrationStarted = false;
        updateCalibrationState( CalibrationState.NOT_ACTIVE );
        peripheral.sendEvent( new CalibrationEvent( peripheral.getCalibrationText( "calibration_start_cycling" ), CalibrationEvent.Action.ACCELERATE ), this );
    }

    /**
     * Clears only the active and value-request flags. calibrationRequested, calibrationStarted and
     * any pending timer are left as they are.
     */
    public void endCalibration()
    {
        currentState.calibrationActive = false;
        currentState.calibrationValueRequested = false;
    }

    @Override
    public void onAntReceived( int subtypeId, @Nonnull byte[] data )
    {
        // Only subtype 81 is handled. Any other subtype is ignored without a message.
        switch ( subtypeId )
        {
            case 81:
            {
                // The decoded object's class picks the branch. A payload that matches none of the
                // listed classes is dropped.
                Object abv = antBytes.fromAntBytes( data );
                if ( abv instanceof SpeedAndCadence )
                {
                    SpeedAndCadence sc = ( SpeedAndCadence ) abv;
                    // The raw speed is divided by 36; a raw value of 360, for example, gives a
                    // SpeedEvent of 10.0.
                    lastSpeedEvent = new SpeedEvent( sc.speed / 36.0 );
                    peripheral.sendEvent( lastSpeedEvent, this );
                    peripheral.sendEvent( new RpmEvent( sc.cadence ), this );

                    // calibrationRequested stays true until the brake reports an accelerate state,
                    // so the start command is resent on every moving speed report until then.
                    if ( currentState.calibrationRequested && sc.speed > 0 )
                    {
                        sendCalibration();
                        currentState.calibrationStarted = true;
                    }
                    if ( currentState.calibrationValueRequested && sc.speed > 0 )
                    {
                        // Keeps asking for the friction value on each moving speed report until an
                        // acknowledged send succeeds, which clears the flag.
                        currentState.calibrationValueRequested = !requestCalibrationValue();
                    }
                }
                else if ( abv instanceof PowerAndForce )
                {
                    peripheral.sendEvent( new WattEvent( ( ( PowerAndForce ) abv ).power ), this );
                }
                else if ( abv instanceof BrakeStatus )
                {
                    BrakeStatus bs = ( BrakeStatus ) abv;
                    System.out.println( "brakeStatus: " + LeUtil.bytesToHexString( data ) );
                    handleCalibration( bs );
                }
                else if ( abv instanceof Distance )
                {
                    peripheral.sendEvent( new DistanceEvent( ( ( Distance ) abv ).distance ), this );
                }
                else if ( abv instanceof ApplicationData )
                {
                    handleSerialNumberMessage( ( ApplicationData ) abv );
                }
                else if ( abv instanceof BushidoSoftwareVersion )
                {
                    handleSoftwareMessage( ( BushidoSoftwareVersion ) abv );
                }
                else if ( abv instanceof AlarmFlags )
                {
                    // The raw payload, not the decoded flags object, is handed on as the error
                    // bytes.
                    notifyErrorBytesChanged( data );
                }
            }
        }
    }

    /**
     * A ResistanceChangedEvent is sent only when the acknowledged SetForce write succeeds, so
     * listeners never see a change the brake did not accept.
     */
    public void changeResistance( int percentage )
    {
        final SetForce setForce = new SetForce( percentage );
        final boolean isSucceeded = peripheral.sendAntAcknowledge( peripheral.getDeviceType(), setForce, false );
        // Logging is skipped when no log manager is registered.
        if ( InstanceManager.logManager()!=null ) { InstanceManager.logManager().log("writing setForce " + percentage + " success " + isSucceeded); }
        if ( isSucceeded )
        {
            peripheral.sendEvent( new ResistanceChangedEvent( percentage ), this );
        }
    }

    @Override
    public void onDisconnected()
    {
        super.onDisconnected();
        // Replaced before the lock is taken; only the timer cancel below runs under the monitor
        // that handleCalibration and handleDone also hold.
        currentState = new State();
        synchronized ( this )
        {
            if ( calibrationTimer != null )
            {
                calibrationTimer.cancel();
                calibrationTimer = null;
            }
        }
    }


    @Override
    public boolean hasCapabilityEnabled( @Nonnull Capability capability )
    {
        // A linear search over the array from getCapabilities, so the result follows the current
        // connection type.
        return Arrays.asList(getCapabilities()).contains(capability);
    }

    /**
     * The two sets differ only in UPDATABLE, which is offered on any connection type other than
     * ANT.
     */
    public Capability[] getCapabilities()
    {
        if ( peripheral.getConnectionType().equals( ConnectionType.ANT ) )
        {
            return new Capability[]{
                    Capability.SET_FORCE,
                    Capability.GET_SPEED,
                    Capability.GET_WATT,
                    Capability.GET_RPM,
                    Capability.CALIBRATE,
                    Capability.CYCLING
            };
        }
        else
        {
            return new Capability[]{
                    Capability.SET_FORCE,
                    Capability.GET_SPEED,
                    Capability.GET_WATT,
                    Capability.GET_RPM,
                    Capability.CALIBRATE,
                    Capability.UPDATABLE,
                    Capability.CYCLING
            };
        }
    }

    @Nullable
    @Override
    public Accessor createAccessor( @Nullable FECProfile connectedFECProfile, @Nullable TacxSpecificProfile connectedTacxSpecificProfile )
    {
        return new BushidoAccessor( getPeripheral(), this, connectedFECProfile, connectedTacxSpecificProfile );
    }

    @Override
    public Peripheral getPeripheral()
    {
        return peripheral;
    }


    @Override
    public void onReady()
    {
    }

    @Nonnull
    @Override
    public ArrayList< Version.Type > supportVersionTypes()
    {
        // Returns a new list on each call, so callers may modify it.
        ArrayList< Version.Type > supportVersionTypes = new ArrayList<>();
        supportVersionTypes.add( Version.Type.DFU_NORDIC_APPLICATION );
        supportVersionTypes.add( Version.Type.APPLICATION );

        return supportVersionTypes;
    }

    /**
     * Always true; this profile has no required pages to wait for.
     */
    @Override
    public boolean allRequiredPagesRead()
    {
        return true;
    }

    /**
     * Always true.
     */
    @Override
    public boolean everyThingUpdated()
    {
        return true;
    }

    @Override
    public boolean isSupported()
    {
        // Returns false when there is no peripheral or no remote device wrapper. Otherwise the
        // wrapper decides for this device type.
        PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();
        if ( peripheral == null )
        {
            return false;
        }
        RemoteDeviceWrapper remoteDeviceWrapper = peripheral.getRemoteDeviceWrapper();
        if ( remoteDeviceWrapper == null )
        {
            return false;
        }
        return remoteDeviceWrapper.isSupported( peripheral.getDeviceType() );

    }

    /**
     * The send result is ignored by the caller: the brake's later status reports, not the
     * acknowledgement, move the calibration forward.
     */
    private boolean sendCalibration()
    {
        SetCalibrationCommand sc = new SetCalibrationCommand();
        sc.setCalibrationCommand( CalibrationCommand.START_CALIBRATION );
        return peripheral.sendAntAcknowledge( peripheral.getDeviceType(), sc, true );
    }

    /**
     * The boolean result tells onAntReceived whether to stop re-requesting the value.
     */
    private boolean requestCalibrationValue()
    {
        SetCalibrationCommand sc = new SetCalibrationCommand();
        sc.setCalibrationCommand( CalibrationCommand.REQUEST_FRICTION );
        return peripheral.sendAntAcknowledge( peripheral.getDeviceType(), sc, true );
    }

    private void handleSerialNumberMessage( ApplicationData abv )
    {
        // The serial is stored on every ApplicationData message, even when it is unchanged.
        peripheral.setSerial( abv.serial() );

        // Subpage 2 is requested each time a serial arrives, until an application version has been
        // set on the peripheral.
        if ( peripheral.getVersion( Version.Type.APPLICATION ) == null )
        {
            ApplicationDataCommand adc = new ApplicationDataCommand();
            adc.subpage = 2;
            peripheral.sendAntAcknowledge( peripheral.getDeviceType(), adc, true );
        }
    }

    private void handleSoftwareMessage( BushidoSoftwareVersion abv )
    {
        Version version = new Version( abv.mayor, abv.minor, abv.build, Version.Type.APPLICATION );
        peripheral.setVersion( version );
    }


    /**
     * Every calibration state change goes through here, so lastCalibrationState and the peripheral
     * never disagree.
     */
    private void updateCalibrationState( CalibrationState state )
    {
        lastCalibrationState = state;
        peripheral.updateCalibrationState( state );
    }

    /**
     * Synchronized because the timeout task calls handleDone from the timer thread while this runs
     * on the receive path.
     */
    private synchronized void handleCalibration( BrakeStatus bs )
    {
        // An unrecognised status code yields null and the report is ignored.
        BushidoCalibrationStatus state = BushidoCalibrationStatus.getStatus( bs.calibrationStatus );
        if ( state == null )
        {
            return;
        }
        // Status reports are ignored unless startCalibration armed calibration, and again after a
        // friction value has ended it.
        if ( !currentState.calibrationActive )
        {
            return;
        }

        switch ( state )
        {
            case WCAL_OFF:
                // WCAL_OFF after DONE means the run is over: the state moves to VALUE_AVAILABLE
                // and the friction value is requested on the next moving speed report.
                if ( lastCalibrationState == CalibrationState.DONE )
                {
                    updateCalibrationState( CalibrationState.VALUE_AVAILABLE );
                    currentState.calibrationValueRequested = true;
                }
                else if ( !currentState.calibrationStarted )
                {
                    updateCalibrationState( CalibrationState.NOT_ACTIVE );
                    peripheral.sendEvent( new CalibrationEvent( peripheral.getCalibrationText( "calibration_start_cycling" ), CalibrationEvent.Action.ACCELERATE ), this );
                }

                break;
            case WCAL_FRICTION_VALUE:
                // A zero value, or one that arrives before the run reached DONE, is ignored. Only
                // a real value after completion ends calibration.
                if ( bs.calibrationValue != 0 &&
                        ( ( lastCalibrationState == CalibrationState.DONE || ( lastCalibrationState == CalibrationState.VALUE_AVAILABLE ) ) ) )
                {
                    currentState.calibrationActive = false;
                    currentState.calibrationStarted = false;
                    lastCalibrationValue = bs.calibrationValue;
                    // The value sent to listeners is normalized by the peripheral, while
                    // lastCalibrationValue keeps the raw figure.
                    peripheral.sendEvent( new CalibrationEvent( peripheral.normalizeCalibrationValue( bs.calibrationValue ) ), this );
                }
                break;
            case WCAL_START_CYCLING:
            case WCAL_ACCELERATE:
                updateCalibrationState( CalibrationState.ACCELERATE );
                peripheral.sendEvent( new CalibrationEvent( peripheral.getCalibrationTargetSpeedText( "calibration_accelerate", new SpeedEvent( 11.111 ) ),
                                                            peripheral.getCalibrationCurrentSpeedText( "calibration_current_speed", lastSpeedEvent ), CalibrationEvent.Action.ACCELERATE ), this );
                // Clearing the request here stops onAntReceived from resending the start command.
                currentState.calibrationRequested = false;
                break;
            case WCAL_STOP_CYCLING:
            case WCAL_WAIT_DECELLERATE:
            case WCAL_DECELLERATING:
            case WCAL_PROCESS_RESULTS:
                // Deceleration reports that arrive after DONE (for example from the timeout path)
                // must not pull the state back to DECELERATE.
                if ( lastCalibrationState == CalibrationState.DONE )
                {
                    return;
                }
                updateCalibrationState( CalibrationState.DECELERATE );
                peripheral.sendEvent( new CalibrationEvent( peripheral.getCalibrationText( "calibration_decelerate" ), CalibrationEvent.Action.DECELERATE ), this );
                // Only one timeout is scheduled per run; later deceleration reports reuse the
                // pending one.
                if ( calibrationTimer == null )
                {
                    calibrationTask = new TimerTask()
                    {
                        @Override
                        public void run()
                        {
                            handleDone();
                        }
                    };
                    calibrationTimer = new Timer();
                    // The delay comes from configuration. If the brake never reports a finishing
                    // state before it expires, handleDone completes the run anyway.
                    calibrationTimer.schedule( calibrationTask, InstanceManager.configurationValues().getBushidoCalibrationTimeout() );           // timeout
                }

                break;
            case WCAL_SHOW_DATA:
            case WCAL_END_CAL:
            case WCAL_FINISHED:
                // Marks the run DONE. calibrationActive stays set, so the later WCAL_OFF and
                // friction reports are still processed.
                handleDone();
                break;
            case WCAL_ERROR:
                updateCalibrationState( CalibrationState.ERROR );
                peripheral.sendEvent( new CalibrationEvent( peripheral.getCalibrationText( "calibration_error" ) ), this );
                break;
        }
    }

    /**
     * Reached both from brake status and from the timer thread. It cancels and clears the timer so
     * a later run can schedule a new one.
     */
    private synchronized void handleDone()
    {
        updateCalibrationState( CalibrationState.DONE );
        peripheral.sendEvent( new CalibrationEvent( peripheral.getCalibrationText( "calibration_resume" ) ), this );
        if ( calibrationTimer != null )
        {
            calibrationTimer.cancel();
            calibrationTimer = null;
        }
    }

    /**
     * Per-connection calibration flags. They are package-visible and are read and written directly
     * by the profile.
     */
    public static class State
    {
        /**
         * True from startCalibration until a friction value arrives or endCalibration is called.
         */
        boolean calibrationActive            = false;
        boolean calibrationStarted           = false;
        boolean calibrationValueRequested    = false;
        boolean calibrationRequested         = false;
    }
}
