/*
 * Drives a single-choice picker for the shuffle interval. It lists every ShuffleUnitTypeInterval
 * constant by its localized title and loads and stores the choice through TrainingSettingsManager.
 * FULL style targets the default indicator shuffle interval and IN_TRAINING the current one.
 * readSavedSelection and saveSelection switch on the same field, so a value is written back to the
 * setting it was read from.
 */
package tacx.unified.training.ui.unittype.shuffle.settings.picker;

import java.util.Arrays;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.settings.picker.BaseSettingsPickerNavigation;
import tacx.unified.training.ui.settings.picker.BaseSettingsSingleSelectionPickerViewModel;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeInterval;
import tacx.unified.training.util.SpannableString;

public class ShuffleUnitIntervalPickerViewModel
        extends BaseSettingsSingleSelectionPickerViewModel<ShuffleUnitTypeInterval> {

    /**
     * Uses the shared TrainingSettingsManager and ResourceManager instances; the package-private
     * overload below takes them as arguments instead.
     */
    public ShuffleUnitIntervalPickerViewModel(
            final BaseSettingsPickerNavigation navigation,
            final TrainingSettingsStyle style) {
        this(navigation, style,
                TrainingInstanceManager.trainingSettingsManager(),
                InstanceManager.resourceManager());
    }

    ShuffleUnitIntervalPickerViewModel(
            final BaseSettingsPickerNavigation navigation,
            final TrainingSettingsStyle style,
            final TrainingSettingsManager trainingSettingsManager,
            final ResourceManager resourceManager) {
        super(navigation, style, trainingSettingsManager, resourceManager);
    }

    @Override
    public String getTitle() {
        // The same key is used by ShuffleUnitIntervalSettingsViewModel, so the picker and the
        // settings row show the same title.
        return mResourceManager.getStringByKey("tacx_training_indicator_automatic_shuffle_interval");
    }

    @Override
    protected List<ShuffleUnitTypeInterval> getItems() {
        // Items appear in the enum's declaration order.
        return Arrays.asList(ShuffleUnitTypeInterval.values());
    }

    @Override
    protected SpannableString getItemTitle(final ShuffleUnitTypeInterval item) {
        return new SpannableString().appendSpan(item.getTitle(mResourceManager));
    }

    @Override
    protected ShuffleUnitTypeInterval readSavedSelection() {
        // Neither FULL nor IN_TRAINING reaches the throw below, and a null style throws
        // NullPointerException at the switch.
        switch (mTrainingSettingsStyle) {
            case FULL:
                return mTrainingSettingsManager.getDefaultIndicatorShuffleInterval();
            case IN_TRAINING:
                return mTrainingSettingsManager.getIndicatorShuffleInterval();
        }
        throw new IllegalStateException("Silencing missing return statement error");
    }

    @Override
    protected void saveSelection(
            final ShuffleUnitTypeInterval selectedValue) {
        // There is no default branch, so any other style makes this a no-op.
        switch (mTrainingSettingsStyle) {
            case FULL:
                mTrainingSettingsManager.setDefaultIndicatorShuffleInterval(selectedValue);
                break;
            case IN_TRAINING:
                mTrainingSettingsManager.setIndicatorShuffleInterval(selectedValue);
                break;
        }
    }

}
