/*
 * Tracks whether a connected trainer accepts the combined TacxSetting message, and mirrors that
 * setting (ANT speed and cadence switch, default body and bike weight) to delegates. onReady
 * decides support from the peripheral type and its DFU Nordic application version, then requests
 * page 252 through the FEC profile. When support is true, it also starts a timer that sets support
 * to false if no valid setting arrives within ten seconds. Incoming ANT bytes are decoded into a
 * TacxSetting or a CommandStatusData: a valid setting stops the timer and becomes the current
 * state, while a NOT_SUPPORTED status for command 249 turns support off. The setters edit the
 * current setting in place, stamp the send time, send it as acknowledged data and notify
 * delegates. Both State objects are replaced on disconnect.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.datamessages.fec.CommandStatusData;
import tacx.unified.communication.datamessages.fec.specific.TacxSetting;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.TacxFECAccessor;
import tacx.unified.util.weak.WeakReferenceList;

/**
 * Handles the Tacx specific settings (ANT speed and cadence, default body and bike weight)
 * which are exchanged with the trainer through the TacxSetting message.
 *
 * @see TacxSpecificProfile#sendAntAcknowledge(Object, boolean)
 */
public class TacxSpecificProfile extends AntProfile {

    /**
     * Values written by resetToFactoryDefaults: ANT speed and cadence on, body weight 75 and bike
     * weight 7.5.
     */
    private static final boolean ANT_SPEED_AND_CADENCE_DEFAULT = true;
    private static final double FTMS_DEFAULT_BIKE_WEIGHT = 7.5;
    private static final double FTMS_DEFAULT_BODY_WEIGHT = 75;

    /**
     * How long startRequestTimer waits for a first valid TacxSetting before it sets support to
     * false.
     */
    private static final long WORKAROUND_DELAY = TimeUnit.SECONDS.toMillis(10);
    /**
     * Window after tacxSettingSent in which a received setting that differs from the current one
     * is not taken over. For example, with a send at time t, a differing setting arriving at
     * t+1500 ms is stored only in lastBrakeState.
     */
    private static final long UPDATE_TIME = TimeUnit.SECONDS.toMillis(2);

    /**
     * Types mapped to ALL_VERSIONS are matched by equals in onReady, so their device version is
     * never compared.
     */
    private static final Version ALL_VERSIONS = new Version(0, 0, 0, Version.Type.DFU_NORDIC_APPLICATION);
    /**
     * Types mapped to MIN_VERSION need a DFU Nordic application version of at least 3.3.0; a
     * device that reports no such version counts as unsupported.
     */
    private static final Version MIN_VERSION = new Version(3, 3, 0, Version.Type.DFU_NORDIC_APPLICATION);

    /**
     * Label key passed to onRestarting by notifyReset.
     */
    public static final String DEFAULT_LOADING_STATE_LABEL_KEY = "device_defaults_loading";

    // region Internal class fields
    private final WeakReference<FECProfile> fecProtocolReference; // WeakReference to the FEC Profile, needed for requesting the (Tacx) pages, and for creating the accessor.
    private final WeakReference<Peripheral> peripheralReference; // WeakReference to the Peripheral, needed for sending the settings.
    /**
     * Only Tacx-typed delegates are kept here, next to the base-class list filled by
     * super.addDelegate.
     */
    private final WeakReferenceList<TacxPeripheralProfileDelegate> delegates = new WeakReferenceList<>();
    private final AntBytes antBytes;
    //In this map the peripherals that are supporting TacxSetting message are added, with their minimum version.
    private final Map<PeripheralType, Version> mSupportedPeripherals = new HashMap<>();
    /**
     * Non-null only while the support timeout is pending; startRequestTimer creates it and
     * stopTimer clears it.
     */
    @Nullable
    private Timer timer;
    // endregion

    // region State
    private TacxSpecificProfile.State currentState = new TacxSpecificProfile.State();
    /**
     * Holds the last valid setting received, even when that setting was not taken over into
     * currentState.
     */
    private TacxSpecificProfile.State lastBrakeState = new TacxSpecificProfile.State();

    // endregion

