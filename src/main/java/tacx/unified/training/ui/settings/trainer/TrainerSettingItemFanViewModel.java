/*
 * Builds the fan entry subtitle of the trainer settings list from the ventilation control mode and
 * the ventilation level. The fan manager's default control and level give the starting values at
 * construction. Between onStart and onStop, a registered callback forwards each change to the view
 * model. Every change stores one value and rebuilds the subtitle. The subtitle is null only while
 * either value is null; no particular enum value counts as invalid.
 */
package tacx.unified.training.ui.settings.trainer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.domain.units.VentilationControl;
import tacx.unified.communication.domain.units.VentilationLevel;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.trainer.fan.manager.FanManager;
import tacx.unified.training.ui.settings.trainer.fan.manager.FanManagerCallback;
import tacx.unified.training.ui.settings.trainer.fan.manager.FanManagerImpl;
import tacx.unified.ui.base.BaseInnerClass;

public class TrainerSettingItemFanViewModel extends TrainerSettingItemViewModel {

    /**
     * Placeholder names in the fan phrase resource, one for the control title and one for the
     * level name.
     */
    private static final String SUBTITLE_CONTROL_VARIABLE = "ventilation_control";
    private static final String SUBTITLE_SPEED_VARIABLE = "ventilation_speed";

    private static final String SUBTITLE_PHRASE_RES_ID = "trainer_settings_subtitle_fan";
    private final FanManager mFanManager;
    private final FanManagerCallbackImpl mFanManagerCallback;

    @Nullable
    private VentilationControl mVentilationControl;

    @Nullable
    private VentilationLevel mVentilationLevel;

    public TrainerSettingItemFanViewModel(@Nonnull TrainerSettingsItem priorityItem,
                                          @Nonnull ResourceManager resources,
                                          @Nonnull String sensorId,
                                          @Nonnull PeripheralManager peripheralManager,
                                          @Nonnull ThreadManager threadManager) {
        // Wraps the peripheral or demo device returned for sensorId, together with the thread
        // manager, in a FanManagerImpl.
        this(priorityItem, resources, new FanManagerImpl(peripheralManager.getPeripheralOrDemoDevice(sensorId), threadManager));
    }

    /**
     * This public constructor lets callers supply their own FanManager; the subtitle is built at
     * once from the manager's default values.
     */
    public TrainerSettingItemFanViewModel(@Nonnull TrainerSettingsItem priorityItem,
                                          @Nonnull ResourceManager resources,
                                          @Nonnull FanManager fanManager) {
        super(priorityItem, resources);
        mFanManager = fanManager;
        mFanManagerCallback = new FanManagerCallbackImpl(this);
        // Seeds both values from the manager's default getters, so a subtitle can exist before any
        // callback arrives.
        mVentilationControl = fanManager.getDefaultVentilationControl();
        mVentilationLevel = fanManager.getDefaultVentilationLevel();
        updateSubtitle();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The callback is added after super.onStart and removed in onStop, so changes are
        // delivered only while the item is started.
        mFanManager.addCallback(mFanManagerCallback);
    }

    @Override
    protected void onStop() {
        // Here the callback is removed after super.onStop, the reverse of the order used by the
        // crank and display items.
        super.onStop();
        mFanManager.removeCallback(mFanManagerCallback);
    }

    @Override
    protected void updateSubtitle() {
        String subtitle = null;

        if (isVentilationValid()) {
            // The control is resolved through its resource id and the level through its name key;
            // both become text before substitution.
            final String control = mResourceManager.getStringByKey(mVentilationControl.getResourceId());
            final String speed = mResourceManager.getStringByKey(mVentilationLevel.getNameKey());

            subtitle = mResourceManager.getPhrase(
                mResourceManager.getStringByKey(SUBTITLE_PHRASE_RES_ID),
                SUBTITLE_CONTROL_VARIABLE, control,
                SUBTITLE_SPEED_VARIABLE, speed
            );
        }

        createSubtitle(subtitle);
    }

    /**
     * Only null counts as invalid: any non-null control paired with any non-null level yields a
     * subtitle.
     */
    private boolean isVentilationValid() {
        return mVentilationControl != null && mVentilationLevel != null;
    }

    /**
     * Stores the new control mode and rebuilds the subtitle with the current level.
     */
    void handleVentilationControllerChanged(VentilationControl ventilationControl) {
        mVentilationControl = ventilationControl;
        updateSubtitle();
    }

    /**
     * Stores the new level and rebuilds the subtitle with the current control mode.
     */
    void handleVentilationLevelChanged(VentilationLevel ventilationLevel) {
        mVentilationLevel = ventilationLevel;
        updateSubtitle();
    }

    /**
     * Passes manager notifications to the owner through notifyOwner; being static, it keeps no
     * implicit reference to the view model.
     */
    private static class FanManagerCallbackImpl extends BaseInnerClass<TrainerSettingItemFanViewModel>
            implements FanManagerCallback {

        FanManagerCallbackImpl(TrainerSettingItemFanViewModel reference) {
            super(reference);
        }

        @Override
        public void onVentilationControllerChanged(VentilationControl newVentilationController) {
            notifyOwner(reference -> reference.handleVentilationControllerChanged(newVentilationController));
        }

        @Override
        public void onVentilationLevelChanged(VentilationLevel ventilationLevel) {
            notifyOwner(reference -> reference.handleVentilationLevelChanged(ventilationLevel));
        }
    }
}
