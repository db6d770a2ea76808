/*
 * Implements a peripheral profile for a vendor-specific Bluetooth service. Each setting is read
 * from and written to a single control-point characteristic, and the results are cached and
 * reported to delegates. Notifications come in through onCharacteristicUpdated and are routed by
 * characteristic UUID. A feature-flags read fills the inherited supportedCapabilities set and
 * subscribes to the other two characteristics. Every request method is gated on that set, so the
 * flags must be decoded before any setting can be requested. Control-point replies are decoded
 * with a shared codec and stored in a State object, which is replaced on disconnect. Each stored
 * reply is pushed to TacxPrivateServiceDelegate listeners, and onAllSettingsRead fires once every
 * supported setting has a cached value.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tps.AntProfileConfigurationFlags;
import tacx.unified.communication.datamessages.tps.TPSDebugData;
import tacx.unified.communication.datamessages.tps.TPSFeatureFlags;
import tacx.unified.communication.datamessages.tps.indications.PerformFactoryResetResponse;
import tacx.unified.communication.datamessages.tps.indications.RequestAntConfigurationResponse;
import tacx.unified.communication.datamessages.tps.indications.RequestCrankConfigurationResponse;
import tacx.unified.communication.datamessages.tps.indications.RequestDefaultWeightResponse;
import tacx.unified.communication.datamessages.tps.indications.RequestDisplaySettingsResponse;
import tacx.unified.communication.datamessages.tps.indications.RequestFrontGearConfigurationResponse;
import tacx.unified.communication.datamessages.tps.indications.RequestProductLifetimeDataResponse;
import tacx.unified.communication.datamessages.tps.indications.RequestProductUserDataResponse;
import tacx.unified.communication.datamessages.tps.indications.RequestRearGearConfigurationResponse;
import tacx.unified.communication.datamessages.tps.indications.RequestResetAllDataResponse;
import tacx.unified.communication.datamessages.tps.indications.RequestShifterConfigurationResponse;
import tacx.unified.communication.datamessages.tps.indications.RequestVentilationSettingsResponse;
import tacx.unified.communication.datamessages.tps.indications.SetAntConfigurationResponse;
import tacx.unified.communication.datamessages.tps.indications.SetCrankConfigurationResponse;
import tacx.unified.communication.datamessages.tps.indications.SetDefaultWeightResponse;
import tacx.unified.communication.datamessages.tps.indications.SetDisplaySettingsResponse;
import tacx.unified.communication.datamessages.tps.indications.SetFrontGearConfigurationResponse;
import tacx.unified.communication.datamessages.tps.indications.SetRearGearConfigurationResponse;
import tacx.unified.communication.datamessages.tps.indications.SetShifterConfigurationResponse;
import tacx.unified.communication.datamessages.tps.indications.SetVentilationSettingsResponse;
import tacx.unified.communication.datamessages.tps.writeactions.PerformFactoryReset;
import tacx.unified.communication.datamessages.tps.writeactions.RequestAntConfiguration;
import tacx.unified.communication.datamessages.tps.writeactions.RequestCrankConfiguration;
import tacx.unified.communication.datamessages.tps.writeactions.RequestDefaultWeight;
import tacx.unified.communication.datamessages.tps.writeactions.RequestDisplaySettings;
import tacx.unified.communication.datamessages.tps.writeactions.RequestFrontGearConfiguration;
import tacx.unified.communication.datamessages.tps.writeactions.RequestRearGearConfiguration;
import tacx.unified.communication.datamessages.tps.writeactions.RequestShifterConfiguration;
import tacx.unified.communication.datamessages.tps.writeactions.RequestVentilationSettings;
import tacx.unified.communication.datamessages.tps.writeactions.SetAntConfiguration;
import tacx.unified.communication.datamessages.tps.writeactions.SetCrankConfiguration;
import tacx.unified.communication.datamessages.tps.writeactions.SetDefaultWeight;
import tacx.unified.communication.datamessages.tps.writeactions.SetDisplaySettings;
import tacx.unified.communication.datamessages.tps.writeactions.SetFrontGearConfiguration;
import tacx.unified.communication.datamessages.tps.writeactions.SetRearGearConfiguration;
import tacx.unified.communication.datamessages.tps.writeactions.SetShifterConfiguration;
import tacx.unified.communication.datamessages.tps.writeactions.SetVentilationSettings;
import tacx.unified.communication.domain.configurations.CrankConfiguration;
import tacx.unified.communication.domain.configurations.DisplayConfiguration;
import tacx.unified.communication.domain.configurations.GearConfiguration;
import tacx.unified.communication.domain.configurations.ShifterConfiguration;
import tacx.unified.communication.domain.configurations.VentilationConfiguration;
import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.communication.domain.units.DisplaySpeedUnit;
import tacx.unified.communication.domain.units.VentilationControl;
import tacx.unified.communication.domain.units.VentilationLevel;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.TacxPrivateServiceAccessor;
import tacx.unified.util.weak.WeakReferenceList;

import static tacx.unified.communication.TacxUUIDs.TACX_PRIVATE_SERVICE;
import static tacx.unified.communication.TacxUUIDs.TPS_CONTROL_POINT;
import static tacx.unified.communication.TacxUUIDs.TPS_DEBUG_DATA;
import static tacx.unified.communication.TacxUUIDs.TPS_FEATURE_FLAGS;

/**
 * Keeps its own list of the TacxPrivateServiceDelegate subset of delegates next to the base
 * class's list, so the setting-specific callbacks can be reached without casting. All device I/O
 * goes through the Bluetooth wrapper returned by getBluetoothRemoteDeviceWrapper(). Each public
 * method quietly does nothing when that wrapper is null.
 */
