/*
 * Shows the name of the currently selected shifter preset as a settings subtitle. A shifter
 * manager for one peripheral reports preset changes to a delegate while the view model is started.
 * Each report replaces the stored preset and rebuilds the subtitle. With no preset known, the raw
 * subtitle is null.
 */
package tacx.unified.training.ui.settings.trainer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.PeripheralManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.trainer.shifter.ShifterPreset;
import tacx.unified.training.ui.settings.trainer.shifter.manager.ShifterManagerDelegate;
import tacx.unified.training.ui.settings.trainer.shifter.manager.ShifterManagerImpl;
import tacx.unified.ui.base.BaseInnerClass;

public class TrainerSettingItemShifterViewModel extends TrainerSettingItemViewModel {

    @Nonnull
    private final ShifterManagerImpl mShifterManager;
    @Nonnull
    private final ShifterManagerDelegate mShifterManagerDelegate;

    /**
     * Null until the manager reports a preset, and it can become null again because
     * onPresetChanged accepts a nullable preset.
     */
    private ShifterPreset mShifterPreset;


    public TrainerSettingItemShifterViewModel(@Nonnull TrainerSettingsItem setting,
                                              @Nonnull ResourceManager resourceManager,
                                              @Nonnull String deviceId, @Nonnull PeripheralManager peripheralManager) {
        // Builds the shifter manager for the device that getPeripheralOrDemoDevice returns for
        // deviceId.
        this(setting, resourceManager, new ShifterManagerImpl(peripheralManager.getPeripheralOrDemoDevice(deviceId)));
    }

    public TrainerSettingItemShifterViewModel(@Nonnull TrainerSettingsItem setting,
                                              @Nonnull ResourceManager resourceManager,
                                              @Nonnull ShifterManagerImpl shifterManager) {
        super(setting, resourceManager);
        mShifterManager = shifterManager;
        mShifterManagerDelegate = new ShifterManagerDelegateImpl(this);

        // No preset is known yet, so this creates the null subtitle. Later presets only arrive
        // after onStart registers the delegate.
        updateSubtitle();
    }

    /* ------ LIFECYCLE ------ */
    @Override
    protected void onStart() {
        super.onStart();
        mShifterManager.addDelegate(mShifterManagerDelegate);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mShifterManager.removeDelegate(mShifterManagerDelegate);
    }

    /* ------------------------ */

    @Override
    protected void updateSubtitle() {
        // The preset supplies a resource key, not display text. The key is resolved to the
        // localized title, and a null preset gives a null raw subtitle.
        final String formattedTitle = isShifterValid() ? mResourceManager.getStringByKey(mShifterPreset.getTitleKey()) : null;
        createSubtitle(formattedTitle);
    }

    private boolean isShifterValid() {
        return mShifterPreset != null;
    }

    /**
     * The subtitle is rebuilt on every call, but observers are notified only when the formatted
     * result differs from the previous one.
     */
    void handlePresetChanged(ShifterPreset shifterPreset) {
        mShifterPreset = shifterPreset;
        updateSubtitle();
    }

    private static class ShifterManagerDelegateImpl extends BaseInnerClass<TrainerSettingItemShifterViewModel>
            implements ShifterManagerDelegate {

        ShifterManagerDelegateImpl(TrainerSettingItemShifterViewModel shifterViewModel) {
            super(shifterViewModel);
        }

        @Override
        public void onPresetChanged(@Nullable ShifterPreset preset) {
            notifyOwner(shifterViewModel -> shifterViewModel.handlePresetChanged(preset));
        }
    }
}
