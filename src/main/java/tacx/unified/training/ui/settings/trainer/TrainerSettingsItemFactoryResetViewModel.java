package tacx.unified.training.ui.settings.trainer;

import javax.annotation.Nonnull;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.util.SpannableString;

/**
 * Item view model for the factory-reset entry, which shows a fixed label instead of the trainer
 * feature's title.
 */
public class TrainerSettingsItemFactoryResetViewModel extends TrainerSettingItemViewModel {

    private final static String TITLE_RESOURCE_ID = "setting_reset_button";
    private static final String TITLE_LABEL_COLOR_ID = "tacx_blue";

    public TrainerSettingsItemFactoryResetViewModel(@Nonnull TrainerSettingsItem setting, @Nonnull ResourceManager resourceManager) {
        super(setting, resourceManager);
    }

    @Nonnull
    @Override
    public String getTitle() {
        // Ignores the setting's title ID and always resolves the fixed reset-button key.
        return mResourceManager.getStringByKey(TITLE_RESOURCE_ID);
    }

    @Override
    public SpannableString getTitleSpan() {
        // Same span construction as the base class, but colored with the tacx_blue resource
        // instead of white_100.
        return new SpannableString().appendSpan(getTitle(), TITLE_LABEL_COLOR_ID);
    }
}