public class TacxPrivateService extends BluetoothServiceImpl {
    @SuppressWarnings("WeakerAccess")
    protected final AntBytes antBytes = new AntBytesImpl();
    /**
     * Holds only the delegates that implement TacxPrivateServiceDelegate. addDelegate and
     * removeDelegate keep it in step with the base class's list.
     */
    private final WeakReferenceList<TacxPrivateServiceDelegate> delegates = new WeakReferenceList<>();
    /**
     * Replaced with a fresh instance on disconnect rather than cleared field by field. A caller
     * that kept the object from getCurrentState() therefore goes on seeing the values from before
     * the disconnect.
     */
    private State currentState = new State();

    /**
     * Registers the twenty response message types with the codec. A new control-point response
     * needs an entry here and also a matching branch in handleControlPoint before it has any
     * effect.
     */
    public TacxPrivateService(@Nonnull Peripheral peripheral) {
        super(peripheral);
        antBytes.register(RequestAntConfigurationResponse.class);
        antBytes.register(RequestCrankConfigurationResponse.class);
        antBytes.register(RequestDefaultWeightResponse.class);
        antBytes.register(RequestDisplaySettingsResponse.class);
        antBytes.register(RequestFrontGearConfigurationResponse.class);
        antBytes.register(RequestProductLifetimeDataResponse.class);
        antBytes.register(RequestProductUserDataResponse.class);
        antBytes.register(RequestRearGearConfigurationResponse.class);
        antBytes.register(RequestResetAllDataResponse.class);
        antBytes.register(RequestShifterConfigurationResponse.class);
        antBytes.register(RequestVentilationSettingsResponse.class);
        antBytes.register(SetAntConfigurationResponse.class);
        antBytes.register(SetCrankConfigurationResponse.class);
        antBytes.register(SetDefaultWeightResponse.class);
        antBytes.register(SetDisplaySettingsResponse.class);
        antBytes.register(SetFrontGearConfigurationResponse.class);
        antBytes.register(SetRearGearConfigurationResponse.class);
        antBytes.register(SetShifterConfigurationResponse.class);
        antBytes.register(SetVentilationSettingsResponse.class);
        antBytes.register(PerformFactoryResetResponse.class);
    }

    /**
     * Ignores updates for any UUID other than the three service characteristics. It also drops
     * every update once the peripheral or its Bluetooth wrapper is gone, so no state is changed
     * after teardown.
     */
    @Override
    public void onCharacteristicUpdated(@Nonnull final UUID uuid, @Nonnull final byte[] value) {
        final Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            return;
        }
        final BluetoothRemoteDeviceWrapper bluetoothRemoteDeviceWrapper = getBluetoothRemoteDeviceWrapper();
        if (bluetoothRemoteDeviceWrapper == null) {
            return;
        }

