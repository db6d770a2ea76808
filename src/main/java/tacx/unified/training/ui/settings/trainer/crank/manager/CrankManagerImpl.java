/*
 * Keeps the current crank type and position as one CrankConfiguration, replaced with a new
 * instance on every change, and pushes each change to the callbacks in mCallbacks. Changes come
 * from two directions: UI calls to setCrankType/setCrankPosition, which reject null or undefined
 * values, and the two peripheral delegates registered in the constructor, whose device reports are
 * posted to the main thread and applied without throwing. Changing the type always resets the
 * position to undefined, and a position is kept only if getCrankPositionsFor lists it for the
 * current type. saveCrankSettings writes the configuration to the bike and, only if that succeeds,
 * sends the crank length to the cloud device settings.
 */
package tacx.unified.training.ui.settings.trainer.crank.manager;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.domain.configurations.CrankConfiguration;
import tacx.unified.communication.domain.units.CrankPosition;
import tacx.unified.communication.domain.units.CrankType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.NeoBikeSpecificProfileDelegate;
import tacx.unified.communication.peripherals.profiles.TacxPrivateServiceDelegate;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.settings.trainer.common.CloudDeviceSettingsManager;
import tacx.unified.training.ui.settings.trainer.common.NeoBikeSettingsUpdater;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceList;

public class CrankManagerImpl implements CrankManager {

    private final WeakReferenceList<CrankManagerCallback> mCallbacks;
    private final NeoBikeSettingsUpdater mNeoBikeSettingsUpdater;
    private final NeoBikeSpecificProfileDelegate mNeoBikeSpecificProfileDelegate;
    private final TacxPrivateServiceDelegate mTacxPrivateServiceDelegate;
    private final ThreadManager mThreadManager;
    private final TrainingFeatureManager mTrainingFeatureManager;
    private final CloudDeviceSettingsManager mCloudDeviceSettingsManager;

    /**
     * Current type and position; it starts with both undefined and is swapped for a new object
     * rather than edited, so callbacks always read the pair as just set.
     */
    private CrankConfiguration mCrankConfiguration;

    {
        mCallbacks = new WeakReferenceList<>();
        mCrankConfiguration = new CrankConfiguration(CrankType.POS_UNDEFINED, CrankPosition.POS_UNDEFINED);
    }

    /**
     * Wires the production collaborators from the global instance managers into the injectable
     * constructor below.
     */
    public CrankManagerImpl(@Nonnull Peripheral peripheral) {
        this(new NeoBikeSettingsUpdater(peripheral), peripheral, InstanceManager.threadManager(),
                TrainingInstanceManager.getInstance().trainingFeatureManager(),
                new CloudDeviceSettingsManager(DataSources.deviceSettingsRepository()));

    }

    /**
     * Each delegate gets a back-reference to this manager, so crank settings reported by the
     * peripheral flow into handleCrankSettingsChanged.
     */
    CrankManagerImpl(NeoBikeSettingsUpdater neoBikeSettingsUpdater, Peripheral peripheral, ThreadManager threadManager, TrainingFeatureManager trainingFeatureManager, CloudDeviceSettingsManager cloudDeviceSettingsManager) {
        mNeoBikeSettingsUpdater = neoBikeSettingsUpdater;
        mNeoBikeSpecificProfileDelegate = new NeoBikeSpecificProfileDelegateImpl(this);
        mTacxPrivateServiceDelegate = new TacxPrivateServiceDelegateImpl(this);
        mThreadManager = threadManager;
        mTrainingFeatureManager = trainingFeatureManager;
        mCloudDeviceSettingsManager = cloudDeviceSettingsManager;
        // Each delegate is added and then announced through delegateUpdated before the next one is
        // handled.
        peripheral.addDelegate(mNeoBikeSpecificProfileDelegate);
        peripheral.delegateUpdated(mNeoBikeSpecificProfileDelegate);
        peripheral.addDelegate(mTacxPrivateServiceDelegate);
        peripheral.delegateUpdated(mTacxPrivateServiceDelegate);
    }

