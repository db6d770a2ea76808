/*
 * Drives a Vortex trainer through ANT-format pages. Incoming pages are decoded by a registered
 * AntBytes codec and sent by message type to version, serial, speed/power/cadence or calibration
 * handling. Outgoing Request messages set a target power or start and stop calibration, and each
 * one carries the VSC serial learned from incoming pages. Calibration progress is kept in a State
 * object: startCalibration arms it, Instantaneous pages move it through NO_CAL, CAL_RUN, CAL_NEW
 * or CAL_FAIL, and a CalibrationValueVSCSerial page arriving in CAL_NEW stores the new value and
 * ends it. A disconnect replaces the State.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import java.util.ArrayList;
import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.datamessages.vortex.BootloaderDataSerial;
import tacx.unified.communication.datamessages.vortex.CalibrationValueVSCSerial;
import tacx.unified.communication.datamessages.vortex.Instantaneous;
import tacx.unified.communication.datamessages.vortex.Request;
import tacx.unified.communication.datamessages.vortex.Serial;
import tacx.unified.communication.datamessages.vortex.SoftwareVersion;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralImpl;
import tacx.unified.communication.peripherals.PeripheralMode;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.VortexAccessor;
import tacx.unified.event.CalibrationEvent;
import tacx.unified.event.ResistanceChangedEvent;
import tacx.unified.event.rpm.RpmEvent;
import tacx.unified.event.speed.SpeedEvent;
import tacx.unified.event.watt.WattEvent;
import tacx.unified.settings.SettingsFields;
import tacx.unified.util.functional.Optional;

public class VortexProfile extends AntProfile
{
	private static final int DEFAULT_CALIBRATION_VALUE = 20;
	/**
	 * Reported as the peripheral version whenever a bootloader page arrives.
	 */
	private static final Version ZERO_VERSION = new Version(0,0,0, Version.Type.APPLICATION);

	private final PeripheralImpl peripheral;
	private final AntBytes antBytes;
	/**
	 * Sent with each power request. It is loaded per device address from settings and replaced
	 * when a calibration completes.
	 */
	private int calibrationValue;
	private State currentState = new State();

	public VortexProfile(final PeripheralImpl peripheral)
	{
		this.peripheral = peripheral;

		// Every message class that onAntReceived dispatches on is registered here so the codec can
		// decode it.
		antBytes = new AntBytesImpl();
		antBytes.register(Instantaneous.class);
		antBytes.register(Request.class);
		antBytes.register(CalibrationValueVSCSerial.class);
		antBytes.register(Serial.class);
		antBytes.register(SoftwareVersion.class);
		antBytes.register(BootloaderDataSerial.class);

		// Without a settings manager, calibrationValue keeps Java's default of 0 rather than
		// DEFAULT_CALIBRATION_VALUE.
		if(InstanceManager.settingsManager() != null)
		{
			if(InstanceManager.settingsManager().hasValue(peripheral.getAddress(), SettingsFields.CALIBRATION_VALUE))
			{
				calibrationValue = InstanceManager.settingsManager().getInt(peripheral.getAddress(), SettingsFields.CALIBRATION_VALUE);
			}
			else
			{
				calibrationValue = DEFAULT_CALIBRATION_VALUE;
			}
		}
	}

	public void changeResistancePower(final int power)
	{
		final Request request = new Request();
		request.setCouplingRequest(Request.CouplingRequest.POWER);
		request.setCalibrationValue(calibrationValue);
		request.vscSerial = currentState.vscSerial;
		request.setPower(power);

		// The ResistanceChangedEvent is only sent after the broadcast reports success, so
		// listeners only hear of powers that actually went out.
		final boolean success = peripheral.sendAntBroadcast(peripheral.getDeviceType(), request, false, true);
		if(InstanceManager.logManager() != null && success)
		{
			InstanceManager.logManager().log("writing setPower "+power+" success "+success);
		}
        if(success)
        {
            peripheral.sendEvent(new ResistanceChangedEvent(power), this);
        }
	}

	public void startCalibration()
	{
		// Repeated calls while calibration is active do nothing. Setting calibrationRequested lets
		// a later NO_CAL page above 28 km/h send the start request, and clearing
		// stopSendingAccelerate turns the accelerate prompts back on.
		if(!currentState.calibrationActive)
		{
			currentState.calibrationRequested = true;
			currentState.calibrationActive = true;
			peripheral.updateCalibrationState(CalibrationState.NOT_ACTIVE);
			peripheral.sendEvent(new CalibrationEvent(peripheral.getCalibrationText("calibration_start_cycling"), CalibrationEvent.Action.ACCELERATE), this);
			currentState.stopSendingAccelerate = false;
		}
	}

	public void endCalibration()
	{
		// Once calibrationActive is false, handleInstantaneous ignores calibration status. The
		// stop request is sent even if no calibration was running.
		currentState.calibrationActive = false;
		sendStopCalibration();
	}

	public int getVscSerial()
	{
		return currentState.vscSerial;
	}

	@Override
	public void onAntReceived(final int page, @Nonnull final byte[] pageData)
	{
		// only these pages carry Vortex messages
		if(page != 61 && page != 95 && page != 86 && page != 87)
		{
			return;
		}
		// The decoded object's type, not the page number, picks the branch. An object of none of
		// these types is dropped.
		final Object obj = antBytes.fromAntBytes(pageData);
		if(obj instanceof BootloaderDataSerial)
		{
			peripheral.setVersion(ZERO_VERSION);
			// Only Bluetooth wrappers track bootloader or application mode. On other connections
			// the lookup yields null and this step is skipped.
			Optional.ofNullable(getBluetoothRemoteDeviceWrapper()).ifPresent(wrapper -> wrapper.setPeripheralMode(PeripheralMode.BOOTLOADER));
		}
		else if(obj instanceof SoftwareVersion)
		{
			handleSoftwareVersionMessage((SoftwareVersion)obj);
			Optional.ofNullable(getBluetoothRemoteDeviceWrapper()).ifPresent(wrapper -> wrapper.setPeripheralMode(PeripheralMode.APPLICATION));
		}
		else if(obj instanceof Serial)
		{
			notifyErrorBytesChanged(pageData);
			peripheral.setSerial(((Serial)obj).serial());
		}
		else if(obj instanceof Instantaneous)
		{
			handleInstantaneous((Instantaneous)obj);
		}
		else if(obj instanceof CalibrationValueVSCSerial)
		{
			final CalibrationValueVSCSerial calibrationValueVSCSerial = (CalibrationValueVSCSerial)obj;

			// The serial is refreshed on every such page, even outside calibration, so later
			// requests carry the latest value.
			currentState.vscSerial = calibrationValueVSCSerial.vscSerial;
			// At most one value is accepted per CAL_NEW phase. handleInstantaneous clears
			// calibrationValueSent when it first sees CAL_NEW, and this branch sets it again.
			if(currentState.calibrationState == Instantaneous.CalibrationStatus.CAL_NEW
				&& !currentState.calibrationValueSent)
			{
				calibrationValue = calibrationValueVSCSerial.getCalibrationValue();
				if(InstanceManager.settingsManager() != null)
				{
					InstanceManager.settingsManager().store(peripheral.getAddress(), SettingsFields.CALIBRATION_VALUE, calibrationValue);
				}
				calibrationValueReceived(calibrationValue);
				currentState.calibrationValueSent = true;
				endCalibration();
			}
		}
	}

	public void calibrationValueReceived(final int calibrationValue)
	{
		// The peripheral normalizes the raw value before it goes out in the event.
		peripheral.sendEvent(new CalibrationEvent(peripheral.normalizeCalibrationValue(calibrationValue)), this);
	}

	@Override
	public void onReady()
	{
	}

	@Override
	public void onDisconnected()
	{
		super.onDisconnected();
		// when dropped, reset all to a initial status
		currentState = new State();
	}

	@Override
	public boolean hasCapabilityEnabled(@Nonnull Capability capability)
	{
		return Arrays.asList(getCapabilities()).contains(capability);
	}

	public Capability[] getCapabilities()
	{
		// The two lists differ only in UPDATABLE, which is reported for non-ANT connections.
		if(peripheral.getConnectionType().equals(ConnectionType.ANT))
		{
			return new Capability[]{
				Capability.SET_POWER,
				Capability.GET_SPEED,
				Capability.GET_WATT,
				Capability.GET_RPM,
				Capability.CALIBRATE,
				Capability.REPORTS_ZERO_WATT,
				Capability.CYCLING
			};
		}
		else
		{
			return new Capability[]{
				Capability.SET_POWER,
				Capability.GET_SPEED,
				Capability.GET_WATT,
				Capability.GET_RPM,
				Capability.CALIBRATE,
				Capability.UPDATABLE,
				Capability.REPORTS_ZERO_WATT,
				Capability.CYCLING
			};
		}
	}

	@Override
	public Peripheral getPeripheral()
	{
		return peripheral;
	}

	@Nonnull
	@Override
	public ArrayList<Version.Type> supportVersionTypes()
	{
		ArrayList<Version.Type> types = new ArrayList<>();
		types.add(Version.Type.DFU_NORDIC_APPLICATION);
		types.add(Version.Type.APPLICATION);
		return types;
	}

	@Override
	public Accessor createAccessor(@Nullable final FECProfile fecProfile, @Nullable final TacxSpecificProfile tsProfile)
	{
		return new VortexAccessor(getPeripheral(), this, fecProfile, tsProfile);
	}

    @Override
    public boolean isSupported()
    {
        // A missing peripheral or remote device wrapper counts as unsupported. Otherwise the
        // wrapper decides for this device type.
        final PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();
        if(peripheral==null)
            return false;
        final RemoteDeviceWrapper remoteDeviceWrapper = peripheral.getRemoteDeviceWrapper();
        if(remoteDeviceWrapper==null)
            return false;
        return remoteDeviceWrapper.isSupported(peripheral.getDeviceType());
    }

    @Override
    public boolean allRequiredPagesRead()
    {
        // No required pages are tracked, so both readiness checks always return true.
        return true;
    }

    @Override
    public boolean everyThingUpdated()
    {
        return true;
    }

    private void sendStartCalibration()
	{
		// Setting this flag blocks a stale CalibrationValueVSCSerial page until CAL_NEW is entered
		// again and clears it.
		currentState.calibrationValueSent = true;

		final Request calibrationRequest = new Request();
		calibrationRequest.setCalibrationRequest(true);
		calibrationRequest.vscSerial = currentState.vscSerial;
		peripheral.sendAntBroadcast(peripheral.getDeviceType(), calibrationRequest, true);
	}

	private void sendStopCalibration()
	{
		currentState.calibrationActive = false;

		final Request request = new Request();
		request.setCalibrationRequest(false);
		request.vscSerial = currentState.vscSerial;
		peripheral.sendAntBroadcast(peripheral.getDeviceType(), request, true);
	}

	private void handleSoftwareVersionMessage(final SoftwareVersion swVersion)
	{
		peripheral.setVersion(new Version(
			swVersion.mayor,
			swVersion.minor,
			swVersion.build,
			Version.Type.APPLICATION
		));
	}

	private void handleInstantaneous(final Instantaneous obj)
	{
		// Raw speed is treated as 0.1 km/h units, since 300 is 30 km/h below. Dividing by 36.0
		// gives m/s, for example 300 / 36.0 = 8.333.
		final SpeedEvent speedEvent = new SpeedEvent(obj.speed / 36.0);

		peripheral.sendEvent(speedEvent, this);
		peripheral.sendEvent(new WattEvent(obj.power), this);
		peripheral.sendEvent(new RpmEvent(obj.cadence), this);
		// Calibration status is ignored unless startCalibration has armed it.
		if(currentState.calibrationActive)
		{
			switch(obj.getCalibrationStatus())
			{
				case CAL_RUN:
					// The stored state is only updated on a change, but the decelerate prompt
					// repeats on every CAL_RUN page above 30 km/h.
					if(currentState.calibrationState != Instantaneous.CalibrationStatus.CAL_RUN)
					{
						currentState.calibrationState = Instantaneous.CalibrationStatus.CAL_RUN;
					}
					currentState.calibrationRequested = false;
					if(obj.speed>300 ) // 30kph
					{
						currentState.stopSendingAccelerate = true;
						peripheral.updateCalibrationState(CalibrationState.DECELERATE);
						peripheral.sendEvent(
							new CalibrationEvent(peripheral.getCalibrationText("calibration_decelerate"), CalibrationEvent.Action.DECELERATE),
							this
						);
					}
					break;

				case CAL_NEW:
					// Entering CAL_NEW reopens acceptance of exactly one calibration value and
					// reports completion once.
					if(currentState.calibrationState != Instantaneous.CalibrationStatus.CAL_NEW)
					{
						currentState.calibrationValueSent = false;
						currentState.calibrationState = Instantaneous.CalibrationStatus.CAL_NEW;
						peripheral.updateCalibrationState(CalibrationState.DONE_NO_MESSAGE);
					}
					break;

				case CAL_FAIL:
					if(currentState.calibrationState != Instantaneous.CalibrationStatus.CAL_FAIL)
					{
						currentState.calibrationState = Instantaneous.CalibrationStatus.CAL_FAIL;
						currentState.stopSendingAccelerate = true;
						peripheral.updateCalibrationState(CalibrationState.ERROR);
						peripheral.sendEvent(
							new CalibrationEvent(peripheral.getCalibrationText("calibration_error")),
							this
						);
					}
					break;

				case NO_CAL:
					// The accelerate prompt repeats on each moving NO_CAL page until CAL_RUN above
					// 30 km/h or CAL_FAIL sets stopSendingAccelerate. The target of 8.3333 m/s
					// equals 30 km/h.
					if(obj.speed>0 && !currentState.stopSendingAccelerate)
					{
						peripheral.updateCalibrationState(CalibrationState.ACCELERATE_30);
						peripheral.sendEvent(
							new CalibrationEvent(
								peripheral.getCalibrationTargetSpeedText("calibration_accelerate", new SpeedEvent(8.3333)),
								peripheral.getCalibrationCurrentSpeedText("calibration_current_speed", speedEvent),
								CalibrationEvent.Action.ACCELERATE
							),
							this
						);
					}
					// The start request fires at 28 km/h, just below the 30 km/h target. Because
					// calibrationRequested is only cleared when CAL_RUN arrives, it may be resent
					// on each page until then.
					if(obj.speed>280 && currentState.calibrationRequested)
					{	// reached required speed
						sendStartCalibration();
					}
					break;

				default:
					break;
			}
		}
	}

	@Nullable
	private BluetoothRemoteDeviceWrapper getBluetoothRemoteDeviceWrapper()
	{
		// Null-safe lookup that returns the wrapper only for Bluetooth connections.
		final PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();
		if(peripheral==null)
			return null;
		final RemoteDeviceWrapper remoteDeviceWrapper = peripheral.getRemoteDeviceWrapper();
        if(remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper) {
            return (BluetoothRemoteDeviceWrapper)remoteDeviceWrapper;
        }
		return null;
	}

	/**
	 * The field defaults describe a disconnected, idle device. stopSendingAccelerate starts true,
	 * so no accelerate prompts go out until startCalibration clears it.
	 */
	public static class State
	{
		boolean calibrationRequested;
		/**
		 * Null until a CAL_RUN, CAL_NEW or CAL_FAIL status is seen during active calibration.
		 */
		@Nullable
		Instantaneous.CalibrationStatus calibrationState;
		boolean calibrationValueSent;
		boolean calibrationActive = false;
		int vscSerial = 0;
		boolean stopSendingAccelerate = true;
	}


}
