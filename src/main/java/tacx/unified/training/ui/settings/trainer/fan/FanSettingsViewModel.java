/*
 * Screen view model for the trainer's fan feature. It resolves the static title, subtitle and
 * description texts once in the constructor. It owns two child pickers, one for the control mode
 * and one for the level, and both are built on the same FanManager, so they act on the same
 * peripheral. Lifecycle calls run the base class first and then start or stop both children, which
 * attaches or detaches their manager callbacks. Back presses go to the navigation.
 */
package tacx.unified.training.ui.settings.trainer.fan;

import tacx.unified.InstanceManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.data.device.TrainerFeatureType;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.ui.settings.common.BaseSettingViewModelNavigation;
import tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeatureViewModel;
import tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeatureViewModelObserver;
import tacx.unified.training.ui.settings.trainer.fan.manager.FanManager;
import tacx.unified.training.ui.settings.trainer.fan.manager.FanManagerImpl;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;

public class FanSettingsViewModel extends BaseTrainerFeatureViewModel<BaseTrainerFeatureViewModelObserver> implements HasNavigation<BaseSettingViewModelNavigation> {

    /**
     * TITLE_CONTENT_ID and SUBTITLE_CONTENT_ID hold the same key, so the title and the subtitle
     * resolve to the same text.
     */
    private static final String TITLE_CONTENT_ID = "fan_screen_subtitle";
    private static final String SUBTITLE_CONTENT_ID = "fan_screen_subtitle";
    private static final String DESCRIPTION_CONTENT_ID = "fan_screen_description";

    private static final String TITLE_COLOR_ID = "white_100";
    private static final String SUBTITLE_COLOR_ID = "white_100";
    private static final String DESCRIPTION_COLOR_ID = "iceBlue";

    private static final String ICON_RESOURCE_ID = "ic_trainer_settings_fan";

    private static final String OPTION_BUTTON_NORMAL_TITLE_COLOR_ID = "white_70";
    private static final String OPTION_BUTTON_SELECTED_TITLE_COLOR_ID = "white_100";

    private final NavigationHolder<BaseSettingViewModelNavigation> mNavigationHolder;
    private final ResourceManager mResourceManager;

    private final String mTitle;
    private final SpannableString mSpannableTitle;
    private final SpannableString mSubtitle;
    private final SpannableString mDescription;

    private final FanManager mFanManager;
    private final FanSettingsControlViewModel mFanSettingsControlViewModel;
    private final FanSettingsLevelViewModel mFanSettingsLevelViewModel;

    public FanSettingsViewModel(final String peripheralId, final BaseSettingViewModelNavigation navigation, BaseTrainerFeatureViewModelObserver observer) {
        // Looks up the peripheral by id twice: once for the base class and once for the
        // FanManagerImpl it creates. Both calls use the same id.
        this(
                InstanceManager.peripheralManager().getPeripheralOrDemoDevice(peripheralId),
                navigation,
                observer,
                DataSources.deviceDataRepository(),
                InstanceManager.resourceManager(),
                new FanManagerImpl(InstanceManager.peripheralManager().getPeripheralOrDemoDevice(peripheralId), InstanceManager.threadManager())
        );
    }

    /**
     * Takes every collaborator directly instead of fetching them from InstanceManager and
     * DataSources.
     */
    FanSettingsViewModel(
            final Peripheral peripheral,
            final BaseSettingViewModelNavigation navigation,
            BaseTrainerFeatureViewModelObserver observer,
            final DeviceDataRepository deviceDataRepository,
            final ResourceManager resourceManager,
            final FanManager fanManager) {
        super(deviceDataRepository, observer, peripheral, resourceManager);
        mNavigationHolder = new NavigationHolder<>(navigation);
        mResourceManager = resourceManager;

        // The texts are resolved once here, so later resource changes are not picked up by the
        // getters.
        mTitle = resourceManager.getStringByKey(TITLE_CONTENT_ID);
        mSpannableTitle = new SpannableString().appendSpan(mTitle, TITLE_COLOR_ID);
        mSubtitle = new SpannableString().appendSpan(mResourceManager.getStringByKey(SUBTITLE_CONTENT_ID), SUBTITLE_COLOR_ID);
        mDescription = new SpannableString().appendSpan(mResourceManager.getStringByKey(DESCRIPTION_CONTENT_ID), DESCRIPTION_COLOR_ID);

        // The manager must be assigned before the children are built. Both children receive this
        // same instance, so they share its state and its callbacks.
        mFanManager = fanManager;
        mFanSettingsControlViewModel = new FanSettingsControlViewModel(mResourceManager, mFanManager);
        mFanSettingsLevelViewModel = new FanSettingsLevelViewModel(mResourceManager, mFanManager);
    }

    @Override
    public BaseSettingViewModelNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    @Override
    protected TrainerFeatureType getTrainerFeature() {
        // Tells the base class which trainer feature this screen is for.
        return TrainerFeatureType.FAN;
    }

    @Override
    public void onStart() {
        // The base class starts first, then both pickers, and each picker registers its FanManager
        // callback.
        super.onStart();
        mFanSettingsControlViewModel.start();
        mFanSettingsLevelViewModel.start();
    }

    @Override
    public void onStop() {
        // Mirrors onStart. Stopping the children removes their callbacks, so manager changes no
        // longer reach them.
        super.onStop();
        mFanSettingsControlViewModel.stop();
        mFanSettingsLevelViewModel.stop();
    }

    //
    // getters
    //
    public String getTitle() {
        return mTitle;
    }

    public SpannableString getSpannableTitle() {
        return mSpannableTitle;
    }

    public SpannableString getSubtitle() {
        return mSubtitle;
    }

    public SpannableString getDescription() {
        return mDescription;
    }

    public void onBackPressed() {
        // Forwards the back press to whichever navigation the holder has.
        notifyNavigation(BaseSettingViewModelNavigation::back);
    }

    public FanSettingsControlViewModel getFanSettingsControlViewModel() {
        return mFanSettingsControlViewModel;
    }

    public FanSettingsLevelViewModel getFanSettingsLevelViewModel() {
        return mFanSettingsLevelViewModel;
    }

    /**
     * Static, so every fan screen shares these option-button color ids.
     */
    public static String getOptionButtonNormalTitleColor() {
        return OPTION_BUTTON_NORMAL_TITLE_COLOR_ID;
    }

    public static String getOptionButtonSelectedTitleColor() {
        return OPTION_BUTTON_SELECTED_TITLE_COLOR_ID;
    }

    public String getIcon() {
        return ICON_RESOURCE_ID;
    }
}
