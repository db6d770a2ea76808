/*
 * Drives a trainer's device-defaults settings screen. It creates child view models for rider
 * weight, bike weight and the ANT switch only when the matching feature flag is set, and leaves
 * the others null. onStart reports the loading state, starts the children and subscribes to the
 * defaults manager; onStop stops them and unsubscribes. Manager callbacks arrive through a nested
 * callback object and seed the children until setup completes; after that, loading ends and
 * further manager values are ignored. onBackPressed writes the children's current values back to
 * the manager, saves, then navigates back.
 */
package tacx.unified.training.ui.settings.trainer.defaults;

import tacx.unified.InstanceManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.data.device.TrainerFeatureType;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.ui.settings.common.BaseSettingViewModelNavigation;
import tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeatureViewModel;
import tacx.unified.training.ui.settings.trainer.defaults.manager.DeviceDefaultsManager;
import tacx.unified.training.ui.settings.trainer.defaults.manager.DeviceDefaultsManagerCallback;
import tacx.unified.training.ui.settings.trainer.defaults.manager.DeviceDefaultsManagerImpl;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;

public class DeviceDefaultsSettingViewModel
        extends BaseTrainerFeatureViewModel<DeviceDefaultsSettingViewModelObserver>
        implements HasNavigation<BaseSettingViewModelNavigation> {

    //region Static fields

    private static final String TITLE_CONTENT_ID = "device_defaults_settings_screen_title";
    private static final String TITLE_COLOR_ID = "white_100";

    private static final String SUBTITLE_CONTENT_ID = "device_defaults_settings_screen_title";
    private static final String SUBTITLE_COLOR_ID = "white_100";

    private static final String DESCRIPTION_CONTENT_ID = "device_defaults_settings_screen_description";
    private static final String DESCRIPTION_COLOR_ID = "iceBlue";

    private static final String SEPARATOR_COLOR_ID = "divider_settings_my_profile";

    //endregion

    //region  Fields

    private final DeviceDefaultsChangedCallback mDeviceDefaultsChangedCallback;
    /**
     * Starts true, so the first notifyLoading in onStart reports loading; only the setup-complete
     * callback sets it false.
     */
    private boolean mIsLoading = true;
    private final boolean mAntSupported;
    private final boolean mWeightSupported;
    private final NavigationHolder<BaseSettingViewModelNavigation> mNavigationHolder;

    private final DeviceDefaultsManager mDeviceDefaultsManager;

    private final SpannableString mTitle;
    private final SpannableString mSubtitle;
    private final SpannableString mDescription;

    private final DefaultWeightViewModel mRiderWeightViewModel;
    private final DefaultWeightViewModel mBikeWeightViewModel;
    private final DefaultAntSwitchViewModel mAntSwitchViewModel;

    /**
     * Once true, manager value callbacks no longer touch the children, and nothing in this class
     * resets it.
     */
    private boolean mValuesReadFromTrainer = false;

    //endregion

    //region Constructors

    DeviceDefaultsSettingViewModel(
            Peripheral trainer,
            boolean antSupported,
            boolean weightSupported,
            BaseSettingViewModelNavigation navigation,
            DeviceDefaultsSettingViewModelObserver observer,
            DeviceDataRepository deviceDataRepository,
            DeviceDefaultsManager deviceDefaultsManager,
            ResourceManager resourceManager) {
        super(deviceDataRepository, observer, trainer, resourceManager);

        // A single callback instance, so the same object is passed to both subscribe and
        // unsubscribe.
        mDeviceDefaultsChangedCallback = new DeviceDefaultsChangedCallback(this);
        mAntSupported = antSupported;
        mWeightSupported = weightSupported;
        mNavigationHolder = new NavigationHolder<>(navigation);
        mDeviceDefaultsManager = deviceDefaultsManager;
        mTitle = new SpannableString().appendSpan(
                resourceManager.getStringByKey(TITLE_CONTENT_ID),
                TITLE_COLOR_ID);
        mSubtitle = new SpannableString().appendSpan(
                resourceManager.getStringByKey(SUBTITLE_CONTENT_ID),
                SUBTITLE_COLOR_ID);
        mDescription = new SpannableString().appendSpan(
                resourceManager.getStringByKey(DESCRIPTION_CONTENT_ID),
                DESCRIPTION_COLOR_ID);
        // Children exist only for supported features; every later use is guarded by the same flag
        // or by a null check.
        mRiderWeightViewModel = mWeightSupported
                ? new DefaultWeightViewModel(WeightKind.RIDER)
                : null;
        mBikeWeightViewModel = mWeightSupported
                ? new DefaultWeightViewModel(WeightKind.BIKE)
                : null;
        mAntSwitchViewModel = mAntSupported
                ? new DefaultAntSwitchViewModel()
                : null;
    }

    /**
     * Resolves trainerId to a peripheral through the peripheral manager's
     * getPeripheralOrDemoDevice, then delegates to the constructor that wires in the
     * application-wide services.
     */
    public DeviceDefaultsSettingViewModel(
            String trainerId,
            boolean antSupported,
            boolean weightSupported,
            BaseSettingViewModelNavigation navigation,
            DeviceDefaultsSettingViewModelObserver observer) {
        this(InstanceManager.peripheralManager().getPeripheralOrDemoDevice(trainerId), antSupported, weightSupported, navigation, observer);
    }

    private DeviceDefaultsSettingViewModel(
            Peripheral trainer,
            boolean antSupported,
            boolean weightSupported,
            BaseSettingViewModelNavigation navigation,
            DeviceDefaultsSettingViewModelObserver observer) {
        // Builds a new DeviceDefaultsManagerImpl bound to this trainer, so each view model
        // instance gets its own manager.
        this(
                trainer,
                antSupported,
                weightSupported,
                navigation,
                observer,
                DataSources.deviceDataRepository(),
                new DeviceDefaultsManagerImpl(trainer),
                InstanceManager.resourceManager());
    }

    //endregion

    //region Actions

    @Override
    public void onStart() {
        super.onStart();
        // On the first start this reports true; a start after setup has completed reports false.
        notifyLoading();

        if (mWeightSupported) {
            mRiderWeightViewModel.start();
            mBikeWeightViewModel.start();
        }

        if (mAntSupported) {
            mAntSwitchViewModel.start();
        }

        // Subscribing last means that any callback, even one delivered during subscribe, reaches
        // children that are already started.
        mDeviceDefaultsManager.subscribe(mDeviceDefaultsChangedCallback);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mWeightSupported) {
            mRiderWeightViewModel.stop();
            mBikeWeightViewModel.stop();
        }

        if (mAntSupported) {
            mAntSwitchViewModel.stop();
        }

        // Removes the same callback instance that onStart registered.
        mDeviceDefaultsManager.unsubscribe(mDeviceDefaultsChangedCallback);

    }

    //endregion

    //region Trainer feature override

    @Override
    protected TrainerFeatureType getTrainerFeature() {
        // When both ANT and weight are supported, the ANT feature type is returned.
        return mAntSupported
                ? TrainerFeatureType.DEVICE_DEFAULTS_ANT
                : TrainerFeatureType.DEVICE_DEFAULTS_WEIGHT;
    }

    //endregion

    //region Navigation

    @Override
    public BaseSettingViewModelNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    public void onBackPressed() {
        // Values are copied into the manager before saveDefaultSettings, so the save includes the
        // latest child values; unsupported features are skipped through the null checks.
        if (mRiderWeightViewModel != null) {
            mDeviceDefaultsManager.setRiderWeight(mRiderWeightViewModel.getWeight());
        }

        if (mBikeWeightViewModel != null) {
            mDeviceDefaultsManager.setBikeWeight(mBikeWeightViewModel.getWeight());
        }

        if (mAntSwitchViewModel != null) {
            mDeviceDefaultsManager.setAntEnabled(mAntSwitchViewModel.getStatus());
        }

        mDeviceDefaultsManager.saveDefaultSettings();

        // Navigation back happens only after the save call returns.
        notifyNavigation(BaseSettingViewModelNavigation::back);
    }

    //endregion

    //region Getters

    public DefaultWeightViewModel getRiderWeightViewModel() {
        return mRiderWeightViewModel;
    }

    public DefaultWeightViewModel getBikeWeightViewModel() {
        return mBikeWeightViewModel;
    }

    public DefaultAntSwitchViewModel getAntSwitchViewModel() {
        return mAntSwitchViewModel;
    }

    public boolean isWeightSupported() {
        return mWeightSupported;
    }

    public boolean isAntSupported() {
        return mAntSupported;
    }

    public SpannableString getTitle() {
        return mTitle;
    }

    public SpannableString getSubtitle() {
        return mSubtitle;
    }

    public SpannableString getDescription() {
        return mDescription;
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    public DeviceDefaultsManager getDeviceDefaultsManager() {
        return mDeviceDefaultsManager;
    }

    //endregion

    //region Callback

    private void onRiderWeightChanged(double weight) {
        // Applied only before setup completes; after that, only setWeight changes the child's
        // value from this class.
        if (mRiderWeightViewModel != null && !mValuesReadFromTrainer) {
            mRiderWeightViewModel.setWeight(weight);
        }
    }

    private void onBikeWeightChanged(double weight) {
        if (mBikeWeightViewModel != null && !mValuesReadFromTrainer) {
            mBikeWeightViewModel.setWeight(weight);
        }
    }

    private void onEnableAntChanged(boolean isAntEnabled) {
        if (mAntSwitchViewModel != null && !mValuesReadFromTrainer) {
            // Follows the same pre-setup rule as the weight handlers.
            mAntSwitchViewModel.toggleEnabled(isAntEnabled, false);
        }
    }

    /**
     * Ends loading and freezes the children against later manager values, then tells the observer
     * that loading is now false.
     */
    private void onDeviceDefaultsManagerReady() {
        mIsLoading = false;
        mValuesReadFromTrainer = true;
        notifyLoading();
    }

    //endregion

    //region Notification

    private void notifyLoading() {
        // Sends whatever mIsLoading holds at call time, so callers set the flag first.
        notifyObserver(observer -> observer.onLoadingStatusChanged(mIsLoading));
    }

    //endregion

    //region Layout getters

    public String getSeparatorColor() {
        return SEPARATOR_COLOR_ID;
    }

    //endregion

    //region Setters

    public void setWeight(WeightKind kind, double newWeight) {
        // A kind whose child does not exist is ignored; for example, setWeight(BIKE, 10) does
        // nothing when weight is unsupported.
        if (kind == WeightKind.BIKE && mBikeWeightViewModel != null) {
            mBikeWeightViewModel.setWeight(newWeight);
        } else if (kind == WeightKind.RIDER && mRiderWeightViewModel != null) {
            mRiderWeightViewModel.setWeight(newWeight);
        }
    }

    //endregion

    //region Inner class

    private static class DeviceDefaultsChangedCallback
            extends BaseInnerClass<DeviceDefaultsSettingViewModel>
            implements DeviceDefaultsManagerCallback {

        /**
         * Forwards each manager event to the owning view model through notifyOwner; as a nested
         * class, it can call the owner's private handlers.
         */
        public DeviceDefaultsChangedCallback(DeviceDefaultsSettingViewModel model) {
            super(model);
        }

        @Override
        public void onRiderWeightChanged(double weight) {
            notifyOwner(model -> model.onRiderWeightChanged(weight));
        }

        @Override
        public void onBikeWeightChanged(double weight) {
            notifyOwner(model -> model.onBikeWeightChanged(weight));
        }

        @Override
        public void onEnableAntChanged(boolean isAntEnabled) {
            notifyOwner(model -> model.onEnableAntChanged(isAntEnabled));
        }

        @Override
        public void onSetupComplete() {
            // Setup completion maps to onDeviceDefaultsManagerReady, which ends loading.
            notifyOwner(DeviceDefaultsSettingViewModel::onDeviceDefaultsManagerReady);
        }
    }

    //endregion

}
