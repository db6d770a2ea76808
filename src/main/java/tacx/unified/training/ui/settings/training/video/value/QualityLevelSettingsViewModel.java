/*
 * Shows the preferred video quality as a settings row. The base class reads it through
 * readSavedValue on start and again whenever PREFERRED_VIDEO_QUALITY changes, then sends the
 * level's title from getValue to the observer.
 */
package tacx.unified.training.ui.settings.training.video.value;

import java.util.EnumSet;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.SettingsFields;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.settings.value.BaseSettingsViewModel;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;

/**
 * Settings row showing the preferred video quality, the value that
 * {@link tacx.unified.training.ui.settings.training.video.picker.QualityLevelPickerViewModel} saves.
 */
public class QualityLevelSettingsViewModel extends BaseSettingsViewModel<QualityLevel>
{
    public QualityLevelSettingsViewModel(TrainingSettingsStyle style)
    {
        // Takes the training settings and resource managers from the global instance managers.
        this(style, TrainingInstanceManager.trainingSettingsManager(), InstanceManager.resourceManager());
    }

    QualityLevelSettingsViewModel(TrainingSettingsStyle style,
                                  TrainingSettingsManager trainingSettingsManager,
                                  ResourceManager resourceManager)
    {
        super(style, trainingSettingsManager, resourceManager);
    }

    @Override
    public String getTitle()
    {
        // Looked up on every call rather than stored, so it always follows the resource manager.
        return mResourceManager.getStringByKey("modern_training_quality_picker_title");
    }

    @Override
    public String getValue()
    {
        // The picker's item value, so the row's entry matches it.
        return mSelectedValue.getTitle();
    }

    @Override
    protected EnumSet<SettingsFields> getSettingsField()
    {
        // Only this field triggers a new read; a change to any other setting leaves the row as it
        // is.
        return EnumSet.of(SettingsFields.PREFERRED_VIDEO_QUALITY);
    }

    @Override
    protected QualityLevel readSavedValue()
    {
        // getValue calls getTitle on this result, so it must not be null.
        return mTrainingSettingsManager.getPreferredVideoQuality();
    }
}
