/*
 * Runs a rider-guided brake calibration for trainers that report speed. Bluetooth setup registers
 * a Cycling Power and a Cycling Speed and Cadence service, and ANT setup registers a bike
 * speed/cadence profile; each is created once and reused. startCalibration arms a phase machine
 * held in calibratePhase. Every SpeedEvent that passes through sendEvent then advances it in
 * onSpeed, which updates the calibration state, re-sends rider prompts as CalibrationEvents and,
 * past the send speed, asks the power service to start calibration. An ERROR calibration state or
 * a CalibrationEvent with showValue set leaves the sequence.
 */
package tacx.unified.communication.peripherals;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.peripherals.profiles.BikeSpeedCadenceProfile;
import tacx.unified.communication.peripherals.profiles.CyclingPowerService;
import tacx.unified.communication.peripherals.profiles.CyclingSpeedAndCadenceService;
import tacx.unified.communication.peripherals.profiles.PeripheralProfile;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.CalibrationEvent;
import tacx.unified.event.speed.SpeedEvent;

public abstract class GenericBrakePeripheral extends PeripheralImpl {
	/**
	 * The send speed is below the target speed, so the start command goes out while the rider is
	 * still accelerating toward the target.
	 */
	private static final double CALIBRATION_SEND_SPEED = 7.777777777777778;
	private static final double CALIBRATION_TARGET_SPEED = 8.88888888888889;

	/**
	 * onSpeed moves the phase at most one step forward per speed update, from ACCELERATE_REQUESTED
	 * to WAITING_FOR_RESULT; only startCalibration moves it out of NONE.
	 */
	private enum CalibratePhase {
		NONE,
		ACCELERATE_REQUESTED,
		ACCELERATING,
		CALIBRATION_REQUESTED,
		DECELERATING,
		WAITING_FOR_RESULT,
		ERROR
	}

	@Nullable
	BikeSpeedCadenceProfile bikeSpeedCadenceProtocol;
	@Nullable
	private CyclingPowerService cyclingPowerService;
	@Nullable
	protected CyclingSpeedAndCadenceService cyclingSpeedAndCadenceService;

	private CalibratePhase calibratePhase = CalibratePhase.NONE;

	public GenericBrakePeripheral(@Nonnull String address, @Nonnull String name, @Nullable DeviceDataRepository repository) {
		super(address, name, repository);
	}