    public TacxSpecificProfile(@Nonnull Peripheral peripheral, @Nonnull FECProfile fecProfile) {
        // Weak references mean this profile does not keep the FEC profile or the peripheral alive,
        // so each get() may return null.
        fecProtocolReference = new WeakReference<>(fecProfile);
        peripheralReference = new WeakReference<>(peripheral);
        antBytes = new AntBytesImpl();
        // The CommandStatusData is needed, because we can get an error response when trying to change the
        // speed and cadence and/or (tacx) default weight.
        antBytes.register(CommandStatusData.class);
        // The TacxSetting is needed, since all the changeable values are in one message.
        antBytes.register(TacxSetting.class);

        // Newer types accept TacxSetting on any firmware.
        mSupportedPeripherals.put(PeripheralType.NEO_2, ALL_VERSIONS);
        mSupportedPeripherals.put(PeripheralType.NEO_2T, ALL_VERSIONS);

        mSupportedPeripherals.put(PeripheralType.NEO_SMART_BIKE, ALL_VERSIONS);
        mSupportedPeripherals.put(PeripheralType.FLUX_2, ALL_VERSIONS);

        // Older types need at least MIN_VERSION; a type missing from this map is treated as
        // unsupported.
        mSupportedPeripherals.put(PeripheralType.BUSHIDO, MIN_VERSION);
        mSupportedPeripherals.put(PeripheralType.VORTEX, MIN_VERSION);
        mSupportedPeripherals.put(PeripheralType.FLUX, MIN_VERSION);
        mSupportedPeripherals.put(PeripheralType.FLOW, MIN_VERSION);
        mSupportedPeripherals.put(PeripheralType.GENIUS, MIN_VERSION);
    }

    @Override
    public void onReady() {
        // Support is decided once per connection, because onDisconnected resets it to null.
        if (currentState.supportTacxSetting == null) {
            Peripheral peripheral = peripheralReference.get();
            // Without a peripheral nothing is decided, so a later onReady call can still make the
            // decision.
            if (peripheral == null) {
                return;
            }
            Version minVersionSpeedCadence = mSupportedPeripherals.get(peripheral.getPeripheralType());
            Version deviceVersion = peripheral.getVersion(Version.Type.DFU_NORDIC_APPLICATION);
            // Example: a VORTEX below 3.3.0 has MIN_VERSION greater than its device version, so
            // support is false; at 3.3.0 or later compareTo gives a value of 0 or less, and
            // support is true.
            currentState.supportTacxSetting =
                    minVersionSpeedCadence != null && (minVersionSpeedCadence.equals(ALL_VERSIONS) || deviceVersion != null && minVersionSpeedCadence.compareTo(deviceVersion) <= 0);

            // The page request goes out whatever support was decided; a valid TacxSetting received
            // later sets support to true anyway.
            getFecProfile().requestPage(252);
            if (currentState.supportTacxSetting) {
                // Only a supported device gets the timeout; an unsupported one already satisfies
                // allRequiredPagesRead.
                startRequestTimer();
            }
            delegates.notify(delegate -> delegate.onCapabilitiesChanged(this));
        }
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();
        // Cancels a pending timeout so it cannot mark the fresh state as unsupported.
        stopTimer();
        // New states make onReady decide support again on the next connection and let the one-shot
        // pages-loaded notice fire again.
        currentState = new TacxSpecificProfile.State();
        lastBrakeState = new TacxSpecificProfile.State();
    }

    @Override
    public void onAntReceived(int channel, @Nonnull byte[] antBytes) {
        Object object = this.antBytes.fromAntBytes(antBytes);
        // Payloads the decoder does not recognise give null and return before the pages-loaded
        // check.
        if (object == null) {
            return;
        }
        if (object instanceof TacxSetting) {
            final TacxSetting tacxSetting = ((TacxSetting) object);
            // Invalid settings are dropped entirely and leave the timer running.
            if (tacxSetting.isValid()) {
                // Any valid setting ends the timeout, even one that is not taken over below.
                stopTimer();
                lastBrakeState.tacxSetting = tacxSetting;

                // A changed setting is only taken over when the last one was sent longer than UPDATE_TIME ago
                if (currentState.tacxSetting == null
                        || !currentState.tacxSetting.equals(lastBrakeState.tacxSetting) && currentState.tacxSettingSent + UPDATE_TIME < System.currentTimeMillis()) {
                    // Both states now share the received object, so a setter that edits
                    // currentState's setting in place changes lastBrakeState's too.
                    currentState.tacxSetting = lastBrakeState.tacxSetting;

                    // A valid setting proves support, overriding a false value set by the version
                    // check, the timeout or a command status.
                    currentState.supportTacxSetting = true;
                    lastBrakeState.tacxSetting = currentState.tacxSetting;

                    notifyDelegates();
                }
            }
        } else if (object instanceof CommandStatusData) {
            CommandStatusData commandStatusData = (CommandStatusData) object;
            handleCommandStatusData(commandStatusData);
        }

        // Runs after every decoded message, so the pages-loaded notice fires as soon as support
        // and the setting are known.
        notifyAllRequiredPagesLoaded();
    }


