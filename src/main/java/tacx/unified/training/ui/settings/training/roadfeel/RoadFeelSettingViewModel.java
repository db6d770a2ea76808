/*
 * Backs the road-feel intensity screen: it builds its fixed styled texts once from resource keys,
 * keeps the current intensity in mRoadFeelIntensity, and pushes that value and a formatted slider
 * label to the observer. On start it loads the stored default from the training settings manager
 * and notifies the observer. It then registers a delegate so that later setting changes come back
 * through handleSettingChanged; onStop unregisters it. User input and external changes both go
 * through handleRoadFeelIntensityChanged. That method clamps only user values, drops unchanged
 * values, and writes back to the settings only for user input.
 */
package tacx.unified.training.ui.settings.training.roadfeel;

import tacx.unified.InstanceManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.data.device.TrainerFeatureType;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.SettingsFields;
import tacx.unified.settings.SettingsManagerDelegate;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.settings.common.BaseSettingViewModelNavigation;
import tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeatureViewModel;
import tacx.unified.training.util.SpannableString;
import tacx.unified.training.util.math.MathUtils;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.NavigationHolder;

public class RoadFeelSettingViewModel
        extends BaseTrainerFeatureViewModel<RoadFeelSettingViewModelObserver>
        implements HasNavigation<BaseSettingViewModelNavigation>,
                           HasObserver<RoadFeelSettingViewModelObserver>
{

    private static final String SUBTITLE_CONTENT_ID = "road_feel_screen_subtitle";
    private static final String SUBTITLE_COLOR_ID = "white_100";
    private static final String DESCRIPTION_CONTENT_ID = "road_feel_screen_description";
    private static final String DESCRIPTION_COLOR_ID = "iceBlue";
    private static final String SLIDER_TITLE_CONTENT_ID = "road_feel_screen_slider_title";
    private static final String SLIDER_TITLE_COLOR_ID = "white_100";
    private static final String SLIDER_DESCRIPTION_CONTENT_ID = "road_feel_screen_slider_description";
    private static final String SLIDER_DESCRIPTION_COLOR_ID = "white_60";
    private static final String SLIDER_VALUE_CONTENT_ID = "road_feel_screen_slider_value";
    private static final String SLIDER_VALUE_CONTENT_KEY_INTENSITY = "road_feel_intensity";
    private static final String SLIDER_VALUE_COLOR_ID = "white_100";
    /**
     * Inclusive bounds: user input goes through MathUtils.clamp with these values, and the same
     * pair is reported by getRoadFeelIntensityMin and getRoadFeelIntensityMax.
     */
    private static final int ROAD_FEEL_INTENSITY_MIN = 0;
    private static final int ROAD_FEEL_INTENSITY_MAX = 100;

    private final NavigationHolder<BaseSettingViewModelNavigation> mNavigationHolder;
    private final SettingsManagerDelegate mSettingsManagerDelegate;
    private final TrainingSettingsManager mTrainingSettingsManager;

    private final SpannableString mSubtitle;
    private final SpannableString mDescription;
    private final SpannableString mSliderTitle;
    private final SpannableString mSliderDescription;
    private final String mSliderValuePhrase;
    private final ResourceManager mResourceManager;

    /**
     * Last applied intensity; it holds 0 until onStart loads the stored default, and every later
     * change is compared against it to decide whether to notify.
     */
    private int mRoadFeelIntensity;

    public RoadFeelSettingViewModel(final String id,
                                    final BaseSettingViewModelNavigation navigation,
                                    final RoadFeelSettingViewModelObserver observer)
    {
        // Resolves every collaborator from the global instance managers; the peripheral is looked
        // up by the given id through getPeripheralOrDemoDevice.
        this(DataSources.deviceDataRepository(),
                navigation,
                observer,
                InstanceManager.peripheralManager().getPeripheralOrDemoDevice(id),
                InstanceManager.resourceManager(),
                TrainingInstanceManager.trainingSettingsManager());
    }

    /**
     * Takes all collaborators directly, so they can be replaced without touching the instance
     * managers.
     */
    RoadFeelSettingViewModel(final DeviceDataRepository deviceDataRepository,
                             final BaseSettingViewModelNavigation navigation,
                             final RoadFeelSettingViewModelObserver observer,
                             final Peripheral peripheral,
                             final ResourceManager resourceManager,
                             final TrainingSettingsManager trainingSettingsManager)
    {
        super(deviceDataRepository, observer, peripheral, resourceManager);
        this.mNavigationHolder = new NavigationHolder<>(navigation);
        this.mResourceManager = resourceManager;
        // The delegate reaches this view model through BaseInnerClass and is registered only
        // between onStart and onStop.
        this.mSettingsManagerDelegate = new SettingsManagerDelegateImpl(this);
        this.mTrainingSettingsManager = trainingSettingsManager;

        // These texts are resolved once here, so they stay fixed for the life of this instance;
        // only the slider value label is rebuilt.
        this.mSubtitle = new SpannableString().appendSpan(
                resourceManager.getStringByKey(SUBTITLE_CONTENT_ID),
                SUBTITLE_COLOR_ID
        );
        this.mDescription = new SpannableString().appendSpan(
                resourceManager.getStringByKey(DESCRIPTION_CONTENT_ID),
                DESCRIPTION_COLOR_ID
        );
        this.mSliderTitle = new SpannableString().appendSpan(
                resourceManager.getStringByKey(SLIDER_TITLE_CONTENT_ID),
                SLIDER_TITLE_COLOR_ID
        );
        this.mSliderDescription = new SpannableString().appendSpan(
                resourceManager.getStringByKey(SLIDER_DESCRIPTION_CONTENT_ID),
                SLIDER_DESCRIPTION_COLOR_ID
        );
        // Kept as the raw phrase and filled with the current intensity each time notifySliderValue
        // runs.
        this.mSliderValuePhrase = resourceManager.getStringByKey(SLIDER_VALUE_CONTENT_ID);
    }

    public SpannableString getDescription()
    {
        return mDescription;
    }

    @Override
    public BaseSettingViewModelNavigation getNavigation()
    {
        return mNavigationHolder.getNavigation();
    }

    public SpannableString getSliderDescription()
    {
        return mSliderDescription;
    }

    public SpannableString getSliderTitle()
    {
        return mSliderTitle;
    }

    public SpannableString getSubtitle()
    {
        return mSubtitle;
    }

    /**
     * Called when the Back button was pressed. Navigates back to the previous screen.
     */
    public void onBackPressed()
    {
        notifyNavigation(
                BaseSettingViewModelNavigation::back
        );
    }

    /**
     * Called when road feel intensity was changed by the user.
     *
     * @param roadFeelIntensity The new road feel value.
     */
    public void onRoadFeelIntensityChanged(final int roadFeelIntensity)
    {
        handleRoadFeelIntensityChanged(true, roadFeelIntensity);
    }

    @Override
    protected TrainerFeatureType getTrainerFeature()
    {
        return TrainerFeatureType.ROAD_FEEL;
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Sets the field directly instead of going through handleRoadFeelIntensityChanged, so the
        // stored value is not clamped or written back, and the observer is notified even when the
        // value equals the initial 0.
        setRoadFeelIntensity(getRoadFeelIntensity());

        notifyObserver(
                observer -> observer.onRoadFeelIntensityChanged(mRoadFeelIntensity)
        );

        notifySliderValue();

        // Registered only after the initial notifications, so setting events fired before this
        // point are not seen by this instance.
        mTrainingSettingsManager.addDelegate(mSettingsManagerDelegate);
    }

    @Override
    protected void onStop()
    {
        // Removed before the base stop runs, so no setting event reaches this view model once it
        // is stopping.
        mTrainingSettingsManager.removeDelegate(mSettingsManagerDelegate);

        super.onStop();
    }

    void handleSettingChanged(final SettingsFields event)
    {
        // All other settings fields are ignored.
        if (event == SettingsFields.ROAD_FEEL_INTENSITY_MODIFIER)
        {
            final int newRoadFeelIntensity = getRoadFeelIntensity();
            // Passes false so the stored value is applied as is, without clamping and without
            // being written back to the settings manager.
            handleRoadFeelIntensityChanged(false, newRoadFeelIntensity);
        }
    }

    void setRoadFeelIntensity(final int roadFeelIntensity)
    {
        this.mRoadFeelIntensity = roadFeelIntensity;
    }

    private int getRoadFeelIntensity()
    {
        return mTrainingSettingsManager.getDefaultRoadFeelModifier();
    }

    private void handleRoadFeelIntensityChanged(final boolean isUserInput,
                                                final int newRoadFeelIntensity)
    {
        // Example: current 40, user slides to 120, which is clamped to 100; that differs, so the
        // observer gets 100, the label is rebuilt and 100 is saved. A second 150 clamps to 100
        // again, equals the current value, and returns here with no notifications.
        if (!updateRoadFeelIntensityIfNecessary(isUserInput, newRoadFeelIntensity))
        {
            return;
        }

        notifyObserver(
                observer -> observer.onRoadFeelIntensityChanged(mRoadFeelIntensity)
        );

        notifySliderValue();

        if (isUserInput)
        {
            // Saving happens after observers are updated, and only for user input; external
            // changes were already read from the settings.
            mTrainingSettingsManager.setDefaultRoadFeelModifier(mRoadFeelIntensity);
        }
    }

    private void notifySliderValue()
    {
        // Builds the label from the stored phrase, passing the intensity as a decimal string under
        // the key road_feel_intensity.
        final String value = mResourceManager.getPhrase(
                mSliderValuePhrase,
                SLIDER_VALUE_CONTENT_KEY_INTENSITY,
                Integer.toString(mRoadFeelIntensity)
        );

        // A new span is created on each call, so observers receive a separate object per update.
        final SpannableString sliderValue = new SpannableString().appendSpan(
                value,
                SLIDER_VALUE_COLOR_ID
        );

        notifyObserver(
                observer -> observer.onSliderValueChanged(sliderValue)
        );
    }

    /**
     * Returns true only when the (possibly clamped) value differs from mRoadFeelIntensity, and in
     * that case it has already stored the new value.
     */
    private boolean updateRoadFeelIntensityIfNecessary(final boolean isUserInput,
                                                       final int newRoadFeelIntensity)
    {
        final int roadFeelIntensity;

        if (isUserInput)
        {
            roadFeelIntensity = MathUtils.clamp(newRoadFeelIntensity,
                    ROAD_FEEL_INTENSITY_MIN, ROAD_FEEL_INTENSITY_MAX);
        }
        else
        {
            roadFeelIntensity = newRoadFeelIntensity;
        }

        if (roadFeelIntensity == mRoadFeelIntensity)
        {
            return false;
        }

        setRoadFeelIntensity(roadFeelIntensity);
        return true;
    }

    public int getRoadFeelIntensityMax()
    {
        return ROAD_FEEL_INTENSITY_MAX;
    }

    public int getRoadFeelIntensityMin()
    {
        return ROAD_FEEL_INTENSITY_MIN;
    }

    /**
     * Being static, it keeps no implicit outer reference; the owner is handed to BaseInnerClass
     * and reached through notifyOwner.
     */
    private static class SettingsManagerDelegateImpl
            extends BaseInnerClass<RoadFeelSettingViewModel>
            implements SettingsManagerDelegate
    {
        SettingsManagerDelegateImpl(final RoadFeelSettingViewModel roadFeelSettingViewModel)
        {
            super(roadFeelSettingViewModel);
        }

        @Override
        public void settingChanged(final SettingsFields event)
        {
            notifyOwner(
                    roadFeelSettingViewModel -> roadFeelSettingViewModel.handleSettingChanged(event)
            );
        }
    }
}