    @Override
    public void subscribe(@Nonnull CrankManagerCallback callback) {
        // A new subscriber is immediately given the current type and then the current position, so
        // it starts in sync without waiting for the next change.
        mCallbacks.addAndNotify(callback,
                observer -> {
                    observer.onCrankTypeChanged(mCrankConfiguration.getCrankType());
                    observer.onCrankPositionChanged(mCrankConfiguration.getCrankPosition());
                });
    }

    @Override
    public void unsubscribe(@Nonnull CrankManagerCallback callback) {
        mCallbacks.remove(callback);
    }

    @Nonnull
    @Override
    public CrankType getCrankType() {
        return mCrankConfiguration.getCrankType();
    }

    @Nonnull
    @Override
    public Set<CrankType> getCrankTypes() {
        // Every type except undefined is offered; the five-hole type is also removed unless its
        // feature flag is on.
        if(mTrainingFeatureManager.isFiveHoleCrankEnabled()) {
            return EnumSet.complementOf(EnumSet.of(CrankType.POS_UNDEFINED));
        }
        return EnumSet.complementOf(EnumSet.of(CrankType.POS_UNDEFINED, CrankType.POS_FIVE));
    }

    @Override
    public void setCrankType(@Nonnull CrankType crankType) {
        setCrankTypeImpl(crankType, true);
    }

    @Nonnull
    @Override
    public CrankPosition getCrankPosition() {
        return mCrankConfiguration.getCrankPosition();
    }

    @Override
    @Nonnull
    public Set<CrankPosition> getCrankPositionsFor(@Nonnull CrankType crankType) {
        // The default label shares the empty-set branch, so any type without explicit positions
        // (undefined, sliding, or another constant) accepts no position and verifyCrankPosition
        // maps every input to undefined.
        switch (crankType) {
            default:
            case POS_UNDEFINED:
            case POS_SLIDING:
                return Collections.emptySet();
            case POS_THREE:
                return EnumSet.of(CrankPosition.POS_170_0, CrankPosition.POS_172_5, CrankPosition.POS_175_0);
            case POS_FIVE:
                return EnumSet.of(CrankPosition.POS_165_0, CrankPosition.POS_167_5, CrankPosition.POS_170_0, CrankPosition.POS_172_5, CrankPosition.POS_175_0);
        }
    }

    @Override
    public void setCrankPosition(@Nonnull CrankPosition crankPosition) {
        setCrankPositionImpl(crankPosition, true);
    }

    @Override
    public boolean saveCrankSettings() {
        // Incomplete settings are never sent; false is returned without touching the device or the
        // cloud.
        if(!canBeSaved()) {
            return false;
        }
        // The cloud crank length is updated only after the device write reports success, so the
        // two stores are not changed when the device write fails.
        boolean result = mNeoBikeSettingsUpdater.updateSettings(true, accessor -> accessor.setCrankConfiguration(mCrankConfiguration));
        if( result ) {
            mCloudDeviceSettingsManager.updateCrankLength(mCrankConfiguration.getCrankPosition().getLength());
        }
        return result;
    }

    /**
     * Examples: type THREE with position undefined gives false, SLIDING with position undefined
     * gives true, and an undefined type gives false whatever the position.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    boolean canBeSaved() {
        // A sliding crank needs no position; other types need a defined one
        return mCrankConfiguration.getCrankType() != CrankType.POS_UNDEFINED &&
                ( mCrankConfiguration.getCrankType() == CrankType.POS_SLIDING ||
                  mCrankConfiguration.getCrankPosition() != CrankPosition.POS_UNDEFINED );
    }

    void handleCrankSettingsChanged(CrankType crankType, CrankPosition crankPosition) {
        // Device reports are applied on the main thread, so state changes and callback
        // notifications happen there.
        mThreadManager.runOnMain(() -> handleCrankSettingsChangedImpl(crankType, crankPosition));
    }

    private void handleCrankSettingsChangedImpl(CrankType crankType, CrankPosition crankPosition) {
        // If the device reports a five-hole crank while that feature is off, both values are
        // cleared to undefined instead of showing a type the UI does not offer.
        if(!mTrainingFeatureManager.isFiveHoleCrankEnabled() && crankType.equals(CrankType.POS_FIVE)) {
            setCrankTypeImpl(CrankType.POS_UNDEFINED, false);
            setCrankPositionImpl(CrankPosition.POS_UNDEFINED, false);
        } else {
            // The type must be set before the position: setCrankTypeImpl resets the position, and
            // verifyCrankPosition checks against the current type, so the reverse order would wipe
            // or reject the reported position.
            setCrankTypeImpl(crankType, false);
            setCrankPositionImpl(crankPosition, false);
        }
    }

    /**
     * Adapter that passes NeoBike profile crank reports to the owning manager through notifyOwner.
     */
    private static class NeoBikeSpecificProfileDelegateImpl extends BaseInnerClass<CrankManagerImpl> implements
            NeoBikeSpecificProfileDelegate {

        NeoBikeSpecificProfileDelegateImpl(CrankManagerImpl impl) {
            super(impl);
        }

        @Override
        public void onCrankSettingsChanged(@Nonnull CrankType crankType, @Nonnull CrankPosition crankPosition) {
            notifyOwner(impl -> impl.handleCrankSettingsChanged(crankType, crankPosition));
        }

    }

