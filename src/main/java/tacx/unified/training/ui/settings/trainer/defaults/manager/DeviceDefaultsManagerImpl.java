/*
 * Keeps an in-memory copy of a trainer's default rider weight, bike weight and ANT
 * speed-and-cadence flag, fed by two peripheral delegates and pushed to subscribed callbacks.
 * Subscribing registers both delegates with the peripheral, and their events reach the private
 * handlers, which call the public setters. The setters store values silently until a delegate
 * signals that loading finished; that sets mIsSetup and sends the full state plus onSetupComplete
 * in one batch. After that, each change is sent on its own. saveDefaultSettings range-checks the
 * weights and hands all three values to TrainerSettingsUpdater.
 */
package tacx.unified.training.ui.settings.trainer.defaults.manager;

import javax.annotation.Nonnull;

import tacx.unified.base.UnitType;
import tacx.unified.communication.datamessages.tps.AntProfileConfigurationFlags;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.TacxPeripheralProfileDelegate;
import tacx.unified.communication.peripherals.profiles.TacxPrivateServiceDelegate;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.ui.settings.trainer.common.TrainerSettingsUpdater;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceList;

/**
 *   Manages the device default properties
 */
public class DeviceDefaultsManagerImpl implements DeviceDefaultsManager {
    /**
     * Registered UI callbacks; notify runs the given lambda for each entry. Shared by the setters,
     * notifySetupCompleted and subscribe.
     */
    private final WeakReferenceList<DeviceDefaultsManagerCallback> mCallbacks = new WeakReferenceList<>();

    private final Peripheral mPeripheral;
    private final PeripheralProfileDelegateImpl mPeripheralProfileDelegateImpl;
    private final TacxPrivateServiceDelegateImpl mTacxPrivateServiceDelegateImpl;
    private final TrainerSettingsUpdater mTrainerSettingsUpdater;

    private double mRiderWeight;
    private double mBikeWeight;
    private boolean mIsAntSensorEnabled;

    /**
     * Becomes true when either delegate reports loading finished and is never reset in this class.
     * It gates the per-change notifications and the replay in subscribe.
     */
    private boolean mIsSetup;

    /**
     * Validation bounds are read once from UnitInfo in the constructor and used by the IsValid
     * helpers before saving.
     */
    private final double mMinBikeWeight;
    private final double mMaxBikeWeight;

    private final double mMinRiderWeight;
    private final double mMaxRiderWeight;

    /**
     * Package-private so an updater can be passed in directly; the public constructor builds one
     * from the same peripheral.
     */
    DeviceDefaultsManagerImpl(@Nonnull TrainerSettingsUpdater trainerSettingsUpdater, @Nonnull Peripheral peripheral) {
        // These are placeholders until the peripheral reports real values. If save is called
        // first, the 0.0 weights are checked against the ranges and fail whenever a range minimum
        // is above zero.
        this.mRiderWeight = 0.0d;
        this.mBikeWeight = 0.0d;
        this.mIsAntSensorEnabled = true;

        this.mIsSetup = false;

        // Each delegate takes this manager as owner and forwards peripheral events to its private
        // handlers. They are created once so the same instances can be added and removed.
        this.mPeripheralProfileDelegateImpl = new PeripheralProfileDelegateImpl(this);
        this.mTacxPrivateServiceDelegateImpl = new TacxPrivateServiceDelegateImpl(this);
        this.mPeripheral = peripheral;
        this.mTrainerSettingsUpdater = trainerSettingsUpdater;

        UnitInfo bikeWeightInfo = UnitInfo.infoForUnitType(UnitType.SETTING_BIKE_WEIGHT);
        UnitInfo bodyWeightInfo = UnitInfo.infoForUnitType(UnitType.SETTING_BODY_WEIGHT);

        this.mMinBikeWeight = bikeWeightInfo.getMinValue();
        this.mMaxBikeWeight = bikeWeightInfo.getMaxValue();

        this.mMinRiderWeight = bodyWeightInfo.getMinValue();
        this.mMaxRiderWeight = bodyWeightInfo.getMaxValue();
    }

    public DeviceDefaultsManagerImpl(@Nonnull Peripheral peripheral) {
        this(new TrainerSettingsUpdater(peripheral), peripheral);
    }

    @Override
    public double getRiderWeight() {
        return mRiderWeight;
    }

    @Override
    public void setRiderWeight(double riderWeight) {
        this.mRiderWeight = riderWeight;

        // Before setup completes, values arriving one by one from the peripheral are stored
        // without notifying, so listeners never see a partial state; notifySetupCompleted later
        // sends them together. The other two setters follow the same rule.
        if(mIsSetup) {
            mCallbacks.notify(callback -> callback.onRiderWeightChanged(mRiderWeight));
        }
    }

    @Override
    public double getBikeWeight() {
        return mBikeWeight;
    }

    @Override
    public void setBikeWeight(double bikeWeight) {
        this.mBikeWeight = bikeWeight;

        if(mIsSetup) {
            mCallbacks.notify(callback -> callback.onBikeWeightChanged(mBikeWeight));
        }
    }

    @Override
    public boolean getAntEnabled() {
        return mIsAntSensorEnabled;
    }

    @Override
    public void setAntEnabled(boolean antEnabled){
        this.mIsAntSensorEnabled = antEnabled;

        if(mIsSetup) {
            mCallbacks.notify(callback -> callback.onEnableAntChanged(mIsAntSensorEnabled));
        }
    }

    private void notifySetupCompleted() {
        // The three values go out before onSetupComplete, so a callback that initialises its UI on
        // that call already has them.
        mCallbacks.notify(defaultsManagerCallback -> {
            defaultsManagerCallback.onRiderWeightChanged(mRiderWeight);
            defaultsManagerCallback.onBikeWeightChanged(mBikeWeight);
            defaultsManagerCallback.onEnableAntChanged(mIsAntSensorEnabled);
            defaultsManagerCallback.onSetupComplete();
        });
    }

