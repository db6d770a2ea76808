/*
 * Builds the display entry subtitle of the trainer settings list from the trainer's power
 * averaging interval and speed unit. A display manager supplies both values at construction.
 * Between onStart and onStop it reports changes through a static callback that forwards them to
 * the view model. Each change replaces one stored value and rebuilds the subtitle. The subtitle is
 * null while either value is missing or UNDEFINED.
 */
package tacx.unified.training.ui.settings.trainer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.communication.domain.units.DisplaySpeedUnit;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.trainer.display.manager.DisplayManager;
import tacx.unified.training.ui.settings.trainer.display.manager.DisplayManagerCallback;
import tacx.unified.training.ui.settings.trainer.display.manager.DisplayManagerImpl;
import tacx.unified.ui.base.BaseInnerClass;

public class TrainerSettingItemDisplayViewModel extends TrainerSettingItemViewModel {

    /**
     * Placeholder names in the phrase resource: avg_time receives the interval title and locale
     * receives the speed unit title.
     */
    private static final String SUBTITLE_TIME_VARIABLE = "avg_time";
    private static final String SUBTITLE_LOCALE_VARIABLE = "locale";

    private static final String SUBTITLE_PHRASE_RES_ID = "trainer_settings_subtitle_display";
    /**
     * Created in the field initializer, so it exists before the constructor body runs.
     */
    @Nonnull
    private final DisplayManagerCallbackImpl mDisplayManagerCallback = new DisplayManagerCallbackImpl(this);

    @Nonnull
    private final DisplayManager mDisplayManager;

    @Nullable
    private DisplayPowerInterval mDisplayPowerInterval;

    @Nullable
    private DisplaySpeedUnit mDisplaySpeedUnit;

    /**
     * This package-private constructor lets a DisplayManager be supplied directly; it copies the
     * manager's current interval and speed unit.
     */
    TrainerSettingItemDisplayViewModel(@Nonnull TrainerSettingsItem priorityItem,
                                       @Nonnull ResourceManager resources,
                                       @Nonnull DisplayManager displayManager) {
        super(priorityItem, resources);
        mDisplayManager = displayManager;
        mDisplayPowerInterval = mDisplayManager.getPowerInterval();
        mDisplaySpeedUnit = mDisplayManager.getSpeedUnit();
    }

    public TrainerSettingItemDisplayViewModel(@Nonnull TrainerSettingsItem priorityItem,
                                              @Nonnull ResourceManager resources,
                                              @Nonnull String fitnessEquipmentDeviceId,
                                              @Nonnull PeripheralManager peripheralManager) {
        // Wraps the peripheral or demo device returned for fitnessEquipmentDeviceId in a
        // DisplayManagerImpl.
        this(priorityItem, resources, new DisplayManagerImpl(peripheralManager.getPeripheralOrDemoDevice(fitnessEquipmentDeviceId)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered after super.onStart and removed in onStop before super.onStop, so changes
        // arrive only while the item is started.
        mDisplayManager.subscribe(mDisplayManagerCallback);
    }

    @Override
    protected void onStop() {
        mDisplayManager.unsubscribe(mDisplayManagerCallback);
        super.onStop();
    }

    @Override
    protected void updateSubtitle() {
        String subtitle = null;

        // Both fields are dereferenced below, so this check must come first; it rules out null and
        // UNDEFINED for each value.
        if (isDataValid()) {
            // Each enum gives a title key, which is resolved to localized text before it goes into
            // the phrase.
            final String averageTime = mResourceManager.getStringByKey(mDisplayPowerInterval.getTitleID());
            final String displaySpeedUnit = mResourceManager.getStringByKey(mDisplaySpeedUnit.getTitleID());

            subtitle = mResourceManager.getPhrase(
                mResourceManager.getStringByKey(SUBTITLE_PHRASE_RES_ID),
                SUBTITLE_TIME_VARIABLE, averageTime,
                SUBTITLE_LOCALE_VARIABLE, displaySpeedUnit
            );
        }

        createSubtitle(subtitle);
    }

    /**
     * Null for either value gives false before any comparison, which also keeps equals from being
     * called on null.
     */
    private boolean isDataValid() {
        if (mDisplaySpeedUnit == null || mDisplayPowerInterval == null) {
            return false;
        }

        // For example, a set speed unit with an UNDEFINED interval gives false, so the subtitle is
        // null.
        return !(mDisplayPowerInterval.equals(DisplayPowerInterval.UNDEFINED)
            || mDisplaySpeedUnit.equals(DisplaySpeedUnit.UNDEFINED));

    }

    /**
     * Stores the new interval and rebuilds the subtitle with the last known speed unit.
     */
    void handlePowerIntervalChanged(DisplayPowerInterval powerInterval) {
        mDisplayPowerInterval = powerInterval;
        updateSubtitle();
    }

    /**
     * Stores the new speed unit and rebuilds the subtitle with the last known interval.
     */
    void handleSpeedUnitChanged(DisplaySpeedUnit speedUnit) {
        mDisplaySpeedUnit = speedUnit;
        updateSubtitle();
    }

    /**
     * Forwards both manager notifications to the owning view model through notifyOwner; being
     * static, it holds no implicit outer reference.
     */
    private static class DisplayManagerCallbackImpl extends BaseInnerClass<TrainerSettingItemDisplayViewModel>
            implements DisplayManagerCallback {

        DisplayManagerCallbackImpl(TrainerSettingItemDisplayViewModel reference) {
            super(reference);
        }

        @Override
        public void onPowerIntervalChanged(DisplayPowerInterval notification) {
            notifyOwner(reference -> reference.handlePowerIntervalChanged(notification));
        }

        @Override
        public void onSpeedUnitChanged(DisplaySpeedUnit notification) {
            notifyOwner(reference -> reference.handleSpeedUnitChanged(notification));
        }
    }
}