	public GenericBrakePeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, @Nullable DeviceDataRepository deviceDataRepository) {
		super(remoteDeviceWrapper, deviceDataRepository);
	}

	public GenericBrakePeripheral(int productId, @Nullable DeviceDataRepository dataRepository) {
		super(productId, dataRepository);
	}

	/**
	 * The services are created on the first call only, and later calls register the same instances
	 * again.
	 */
	@Override
	void addBluetoothServices() {
		super.addBluetoothServices();

		if (cyclingPowerService == null) {
			cyclingPowerService = new CyclingPowerService(this);
		}
		addBluetoothService(cyclingPowerService);

		if (cyclingSpeedAndCadenceService == null) {
			cyclingSpeedAndCadenceService = new CyclingSpeedAndCadenceService(this);
		}
		addBluetoothService(cyclingSpeedAndCadenceService);
	}

	@Override
	void addAntProfiles() {
		super.addAntProfiles();

		if (bikeSpeedCadenceProtocol == null) {
			bikeSpeedCadenceProtocol = new BikeSpeedCadenceProfile(this);
		}
		addAntProfile(bikeSpeedCadenceProtocol);
	}

	/**
	 * The cast assumes a Bluetooth wrapper: null comes back as null, and any other wrapper type
	 * throws ClassCastException.
	 */
	@Nullable
	BluetoothRemoteDeviceWrapper antOverBluetoothWrapper() {
		return (BluetoothRemoteDeviceWrapper) remoteDeviceWrapper;
	}

	/**
	 * Does nothing until addBluetoothServices has created the power service, and leaves
	 * calibratePhase unchanged.
	 */
	public void endCalibration() {
		if (cyclingPowerService != null) {
			cyclingPowerService.endCalibration();
		}
	}

	/**
	 * The current speed is NaN because no speed has arrived yet. The phase is set after sending,
	 * so a showValue flag on this prompt cannot cancel the run it starts.
	 */
	public void startCalibration() {
		updateCalibrationState(CalibrationState.NOT_ACTIVE);

		SpeedEvent speedEvent = new SpeedEvent(CALIBRATION_TARGET_SPEED);
		CalibrationEvent calibrationEvent = new CalibrationEvent(
			getCalibrationTargetSpeedText("calibration_accelerate_satori_lever", speedEvent),
			getCalibrationCurrentSpeedText("calibration_current_speed", new SpeedEvent(Double.NaN)), CalibrationEvent.Action.ACCELERATE);
		sendEvent(calibrationEvent, null);

		calibratePhase = CalibratePhase.ACCELERATE_REQUESTED;
	}

	/**
	 * The base class sees every event first. The prompts that onSpeed sends come back through
	 * here, so this method is re-entered from onSpeed.
	 */
	@Override
	public void sendEvent(@Nonnull final BaseEvent event, @Nullable final PeripheralProfile profile) {
		super.sendEvent(event, profile);
		if (event instanceof SpeedEvent) {
			onSpeed(event.getValue(), (SpeedEvent) event);
		} else if (event instanceof CalibrationEvent) {
			CalibrationEvent calibrationEvent = ((CalibrationEvent) event);
			if (calibrationEvent.showValue) {
				calibratePhase = CalibratePhase.NONE;
			}
		}
	}

	/**
	 * Only one source is consulted: the Bluetooth speed/cadence service if it exists, otherwise
	 * the ANT profile. An empty service capability set gives false even when the ANT profile has
	 * capabilities.
	 */
	public boolean areCapabilitiesDiscovered() {
		if (cyclingSpeedAndCadenceService != null) {
			return !cyclingSpeedAndCadenceService.getSupportedCapabilities().isEmpty();
		} else if (bikeSpeedCadenceProtocol != null) {
			return !bikeSpeedCadenceProtocol.getSupportedCapabilities().isEmpty();
		}

		return false;
	}

	/**
	 * Only ERROR touches the phase, so onSpeed can report a state before it changes the phase.
	 */
	@Override
	public void updateCalibrationState(@Nonnull CalibrationState state) {
		super.updateCalibrationState(state);
		if (state.equals(CalibrationState.ERROR)) {
			calibratePhase = CalibratePhase.ERROR;
		}
	}

	/**
	 * After startCalibration, trace the speeds 0, 3, 7.9, 9, 4, 0. The 0 is ignored, 3 enters
	 * ACCELERATING, 7.9 sends the start command, 9 switches the prompt to decelerate, 4 repeats
	 * that prompt, and the final 0 reaches WAITING_FOR_RESULT. A NaN speed fails every comparison
	 * and never advances the phase.
	 */
	public void onSpeed(double speed, SpeedEvent event) {
		switch (calibratePhase) {
			case ACCELERATE_REQUESTED:
				if (speed > 0) {
					updateCalibrationState(CalibrationState.ACCELERATE_SATORI);
					calibratePhase = CalibratePhase.ACCELERATING;

					SpeedEvent speedEvent = new SpeedEvent(CALIBRATION_TARGET_SPEED);
					CalibrationEvent calibrationEvent = new CalibrationEvent(
							getCalibrationTargetSpeedText("calibration_accelerate_satori_lever", speedEvent),
							getCalibrationCurrentSpeedText("calibration_current_speed", event), CalibrationEvent.Action.ACCELERATE);
					sendEvent(calibrationEvent, null);
				}
				break;
			case ACCELERATING:
				updateCalibrationState(CalibrationState.ACCELERATE_SATORI);
				CalibrationEvent calibrationEvent = new CalibrationEvent(
						getCalibrationTargetSpeedText("calibration_accelerate_satori", new SpeedEvent(CALIBRATION_TARGET_SPEED)),
						getCalibrationCurrentSpeedText("calibration_current_speed", event),
						CalibrationEvent.Action.ACCELERATE);
				sendEvent(calibrationEvent, null);

				// The prompt with the live speed goes out before the threshold check. The start
				// command is sent once, because the phase moves on.
				if (speed > CALIBRATION_SEND_SPEED) {
					calibratePhase = CalibratePhase.CALIBRATION_REQUESTED;
					sendStartCalibration();
				}
				break;
			case CALIBRATION_REQUESTED:
				updateCalibrationState(CalibrationState.ACCELERATE_SATORI);
				calibrationEvent = new CalibrationEvent(
					getCalibrationTargetSpeedText("calibration_accelerate_satori", new SpeedEvent(CALIBRATION_TARGET_SPEED)),
					getCalibrationCurrentSpeedText("calibration_current_speed", event),
					CalibrationEvent.Action.ACCELERATE);
				sendEvent(calibrationEvent, null);

				if (speed > CALIBRATION_TARGET_SPEED) {
					updateCalibrationState(CalibrationState.DECELERATE);
					calibrationEvent = new CalibrationEvent(getCalibrationText("calibration_decelerate"), CalibrationEvent.Action.DECELERATE);
					sendEvent(calibrationEvent, null);
					calibratePhase = CalibratePhase.DECELERATING;
				}
				break;
			case DECELERATING:
				updateCalibrationState(CalibrationState.DECELERATE);
				calibrationEvent = new CalibrationEvent(getCalibrationText("calibration_decelerate"), CalibrationEvent.Action.DECELERATE);
				sendEvent(calibrationEvent, null);

				// This needs a speed of exactly 0; a small nonzero reading stays in DECELERATING.
				if (speed == 0) {
					calibratePhase = CalibratePhase.WAITING_FOR_RESULT;
				}
				break;
			// The decelerate prompt repeats until a showValue CalibrationEvent or an ERROR state
			// changes the phase.
			case WAITING_FOR_RESULT:
				updateCalibrationState(CalibrationState.DECELERATE);

				calibrationEvent = new CalibrationEvent(getCalibrationText("calibration_decelerate"), CalibrationEvent.Action.DECELERATE);
				sendEvent(calibrationEvent, null);
				break;
			case ERROR:
				updateCalibrationState(CalibrationState.ERROR);
				break;
			case NONE:
				break;
		}
	}

	@Override
	public void onConnected(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper) {
		super.onConnected(remoteDeviceWrapper);
	}

	@Override
	public void onCharacteristicUpdated(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, @Nonnull UUID characteristic, @Nonnull byte[] rawValue) {
		super.onCharacteristicUpdated(remoteDeviceWrapper, characteristic, rawValue);

		isConnected();
	}

	/**
	 * If the power service does not exist, nothing is sent, but the phase has already moved to
	 * CALIBRATION_REQUESTED.
	 */
	private void sendStartCalibration() {
		if (cyclingPowerService != null) {
			cyclingPowerService.startCalibration();
		}
	}
}