    void handleCommandStatusData(CommandStatusData commandStatusData) {
        // Only a NOT_SUPPORTED status for command id 249 changes state; other ids and statuses are
        // ignored.
        if (commandStatusData.lastReceivedCommandID == 249) {
            if (commandStatusData.getCommandStatus().equals(CommandStatusData.CommandStatus.NOT_SUPPORTED)) {
                currentState.supportTacxSetting = false;
                delegates.notify(d -> d.onCapabilitiesChanged(TacxSpecificProfile.this));
                notifyAllRequiredPagesLoaded();
            }
        }
    }

    @Override
    public boolean everyThingUpdated() {
        return true;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean allRequiredPagesRead() {
        // True once support is decided and either support is false or a setting has arrived. Null
        // support gives false, false support gives true, and true support with no setting yet
        // gives false.
        return currentState.supportTacxSetting != null && (!currentState.supportTacxSetting || currentState.tacxSetting != null);
    }

    @Override
    public boolean hasCapabilityEnabled(@Nonnull Capability capability) {
        // Checks against the list built from current support, so either all four Tacx capabilities
        // are present or none are.
        return getCapabilities().contains(capability);
    }

    @Nonnull
    public ArrayList<Capability> getCapabilities() {
        // Undecided support (null) counts as unsupported.
        return getCapabilities(currentState.supportTacxSetting != null && currentState.supportTacxSetting);
    }

    @Override
    @Nonnull
    public Accessor createAccessor() {
        return new TacxFECAccessor(peripheralReference.get(), getFecProfile(), this);
    }

    /**
     * @return The FEC profile, or null when it is no longer available.
     */
    @Nullable
    FECProfile getFecProfile() {
        return fecProtocolReference.get();
    }

    /**
     * @return The Peripheral, or null when it is no longer available.
     */
    @Nullable
    @Override
    public Peripheral getPeripheral() {
        return peripheralReference.get();
    }

    // Region Delegate managing

    void notifyAllRequiredPagesLoaded() {
        // The flag lives in currentState, so the notice fires at most once per connection.
        if (!currentState.allRequiredPagesLoadedNotified && allRequiredPagesRead()) {
            currentState.allRequiredPagesLoadedNotified = true;
            delegates.notify(PeripheralProfileDelegate::onAllRequiredPagesLoaded);
        }
    }
    // endregion

    public void setSpeedAndCadenceEnabled(boolean enabled) {
        // Without a received setting there is nothing to edit, so the call does nothing and
        // nothing is sent.
        if (currentState.tacxSetting != null) {
            //There is nothing to change
            if (currentState.tacxSetting.getAntDisabled() == !enabled) {
                return;
            }
            // Edits the setting object in place; it is the same instance held in lastBrakeState.
            currentState.tacxSetting.setAntDisabled(!enabled);
        } else {
            return;
        }
        // The send time opens the UPDATE_TIME window in which differing incoming settings are not
        // taken over.
        currentState.tacxSettingSent = System.currentTimeMillis();
        // notifyReset only announces a restart for the older trainer types listed in it.
        notifyReset();
        sendAntAcknowledge(currentState.tacxSetting, true);
        // Delegates get the new value right after the send, without waiting for a reply from the
        // trainer.
        delegates.notify(d -> d.onAntSpeedAndCadenceEnabled(enabled));
    }

    public void setDefaultFTMSWeightChanged(double userWeight, double bikeWeight) {
        if (currentState.tacxSetting != null) {
            //There is nothing to change
            if (currentState.tacxSetting.getUserWeight() == userWeight && currentState.tacxSetting.getBikeWeight() == bikeWeight) {
                return;
            }
            currentState.tacxSetting.setUserWeight(userWeight);
            currentState.tacxSetting.setBikeWeight(bikeWeight);
        } else {
            return;
        }
        notifyReset();
        currentState.tacxSettingSent = System.currentTimeMillis();
        sendAntAcknowledge(currentState.tacxSetting, true);
        delegates.notify(d -> d.onDefaultFTMSBodyWeightChanged(userWeight));
        delegates.notify(d -> d.onDefaultFTMSBikeWeightChanged(bikeWeight));
    }

    public void setSpeedAndCadenceEnabledAndWeight(boolean enabled, double userWeight, double bikeWeight) {
        // Combined form of the two setters, sending a single message; it is skipped only when all
        // three values already match.
        if (currentState.tacxSetting != null) {
            //There is nothing to change
            if (currentState.tacxSetting.getUserWeight() == userWeight && currentState.tacxSetting.getBikeWeight() == bikeWeight && currentState.tacxSetting.getAntDisabled() == !enabled) {
                return;
            }
            currentState.tacxSetting.setAntDisabled(!enabled);
            currentState.tacxSetting.setUserWeight(userWeight);
            currentState.tacxSetting.setBikeWeight(bikeWeight);
        } else {
            return;
        }
        currentState.tacxSettingSent = System.currentTimeMillis();
        notifyReset();
        sendAntAcknowledge(currentState.tacxSetting, true);

        // Delegates are notified in three passes, one for each value.
        delegates.notify(d -> {
            d.onAntSpeedAndCadenceEnabled(enabled);
        });
        delegates.notify(d -> d.onDefaultFTMSBodyWeightChanged(userWeight));
        delegates.notify(d -> {
            d.onDefaultFTMSBikeWeightChanged(bikeWeight);
        });
    }

    @Override
    public void delegateUpdated(@Nonnull PeripheralProfileDelegate delegate) {
        // A delegate added after the pages were read gets the capabilities, values and
        // pages-loaded notice replayed directly; before that point it waits for the normal
        // notifications.
        if (delegate instanceof TacxPeripheralProfileDelegate && allRequiredPagesRead()) {
            delegate.onCapabilitiesChanged(this);
            // Values are replayed only when support is true and a setting exists.
            if (currentState.supportTacxSetting != null && currentState.supportTacxSetting && currentState.tacxSetting != null) {
                TacxPeripheralProfileDelegate tacxDelegate = (TacxPeripheralProfileDelegate) delegate;
                tacxDelegate.onDefaultFTMSBikeWeightChanged(currentState.tacxSetting.getBikeWeight());
                tacxDelegate.onDefaultFTMSBodyWeightChanged(currentState.tacxSetting.getUserWeight());
                tacxDelegate.onAntSpeedAndCadenceEnabled(!currentState.tacxSetting.getAntDisabled());
            }
            delegate.onAllRequiredPagesLoaded();
        }
    }

    @Override
    public void addDelegate(@Nonnull PeripheralProfileDelegate delegate) {
        // The base class keeps every delegate; Tacx-typed ones are also kept here so they receive
        // the Tacx-specific callbacks.
        super.addDelegate(delegate);
        if (delegate instanceof TacxPeripheralProfileDelegate) {
            delegates.add((TacxPeripheralProfileDelegate) delegate);
        }
    }

    @Override
    public void removeDelegate(@Nonnull PeripheralProfileDelegate delegate) {
        super.removeDelegate(delegate);
        if (delegate instanceof TacxPeripheralProfileDelegate) {
            delegates.remove((TacxPeripheralProfileDelegate) delegate);
        }
    }

    @Override
    public void resetToFactoryDefaults() {
        // Goes through the combined setter, so it does nothing until a setting has been received,
        // or when the values already equal the defaults.
        setSpeedAndCadenceEnabledAndWeight(ANT_SPEED_AND_CADENCE_DEFAULT, FTMS_DEFAULT_BODY_WEIGHT, FTMS_DEFAULT_BIKE_WEIGHT);
    }

    public void updateVersion(boolean notifyOfChange) {

    }

    @Override
    public void notifyCapabilitiesChanged() {
        if (!allRequiredPagesRead()) { // Once all required pages are read, the capabilities are notified separately
            super.notifyCapabilitiesChanged();
        }
    }

    //When no answer arrives in time, the TacxSetting is treated as not supported.
    private void startRequestTimer() {
        if (timer != null) {
            return; // It is already running.
        }
        // java.util.Timer runs its task on its own background thread, so the task below reads and
        // writes currentState from that thread.
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                stopTimer();
                // The timer only decides when no setting has arrived yet. A setting received
                // meanwhile is kept.
                if (currentState.tacxSetting == null) {
                    currentState.supportTacxSetting = false;
                    delegates.notify(delegate -> delegate.onCapabilitiesChanged(TacxSpecificProfile.this));
                    notifyAllRequiredPagesLoaded();
                }
            }
        };
        // One-shot task that fires once, after WORKAROUND_DELAY.
        timer.schedule(timerTask, WORKAROUND_DELAY);
    }


    private ArrayList<Capability> getCapabilities(boolean supportsTacxSetting) {
        ArrayList<Capability> capabilities = new ArrayList<Capability>() {
        };
        if (supportsTacxSetting) {
            // All four capabilities depend on the single support flag.
            Collections.addAll(capabilities, Capability.DEFAULT_BODY_WEIGHT, Capability.DEFAULT_BIKE_WEIGHT, Capability.ANT_CONFIGURATION, Capability.FACTORY_RESET);
        }
        return capabilities;
    }

    /**
     * Use this method to acknowledge messages, e.g. send new data to the trainer.
     *
     * @param objectBody the Object (Body) to send
     * @return false when there is no peripheral, otherwise the result of the peripheral
     */
    private boolean sendAntAcknowledge(Object objectBody, boolean addBurstControl) {

        Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            return false;
        }
        return peripheral.sendAntAcknowledge(17, objectBody, addBurstControl);
    }

    private void notifyDelegates() {
        // Without a setting there are no values to report, so capabilities are not notified here
        // either.
        if (currentState.tacxSetting == null) {
            return;
        }
        delegates.notify(delegate -> {
            delegate.onDefaultFTMSBikeWeightChanged(currentState.tacxSetting.getBikeWeight());
            delegate.onDefaultFTMSBodyWeightChanged(currentState.tacxSetting.getUserWeight());
            delegate.onAntSpeedAndCadenceEnabled(!currentState.tacxSetting.getAntDisabled());
            // Capabilities are notified inside each delegate's callback, after the three values.
            delegate.onCapabilitiesChanged(this);
        });
    }

    private void stopTimer() {
        if (timer == null) {
            return;
        }
        // A cancelled Timer cannot be scheduled again, so the field is cleared and
        // startRequestTimer creates a new one.
        timer.cancel();
        timer = null;
    }

    private void notifyReset() {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            return;
        }
        // A switch on a null enum throws a NullPointerException, so a null type returns first.
        if (peripheral.getPeripheralType() == null) {
            return;
        }
        // Only the listed older types get an onRestarting notice; the others, such as NEO_2 and
        // NEO_SMART_BIKE, get none.
        switch (peripheral.getPeripheralType()) {
            case BUSHIDO:
            case VORTEX:
            case FLUX:
            case FLUX_2:
            case FLOW:
            case GENIUS:
                delegates.notify((noActionDelegate -> noActionDelegate.onRestarting(DEFAULT_LOADING_STATE_LABEL_KEY)));
                break;
        }
    }

    /**
     * Per-connection state whose package-private fields the profile reads and writes directly.
     */
    public static class State {
        /**
         * Guards the one-shot pages-loaded notice.
         */
        boolean allRequiredPagesLoadedNotified = false;
        @Nullable
        TacxSetting tacxSetting = null;
        /**
         * Three-valued: null while undecided, then true or false.
         */
        @Nullable
        Boolean supportTacxSetting = null;
        /**
         * Milliseconds of the last local send. Zero means no send yet, so the UPDATE_TIME check
         * passes for any received setting.
         */
        long tacxSettingSent = 0;

    }

}
