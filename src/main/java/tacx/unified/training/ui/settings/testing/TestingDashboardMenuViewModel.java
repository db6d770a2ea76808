/*
 * Keeps a road-feel intensity value in step with the training settings manager and pushes it, with
 * a formatted slider label, to an observer. onStart seeds the cached value from the stored default
 * modifier, notifies, and only then registers a settings delegate; onStop removes that delegate.
 * Slider input is clamped and, when it differs from the cache, is published and saved as both
 * default and current modifier. Setting changes re-read the default without clamping or saving, so
 * a saved value that is reported back matches the cache and gives no second notification.
 */
package tacx.unified.training.ui.settings.testing;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.SettingsFields;
import tacx.unified.settings.SettingsManagerDelegate;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.util.SpannableString;
import tacx.unified.training.util.math.MathUtils;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.ui.base.HasObserver;

public class TestingDashboardMenuViewModel extends BaseViewModel<TestingDashboardMenuViewModelObserver> implements HasObserver<TestingDashboardMenuViewModelObserver> {

    /**
     * Bounds applied only to slider input; values re-read from settings bypass them. Also returned
     * to the view by getRoadFeelIntensityMax and getRoadFeelIntensityMin.
     */
    private static final int ROAD_FEEL_INTENSITY_MAX = 100;
    private static final int ROAD_FEEL_INTENSITY_MIN = 0;

    private static final String SLIDER_DESCRIPTION_COLOR_ID = "white_60";
    private static final String SLIDER_DESCRIPTION_CONTENT_ID = "road_feel_screen_slider_description";
    private static final String SLIDER_VALUE_COLOR_ID = "white_100";
    private static final String SLIDER_VALUE_CONTENT_ID = "road_feel_screen_slider_value";
    /**
     * Placeholder name that is replaced by the intensity when the slider value phrase is rendered.
     */
    private static final String SLIDER_VALUE_CONTENT_KEY_INTENSITY = "road_feel_intensity";

    private static final String SUBTITLE_COLOR_ID = "white_100";
    private static final String SUBTITLE_CONTENT_ID = "road_feel_screen_subtitle";

    /**
     * Last published intensity and the baseline for change detection; it is 0 until onStart seeds
     * it, so an input of 0 before then counts as no change.
     */
    private int mRoadFeelIntensity;

    @Nonnull
    private final ResourceManager mResourceManager;
    @Nonnull
    private final SettingsManagerDelegate mSettingsManagerDelegate;
    @Nonnull
    private final TrainingSettingsManager mTrainingSettingsManager;
    @Nonnull
    private final SpannableString mSliderDescription;
    @Nonnull
    private final SpannableString mSubtitle;
    @Nonnull
    private final String mSliderValuePhrase;

    public TestingDashboardMenuViewModel(@Nullable final TestingDashboardMenuViewModelObserver observer, @Nonnull final ResourceManager resourceManager) {
        this(observer, resourceManager, TrainingInstanceManager.trainingSettingsManager());
    }

    /**
     * Subtitle and description are resolved once here, and their getters return these same
     * instances. The delegate is created now but registered only during onStart.
     */
    TestingDashboardMenuViewModel(final TestingDashboardMenuViewModelObserver observer, final ResourceManager resourceManager, final TrainingSettingsManager trainingSettingsManager) {
        super(observer);
        mResourceManager = resourceManager;
        mSettingsManagerDelegate = new SettingsManagerDelegateImpl(this);
        mTrainingSettingsManager = trainingSettingsManager;
        mSubtitle = new SpannableString().appendSpan(resourceManager.getStringByKey(SUBTITLE_CONTENT_ID), SUBTITLE_COLOR_ID);
        mSliderDescription = new SpannableString().appendSpan(resourceManager.getStringByKey(SLIDER_DESCRIPTION_CONTENT_ID), SLIDER_DESCRIPTION_COLOR_ID);
        mSliderValuePhrase = resourceManager.getStringByKey(SLIDER_VALUE_CONTENT_ID);
    }

    @Nonnull
    public SpannableString getSliderDescription() {
        return mSliderDescription;
    }

    @Nonnull
    public SpannableString getSubtitle() {
        return mSubtitle;
    }

    public void onRoadFeelIntensityChanged(final int roadFeelIntensity) {
        handleRoadFeelIntensityChanged(true, roadFeelIntensity);
    }