        // Feature flags are handled first because they rebuild supportedCapabilities. Every
        // request method and notifyAllRead depends on that set.
        if (uuid.equals(TPS_FEATURE_FLAGS)) {
            handleFeatureFlags(uuid, value);
        } else if (uuid.equals(TPS_CONTROL_POINT)) {
            handleControlPoint(uuid, value);
        } else if (uuid.equals(TPS_DEBUG_DATA)) {
            handleDebugData(uuid, value);
        }
    }

    /**
     * Subscribes to debug data and the control point, skipping any characteristic that is already
     * subscribed, so repeated feature-flag reads do not subscribe twice. In this class it is
     * called only at the end of handleFeatureFlags.
     */
    @SuppressWarnings("WeakerAccess")
    void enable() {
        final BluetoothRemoteDeviceWrapper bluetoothRemoteDeviceWrapper = getBluetoothRemoteDeviceWrapper();
        if (bluetoothRemoteDeviceWrapper == null) {
            return;
        }
        if (!bluetoothRemoteDeviceWrapper.isSubscribed(TPS_DEBUG_DATA)) {
            bluetoothRemoteDeviceWrapper.subscribeToCharacteristic(TPS_DEBUG_DATA, TACX_PRIVATE_SERVICE);
        }
        if (!bluetoothRemoteDeviceWrapper.isSubscribed(TPS_CONTROL_POINT)) {
            bluetoothRemoteDeviceWrapper.subscribeToCharacteristic(TPS_CONTROL_POINT, TACX_PRIVATE_SERVICE);
        }
    }

    /**
     * Fills in whatever is still missing. It reads the feature flags only if none are cached. Once
     * the control point is subscribed, it requests every setting whose cached value is still null
     * or NaN. Subscription happens only after the flags arrive, so the setting requests are sent
     * on a later onReady call, not on the one that triggered the flag read.
     */
    @Override
    public void onReady() {
        final BluetoothRemoteDeviceWrapper bluetoothRemoteDeviceWrapper = getBluetoothRemoteDeviceWrapper();
        if (bluetoothRemoteDeviceWrapper == null) {
            return;
        }
        // The flags are read only once per connection, because State is reset only in
        // onDisconnected.
        if (bluetoothRemoteDeviceWrapper.hasCharacteristic(TPS_FEATURE_FLAGS, TACX_PRIVATE_SERVICE) &&
                currentState.tpsFeatureFlags == null) {
            bluetoothRemoteDeviceWrapper.readCharacteristic(TPS_FEATURE_FLAGS, TACX_PRIVATE_SERVICE);
        }
        // Control-point replies come back as notifications, so requests are skipped until that
        // subscription exists. Otherwise the replies would not reach handleControlPoint.
        if (bluetoothRemoteDeviceWrapper.isSubscribed(TPS_CONTROL_POINT)) {
            if (currentState.antProfileConfigurationFlag == null) {
                requestAntConfiguration();
            }
            // One request returns both weights, so a NaN in either field triggers a single
            // request.
            if (Double.isNaN(currentState.userWeight) || Double.isNaN(currentState.bikeWeight)) {
                requestDefaultWeight();
            }
            if (currentState.shifterConfiguration == null) {
                requestShifterConfiguration();
            }
            if (currentState.crankConfiguration == null) {
                requestCrankConfiguration();
            }
            if (currentState.frontGearConfiguration == null) {
                requestFrontGearConfiguration();
            }
            if (currentState.rearGearConfiguration == null) {
                requestRearGearConfiguration();
            }
            if (currentState.displayConfiguration == null) {
                requestDisplayConfiguration();
            }
            if (currentState.ventilationConfiguration == null) {
                requestVentilationConfiguration();
            }
            // Replies arrive later and asynchronously, so this usually returns early. It fires
            // here only when every supported setting is already cached, for example on a repeated
            // onReady call.
            notifyAllRead();
        }
    }

    /**
     * Reports support only for a Bluetooth-backed peripheral that exposes all three service
     * characteristics. Each lookup is short-circuited on the previous one, so a missing
     * feature-flags characteristic skips the other two checks. Any other kind of remote device
     * wrapper yields false.
     */
    @Override
    public boolean isSupported() {
        final Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            return false;
        }
        final RemoteDeviceWrapper remoteDeviceWrapper = peripheral.getRemoteDeviceWrapper();
        final boolean hasTpsFeatureFlags;
        final boolean hasTpsControlPoint;
        final boolean hasTpsDebugData;
        if (remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper) {
            final BluetoothRemoteDeviceWrapper wrapper = (BluetoothRemoteDeviceWrapper) remoteDeviceWrapper;
            hasTpsFeatureFlags = wrapper.hasCharacteristic(TPS_FEATURE_FLAGS, TACX_PRIVATE_SERVICE);
            hasTpsControlPoint = hasTpsFeatureFlags && wrapper.hasCharacteristic(TPS_CONTROL_POINT, TACX_PRIVATE_SERVICE);
            hasTpsDebugData = hasTpsControlPoint && wrapper.hasCharacteristic(TPS_DEBUG_DATA, TACX_PRIVATE_SERVICE);
        } else {
            hasTpsFeatureFlags = false;
            hasTpsControlPoint = false;
            hasTpsDebugData = false;
        }
        return hasTpsFeatureFlags && hasTpsControlPoint && hasTpsDebugData;
    }

    /**
     * Does nothing until handleFeatureFlags has added ANT_CONFIGURATION. This also applies after a
     * disconnect, until new flags are decoded.
     */
    public void requestAntConfiguration() {
        if (supportedCapabilities.contains(Capability.ANT_CONFIGURATION)) {
            sendControlMessage(new RequestAntConfiguration(), 1);
        }
    }

    /**
     * Both weight capabilities are required because one message carries both values.
     * handleFeatureFlags always adds the two together, so in practice they are present or absent
     * as a pair.
     */
    public void requestDefaultWeight() {
        if (supportedCapabilities.contains(Capability.DEFAULT_BIKE_WEIGHT) &&
                supportedCapabilities.contains(Capability.DEFAULT_BODY_WEIGHT)) {
            sendControlMessage(new RequestDefaultWeight(), 1);
        }
    }

    public void requestShifterConfiguration() {
        if (supportedCapabilities.contains(Capability.SHIFTER)) {
            sendControlMessage(new RequestShifterConfiguration(), 1);
        }
    }

    /**
     * Front and rear gear requests share the single GEARS capability, so either both are sent or
     * neither is.
     */
    public void requestFrontGearConfiguration() {
        if (supportedCapabilities.contains(Capability.GEARS)) {
            sendControlMessage(new RequestFrontGearConfiguration(), 1);
        }
    }

    public void requestRearGearConfiguration() {
        if (supportedCapabilities.contains(Capability.GEARS)) {
            sendControlMessage(new RequestRearGearConfiguration(), 1);
        }
    }

    public void requestVentilationConfiguration() {
        if (supportedCapabilities.contains(Capability.FAN)) {
            sendControlMessage(new RequestVentilationSettings(), 1);
        }
    }

    public void requestDisplayConfiguration() {
        if (supportedCapabilities.contains(Capability.DISPLAY)) {
            sendControlMessage(new RequestDisplaySettings(), 1);
        }
    }

    public void requestCrankConfiguration() {
        if (supportedCapabilities.contains(Capability.CRANK)) {
            sendControlMessage(new RequestCrankConfiguration(), 1);
        }
    }

    /**
     * Writes only when the flags differ from the cached value, or when nothing is cached yet. The
     * cache is not updated here. It changes only after the SetAntConfigurationResponse triggers a
     * fresh request and that reply is stored. Unlike the request methods, the set methods do not
     * check supportedCapabilities.
     */
    public void setAntConfiguration(@Nonnull final AntProfileConfigurationFlags flags) {
        if (currentState.antProfileConfigurationFlag == null ||
                !currentState.antProfileConfigurationFlag.equals(flags)) {
            sendControlMessage(new SetAntConfiguration(flags), 2);
        }
    }

    /**
     * Compares the doubles with !=. NaN never compares equal, so the first call before any weights
     * are read always sends. For example, with bike 10.0 and user 75.0 cached, calling (10.0,
     * 75.0) sends nothing, while (10.0, 80.0) sends both values in one message.
     */
    public void setDefaultWeight(final double bikeWeight, final double weight) {
        if (currentState.bikeWeight != bikeWeight || currentState.userWeight != weight) {
            sendControlMessage(new SetDefaultWeight(bikeWeight, weight), 5);
        }
    }

    /**
     * A null cached configuration is never equal, so the first call sends. The seven lever actions
     * are passed in the same order in which storeShifterConfiguration reads them back. Keep both
     * lists aligned if the message changes.
     */
    public void setShifterConfiguration(@Nonnull final ShifterConfiguration shifterConfiguration) {
        if (!shifterConfiguration.equals(currentState.shifterConfiguration)) {
            sendControlMessage(new SetShifterConfiguration(
                    shifterConfiguration.getLeftLeverFrontAction(),
                    shifterConfiguration.getLeftLeverRearAction(),
                    shifterConfiguration.getLeftLeverInnerAction(),
                    shifterConfiguration.getRightLeverFrontAction(),
                    shifterConfiguration.getRightLeverRearAction(),
                    shifterConfiguration.getRightLeverInnerAction(),
                    shifterConfiguration.getLeftPlusRightLeverAction()
            ), 8);
        }
    }

    /**
     * Only the gear values are sent. The length stored by storeFrontGearConfiguration comes from
     * the device's reply, not from this argument.
     */
    public void setFrontGearConfiguration(@Nonnull final GearConfiguration gearConfiguration) {
        if (!gearConfiguration.equals(currentState.frontGearConfiguration)) {
            sendControlMessage(new SetFrontGearConfiguration(gearConfiguration.getGears()), 5);
        }
    }


    /**
     * Same flow as the front gears, but it builds SetRearGearConfiguration and passes 14 as the
     * length argument to toAntBytes.
     */
    public void setRearGearConfiguration(@Nonnull final GearConfiguration gearConfiguration) {
        if (!gearConfiguration.equals(currentState.rearGearConfiguration)) {
            sendControlMessage(new SetRearGearConfiguration(gearConfiguration.getGears()), 14);
        }
    }

    /**
     * Sends the raw values of the two enums. storeVentilationSettings maps the device's reply back
     * to enums with getByValue once the confirming request round trip completes.
     */
    public void setVentilationConfiguration(@Nonnull final VentilationConfiguration ventilationConfiguration) {
        if (!ventilationConfiguration.equals(currentState.ventilationConfiguration)) {
            sendControlMessage(
                    new SetVentilationSettings(
                            ventilationConfiguration.getVentilationControl().getValue(),
                            ventilationConfiguration.getVentilationLevel().getValue()
                    ),
                    3
            );
        }
    }

    /**
     * The speed unit and power-averaging enums go out as raw values and return through getByValue
     * in storeDisplaySettings.
     */
    public void setDisplayConfiguration(@Nonnull final DisplayConfiguration displayConfiguration) {
        if (!displayConfiguration.equals(currentState.displayConfiguration)) {
            sendControlMessage(
                    new SetDisplaySettings(
                            displayConfiguration.getMeasurementUnit().getValue(),
                            displayConfiguration.getPowerAveraging().getValue()
                    ),
                    3
            );
        }
    }

    /**
     * Crank type and position are sent as raw values. storeCrankConfiguration passes the reply's
     * values straight to the CrankConfiguration constructor.
     */
    public void setCrankConfiguration(@Nonnull final CrankConfiguration crankConfiguration) {
        if (!crankConfiguration.equals(currentState.crankConfiguration)) {
            sendControlMessage(
                    new SetCrankConfiguration(
                            crankConfiguration.getCrankType().getValue(),
                            crankConfiguration.getCrankPosition().getValue()
                    ),
                    3
            );
        }
    }

    /**
     * Sent without a capability check. The PerformFactoryResetResponse branch in
     * handleControlPoint then re-requests every setting.
     */
    @Override
    public void resetToFactoryDefaults() {
        sendControlMessage(new PerformFactoryReset(), 1);
    }

    /**
     * Drops every cached value, including the feature flags, so the next onReady reads everything
     * again. supportedCapabilities is not cleared here. It keeps the old contents until the next
     * feature-flags read replaces them.
     */
    @Override
    public void onDisconnected() {
        currentState = new State();
    }

    /**
     * Gives a newly added setting delegate every value that is already cached, skipping NaN
     * weights and null configurations. It then re-runs notifyAllRead, which goes through the whole
     * delegate list, so existing delegates can receive onAllSettingsRead again. Capabilities are
     * not replayed here.
     */
    @Override
    public void addDelegate(@Nonnull final PeripheralProfileDelegate delegate) {
        super.addDelegate(delegate);
        if (!(delegate instanceof TacxPrivateServiceDelegate)) {
            return;
        }
        final TacxPrivateServiceDelegate tacxPrivateServiceDelegate = (TacxPrivateServiceDelegate) delegate;
        delegates.add(tacxPrivateServiceDelegate);

        if (!Double.isNaN(currentState.bikeWeight)) {
            tacxPrivateServiceDelegate.onDefaultBikeWeightChanged(currentState.bikeWeight);
        }
        if (!Double.isNaN(currentState.userWeight)) {
            tacxPrivateServiceDelegate.onDefaultUserWeightChanged(currentState.userWeight);
        }
        if (currentState.antProfileConfigurationFlag != null) {
            tacxPrivateServiceDelegate.onAntConfigurationFlagsChanged(currentState.antProfileConfigurationFlag);
        }
        if (currentState.shifterConfiguration != null) {
            tacxPrivateServiceDelegate.onShifterConfigurationChanged(currentState.shifterConfiguration);
        }
        if (currentState.frontGearConfiguration != null) {
            tacxPrivateServiceDelegate.onFrontGearConfigurationChanged(currentState.frontGearConfiguration);
        }
        if (currentState.rearGearConfiguration != null) {
            tacxPrivateServiceDelegate.onRearGearConfigurationChanged(currentState.rearGearConfiguration);
        }
        if (currentState.ventilationConfiguration != null) {
            tacxPrivateServiceDelegate.onVentilationConfigurationChanged(currentState.ventilationConfiguration);
        }
        if (currentState.displayConfiguration != null) {
            tacxPrivateServiceDelegate.onDisplayConfigurationChanged(currentState.displayConfiguration);
        }
        if (currentState.crankConfiguration != null) {
            tacxPrivateServiceDelegate.onCrankConfigurationChanged(currentState.crankConfiguration);
        }
        notifyAllRead();
    }

    /**
     * Removes the delegate from the base list and, when the type matches, from the
     * setting-delegate list as well.
     */
    @Override
    public void removeDelegate(@Nonnull final PeripheralProfileDelegate delegate) {
        super.removeDelegate(delegate);
        if (delegate instanceof TacxPrivateServiceDelegate) {
            delegates.remove((TacxPrivateServiceDelegate) delegate);
        }
    }

    /**
     * Returns null once the peripheral is gone. Otherwise the accessor is bound to this service
     * instance.
     */
    @Nullable
    @Override
    public Accessor createAccessor() {
        final Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            return null;
        }
        return new TacxPrivateServiceAccessor(peripheral, this);
    }

    /**
     * Returns the live State object, not a copy, and it is swapped for a new one on disconnect.
     */
    @Nonnull
    public State getCurrentState() {
        return currentState;
    }

    /**
     * Passes this service to each delegate so it can read the new capability set. It is called
     * after supportedCapabilities has been rebuilt.
     */
    private void notifyCapabilitiesChanged() {
        //noinspection CodeBlock2Expr
        delegates.notify(delegate -> {
            delegate.onCapabilitiesChanged(this);
        });
    }


    @SuppressWarnings("UnusedParameters")
    private void handleDebugData(UUID uuid, byte[] value) {
        @Nullable final TPSDebugData tpsDebugData = antBytes.instanceFromAntBytes(TPSDebugData.class, value);
    }

    /**
     * Decodes one control-point notification and reacts by type. The checks are independent ifs,
     * and a null decode matches none of them. Each Set*Response triggers a fresh request instead
     * of trusting the written value, so the cache holds what the device reports. Each
     * Request*Response stores the value, notifies delegates and rechecks completeness. For
     * example, setRearGearConfiguration sends a write, SetRearGearConfigurationResponse sends a
     * request, and RequestRearGearConfigurationResponse stores the value and calls
     * onRearGearConfigurationChanged.
     */
    private void handleControlPoint(UUID uuid, byte[] value) {
        @Nullable final Object instance = antBytes.fromAntBytes(value);
        if (instance instanceof SetDefaultWeightResponse) {
            requestDefaultWeight();
        }
        if (instance instanceof RequestDefaultWeightResponse) {
            storeDefaultWeight((RequestDefaultWeightResponse) instance);
            notifyDefaultWeight();
            notifyAllRead();
        }
        if (instance instanceof SetAntConfigurationResponse) {
            requestAntConfiguration();
        }
        if (instance instanceof RequestAntConfigurationResponse) {
            storeAntConfiguration((RequestAntConfigurationResponse) instance);
            notifyAntConfiguration();
            notifyAllRead();
        }
        if (instance instanceof SetShifterConfigurationResponse) {
            requestShifterConfiguration();
        }
        if (instance instanceof RequestShifterConfigurationResponse) {
            storeShifterConfiguration((RequestShifterConfigurationResponse) instance);
            notifyShifterConfiguration();
            notifyAllRead();
        }
        if (instance instanceof SetFrontGearConfigurationResponse) {
            requestFrontGearConfiguration();
        }
        if (instance instanceof RequestFrontGearConfigurationResponse) {
            storeFrontGearConfiguration((RequestFrontGearConfigurationResponse) instance);
            notifyFrontGearConfiguration();
            notifyAllRead();
        }
        if (instance instanceof SetRearGearConfigurationResponse) {
            requestRearGearConfiguration();
        }
        if (instance instanceof RequestRearGearConfigurationResponse) {
            storeRearGearConfiguration((RequestRearGearConfigurationResponse) instance);
            notifyRearGearConfiguration();
            notifyAllRead();
        }
        if (instance instanceof SetVentilationSettingsResponse) {
            requestVentilationConfiguration();
        }
        if (instance instanceof RequestVentilationSettingsResponse) {
            storeVentilationSettings((RequestVentilationSettingsResponse) instance);
            notifyVentilationSettings();
            notifyAllRead();
        }
        if (instance instanceof SetDisplaySettingsResponse) {
            requestDisplayConfiguration();
        }
        if (instance instanceof RequestDisplaySettingsResponse) {
            storeDisplaySettings((RequestDisplaySettingsResponse) instance);
            notifyDisplaySettings();
            notifyAllRead();
        }
        if (instance instanceof SetCrankConfigurationResponse) {
            requestCrankConfiguration();
        }
        if (instance instanceof RequestCrankConfigurationResponse) {
            storeCrankConfiguration((RequestCrankConfigurationResponse) instance);
            notifyCrankConfiguration();
            notifyAllRead();
        }
        // Re-requests all eight settings, and each request is still gated by its capability. The
        // old cached values are not cleared first, so notifyAllRead does not wait for these
        // replies.
        if (instance instanceof PerformFactoryResetResponse) {
            requestDefaultWeight();
            requestAntConfiguration();
            requestCrankConfiguration();
            requestVentilationConfiguration();
            requestFrontGearConfiguration();
            requestRearGearConfiguration();
            requestDisplayConfiguration();
            requestShifterConfiguration();
        }
    }


    /**
     * Stores both weights from the single reply. This replaces the NaN markers that onReady and
     * notifyAllRead check.
     */
    private void storeDefaultWeight(final RequestDefaultWeightResponse instance) {
        currentState.bikeWeight = instance.getBikeWeight();
        currentState.userWeight = instance.getUserWeight();
    }

    /**
     * Two separate passes over the delegates: every delegate gets the bike weight before any
     * delegate gets the user weight.
     */
    private void notifyDefaultWeight() {
        delegates.notify(delegate -> delegate.onDefaultBikeWeightChanged(currentState.bikeWeight));
        delegates.notify(delegate -> delegate.onDefaultUserWeightChanged(currentState.userWeight));
    }

    private void storeAntConfiguration(final RequestAntConfigurationResponse instance) {
        currentState.antProfileConfigurationFlag = instance.getFlag();
    }

    /**
     * Checks for null inside the callback, so a reply without flags notifies nobody but still
     * overwrites the cached value.
     */
    private void notifyAntConfiguration() {
        delegates.notify(delegate -> {
            if (currentState.antProfileConfigurationFlag != null) {
                delegate.onAntConfigurationFlagsChanged(currentState.antProfileConfigurationFlag);
            }
        });
    }

    /**
     * Rebuilds the domain object from the reply. A new object per reply lets the equals check in
     * setShifterConfiguration compare against what the device last reported.
     */
    private void storeShifterConfiguration(final RequestShifterConfigurationResponse instance) {
        currentState.shifterConfiguration = new ShifterConfiguration(
                instance.getLeftLeverFrontAction(),
                instance.getLeftLeverRearAction(),
                instance.getLeftLeverInnerAction(),
                instance.getRightLeverFrontAction(),
                instance.getRightLeverRearAction(),
                instance.getRightLeverInnerAction(),
                instance.getLeftPlusRightLeverAction()
        );
    }

    private void notifyShifterConfiguration() {
        delegates.notify(delegate -> {
            if (currentState.shifterConfiguration != null) {
                delegate.onShifterConfigurationChanged(currentState.shifterConfiguration);
            }
        });
    }

    /**
     * Keeps both the length and the gear values from the reply. setFrontGearConfiguration sends
     * only the gear values back.
     */
    private void storeFrontGearConfiguration(final RequestFrontGearConfigurationResponse instance) {
        currentState.frontGearConfiguration = new GearConfiguration(instance.getLength(), instance.getGears());
    }

    private void notifyFrontGearConfiguration() {
        delegates.notify(delegate -> {
            if (currentState.frontGearConfiguration != null) {
                delegate.onFrontGearConfigurationChanged(currentState.frontGearConfiguration);
            }
        });
    }

    /**
     * Same as the front gears, but it writes the rear slot, which setRearGearConfiguration
     * compares against.
     */
    private void storeRearGearConfiguration(final RequestRearGearConfigurationResponse instance) {
        currentState.rearGearConfiguration = new GearConfiguration(instance.getLength(), instance.getGears());
    }

    private void notifyRearGearConfiguration() {
        delegates.notify(delegate -> {
            if (currentState.rearGearConfiguration != null) {
                delegate.onRearGearConfigurationChanged(currentState.rearGearConfiguration);
            }
        });
    }

    /**
     * Converts the raw mode and intensity bytes back to enums. This is the reverse of the getValue
     * calls in setVentilationConfiguration.
     */
    private void storeVentilationSettings(final RequestVentilationSettingsResponse instance) {
        currentState.ventilationConfiguration = new VentilationConfiguration(
                VentilationControl.getByValue(instance.getVentilationMode()),
                VentilationLevel.getByValue(instance.getVentilationIntensity())
        );
    }

    private void notifyVentilationSettings() {
        delegates.notify(delegate -> {
            if (currentState.ventilationConfiguration != null) {
                delegate.onVentilationConfigurationChanged(currentState.ventilationConfiguration);
            }
        });
    }

    /**
     * Converts the raw unit and averaging values to enums. This is the reverse of
     * setDisplayConfiguration.
     */
    private void storeDisplaySettings(final RequestDisplaySettingsResponse instance) {
        currentState.displayConfiguration = new DisplayConfiguration(
                DisplaySpeedUnit.getByValue(instance.getMeasurementUnit()),
                DisplayPowerInterval.getByValue(instance.getPowerAveraging())
        );
    }

    private void notifyDisplaySettings() {
        delegates.notify(delegate -> {
            if (currentState.displayConfiguration != null) {
                delegate.onDisplayConfigurationChanged(currentState.displayConfiguration);
            }
        });
    }

    private void storeCrankConfiguration(final RequestCrankConfigurationResponse instance) {
        currentState.crankConfiguration = new CrankConfiguration(instance.getCrankType(), instance.getCrankPosition());
    }

    private void notifyCrankConfiguration() {
        delegates.notify(delegate -> {
            if (currentState.crankConfiguration != null) {
                delegate.onCrankConfigurationChanged(currentState.crankConfiguration);
            }
        });
    }


    /**
     * Rebuilds the capability set from a feature-flags payload. If decoding fails, the previous
     * flags and capabilities are kept unchanged. After the rebuild it notifies delegates and then
     * subscribes through enable(). Data reset turns on both reset capabilities, and default weight
     * turns on both weight capabilities.
     */
    private void handleFeatureFlags(UUID uuid, byte[] value) {
        @Nullable final TPSFeatureFlags flags = antBytes.instanceFromAntBytes(TPSFeatureFlags.class, value);
        if (flags == null) {
            return;
        }
        currentState.tpsFeatureFlags = flags;
        // Cleared first so that a capability missing from a later flags read does not survive from
        // an earlier one.
        supportedCapabilities.clear();
        if (flags.debugDataSupported) {
            supportedCapabilities.add(Capability.DEBUG_DATA);
        }
        if (flags.dataResetSupported) {
            supportedCapabilities.add(Capability.RESET_ALL_DATA);
            supportedCapabilities.add(Capability.FACTORY_RESET);
        }
        if (flags.defaultWeightSupported) {
            supportedCapabilities.add(Capability.DEFAULT_BODY_WEIGHT);
            supportedCapabilities.add(Capability.DEFAULT_BIKE_WEIGHT);
        }
        if (flags.antPlusProfileConfigurationSupported) {
            supportedCapabilities.add(Capability.ANT_CONFIGURATION);
        }
        if (flags.ventilationSettingsSupported) {
            supportedCapabilities.add(Capability.FAN);
        }
        if (flags.displaySettingsSupported) {
            supportedCapabilities.add(Capability.DISPLAY);
        }
        if (flags.gearConfigurationSupported) {
            supportedCapabilities.add(Capability.GEARS);
        }
        if (flags.crankConfigurationSupported) {
            supportedCapabilities.add(Capability.CRANK);
        }
        if (flags.shifterConfigurationSupported) {
            supportedCapabilities.add(Capability.SHIFTER);
        }
        if (flags.RFTestModeSupported) {
            supportedCapabilities.add(Capability.RF_TEST);
        }
        notifyCapabilitiesChanged();
        enable();
    }

    /**
     * Encodes the procedure with the given length argument and queues the result as a write to the
     * control point. If the wrapper is gone or encoding returns null, nothing is sent and the
     * caller is not told.
     */
    private void sendControlMessage(final ControlPointProcedure controlPointProcedure, final int length) {
        final BluetoothRemoteDeviceWrapper bluetoothRemoteDeviceWrapper = getBluetoothRemoteDeviceWrapper();
        if (bluetoothRemoteDeviceWrapper == null) {
            return;
        }

        final byte[] antByteArray = antBytes.toAntBytes(controlPointProcedure, length);

        if (antByteArray != null) {
            bluetoothRemoteDeviceWrapper.queuedWriteDataToCharacteristic(TPS_CONTROL_POINT, TACX_PRIVATE_SERVICE, antByteArray, true, true, null);
        }
    }

    /**
     * Fires onAllSettingsRead only when the flags are known and every supported setting has a
     * cached value. Settings whose capability is absent are skipped. For example, with
     * capabilities {GEARS, FAN}, both gears cached and ventilation still null, it returns at the
     * FAN check and fires after the ventilation reply is stored. It fires again each time it is
     * called while that condition holds.
     */
    private void notifyAllRead() {
        if (currentState.tpsFeatureFlags == null) {
            return;
        }
        if (supportedCapabilities.contains(Capability.ANT_CONFIGURATION) &&
                currentState.antProfileConfigurationFlag == null) {
            return;
        }
        if (supportedCapabilities.contains(Capability.DEFAULT_BIKE_WEIGHT) &&
                Double.isNaN(currentState.bikeWeight)) {
            return;
        }
        if (supportedCapabilities.contains(Capability.DEFAULT_BODY_WEIGHT) &&
                Double.isNaN(currentState.userWeight)) {
            return;
        }
        if (supportedCapabilities.contains(Capability.SHIFTER) &&
                currentState.shifterConfiguration == null) {
            return;
        }
        if (supportedCapabilities.contains(Capability.GEARS) &&
                currentState.frontGearConfiguration == null) {
            return;
        }
        if (supportedCapabilities.contains(Capability.GEARS) &&
                currentState.rearGearConfiguration == null) {
            return;
        }
        if (supportedCapabilities.contains(Capability.FAN) &&
                currentState.ventilationConfiguration == null) {
            return;
        }
        if (supportedCapabilities.contains(Capability.DISPLAY) &&
                currentState.displayConfiguration == null) {
            return;
        }
        if (supportedCapabilities.contains(Capability.CRANK) &&
                currentState.crankConfiguration == null) {
            return;
        }
        delegates.notify(delegate -> delegate.onAllSettingsRead());
    }

    /**
     * Per-connection cache of device values. Null marks a configuration that has not been read
     * yet, and NaN marks a weight that has not been read yet. The outer class writes the private
     * fields directly.
     */
    public static class State {

        @Nullable
        private final TPSDebugData tpsDebugData = null;
        @Nullable
        private TPSFeatureFlags tpsFeatureFlags = null;
        @Nullable
        private AntProfileConfigurationFlags antProfileConfigurationFlag = null;
        @Nullable
        private ShifterConfiguration shifterConfiguration = null;
        @Nullable
        private GearConfiguration frontGearConfiguration = null;
        @Nullable
        private GearConfiguration rearGearConfiguration = null;
        @Nullable
        private VentilationConfiguration ventilationConfiguration = null;
        @Nullable
        private DisplayConfiguration displayConfiguration = null;
        @Nullable
        private CrankConfiguration crankConfiguration = null;

        /**
         * NaN is the unread marker. onReady, addDelegate and notifyAllRead test it with
         * Double.isNaN, because == never matches NaN.
         */
        private double bikeWeight = Double.NaN;
        private double userWeight = Double.NaN;

        /**
         * Checks only the nullable fields, so a State holding just the two weights still reports
         * itself as empty.
         */
        public boolean isEmpty() {
            return tpsDebugData == null &&
                    tpsFeatureFlags == null &&
                    antProfileConfigurationFlag == null &&
                    shifterConfiguration == null &&
                    frontGearConfiguration == null &&
                    rearGearConfiguration == null &&
                    ventilationConfiguration == null &&
                    displayConfiguration == null &&
                    crankConfiguration == null;
        }
    }
}
