/*
 * Supplies the title and display text of the shuffle interval setting. readSavedValue picks the
 * stored interval from TrainingSettingsManager: the default one for FULL style and the current
 * indicator one for IN_TRAINING. getValue shows the selected constant's localized title, and
 * getSettingsField ties the row to the SHUFFLE_UNIT_TYPE_INTERVAL key.
 */
package tacx.unified.training.ui.unittype.shuffle.settings.value;

import java.util.EnumSet;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.SettingsFields;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.settings.value.BaseSettingsViewModel;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeInterval;

public class ShuffleUnitIntervalSettingsViewModel extends BaseSettingsViewModel<ShuffleUnitTypeInterval> {

    public ShuffleUnitIntervalSettingsViewModel(
            final TrainingSettingsStyle style) {
        this(style, TrainingInstanceManager.trainingSettingsManager(),
                InstanceManager.resourceManager());
    }

    ShuffleUnitIntervalSettingsViewModel(
            final TrainingSettingsStyle style,
            final TrainingSettingsManager trainingSettingsManager,
            final ResourceManager resourceManager) {
        super(style, trainingSettingsManager, resourceManager);
    }

    @Override
    public String getTitle() {
        return mResourceManager.getStringByKey("tacx_training_indicator_automatic_shuffle_interval");
    }

    @Override
    public String getValue() {
        // Needs a non-null mSelectedValue, or this throws NullPointerException.
        return mSelectedValue.getTitle(mResourceManager);
    }

    @Override
    protected EnumSet<SettingsFields> getSettingsField() {
        return EnumSet.of(SettingsFields.SHUFFLE_UNIT_TYPE_INTERVAL);
    }

    @Override
    protected ShuffleUnitTypeInterval readSavedValue() {
        // Uses the same mapping from style to accessor as the interval picker, so for a given
        // style this reads the value saved there. Other styles reach the throw, and a null style
        // throws NullPointerException.
        switch (mTrainingSettingsStyle) {
            case FULL:
                return mTrainingSettingsManager.getDefaultIndicatorShuffleInterval();
            case IN_TRAINING:
                return mTrainingSettingsManager.getIndicatorShuffleInterval();
        }
        throw new IllegalStateException("Silencing missing return statement error");
    }
}
