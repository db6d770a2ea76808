/*
 * Shows the trainer's default road-feel intensity as a settings subtitle. The value is read from
 * the training settings manager in the constructor and again on start. While started, a delegate
 * on that manager forwards setting-change events. Only the road-feel modifier field triggers a
 * fresh read and a new subtitle.
 */
package tacx.unified.training.ui.settings.trainer;

import javax.annotation.Nonnull;

import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.SettingsFields;
import tacx.unified.settings.SettingsManagerDelegate;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.ui.base.BaseInnerClass;

public class TrainerSettingItemRoadFeelViewModel extends TrainerSettingItemViewModel {

    private static final String SUBTITLE_PHRASE_RES_ID = "trainer_settings_subtitle_road_feel";
    // Subtitle variables
    private static final String SUBTITLE_INTENSITY_VARIABLE = "intensity";

    /**
     * Receives the same ResourceManager that is passed to the superclass, which stores its own
     * copy of the reference.
     */
    @Nonnull
    private final ResourceManager mResourceManager;
    @Nonnull
    private final TrainingSettingsManager mTrainingSettingsManager;
    @Nonnull
    private final SettingsManagerDelegate mSettingsManagerDelegate;

    // Data fields
    private int mRoadFeelIntensity;

    public TrainerSettingItemRoadFeelViewModel(@Nonnull TrainerSettingsItem setting,
                                               @Nonnull ResourceManager resourceManager,
                                               @Nonnull TrainingSettingsManager trainingSettingsManager) {
        super(setting, resourceManager);
        mResourceManager = resourceManager;
        mTrainingSettingsManager = trainingSettingsManager;
        mSettingsManagerDelegate = new SettingsManagerDelegateImpl(this);

        // Fetch the value and construct subtitle
        mRoadFeelIntensity = mTrainingSettingsManager.getDefaultRoadFeelModifier();
        updateSubtitle();
    }

    /* ------ LIFECYCLE ------ */

    @Override
    protected void onStart() {
        super.onStart();
        mTrainingSettingsManager.addDelegate(mSettingsManagerDelegate);
        // Refetches the intensity, which may have changed while stopped, and rebuilds. The base
        // onStart has already sent the old subtitle, and createSubtitle sends again only if the
        // text differs.
        mRoadFeelIntensity = mTrainingSettingsManager.getDefaultRoadFeelModifier();
        updateSubtitle();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mTrainingSettingsManager.removeDelegate(mSettingsManagerDelegate);
    }

    /**
     * The event carries only the field that changed, so the new value is read back from the
     * manager. Other fields are ignored.
     */
    void handleSettingChanged(SettingsFields settingsFields) {
        if (settingsFields == SettingsFields.ROAD_FEEL_INTENSITY_MODIFIER) {
            mRoadFeelIntensity = mTrainingSettingsManager.getDefaultRoadFeelModifier();
            updateSubtitle();
        }
    }

    @Override
    protected void updateSubtitle() {
        // The intensity is inserted as plain decimal text, for example 75 becomes "75" in the
        // intensity variable of the resolved phrase.
        final String intensityString = String.valueOf(mRoadFeelIntensity);
        final String subtitlePhraseId = mResourceManager.getStringByKey(SUBTITLE_PHRASE_RES_ID);
        final String formattedTitle = mResourceManager.getPhrase(subtitlePhraseId,
                SUBTITLE_INTENSITY_VARIABLE, intensityString);
        createSubtitle(formattedTitle);
    }

    private static class SettingsManagerDelegateImpl extends BaseInnerClass<TrainerSettingItemRoadFeelViewModel> implements SettingsManagerDelegate {

        SettingsManagerDelegateImpl(TrainerSettingItemRoadFeelViewModel roadFeelViewModel) {
            super(roadFeelViewModel);
        }

        @Override
        public void settingChanged(SettingsFields setting) {
            // Forwards to the owning view model through notifyOwner rather than holding a direct
            // reference.
            notifyOwner(viewModel -> viewModel.handleSettingChanged(setting));
        }
    }
}
