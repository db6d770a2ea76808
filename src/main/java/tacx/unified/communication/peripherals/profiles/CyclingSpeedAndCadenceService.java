/*
 * Routes updates from the Cycling Speed and Cadence service by characteristic UUID. Feature data
 * rebuilds the capability set, and measurement data goes through an RPMCalculator that emits
 * RpmEvent and SpeedEvent on the peripheral. onReady subscribes to measurement notifications for
 * Bluetooth remotes, and readFeatures requests the feature characteristic, whose reply arrives
 * later through onCharacteristicUpdated. The calculator and the cached feature hold per-connection
 * state, and onDisconnected resets both. Methods that need the peripheral return early, or return
 * false, when getPeripheral yields null.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.le.LeDefinedUUIDs;

import java.util.EnumSet;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.datamessages.cycling_speed_and_cadence.CyclingSpeedAndCadenceFeature;
import tacx.unified.communication.datamessages.cycling_speed_and_cadence.CyclingSpeedAndCadenceMeasurement;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralImpl;
import tacx.unified.communication.peripherals.VirtualTrainerPeripheral;
import tacx.unified.event.rpm.RpmEvent;
import tacx.unified.event.speed.SpeedEvent;
import tacx.util.RPMCalculator;

/**
 * The {@link CyclingSpeedAndCadenceService} implements the Bluetooth Cycling Speed and Cadence service.
 * It turns crank and wheel measurements into RPM and speed events. The supported capabilities are only
 * updated from the feature characteristic when the remote peripheral is a virtual trainer.
 */
public class CyclingSpeedAndCadenceService extends BluetoothServiceImpl {
    /**
     * holds the current state of the Bluetooth Service
     */
    public static class State {
        /**
         * set to default null
         */
        @Nullable
        CyclingSpeedAndCadenceFeature cyclingFeature = null;
    }

    // helper class used to do RPM and speed calculations
    private final RPMCalculator rpm = new RPMCalculator(1024.0, 1024.0, 64, 64);

    // current state
    private State currentState = new State();

    public CyclingSpeedAndCadenceService(@Nonnull Peripheral peripheral) {
        super(peripheral);
    }

    @Override
    public void onCharacteristicUpdated(@Nonnull UUID characteristic, @Nonnull byte[] data) {
        // Assumes the peripheral is a PeripheralImpl, since the handlers need
        // getWheelCircumference and sendEvent; any other Peripheral type makes this cast throw.
        PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();
        if (peripheral == null) {
            return;
        }

        // Updates for any other characteristic UUID are ignored.
        if (characteristic.equals(LeDefinedUUIDs.Characteristic.CSC_FEATURE)) {
            handleCSCFeatureCharacteristic(peripheral, data);
        } else if (characteristic.equals(LeDefinedUUIDs.Characteristic.CSC_MEASUREMENT)) {
            handleCSCMeasurementCharacteristic(peripheral, data);
        }
    }

    /**
     * Reads the supported cycling features from the remote peripheral.
     *
     * @param force forces a reading from the remote peripheral even when we already have read it
     */
    public void readFeatures(boolean force) {
        // With force false, the read is skipped only when a feature is cached, and the handler
        // caches one only for virtual trainers, so for other peripherals every call still reads.
        if (!(force || this.currentState.cyclingFeature == null)) {
            return;
        }

        Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            return;
        }

