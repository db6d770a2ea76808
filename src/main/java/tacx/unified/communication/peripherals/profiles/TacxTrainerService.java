/*
 * Handles the trainer service over Bluetooth. Each characteristic update is routed by UUID to a
 * handler, which decodes it with AntBytes, updates a per-connection State and notifies the
 * delegates kept in a WeakReferenceList. The feature flags read in onReady rebuild
 * supportedCapabilities. Those capabilities then decide which characteristics enable subscribes to
 * and whether weight and road-surface requests are sent. The setters write to the control point
 * only when the requested values differ from the cached State. Each Set response from the device
 * triggers a matching Request, and that Request's response is stored and broadcast. onDisconnected
 * discards the State, so flags and values are fetched again on the next connection.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tts.TTSFeatureFlags;
import tacx.unified.communication.datamessages.tts.TTSGeneralStatus;
import tacx.unified.communication.datamessages.tts.indications.RequestRoadSurfaceSimulationResponse;
import tacx.unified.communication.datamessages.tts.indications.RequestWeightResponse;
import tacx.unified.communication.datamessages.tts.indications.SetRoadSurfaceSimulationResponse;
import tacx.unified.communication.datamessages.tts.indications.SetWeightResponse;
import tacx.unified.communication.datamessages.tts.writeactions.RequestRoadSurfaceSimulation;
import tacx.unified.communication.datamessages.tts.writeactions.RequestWeight;
import tacx.unified.communication.datamessages.tts.writeactions.SetRoadSurfaceSimulation;
import tacx.unified.communication.datamessages.tts.writeactions.SetWeight;
import tacx.unified.communication.domain.configurations.RoadSurfaceSimulationConfiguration;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.TacxTrainerServiceAccessor;
import tacx.unified.util.weak.WeakReferenceList;

public class TacxTrainerService extends BluetoothServiceImpl {

    /**
     * Holds only delegates that implement TacxTrainerServiceDelegate, kept alongside the
     * registration done by super.addDelegate.
     */
    private final WeakReferenceList<TacxTrainerServiceDelegate> delegates = new WeakReferenceList<>();

    /**
     * Replaced as a whole on disconnect. NaN weights and null flags or configuration mean nothing
     * has been received yet on this connection.
     */
    @Nonnull
    private State currentState = new State();

    protected final AntBytes antBytes = new AntBytesImpl();

    public TacxTrainerService(@Nonnull Peripheral peripheral) {
        super(peripheral);

        // handleControlPoint acts only on these four response classes, so each is registered here
        // before any control point data is decoded.
        antBytes.register(RequestRoadSurfaceSimulationResponse.class);
        antBytes.register(RequestWeightResponse.class);
        antBytes.register(SetRoadSurfaceSimulationResponse.class);
        antBytes.register(SetWeightResponse.class);
    }

    @Override
    public void onCharacteristicUpdated(@Nonnull UUID characteristic, @Nonnull byte[] value) {
        // Updates are dropped without a peripheral or wrapper, because the handlers may write back
        // through the wrapper, either via enable or via sendControlMessage.
        if (getPeripheral() == null) {
            return;
        }

        if (getBluetoothRemoteDeviceWrapper() == null) {
            return;
        }

        // Gear, button, braking and steering updates reach this method but match no branch, so
        // nothing happens for them here.
        if (characteristic.equals(TacxUUIDs.TTS_FEATURE_FLAGS)) {
            handleFeatureFlags(characteristic, value);
        } else if (characteristic.equals(TacxUUIDs.TTS_CONTROL_POINT)) {
            handleControlPoint(characteristic, value);
        } else if (characteristic.equals(TacxUUIDs.TTS_GENERAL_STATUS)) {
            handleGeneralStatus(characteristic, value);
        }
    }

    /**
     * Optional status characteristics are subscribed only if the feature flags advertised them and
     * they are not subscribed yet. The isSubscribed checks make repeated calls harmless.
     */
    void enable() {
        BluetoothRemoteDeviceWrapper wrapper = getBluetoothRemoteDeviceWrapper();

        if (wrapper == null) {
            return;
        }

        if (!wrapper.isSubscribed(TacxUUIDs.TTS_GENERAL_STATUS) &&
                supportedCapabilities.contains(Capability.GENERAL_STATUS)) {
            wrapper.subscribeToCharacteristic(TacxUUIDs.TTS_GENERAL_STATUS, TacxUUIDs.TACX_TRAINER_SERVICE);
        }

        if (!wrapper.isSubscribed(TacxUUIDs.TTS_GEAR_STATUS) &&
                supportedCapabilities.contains(Capability.GEAR_STATUS)) {
            wrapper.subscribeToCharacteristic(TacxUUIDs.TTS_GEAR_STATUS, TacxUUIDs.TACX_TRAINER_SERVICE);
        }

        if (!wrapper.isSubscribed(TacxUUIDs.TTS_BUTTON_STATUS) &&
                supportedCapabilities.contains(Capability.BUTTON_STATUS)) {
            wrapper.subscribeToCharacteristic(TacxUUIDs.TTS_BUTTON_STATUS, TacxUUIDs.TACX_TRAINER_SERVICE);
        }

        if (!wrapper.isSubscribed(TacxUUIDs.TTS_BREAKING_STATUS) &&
                supportedCapabilities.contains(Capability.BREAKING_STATUS)) {
            wrapper.subscribeToCharacteristic(TacxUUIDs.TTS_BREAKING_STATUS, TacxUUIDs.TACX_TRAINER_SERVICE);
        }

        if (!wrapper.isSubscribed(TacxUUIDs.TTS_STEERING_ANGLE) &&
                supportedCapabilities.contains(Capability.STEERING_ANGLE)) {
            wrapper.subscribeToCharacteristic(TacxUUIDs.TTS_STEERING_ANGLE, TacxUUIDs.TACX_TRAINER_SERVICE);
        }

        // The control point is subscribed with no capability check, because weight and
        // road-surface responses arrive as its notifications.
        if (!wrapper.isSubscribed(TacxUUIDs.TTS_CONTROL_POINT)) {
            wrapper.subscribeToCharacteristic(TacxUUIDs.TTS_CONTROL_POINT, TacxUUIDs.TACX_TRAINER_SERVICE);
        }
    }

    @Override
    public void onReady() {
        BluetoothRemoteDeviceWrapper wrapper = getBluetoothRemoteDeviceWrapper();

        if (wrapper == null) {
            return;
        }

        // The null check limits the flags read to once per connection. onDisconnected clears the
        // flags, so a reconnect reads them again.
        if (wrapper.hasCharacteristic(TacxUUIDs.TTS_FEATURE_FLAGS, TacxUUIDs.TACX_TRAINER_SERVICE) &&
                currentState.ttsFeatureFlags == null) {
            wrapper.readCharacteristic(TacxUUIDs.TTS_FEATURE_FLAGS, TacxUUIDs.TACX_TRAINER_SERVICE);
        }
    }

    @Override
    public boolean isSupported() {
        Peripheral peripheral = getPeripheral();

        if (peripheral == null) {
            return false;
        }

        RemoteDeviceWrapper remote = peripheral.getRemoteDeviceWrapper();

        if (!(remote instanceof BluetoothRemoteDeviceWrapper)) {
            return false;
        }

        BluetoothRemoteDeviceWrapper wrapper = (BluetoothRemoteDeviceWrapper) remote;
        // All seven characteristics must exist in the trainer service. A peripheral that lacks any
        // one of them, or is not a Bluetooth device, is reported unsupported.
        boolean shouldSupportHeartRate = wrapper.hasCharacteristic(TacxUUIDs.TTS_FEATURE_FLAGS, TacxUUIDs.TACX_TRAINER_SERVICE) &&
                wrapper.hasCharacteristic(TacxUUIDs.TTS_GENERAL_STATUS, TacxUUIDs.TACX_TRAINER_SERVICE) &&
                wrapper.hasCharacteristic(TacxUUIDs.TTS_GEAR_STATUS, TacxUUIDs.TACX_TRAINER_SERVICE) &&
                wrapper.hasCharacteristic(TacxUUIDs.TTS_BUTTON_STATUS, TacxUUIDs.TACX_TRAINER_SERVICE) &&
                wrapper.hasCharacteristic(TacxUUIDs.TTS_BREAKING_STATUS, TacxUUIDs.TACX_TRAINER_SERVICE) &&
                wrapper.hasCharacteristic(TacxUUIDs.TTS_STEERING_ANGLE, TacxUUIDs.TACX_TRAINER_SERVICE) &&
                wrapper.hasCharacteristic(TacxUUIDs.TTS_CONTROL_POINT, TacxUUIDs.TACX_TRAINER_SERVICE);

        return shouldSupportHeartRate;
    }

    public void requestWeight() {
        // Does nothing unless the last feature flags reported weight support.
        if (supportedCapabilities.contains(Capability.BODY_WEIGHT)) {
            sendControlMessage(new RequestWeight(), 1);
        }
    }

    public void setWeight(final double bikeWeight,
                          final double userWeight) {
        // Compares exactly with the cached doubles. While the cache is NaN the condition is true,
        // because NaN equals nothing. Example: cached 9.5 and 70.0, then a call with 9.5 and 70.0
        // sends nothing.
        if (currentState.bikeWeight != bikeWeight || currentState.userWeight != userWeight) {
            sendControlMessage(new SetWeight(bikeWeight, userWeight), 5);
        }
    }

    public void setRoadSurfaceSimulation(@Nonnull RoadSurfaceSimulationConfiguration configuration) {
        // A null cached configuration never equals the argument, so the first call on a connection
        // always writes.
        if (!configuration.equals(currentState.roadSurfaceSimulationConfiguration)) {
            sendControlMessage(new SetRoadSurfaceSimulation(configuration.getIntensity(),
                configuration.getPatternNumber().getValue()), 3);
        }
    }

    @Override
    public void onDisconnected() {
        // A fresh State drops the flags, weights and road configuration. onReady then reads the
        // flags again, and addDelegate has no stale values to replay.
        currentState = new State();
    }

    @Override
    public void addDelegate(@Nonnull final PeripheralProfileDelegate delegate) {
        super.addDelegate(delegate);

        if (delegate instanceof TacxTrainerServiceDelegate) {
            delegates.add((TacxTrainerServiceDelegate) delegate);
        }
        // Replays cached values so a newly added delegate gets the current state. notifyWeight and
        // notifyRoadSurfaceSimulation go through the whole delegates list, so existing delegates
        // hear the values again too.
        if (!Double.isNaN(currentState.bikeWeight) && !Double.isNaN(currentState.userWeight)) {
            notifyWeight();
        }
        if (null != currentState.roadSurfaceSimulationConfiguration) {
            notifyRoadSurfaceSimulation();
        }
    }

    @Override
    public void removeDelegate(@Nonnull final PeripheralProfileDelegate delegate) {
        super.removeDelegate(delegate);

        if (delegate instanceof TacxTrainerServiceDelegate) {
            delegates.remove((TacxTrainerServiceDelegate) delegate);
        }
    }

    @Nullable
    @Override
    public Accessor createAccessor() {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            return null;
        } else {
            return new TacxTrainerServiceAccessor(peripheral, this);
        }
    }

    private void handleGeneralStatus(UUID characteristic, byte[] value) {
        // A null decode result produces no callback.
        final TTSGeneralStatus generalStatus = antBytes.instanceFromAntBytes(TTSGeneralStatus.class, value);
        if (generalStatus != null) {
            delegates.notify(delegate -> delegate.onErrorChanged(generalStatus.diagnosticCode, generalStatus.diagnosticCodeIncludesCriticalError));
        }
    }

    private void handleFeatureFlags(UUID characteristic, byte[] value) {
        final TTSFeatureFlags flags = antBytes.instanceFromAntBytes(TTSFeatureFlags.class, value);

        if (flags == null) {
            return;
        }

        // The flags are cached before anything else, which stops onReady from reading them again.
        currentState.ttsFeatureFlags = flags;

        // The set is rebuilt from scratch, so a flag that is no longer reported removes its
        // capability.
        supportedCapabilities.clear();

        if (flags.generalStatusSupported) {
            supportedCapabilities.add(Capability.GENERAL_STATUS);
        }
        if (flags.gearStatusSupported) {
            supportedCapabilities.add(Capability.GEAR_STATUS);
        }
        if (flags.buttonStatusSupported) {
            supportedCapabilities.add(Capability.BUTTON_STATUS);
        }
        if (flags.brakingStatusSupported) {
            supportedCapabilities.add(Capability.BREAKING_STATUS);
        }
        if (flags.steeringAngleSupported) {
            supportedCapabilities.add(Capability.STEERING_ANGLE);
        }
        if (flags.weightSupported) {
            supportedCapabilities.add(Capability.BODY_WEIGHT);
        }
        if (flags.roadSurfaceSimulationSupported) {
            supportedCapabilities.add(Capability.ROAD_FEEL);
        }

        // enable runs after the set is rebuilt, because its optional subscriptions are gated on
        // supportedCapabilities.
        notifyCapabilitiesChanged();
        enable();
    }

    private void notifyCapabilitiesChanged() {
        delegates.notify(delegate -> delegate.onCapabilitiesChanged(TacxTrainerService.this));
    }

    private void handleControlPoint(UUID characteristic, byte[] value) {
        // The decoded type chooses the step: a Set response starts a read-back, and a Request
        // response is stored and then broadcast. Example: setWeight writes SetWeight, the device
        // answers SetWeightResponse, requestWeight sends RequestWeight, and its
        // RequestWeightResponse updates State and calls the delegates. Any other result matches no
        // branch.
        Object object = antBytes.fromAntBytes(value);

        if (object instanceof SetWeightResponse) {
            requestWeight();
        }
        if (object instanceof RequestWeightResponse) {
            storeWeight((RequestWeightResponse) object);
            notifyWeight();
        }
        if (object instanceof SetRoadSurfaceSimulationResponse) {
            requestRoadSurfaceSimulation();
        }
        if (object instanceof RequestRoadSurfaceSimulationResponse) {
            storeRoadSurfaceSimulation((RequestRoadSurfaceSimulationResponse) object);
            notifyRoadSurfaceSimulation();
        }
    }

    private void notifyWeight() {
        // Bike weight and user weight are delivered as two separate callbacks, bike first.
        delegates.notify(delegate -> delegate.onBikeWeightChanged(currentState.bikeWeight));
        delegates.notify(delegate -> delegate.onUserWeightChanged(currentState.userWeight));
    }

    private void storeWeight(final RequestWeightResponse response) {
        currentState.bikeWeight = response.getBikeWeight();
        currentState.userWeight = response.getUserWeight();
    }

    private void storeRoadSurfaceSimulation(final RequestRoadSurfaceSimulationResponse response) {
        // Caching the device's report here is what setRoadSurfaceSimulation's equals check
        // compares against.
        currentState.roadSurfaceSimulationConfiguration = new RoadSurfaceSimulationConfiguration(response.getPatternNumber(),
            response.getIntensity());
    }

    private void notifyRoadSurfaceSimulation() {
        delegates.notify(delegate -> delegate.onRoadSurfaceSimulationChanged(currentState.roadSurfaceSimulationConfiguration));
    }

    private void requestRoadSurfaceSimulation() {
        // Without ROAD_FEEL, a SetRoadSurfaceSimulationResponse ends with no read-back and the
        // cached configuration stays as it was.
        if (supportedCapabilities.contains(Capability.ROAD_FEEL)) {
            sendControlMessage(new RequestRoadSurfaceSimulation(), 1);
        }
    }

    private void sendControlMessage(ControlPointProcedure message, int retries) {
        BluetoothRemoteDeviceWrapper wrapper = getBluetoothRemoteDeviceWrapper();

        if (wrapper == null) {
            return;
        }

        // The retries count is passed into the encoding. A null result means nothing is written.
        final byte[] data = antBytes.toAntBytes(message, retries);

        if (data != null) {
            // No completion callback is given, so the outcome is seen only through control point
            // notifications handled in handleControlPoint.
            wrapper.queuedWriteDataToCharacteristic(TacxUUIDs.TTS_CONTROL_POINT, TacxUUIDs.TACX_TRAINER_SERVICE, data, true, true, null);
        }
    }

    /**
     * Per-connection cache that the enclosing service reads and writes.
     */
    public static class State {
        @Nullable
        private RoadSurfaceSimulationConfiguration roadSurfaceSimulationConfiguration;

        @Nullable
        private TTSFeatureFlags ttsFeatureFlags = null;
        /**
         * addDelegate replays the weights only once both are no longer NaN.
         */
        private double bikeWeight = Double.NaN;
        private double userWeight = Double.NaN;
    }
}
