/*
 * Keeps the fan's current ventilation control and level in one configuration, and keeps it in step
 * between the user, the trainer and registered callbacks. Changes made through the public setters
 * are checked and broadcast to callbacks. They are written to the bike once both parts are
 * defined, and they are also sent to the cloud settings manager. Changes reported by the
 * peripheral arrive through two delegate classes and are handed to the thread manager's runOnMain.
 * They then update the same state and callbacks without being written back. Both setter paths
 * replace the configuration only when a value actually differs.
 */
package tacx.unified.training.ui.settings.trainer.fan.manager;

import java.util.EnumSet;
import java.util.Set;

import javax.annotation.Nonnull;

import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.domain.configurations.VentilationConfiguration;
import tacx.unified.communication.domain.units.VentilationControl;
import tacx.unified.communication.domain.units.VentilationLevel;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.accessors.TacxAccessor;
import tacx.unified.communication.peripherals.profiles.NeoBikeSpecificProfileDelegate;
import tacx.unified.communication.peripherals.profiles.TacxPrivateServiceDelegate;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.ui.settings.trainer.common.CloudDeviceSettingsManager;
import tacx.unified.training.ui.settings.trainer.common.NeoBikeSettingsUpdater;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Consumer;
import tacx.unified.util.weak.WeakReferenceList;

/**
 * {@link FanManagerImpl} is the implementation of the {@link FanManager} interface.
 */
public class FanManagerImpl implements FanManager {
    /*
    /**********
    /* Fields
    /**********
     */

    private final WeakReferenceList<FanManagerCallback> mCallbacks      = new WeakReferenceList<>();
    /**
     * Starts as UNDEFINED for both parts. Each change replaces the whole object, built from the
     * new value plus the other part kept from the old configuration.
     */
    private VentilationConfiguration                    mVentilationConfiguration
            = new VentilationConfiguration(VentilationControl.UNDEFINED, VentilationLevel.UNDEFINED);
    private final NeoBikeSettingsUpdater                mNeoBikeSettingsUpdater;
    /**
     * Both delegates hold this manager as their owner and are registered with the peripheral in
     * the constructor.
     */
    private final NeoBikeSpecificProfileDelegate       mNeoBikeSpecificProfileDelegate;
    private final TacxPrivateServiceDelegate            mTacxPrivateServiceDelegate;
    private final ThreadManager                         mThreadManager;
    private final CloudDeviceSettingsManager            mCloudDeviceSettingsManager;

    /*
    /**********
    /* Constructor
    /**********
     */

    FanManagerImpl(@Nonnull NeoBikeSettingsUpdater neoBikeSettingsUpdater,
                   @Nonnull Peripheral peripheral,
                   @Nonnull ThreadManager threadManager,
                   @Nonnull CloudDeviceSettingsManager cloudDeviceSettingsManager) {
        mNeoBikeSettingsUpdater = neoBikeSettingsUpdater;
        mNeoBikeSpecificProfileDelegate = new NeoBikeSpecificProfileDelegateImpl(this);
        mTacxPrivateServiceDelegate = new TacxPrivateServiceDelegateImpl(this);
        mThreadManager = threadManager;
        mCloudDeviceSettingsManager = cloudDeviceSettingsManager;
        // mThreadManager is assigned above, before the delegates are added. A delegate callback
        // reaches handleVentilationSettingsChanged, which uses it.
        peripheral.addDelegate(mNeoBikeSpecificProfileDelegate);
        peripheral.addDelegate(mTacxPrivateServiceDelegate);
        peripheral.delegateUpdated(mNeoBikeSpecificProfileDelegate);
        peripheral.delegateUpdated(mTacxPrivateServiceDelegate);
    }

    /**
     * Builds the settings updater and the cloud settings manager from the peripheral and the
     * shared device settings repository. The package-private constructor lets a caller pass these
     * in instead.
     */
    public FanManagerImpl(@Nonnull final Peripheral peripheral,
                          @Nonnull ThreadManager threadManager) {
        this(new NeoBikeSettingsUpdater(peripheral),
             peripheral,
             threadManager,
             new CloudDeviceSettingsManager(DataSources.deviceSettingsRepository()));
    }