    public void expandBottomSheet() {
        notifyObserver(TestingDashboardMenuViewModelObserver::onBottomSheetExpanded);
    }

    public void collapseBottomSheet() {
        notifyObserver(TestingDashboardMenuViewModelObserver::onBottomSheetCollapsed);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sets the cache directly instead of going through the change check, so the observer gets
        // the stored value even when it equals the cache, and nothing is written back to settings.
        setRoadFeelIntensity(getRoadFeelIntensity());
        notifyObserver(observer -> observer.onRoadFeelIntensityChanged(mRoadFeelIntensity));
        notifySliderValue();
        mTrainingSettingsManager.addDelegate(mSettingsManagerDelegate);
    }

    @Override
    protected void onStop() {
        mTrainingSettingsManager.removeDelegate(mSettingsManagerDelegate);
        super.onStop();
    }

    /**
     * Only the road-feel modifier field matters. It re-reads the default modifier rather than
     * taking a value from the callback, and it passes false, so the value is neither clamped nor
     * saved.
     */
    void handleSettingChanged(final SettingsFields field) {
        if (field == SettingsFields.ROAD_FEEL_INTENSITY_MODIFIER) {
            handleRoadFeelIntensityChanged(false, getRoadFeelIntensity());
        }
    }

    void setRoadFeelIntensity(final int roadFeelIntensity) {
        mRoadFeelIntensity = roadFeelIntensity;
    }

    private int getRoadFeelIntensity() {
        return mTrainingSettingsManager.getDefaultRoadFeelModifier();
    }

    /**
     * Example: the cache holds 40 and the slider reports 130, which clamps to 100. Because 100
     * differs, the observer gets 100, the label is rebuilt and 100 is saved. A second report of
     * 100 returns early with no notification or save.
     */
    private void handleRoadFeelIntensityChanged(final boolean saveRoadFeelIntensity, final int roadFeelIntensity) {
        if (!updateRoadFeelIntensityIfNecessary(saveRoadFeelIntensity, roadFeelIntensity)) {
            return;
        }
        notifyObserver(observer -> observer.onRoadFeelIntensityChanged(mRoadFeelIntensity));
        notifySliderValue();
        if (saveRoadFeelIntensity) {
            mTrainingSettingsManager.setDefaultRoadFeelModifier(mRoadFeelIntensity);
            mTrainingSettingsManager.setRoadFeelModifier(mRoadFeelIntensity);
        }
    }

    private void notifySliderValue() {
        // Substitutes the intensity as text under the placeholder key; a new span is built on
        // every call because the label changes with each value.
        final String rendered = mResourceManager.getPhrase(mSliderValuePhrase, SLIDER_VALUE_CONTENT_KEY_INTENSITY, Integer.toString(mRoadFeelIntensity));
        final SpannableString sliderValue = new SpannableString().appendSpan(rendered, SLIDER_VALUE_COLOR_ID);
        notifyObserver(observer -> observer.onSliderValueChanged(sliderValue));
    }

    private boolean updateRoadFeelIntensityIfNecessary(final boolean saveRoadFeelIntensity, final int roadFeelIntensity) {
        // Clamping applies only to values that will be saved; a value of 150 coming from settings
        // would be cached as it is.
        final int clamped = saveRoadFeelIntensity ? MathUtils.clamp(roadFeelIntensity, ROAD_FEEL_INTENSITY_MIN, ROAD_FEEL_INTENSITY_MAX) : roadFeelIntensity;
        if (clamped == mRoadFeelIntensity) {
            return false;
        } else {
            setRoadFeelIntensity(clamped);
            return true;
        }
    }

    public int getRoadFeelIntensityMax() {
        return ROAD_FEEL_INTENSITY_MAX;
    }

    public int getRoadFeelIntensityMin() {
        return ROAD_FEEL_INTENSITY_MIN;
    }

    private static class SettingsManagerDelegateImpl extends BaseInnerClass<TestingDashboardMenuViewModel> implements SettingsManagerDelegate {
        SettingsManagerDelegateImpl(final TestingDashboardMenuViewModel owner) {
            super(owner);
        }

        @Override
        public void settingChanged(final SettingsFields field) {
            notifyOwner(owner -> owner.handleSettingChanged(field));
        }
    }
}