        // The value arrives asynchronously through onCharacteristicUpdated with the CSC_FEATURE
        // UUID.
        peripheral.readCharacteristic(LeDefinedUUIDs.Characteristic.CSC_FEATURE, LeDefinedUUIDs.Service.CYCLING_SPEED_AND_CADENCE);
    }

    /**
     * @return capabilities supported by the Bluetooth Service
     */
    @Override
    public EnumSet<Capability> getSupportedCapabilities() {
        return supportedCapabilities;
    }

    @Override
    public void onDisconnected() {
        // A new calculator state and a new State mean the next connection starts without old
        // counters, and readFeatures(false) reads the feature again.
        this.rpm.init();
        this.currentState = new State();
    }

    @Override
    public void onReady() {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            return;
        }

        // Only a BluetoothRemoteDeviceWrapper offers subscription, so other wrappers are left
        // alone.
        if (!(peripheral.getRemoteDeviceWrapper() instanceof BluetoothRemoteDeviceWrapper)) {
            return;
        }

        BluetoothRemoteDeviceWrapper remoteDeviceWrapper = (BluetoothRemoteDeviceWrapper)peripheral.getRemoteDeviceWrapper();

        // Skipping an existing subscription keeps repeated onReady calls from subscribing twice.
        if (remoteDeviceWrapper.isSubscribed(LeDefinedUUIDs.Characteristic.CSC_MEASUREMENT)) {
            return;
        }

        remoteDeviceWrapper.subscribeToCharacteristic(LeDefinedUUIDs.Characteristic.CSC_MEASUREMENT, LeDefinedUUIDs.Service.CYCLING_SPEED_AND_CADENCE);
    }

    @Override
    @Nullable
    public Peripheral getPeripheral() {
        return this.peripheralReference.get();
    }

    @Override
    public boolean isSupported() {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            return false;
        }

        RemoteDeviceWrapper remoteDeviceWrapper = peripheral.getRemoteDeviceWrapper();
        if (!(remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper)) {
            return false;
        }

        // Support is decided by the presence of the feature characteristic, not the measurement
        // one.
        return ((BluetoothRemoteDeviceWrapper)remoteDeviceWrapper).hasCharacteristic(LeDefinedUUIDs.Characteristic.CSC_FEATURE, LeDefinedUUIDs.Service.CYCLING_SPEED_AND_CADENCE);
    }

    private void handleCSCFeatureCharacteristic(@Nonnull PeripheralImpl peripheral, @Nonnull byte[] data) {
        if (!(peripheral instanceof VirtualTrainerPeripheral)) {
            return;
        }

        // A fresh set is built each time, so a capability the device no longer reports is dropped.
        EnumSet<Capability> newCapabilities = EnumSet.noneOf(Capability.class);
        CyclingSpeedAndCadenceFeature cyclingFeature = antBytes.instanceFromAntBytes(CyclingSpeedAndCadenceFeature.class, data);

        // Cached so that readFeatures(false) skips later reads.
        this.currentState.cyclingFeature = cyclingFeature;

        if (cyclingFeature.crankRevolutionDataSupported) {
            newCapabilities.add(Capability.GET_RPM);
        }

        if (cyclingFeature.wheelRevolutionDataSupported) {
            newCapabilities.add(Capability.GET_SPEED);
        }

        // Delegates are told only on a real change; for example, crank support without wheel
        // support gives {GET_RPM}, and if the set already equals that, no one is notified.
        if (!supportedCapabilities.equals(newCapabilities)) {
            // The set is updated in place, so the set returned by getSupportedCapabilities shows
            // the change.
            supportedCapabilities.clear();
            supportedCapabilities.addAll(newCapabilities);
            delegates.notify(delegate -> delegate.onCapabilitiesChanged(this));
        }
    }

    private void handleCSCMeasurementCharacteristic(@Nonnull PeripheralImpl peripheral, @Nonnull byte[] data) {
        CyclingSpeedAndCadenceMeasurement cadenceMeasurement = antBytes.instanceFromAntBytes(CyclingSpeedAndCadenceMeasurement.class, data);

        // Set before every measurement, so the speed uses the peripheral's current circumference.
        rpm.setWheelCircumferenceMM(peripheral.getWheelCircumference());

        if (cadenceMeasurement.crankRevolutionDataPresent) {
            // processCrankEvent returns true only when it has produced a new RPM value; otherwise
            // no event is sent.
            if (rpm.processCrankEvent(cadenceMeasurement.cumulativeCrankRevolutions, cadenceMeasurement.cumulativeCrankEventTime)) {
                // We have a new RPM
                peripheral.sendEvent(new RpmEvent(rpm.getCrankInstantaneousRPM()), this);
            }
        } else {
            // A packet without crank data can still end cadence: when checkCrankTimeout reports
            // true, a 0 RPM event replaces the last value listeners saw.
            if (rpm.checkCrankTimeout()) {
                peripheral.sendEvent(new RpmEvent(0.0), this);
            }
        }

        if (cadenceMeasurement.wheelRevolutionDataPresent) {
            // Works like the crank branch, with the speed given in metres per second.
            if (rpm.processWheelEvent(cadenceMeasurement.cumulativeWheelRevolutions, cadenceMeasurement.cumulativeWheelEventTime)) {
                // We have a new speed
                peripheral.sendEvent(new SpeedEvent(rpm.getInstantaneousSpeedMPS()), this);
            }
        } else {
            // When checkWheelTimeout reports true, a speed of 0 is sent for the same reason as the
            // crank timeout.
            if (rpm.checkWheelTimeout()) {
                peripheral.sendEvent(new SpeedEvent(0.0), this);
            }
        }
    }
}
