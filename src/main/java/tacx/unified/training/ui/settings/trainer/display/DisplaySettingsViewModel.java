/*
 * Screen model for the trainer's display settings. It shows a title, subtitle, description and
 * icon, and hosts the speed-unit and power-interval pickers. Construction resolves a device id to
 * a peripheral or demo device. It then builds one DisplayManager shared by both pickers and
 * resolves the texts from resources. Starting and stopping this model starts and stops the
 * pickers, and onBackPressed asks the manager to save before navigating back.
 */
package tacx.unified.training.ui.settings.trainer.display;

import tacx.unified.InstanceManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.data.device.TrainerFeatureType;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.ui.settings.common.BaseSettingViewModelNavigation;
import tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeatureViewModel;
import tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeatureViewModelObserver;
import tacx.unified.training.ui.settings.trainer.display.manager.DisplayManager;
import tacx.unified.training.ui.settings.trainer.display.manager.DisplayManagerImpl;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;

public class DisplaySettingsViewModel extends BaseTrainerFeatureViewModel<BaseTrainerFeatureViewModelObserver> implements HasNavigation<BaseSettingViewModelNavigation> {
    private static final String ICON_RESOURCE_ID = "ic_trainer_settings_display";
    private static final String TITLE_CONTENT_ID = "display_settings_screen_subtitle";
    /**
     * Same key as the title, so title and subtitle show the same text; the subtitle differs only
     * in being a coloured span.
     */
    private static final String SUBTITLE_CONTENT_ID = TITLE_CONTENT_ID;
    private static final String DESCRIPTION_CONTENT_ID = "display_settings_screen_description";

    private static final String SUBTITLE_COLOR_ID = "white_100";
    private static final String DESCRIPTION_COLOR_ID = "iceBlue";
    /* region >----- Private fields -----> */

    private final NavigationHolder<BaseSettingViewModelNavigation> mNavigationHolder;

    /**
     * The texts are resolved once in the constructor, so they keep the strings current at
     * construction.
     */
    private final String mTitle;
    private final SpannableString mSubtitle;
    private final SpannableString mDescription;

    /**
     * Kept only for the save in onBackPressed; the pickers receive the same instance through their
     * constructors.
     */
    private final DisplayManager mDisplayManager;

    private final DisplaySettingsPowerIntervalPickerViewModel mPowerIntervalPickerViewModel;
    private final DisplaySettingsSpeedUnitPickerViewModel mSpeedUnitPickerViewModel;

    /* endregion */
    /* region >----- Public methods -----> */
    @SuppressWarnings("WeakerAccess")
    public DisplaySettingsViewModel(String deviceID, BaseSettingViewModelNavigation navigation, BaseTrainerFeatureViewModelObserver viewModelObserver) {
        // Resolves the id through the peripheral manager, which may hand back a demo device
        // instead of a connected peripheral.
        this(InstanceManager.peripheralManager().getPeripheralOrDemoDevice(deviceID), navigation, viewModelObserver);
    }

    /**
     * Creates the concrete DisplayManager from the resolved peripheral and takes the shared
     * repository and resource manager.
     */
    private DisplaySettingsViewModel(Peripheral peripheral, BaseSettingViewModelNavigation navigation, BaseTrainerFeatureViewModelObserver viewModelObserver) {
        this(peripheral,
            navigation,
            viewModelObserver,
            DataSources.deviceDataRepository(),
            new DisplayManagerImpl(peripheral),
            InstanceManager.resourceManager());
    }

    @SuppressWarnings("WeakerAccess")
    DisplaySettingsViewModel(Peripheral peripheral,
                             BaseSettingViewModelNavigation navigation,
                             BaseTrainerFeatureViewModelObserver viewModelObserver,
                             DeviceDataRepository deviceDataRepository,
                             DisplayManager displayManager,
                             ResourceManager resourceManager) {
        // Builds both pickers on the same displayManager, so each picker's subscription and edits
        // go to the one instance that onBackPressed saves.
        this(peripheral,
                navigation,
                viewModelObserver,
                deviceDataRepository,
                displayManager,
                resourceManager,
                new DisplaySettingsPowerIntervalPickerViewModel(displayManager, resourceManager),
                new DisplaySettingsSpeedUnitPickerViewModel(displayManager, resourceManager));
    }

    @SuppressWarnings("WeakerAccess")
    DisplaySettingsViewModel(Peripheral peripheral,
                             BaseSettingViewModelNavigation navigation,
                             BaseTrainerFeatureViewModelObserver viewModelObserver,
                             DeviceDataRepository deviceDataRepository,
                             DisplayManager displayManager,
                             ResourceManager resourceManager,
                             DisplaySettingsPowerIntervalPickerViewModel powerIntervalPickerViewModel,
                             DisplaySettingsSpeedUnitPickerViewModel speedUnitPickerViewModel) {
        // The base class receives the repository, observer, peripheral and resources;
        // getTrainerFeature tells it this model serves the DISPLAY feature.
        super(deviceDataRepository, viewModelObserver, peripheral, resourceManager);

        this.mNavigationHolder = new NavigationHolder<>(navigation);

        this.mTitle = resourceManager.getStringByKey(TITLE_CONTENT_ID);
        this.mSubtitle = new SpannableString().appendSpan(resourceManager.getStringByKey(SUBTITLE_CONTENT_ID), SUBTITLE_COLOR_ID);
        this.mDescription = new SpannableString().appendSpan(resourceManager.getStringByKey(DESCRIPTION_CONTENT_ID), DESCRIPTION_COLOR_ID);
        this.mDisplayManager = displayManager;

        this.mPowerIntervalPickerViewModel = powerIntervalPickerViewModel;
        this.mSpeedUnitPickerViewModel = speedUnitPickerViewModel;
    }

    @Override
    protected void onStart() {
        // The pickers start after the base start and stop before the base stop, so they are
        // subscribed to the manager only while this screen is started.
        super.onStart();

        //start the picker view models
        mSpeedUnitPickerViewModel.start();
        mPowerIntervalPickerViewModel.start();
    }

    @Override
    protected void onStop() {
        //stop the picker view models
        mSpeedUnitPickerViewModel.stop();
        mPowerIntervalPickerViewModel.stop();

        super.onStop();
    }

    @Override
    protected TrainerFeatureType getTrainerFeature() {
        // Identifies which trainer feature the base class handles for this screen.
        return TrainerFeatureType.DISPLAY;
    }

    @Override
    public BaseSettingViewModelNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    public String getTitle() {
        return mTitle;
    }

    public SpannableString getSubtitle() {
        return mSubtitle;
    }

    public SpannableString getDescription() {
        return mDescription;
    }

    /**
     * Returns the icon's resource id string, not an image.
     */
    public String getIcon() {
        return ICON_RESOURCE_ID;
    }

    /**
     * Exposed so the view can bind to the same picker instances this model starts and stops.
     */
    public DisplaySettingsPowerIntervalPickerViewModel getPowerIntervalPickerViewModel() {
        return mPowerIntervalPickerViewModel;
    }

    public DisplaySettingsSpeedUnitPickerViewModel getSpeedUnitPickerViewModel() {
        return mSpeedUnitPickerViewModel;
    }

    /**
     * The save comes first, so edits from both pickers, made on the shared manager, are sent
     * before the screen goes back.
     */
    public void onBackPressed() {
        //save the display feature settings
        mDisplayManager.saveSettings();

        notifyNavigation(navigation -> navigation.back());
    }

    /* endregion */
}
