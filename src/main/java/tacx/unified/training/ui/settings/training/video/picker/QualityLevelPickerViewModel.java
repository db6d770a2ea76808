/*
 * Single-selection picker for the preferred video quality. At construction it reads the levels
 * allowed by the user's best legacy subscription and then calls the base updateSettings. Items are
 * those levels, titled with their title plus an optional superscript short title. The saved
 * preference is resolved through QualityLevel.bestQuality against the allowed set, and a new
 * choice is written back to the TrainingSettingsManager.
 */
package tacx.unified.training.ui.settings.training.video.picker;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.settings.picker.BaseSettingsPickerNavigation;
import tacx.unified.training.ui.settings.picker.BaseSettingsSingleSelectionPickerViewModel;
import tacx.unified.training.ui.settings.training.video.value.QualityLevel;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.SpannableString;

public class QualityLevelPickerViewModel extends BaseSettingsSingleSelectionPickerViewModel<QualityLevel>
{
    private static final float QUALITY_LEVEL_SHORT_TITLE_RELATIVE_SIZE = 0.75f;
    private static final String QUALITY_LEVEL_SHORT_TITLE_COLOR_KEY = "tacx_blue";

    private final UserManager mUserManager;

    /**
     * Empty until the constructor replaces it; getItems and readSavedSelection both read this set.
     */
    private EnumSet<QualityLevel> mQualityLevels = EnumSet.noneOf(QualityLevel.class);

    QualityLevelPickerViewModel(BaseSettingsPickerNavigation navigation,
                                UserManager userManager,
                                TrainingSettingsManager trainingSettingsManager,
                                ResourceManager resourceManager)
    {
        // Package-private entry point that fixes the style to FULL.
        this(navigation, TrainingSettingsStyle.FULL, userManager, trainingSettingsManager, resourceManager);
    }

    private QualityLevelPickerViewModel(BaseSettingsPickerNavigation navigation,
                                        TrainingSettingsStyle style,
                                        UserManager userManager,
                                        TrainingSettingsManager trainingSettingsManager,
                                        ResourceManager resourceManager)
    {
        super(navigation,
                style,
                trainingSettingsManager,
                resourceManager);
        this.mUserManager = userManager;

        // Must run before updateSettings, because the item list and the saved selection are
        // derived from mQualityLevels.
        readQualityLevels();
        updateSettings();
    }

    /**
     * Creates quality level picker viewmodel.
     *
     * @param navigation The navigation callback.
     * @param style      The modern settings style parameters.
     */
    public QualityLevelPickerViewModel(BaseSettingsPickerNavigation navigation,
                                       TrainingSettingsStyle style)
    {
        this(navigation,
                style,
                TrainingInstanceManager.getInstance().getUserManager(),
                TrainingInstanceManager.trainingSettingsManager(),
                InstanceManager.resourceManager());
    }

    @Override
    public String getTitle()
    {
        return mResourceManager.getStringByKey("modern_training_quality_picker_title");
    }

    @Override
    protected List<QualityLevel> getItems()
    {
        // Returns a fresh list in EnumSet order, which is the enum declaration order, so changes
        // to the list do not touch the set.
        return new ArrayList<>(mQualityLevels);
    }

    @Nonnull
    @Override
    protected SpannableString getItemTitle(@Nonnull QualityLevel qualityLevel)
    {
        SpannableString spannableString = new SpannableString()
                .appendSpan(qualityLevel.getTitle());
        // The short title is optional; when present it is appended as a superscript in tacx_blue
        // at 0.75 of the relative size.
        if (qualityLevel.getShortTitle() != null)
        {
            spannableString.appendSpan(qualityLevel.getShortTitle(), SpannableString.Span.Baseline.SUPERSCRIPT, QUALITY_LEVEL_SHORT_TITLE_COLOR_KEY,
                    QUALITY_LEVEL_SHORT_TITLE_RELATIVE_SIZE);
        }
        return spannableString;
    }

    @Override
    protected String getItemValue(QualityLevel qualityLevel)
    {
        // The value is the plain title only, without the short title shown in the item title.
        return qualityLevel.getTitle();
    }

    @Override
    protected QualityLevel readSavedSelection()
    {
        // The stored preference is passed with the allowed set to bestQuality rather than returned
        // directly, so the selection is resolved against the levels this user can pick.
        return QualityLevel.bestQuality(mQualityLevels, mTrainingSettingsManager.getPreferredVideoQuality());
    }

    @Override
    protected void saveSelection(QualityLevel qualityLevel)
    {
        mTrainingSettingsManager.setPreferredVideoQuality(qualityLevel);
    }

    private void readQualityLevels()
    {
        mQualityLevels = QualityLevel.possibleQualities(mUserManager.getBestLegacySubscription());
    }
}