    /**
     * Adapter that unpacks a CrankConfiguration from the private service and routes it through the
     * same path as the NeoBike delegate.
     */
    private static class TacxPrivateServiceDelegateImpl extends BaseInnerClass<CrankManagerImpl> implements TacxPrivateServiceDelegate {

        public TacxPrivateServiceDelegateImpl(CrankManagerImpl impl) {
            super(impl);
        }

        @Override
        public void onCrankConfigurationChanged(@Nonnull CrankConfiguration crankConfiguration) {
            notifyOwner(impl -> impl.handleCrankSettingsChanged(crankConfiguration.getCrankType(), crankConfiguration.getCrankPosition()));
        }
    }

    /**
     * Example: with type THREE, setting POS_165_0 is verified to POS_UNDEFINED; if the position is
     * already undefined nothing changes and no callback fires.
     */
    private void setCrankPositionImpl(CrankPosition crankPosition, boolean throwExceptionOnNull) {
        CrankPosition toSetCrankPosition = verifyCrankPosition(crankPosition, throwExceptionOnNull);
        if (mCrankConfiguration.getCrankPosition() != toSetCrankPosition) {
            mCrankConfiguration = new CrankConfiguration(mCrankConfiguration.getCrankType(), toSetCrankPosition);
            mCallbacks.notify(callback -> callback.onCrankPositionChanged(mCrankConfiguration.getCrankPosition()));
        }
    }

    /**
     * In strict mode (UI calls) a null or undefined type throws; in lenient mode (device reports)
     * undefined is accepted so the device can clear the setting. After a real change the type
     * callback fires first, then the position is reset, which fires a position callback only if it
     * was defined.
     */
    private void setCrankTypeImpl(CrankType crankType, boolean throwExceptionOnNull) {
        if ((crankType == null || crankType == CrankType.POS_UNDEFINED) && throwExceptionOnNull) {
            throw new IllegalStateException("Undefined/null crank type can not be set!");
        }
        // Enum constants are compared by identity, so setting the same type again is a no-op and
        // keeps the current position.
        if (mCrankConfiguration.getCrankType() != crankType) {
            mCrankConfiguration = new CrankConfiguration(crankType, mCrankConfiguration.getCrankPosition());
            mCallbacks.notify(callback -> callback.onCrankTypeChanged(mCrankConfiguration.getCrankType()));
            setCrankPositionImpl(CrankPosition.POS_UNDEFINED, false);
        }
    }

    /**
     * Strict mode throws on null or undefined; otherwise the position is returned only if it
     * belongs to the current type's set, else undefined. A null passed in lenient mode is not
     * contained in any of those sets and becomes undefined.
     */
    private CrankPosition verifyCrankPosition(CrankPosition crankPosition, boolean throwExceptionOnNull) {
        if ((crankPosition == null || crankPosition == CrankPosition.POS_UNDEFINED) && throwExceptionOnNull) {
            throw new IllegalStateException("Undefined/null crank position can not be set!");
        }
        final Set<CrankPosition> supportedCrankPositionsForCrankType = getCrankPositionsFor(mCrankConfiguration.getCrankType());
        if (supportedCrankPositionsForCrankType.contains(crankPosition)) {
            return crankPosition;
        } else {
            return CrankPosition.POS_UNDEFINED;
        }
    }
}