    @Override
    public boolean saveDefaultSettings() {
        // Both bounds are inclusive. If the bike range were 5 to 50, a weight of 50 passes, while
        // 50.1 fails and false is returned without writing to the trainer. The ANT flag is not
        // checked.
        if(!bikeWeightIsValid(mBikeWeight) || !riderWeightIsValid(mRiderWeight)) {
            return false;
        }

        //write settings to Trainer
        return mTrainerSettingsUpdater.updateSettings(mBikeWeight, mRiderWeight, mIsAntSensorEnabled);
    }

    private boolean bikeWeightIsValid(double bikeWeight) {
        return bikeWeight >= mMinBikeWeight && bikeWeight <= mMaxBikeWeight;
    }

    private boolean riderWeightIsValid(double riderWeight) {
        return riderWeight >= mMinRiderWeight && riderWeight <= mMaxRiderWeight;
    }

    /**
     * Both delegates are registered on every call, even when other callbacks are already
     * subscribed.
     */
    @Override
    public void subscribe(@Nonnull DeviceDefaultsManagerCallback callback) {
        //register for peripheral callbacks
        mPeripheral.addDelegate(mPeripheralProfileDelegateImpl);

        //now update the initial values by using the delegate
        mPeripheral.delegateUpdated(mPeripheralProfileDelegateImpl);

        //register for tacx private service callbacks
        mPeripheral.addDelegate(mTacxPrivateServiceDelegateImpl);

        // A late subscriber gets the loaded state at once, in the same order as
        // notifySetupCompleted. Before setup it receives nothing here and waits for that batch.
        mCallbacks.addAndNotify(callback, defaultsManagerCallback -> {
            //send already loaded data once attached to the UI
            if(mIsSetup) {
                defaultsManagerCallback.onRiderWeightChanged(mRiderWeight);
                defaultsManagerCallback.onBikeWeightChanged(mBikeWeight);
                defaultsManagerCallback.onEnableAntChanged(mIsAntSensorEnabled);
                defaultsManagerCallback.onSetupComplete();
            }
        });
    }

    @Override
    public void unsubscribe(@Nonnull DeviceDefaultsManagerCallback callback) {
        // Both delegates are removed on every unsubscribe, even if other callbacks remain, so
        // peripheral updates stop reaching this manager until the next subscribe.
        mCallbacks.remove(callback);

        mPeripheral.removeDelegate(mPeripheralProfileDelegateImpl);
        mPeripheral.removeDelegate(mTacxPrivateServiceDelegateImpl);
    }

    /* region >----- Delegate implementations -----> */
    private void onAntSpeedAndCadenceEnabled(boolean enabled) {
        // The handlers route through the public setters, so delegate updates follow the same setup
        // gating as any other caller.
        setAntEnabled(enabled);
    }

    private void onDefaultRiderWeightChanged(double riderWeight){
        setRiderWeight(riderWeight);
    }

    private void onDefaultBikeWeightChanged(double bikeWeight){
        setBikeWeight(bikeWeight);
    }

    /**
     * Both delegates share this completion point. If both report completion, the full batch is
     * sent each time.
     */
    private void onAllRequiredPagesLoaded() {
        mIsSetup = true;

        notifySetupCompleted();
    }
    /* Endregion */

    /* region >----- Inner classes -----> */
    static class PeripheralProfileDelegateImpl extends BaseInnerClass<DeviceDefaultsManagerImpl> implements TacxPeripheralProfileDelegate {
        PeripheralProfileDelegateImpl(DeviceDefaultsManagerImpl owner) {
            super(owner);
        }

        @Override
        public void onAntSpeedAndCadenceEnabled(boolean enabled) {
            notifyOwner(owner -> owner.onAntSpeedAndCadenceEnabled(enabled));
        }

        @Override
        public void onDefaultFTMSBodyWeightChanged(double weight) {
            notifyOwner(owner -> owner.onDefaultRiderWeightChanged(weight));
        }

        @Override
        public void onDefaultFTMSBikeWeightChanged(double weight) {
            notifyOwner(owner -> owner.onDefaultBikeWeightChanged(weight));
        }

        @Override
        public void onAllRequiredPagesLoaded() {
            notifyOwner(DeviceDefaultsManagerImpl::onAllRequiredPagesLoaded);
        }
    }

    /**
     * Applies the same routing to the private service. User weight becomes rider weight, and the
     * ANT flag is taken from forLegacyAntProfile of the configuration flags.
     */
    static class TacxPrivateServiceDelegateImpl extends BaseInnerClass<DeviceDefaultsManagerImpl> implements TacxPrivateServiceDelegate {

        public TacxPrivateServiceDelegateImpl(DeviceDefaultsManagerImpl owner) {
            super(owner);
        }

        @Override
        public void onAntConfigurationFlagsChanged(@Nonnull AntProfileConfigurationFlags antProfileConfigurationFlags) {
            notifyOwner(owner -> owner.onAntSpeedAndCadenceEnabled(antProfileConfigurationFlags.forLegacyAntProfile()));
        }

        @Override
        public void onDefaultBikeWeightChanged(double weight) {
            notifyOwner(owner -> owner.onDefaultBikeWeightChanged(weight));
        }

        @Override
        public void onDefaultUserWeightChanged(double weight) {
            notifyOwner(owner -> owner.onDefaultRiderWeightChanged(weight));
        }

        @Override
        public void onAllSettingsRead() {
            notifyOwner(DeviceDefaultsManagerImpl::onAllRequiredPagesLoaded);
        }
    }
}
