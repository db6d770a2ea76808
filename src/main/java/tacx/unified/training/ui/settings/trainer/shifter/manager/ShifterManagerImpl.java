/*
 * Holds the preset chosen for one peripheral and keeps it in step with the device. The constructor
 * registers a private-service delegate on the peripheral. Shifter configurations that the delegate
 * receives are mapped to a preset and applied through setPreset, which notifies the registered
 * ShifterManagerDelegates only when the preset actually changes. setPreset alters only the
 * in-memory value; save is what writes the preset's configuration to the trainer and to the cloud
 * settings manager.
 */
package tacx.unified.training.ui.settings.trainer.shifter.manager;

import javax.annotation.Nonnull;

import tacx.unified.communication.domain.configurations.ShifterConfiguration;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.TacxPrivateServiceDelegate;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.ui.settings.trainer.common.CloudDeviceSettingsManager;
import tacx.unified.training.ui.settings.trainer.common.NeoBikeSettingsUpdater;
import tacx.unified.training.ui.settings.trainer.shifter.ShifterPreset;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceList;

/**
 * Default implementation of {@link ShifterManager}
 */
public class ShifterManagerImpl implements ShifterManager {

    private final TacxPrivateServiceDelegateImpl mTacxPrivateServiceDelegateImpl = new TacxPrivateServiceDelegateImpl(this);
    private final NeoBikeSettingsUpdater mNeoBikeSettingsUpdater;
    private final CloudDeviceSettingsManager mCloudDeviceSettingsManager;
    /**
     * Starts as SHIMANO, the same preset the lookup falls back to, so a device reporting an
     * unmatched configuration before any change produces no notification.
     */
    private ShifterPreset mPreset = ShifterPreset.SHIMANO;
    private final WeakReferenceList<ShifterManagerDelegate> mDelegates = new WeakReferenceList<>();

    /**
     * Constructor.
     *
     * @param neoBikeSettingsUpdater    neobike settings updater
     * @param peripheral                peripheral device
     * @param cloudDeviceSettingsManager cloud device settings manager
     */
    ShifterManagerImpl(NeoBikeSettingsUpdater neoBikeSettingsUpdater,
                       Peripheral peripheral,
                       CloudDeviceSettingsManager cloudDeviceSettingsManager) {
        mNeoBikeSettingsUpdater = neoBikeSettingsUpdater;
        mCloudDeviceSettingsManager = cloudDeviceSettingsManager;
        peripheral.addDelegate(mTacxPrivateServiceDelegateImpl);
        peripheral.delegateUpdated(mTacxPrivateServiceDelegateImpl);
    }

    public ShifterManagerImpl(@Nonnull Peripheral peripheral) {
        this(new NeoBikeSettingsUpdater(peripheral),
                peripheral,
                new CloudDeviceSettingsManager(DataSources.deviceSettingsRepository()));
    }

    @Override
    public void addDelegate(@Nonnull ShifterManagerDelegate delegate) {
        // A new delegate receives the current preset through the callback given to addAndNotify,
        // so it need not wait for the next change.
        mDelegates.addAndNotify(delegate, d -> d.onPresetChanged(mPreset));
    }

    @Override
    public void removeDelegate(@Nonnull ShifterManagerDelegate delegate) {
        mDelegates.remove(delegate);
    }

    @Override
    public void setPreset(@Nonnull ShifterPreset preset) {
        // Equal presets are ignored, which keeps the picker view model's call back into this
        // method from notifying a second time.
        if (preset.equals(mPreset)) {
            return;
        }

        // mPreset is assigned before notifying, so a delegate that calls setPreset back with the
        // same value hits the equality check.
        mPreset = preset;
        mDelegates.notify(delegate -> delegate.onPresetChanged(mPreset));
    }

    @Override
    public void save() {
        updateShifterOnDevice();
    }

    private void updateShifterOnDevice() {
        // Writes to the trainer first, then to the cloud settings, both from the value of mPreset
        // at save time.
        mNeoBikeSettingsUpdater.updateSettings(true, accessor -> accessor.setShifterConfiguration(mPreset.getShifterConfiguration()));
        mCloudDeviceSettingsManager.updateShifterConfiguration(mPreset.getShifterConfiguration());
    }

    private void handleConfigurationChanged(@Nonnull ShifterConfiguration shifterConfiguration) {
        // For example, a reported configuration equal to CAMPAGNOLO's selects CAMPAGNOLO, and one
        // equal to no preset's selects SHIMANO.
        setPreset(ShifterPreset.getByShifterConfiguration(shifterConfiguration));
    }

    /**
     * A static nested class that reaches the manager only through BaseInnerClass, with notifyOwner
     * delivering device callbacks to it.
     */
    static class TacxPrivateServiceDelegateImpl extends BaseInnerClass<ShifterManagerImpl> implements TacxPrivateServiceDelegate {
        public TacxPrivateServiceDelegateImpl(ShifterManagerImpl owner) {
            super(owner);
        }

        @Override
        public void onShifterConfigurationChanged(@Nonnull ShifterConfiguration shifterConfiguration) {
            notifyOwner(owner -> owner.handleConfigurationChanged(shifterConfiguration));
        }
    }

}