    @Override
    public void addCallback(@Nonnull FanManagerCallback callback) {
        // The lambda reports the current control and then the current level to the newly added
        // callback, so it starts from the present state, which is UNDEFINED before any value is
        // known.
        mCallbacks.addAndNotify(callback, listener -> {
            listener.onVentilationControllerChanged(mVentilationConfiguration.getVentilationControl());
            listener.onVentilationLevelChanged(mVentilationConfiguration.getVentilationLevel());
        });
    }

    @Override
    @Nonnull
    public VentilationControl getDefaultVentilationControl() {
        // The default is UNDEFINED, a value that setVentilationControl rejects and that
        // getVentilationControls leaves out.
        return VentilationControl.UNDEFINED;
    }

    @Override
    @Nonnull
    public Set<VentilationControl> getVentilationControls() {
        // complementOf builds a new EnumSet of every constant except UNDEFINED on each call.
        return EnumSet.complementOf(EnumSet.of(VentilationControl.UNDEFINED));
    }

    @Override
    @Nonnull
    public VentilationLevel getDefaultVentilationLevel() {
        // Mirrors the control methods: the default is UNDEFINED, and the set below holds every
        // other level, built fresh on each call.
        return VentilationLevel.UNDEFINED;
    }

    @Override
    @Nonnull
    public Set<VentilationLevel> getVentilationLevels() {
        return EnumSet.complementOf(EnumSet.of(VentilationLevel.UNDEFINED));
    }

    @Override
    public void removeCallback(@Nonnull FanManagerCallback callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public void setVentilationControl(@Nonnull VentilationControl ventilationControl) {
        // Passing true means the value must be defined, and a real change is saved to the bike and
        // the cloud.
        setVentilationControllerImpl(ventilationControl, true);
    }

    @Override
    public void setVentilationLevel(@Nonnull VentilationLevel ventilationLevel) {
        setVentilationLevelImpl(ventilationLevel, true);
    }

    /**
     * This method should be called after fan settings on the bike are changed since {@link FanManager}
     * will change its state and notify its listeners about that change.
     * @param ventilationLevel new ventilation level
     * @param ventilationControl new ventilation control
     */
    void handleVentilationSettingsChanged(final VentilationLevel ventilationLevel,
                                          final VentilationControl ventilationControl) {
        // The peripheral delegates call this. The update itself runs inside the thread manager's
        // runOnMain, and both values are applied there in one task.
        mThreadManager.runOnMain(() -> handleVentilationSettingsChangedImpl(ventilationLevel, ventilationControl));
    }

    /**
     * {@code true} will be returned if fan settings can be saved to the bike, {@code false} otherwise.
     * @return {@code true} will be returned if fan settings can be saved to the bike, {@code false} otherwise.
     */
    private boolean canBeSaved() {
        // Example: after setVentilationControl is given a defined control while the level is still
        // UNDEFINED, this returns false. Nothing is written to the bike until a level is set as
        // well, and the bike then receives both values together.
        return mVentilationConfiguration.getVentilationControl() != VentilationControl.UNDEFINED &&
                mVentilationConfiguration.getVentilationLevel() != VentilationLevel.UNDEFINED;
    }

    private void handleVentilationSettingsChangedImpl(final VentilationLevel ventilationLevel,
                                                      final VentilationControl ventilationControl) {
        // Control is applied before level, each with false. Values that came from the bike are
        // therefore neither checked nor written back to the bike or the cloud, and each field that
        // changed fires its own callback.
        setVentilationControllerImpl(ventilationControl, false);
        setVentilationLevelImpl(ventilationLevel, false);
    }

    private void saveFanSettings(Consumer<TacxAccessor> action) {
        if(!canBeSaved()) {
            return;
        }
        // Skips the write entirely when either part is UNDEFINED; otherwise it hands the accessor
        // action to the settings updater.
        mNeoBikeSettingsUpdater.updateSettings(true, action);
    }

    /**
     * Updates ventilation controller.
     * @param ventilationControl new ventilation controller
     * @param shouldSaveToBike if {@code true} the new ventilation controller will be saved to the bike and the cloud, {@code false} otherwise
     *                         <br/><b>Note</b>: if {@code false} is passed it means that ventilation controller was changed externally
     *                         such as from the bike.
     */
    private void setVentilationControllerImpl(VentilationControl ventilationControl, boolean shouldSaveToBike) {
        // Null or UNDEFINED is rejected only for user changes. Externally reported values are
        // stored as given, even null or UNDEFINED.
        if((ventilationControl == null || ventilationControl == VentilationControl.UNDEFINED) && shouldSaveToBike) {
            throw new IllegalArgumentException("Undefined/null ventilation controller can not be set!");
        }
        // Enum identity comparison: setting the current value again does nothing, with no
        // callback, save or cloud update.
        if(mVentilationConfiguration.getVentilationControl() != ventilationControl) {
            mVentilationConfiguration = new VentilationConfiguration(ventilationControl,
                    mVentilationConfiguration.getVentilationLevel());
            // Callbacks are notified before any save, and they read the control from the new
            // configuration.
            mCallbacks.notify(listener -> listener.onVentilationControllerChanged(mVentilationConfiguration.getVentilationControl()));
            if(shouldSaveToBike) {
                // The lambda reads mVentilationConfiguration when it runs, not when it is created,
                // so it sends both parts of the configuration that is current at that moment. The
                // cloud update below is made even when saveFanSettings skipped the bike write.
                saveFanSettings(accessor -> accessor.setVentilationConfiguration(mVentilationConfiguration));
                mCloudDeviceSettingsManager.updateFanControl(mVentilationConfiguration.getVentilationControl());
            }
        }
    }

    /**
     * Updates ventilation level.
     * @param ventilationLevel new ventilation level
     * @param shouldSaveToBike if {@code true} the new ventilation level will be saved to the bike and the cloud, {@code false} otherwise
     *                         <br/><b>Note</b>: if {@code false} is passed it means that ventilation level was changed externally
     *                         such as from the bike.
     */
    private void setVentilationLevelImpl(VentilationLevel ventilationLevel, boolean shouldSaveToBike) {
        // Same rules as setVentilationControllerImpl, applied to the level while the control is
        // kept from the current configuration.
        if((ventilationLevel == null || ventilationLevel == VentilationLevel.UNDEFINED) && shouldSaveToBike) {
            throw new IllegalArgumentException("Undefined/null ventilation level can not be set!");
        }
        if(mVentilationConfiguration.getVentilationLevel() != ventilationLevel) {
            mVentilationConfiguration = new VentilationConfiguration(mVentilationConfiguration.getVentilationControl(),
                    ventilationLevel);
            mCallbacks.notify(listener -> listener.onVentilationLevelChanged(mVentilationConfiguration.getVentilationLevel()));
            if(shouldSaveToBike) {
                saveFanSettings(accessor -> accessor.setVentilationConfiguration(mVentilationConfiguration));
                mCloudDeviceSettingsManager.updateFanLevel(mVentilationConfiguration.getVentilationLevel());
            }
        }
    }

    /**
     * Static nested class that holds the manager through BaseInnerClass and forwards peripheral
     * events to it through notifyOwner.
     */
    private static class TacxPrivateServiceDelegateImpl extends BaseInnerClass<FanManagerImpl> implements TacxPrivateServiceDelegate {

        public TacxPrivateServiceDelegateImpl(FanManagerImpl fanManager) {
            super(fanManager);
        }

        @Override
        public void onVentilationConfigurationChanged(@Nonnull VentilationConfiguration ventilationConfiguration) {
            // Mind the argument order: handleVentilationSettingsChanged takes the level first,
            // then the control.
            notifyOwner(fanManager -> fanManager.handleVentilationSettingsChanged(ventilationConfiguration.getVentilationLevel(),
                                                                                     ventilationConfiguration.getVentilationControl()));
        }
    }

    /**
     * Second source of the same update: the Neo bike profile reports level and control, and both
     * are forwarded unchanged to the same handler.
     */
    private static class NeoBikeSpecificProfileDelegateImpl extends BaseInnerClass<FanManagerImpl> implements NeoBikeSpecificProfileDelegate {
        NeoBikeSpecificProfileDelegateImpl(FanManagerImpl fanManager) {
            super(fanManager);
        }

        @Override
        public void onVentilationChanged(@Nonnull final VentilationLevel ventilationLevel, @Nonnull VentilationControl ventilationControl) {
            notifyOwner(fanManager -> fanManager.handleVentilationSettingsChanged(ventilationLevel, ventilationControl));
        }
    }
}
