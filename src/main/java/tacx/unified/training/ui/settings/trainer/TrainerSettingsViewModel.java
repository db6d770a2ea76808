/*
 * Builds the rows of a trainer's settings screen from the device data stored for one peripheral.
 * It keeps only features that are configurable and whose type's required capabilities the
 * peripheral has. onStart registers a profile delegate and asks the repository for device data.
 * The repository callback, capability changes and image size updates all end in
 * recreateChildSettings, which rebuilds the rows and then tells the observer. Pressing an enabled
 * row navigates to the device defaults screen or to the feature's own setting screen. onStop
 * removes the delegate, so capability changes after it no longer rebuild the list.
 */
package tacx.unified.training.ui.settings.trainer;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.communication.peripherals.profiles.PeripheralProfile;
import tacx.unified.communication.peripherals.profiles.PeripheralProfileDelegate;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.data.device.TrainerFeature;
import tacx.unified.data.device.TrainerFeatureType;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.data.device.repository.DeviceDataItemType;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.data.device.repository.DeviceDataRepositoryCallback;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModel;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.ui.peripherallist.PeripheralItemViewModelUtils;

public class TrainerSettingsViewModel extends
        BaseSettingsGroupViewModel<TrainerSettingsNavigation, TrainerSettingsItem, TrainerSettingItemViewModel>
        implements HasObserver<TrainerSettingsObservable> {

    /**
     * Resource key for the screen title, not display text; getTitleResId passes it to the base
     * class.
     */
    private static final String TITLE = "trainer_settings_title";

    /**
     * Resolved once in the constructor by connection identifier and may be a demo device, in which
     * case fetchDeviceData requests nothing.
     */
    private final Peripheral mPeripheral;
    private final ObserverHolder<TrainerSettingsObservable> mObserverHolder;

    private final DeviceDataRepository mDeviceDataRepository;
    private final PeripheralManager mPeripheralManager;
    private final TrainingSettingsManager mTrainingSettingsManager;
    private final ThreadManager mThreadManager;

    /**
     * Wraps this view model so that repository results reach onDeviceDataUpdated or
     * onDeviceDataFetchFailed through notifyOwner.
     */
    private final DeviceDataRepositoryCallback mDeviceDataRepositoryCallback =
            new DeviceDataRepositoryCallbackImpl(this);
    /**
     * Kept in a field so that onStop removes the same instance that onStart added.
     */
    private final PeripheralProfileDelegateImpl mPeripheralProfileDelegateImpl =
            new PeripheralProfileDelegateImpl(this);

    /**
     * Null until a trainer item loads, and set back to null when a loaded item is not a trainer;
     * while it is null, createChildSettings adds no rows.
     */
    @Nullable
    private TrainerDeviceData mTrainerDeviceData;

    /**
     * Copied into every TrainerSettingsItem. It stays at zero size and scale 1 until
     * updateDeviceImageSize is called, and changing it rebuilds all rows.
     */
    private SizeInteger mTargetDeviceImageSizeDp =  SizeInteger.zero();
    private float mTargetDeviceImageScale = 1.0f;

    /**
     * Takes the shared services from InstanceManager, DataSources and TrainingInstanceManager and
     * passes them to the package-private constructor, which accepts them directly.
     */
    public TrainerSettingsViewModel(
            @Nonnull TrainerSettingsNavigation navigation,
            @Nonnull TrainerSettingsObservable observable,
            @Nonnull String peripheralConnectionIdentifier) {
        this(navigation, observable, peripheralConnectionIdentifier,
                InstanceManager.resourceManager(), InstanceManager.peripheralManager(),
                DataSources.deviceDataRepository(),
                TrainingInstanceManager.trainingSettingsManager(), InstanceManager.threadManager());
    }

    TrainerSettingsViewModel(
            @Nonnull TrainerSettingsNavigation navigation,
            @Nonnull TrainerSettingsObservable observable,
            @Nonnull String peripheralConnectionIdentifier,
            @Nonnull ResourceManager resourceManager,
            @Nonnull PeripheralManager peripheralManager,
            @Nonnull DeviceDataRepository deviceDataRepository,
            @Nonnull TrainingSettingsManager trainingSettingsManager,
            @Nonnull ThreadManager threadManager) {
        super(resourceManager);

        this.mPeripheral =
                peripheralManager.getPeripheralOrDemoDevice(peripheralConnectionIdentifier);
        this.mObserverHolder = new ObserverHolder<TrainerSettingsObservable>(observable);
        this.mDeviceDataRepository = deviceDataRepository;
        this.mPeripheralManager = peripheralManager;
        this.mTrainingSettingsManager = trainingSettingsManager;
        this.mThreadManager = threadManager;

        setNavigation(navigation);
    }

    /**
     * Disabled rows do nothing. A defaults row opens the device defaults screen with the feature,
     * the typed connection identifier and its ANT and weight flags; any other row opens that
     * feature's child setting screen.
     */
    @Override
    public void onChildSettingItemPressed(@Nonnull TrainerSettingItemViewModel childViewModel) {
        if (!childViewModel.isEnabled()) {
            return;
        }

        if (childViewModel instanceof TrainerSettingItemDefaultsViewModel) {
            TrainerSettingItemDefaultsViewModel defaultsViewModel =
                    (TrainerSettingItemDefaultsViewModel) childViewModel;
            notifyNavigation(
                    navigation -> navigation.openDeviceDefaults(childViewModel.getSetting().getFeature(),
                            mPeripheral.getConnectionIdentifierWithType(),
                            defaultsViewModel.isAntSupported(),
                            defaultsViewModel.isWeightSupported()));
        } else {
            notifyNavigation(navigation -> navigation.openChildSetting(
                    childViewModel.getSetting().getFeature(), mPeripheral.getConnectionIdentifierWithType()));
        }
    }

    @Override
    @Nonnull
    public TrainerSettingsObservable getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    /**
     * Stores the target size and scale and rebuilds the rows at once, since each row's item
     * captures these values when it is created.
     */
    public void updateDeviceImageSize(
            @Nonnull SizeInteger targetDeviceImageSizeDp, float targetDeviceImageScale) {
        this.mTargetDeviceImageSizeDp = targetDeviceImageSizeDp;
        this.mTargetDeviceImageScale = targetDeviceImageScale;
        recreateChildSettings();
    }

    /**
     * Walks the features in list order and appends at most one row per feature, so row order
     * follows the device data. Example: with configurable, supported ANT and weight defaults
     * features, the ANT case adds one defaults row with ANT true and weight true, and the weight
     * case adds nothing. With only the weight feature shown, one row with ANT false and weight
     * true is added.
     */
    @Override
    protected void createChildSettings(
            @Nonnull ViewModelCollection<TrainerSettingItemViewModel> viewModelCollection,
            @Nonnull ResourceManager resourceManager) {

        if (mTrainerDeviceData == null) {
            return;
        }

        List<TrainerFeature> features = mTrainerDeviceData.getFeatures();

        for (TrainerFeature curFeature : features) {

            // Features that cannot be configured are dropped before any capability check.
            if (!curFeature.isConfigurable()) {
                continue;
            }

            TrainerSettingsItem item = new TrainerSettingsItem(curFeature,
                    mTargetDeviceImageSizeDp, mTargetDeviceImageScale);
            String peripheralConnectionIdentifier =
                    mPeripheral.getConnectionIdentifierWithType();

            // Uses the cached or current capabilities, so a feature hidden now can appear after
            // onCapabilitiesChanged triggers a rebuild.
            if (!curFeature.getType().hasRequiredCapabilities(
                    mPeripheral.getCachedOrCurrentCapabilities())) {
                continue;
            }

            switch (curFeature.getType()) {
                case CRANK:
                    viewModelCollection.append(new TrainerSettingItemCrankViewModel(item,
                            resourceManager, peripheralConnectionIdentifier, mPeripheralManager));
                    break;

                case DISPLAY:
                    viewModelCollection.append(new TrainerSettingItemDisplayViewModel(item,
                            resourceManager, peripheralConnectionIdentifier, mPeripheralManager));
                    break;

                // The weight flag only checks that a weight defaults feature is in the list,
                // without the configurable and capability filters.
                case DEVICE_DEFAULTS_ANT: {
                    boolean weightDefaultsSupported = containsTrainerFeature(features,
                            TrainerFeatureType.DEVICE_DEFAULTS_WEIGHT);
                    viewModelCollection.append(new TrainerSettingItemDefaultsViewModel(item,
                            resourceManager, peripheralConnectionIdentifier,
                            mPeripheralManager, true, weightDefaultsSupported));
                    break;
                }

                // The ANT feature must pass the same filters as this loop; if the ANT row is
                // hidden, the weight row is still added here.
                case DEVICE_DEFAULTS_WEIGHT:
                    // Already covered by the ANT defaults item when both are present
                    if (containsShownTrainerFeature(features, TrainerFeatureType.DEVICE_DEFAULTS_ANT)) {
                        break;
                    }
                    viewModelCollection.append(new TrainerSettingItemDefaultsViewModel(item,
                            resourceManager, peripheralConnectionIdentifier, mPeripheralManager,
                            false, true));
                    break;

                case VIRTUAL_GEARS:
                    viewModelCollection.append(new TrainerSettingItemGearViewModel(item,
                            resourceManager, peripheralConnectionIdentifier, mPeripheralManager));
                    break;

                case SHIFTING_MECHANISM:
                    viewModelCollection.append(new TrainerSettingItemShifterViewModel(item,
                            resourceManager, peripheralConnectionIdentifier, mPeripheralManager));
                    break;

                // Road feel is backed by the training settings manager rather than the peripheral,
                // so it gets no connection identifier.
                case ROAD_FEEL:
                    viewModelCollection.append(new TrainerSettingItemRoadFeelViewModel(item,
                            resourceManager, mTrainingSettingsManager));
                    break;

                // The fan row also receives the thread manager.
                case FAN:
                    viewModelCollection.append(new TrainerSettingItemFanViewModel(item,
                            resourceManager, peripheralConnectionIdentifier,
                            mPeripheralManager, mThreadManager));
                    break;

                case FACTORY_DEFAULT_RESET: {
                    viewModelCollection.append(
                            new TrainerSettingsItemFactoryResetViewModel(item, resourceManager));
                }
                    break;

                // Feature types without their own case get a plain row.
                default:
                    viewModelCollection.append(new TrainerSettingItemViewModel(item,
                            resourceManager));
                    break;
            }
        }
    }

    @Nullable
    @Override
    protected String getTitleResId() {
        return TITLE;
    }

    /**
     * Registers for capability changes before fetching. It fetches again on every start, and the
     * result replaces any earlier data when it arrives.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mPeripheral.addDelegate(mPeripheralProfileDelegateImpl);
        fetchDeviceData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After this, capability changes no longer rebuild the rows.
        mPeripheral.removeDelegate(mPeripheralProfileDelegateImpl);
    }

    /**
     * createChildSettings rebuilds the collection first, so the observer reads the new rows when
     * notified.
     */
    private void recreateChildSettings() {
        createChildSettings();
        notifyObserver(TrainerSettingsObservable::onChildSettingsItemsChanged);
    }

    /**
     * Demo peripherals request nothing. A peripheral of unknown type is looked up by its name
     * without the wireless ID. A known type is looked up by product identifier, and one without a
     * product identifier requests nothing.
     */
    private void fetchDeviceData() {
        if (PeripheralItemViewModelUtils.isDemoPeripheral(mPeripheral)) {
            return;
        }
        if (mPeripheral.getPeripheralType() == PeripheralType.UNKNOWN) {
            mDeviceDataRepository.getDeviceDataByName(
                    mPeripheral.getNameWithoutWirelessID(), mDeviceDataRepositoryCallback);
        } else if (mPeripheral.hasProductIdentifier()) {
            mDeviceDataRepository.getDeviceDataById(
                    mPeripheral.getProductIdentifier(), mDeviceDataRepositoryCallback);
        }
    }

    /**
     * Any non-trainer item clears the data, so the rebuild leaves no rows.
     */
    private void onDeviceDataUpdated(DeviceDataItem deviceDataItem) {
        if (deviceDataItem.getType() == DeviceDataItemType.TRAINER) {
            mTrainerDeviceData = (TrainerDeviceData) deviceDataItem.getDeviceData();
        } else {
            mTrainerDeviceData = null;
        }
        recreateChildSettings();
    }

    private void onDeviceDataFetchFailed() {
    }

    /**
     * Capability changes only rebuild; the stored device data is reused.
     */
    private void onCapabilitiesChanged() {
        recreateChildSettings();
    }

    /**
     * Matches by type alone, ignoring configurability and capabilities; an empty list gives false.
     */
    private boolean containsTrainerFeature(List<TrainerFeature> features, TrainerFeatureType type) {
        for (TrainerFeature feature : features) {
            if (feature.getType() == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * True if any feature has the given type, is configurable and has the required capabilities.
     */
    private boolean containsShownTrainerFeature(List<TrainerFeature> features,
            TrainerFeatureType type) {
        for (TrainerFeature feature : features) {
            if (feature.getType() == type && feature.isConfigurable()
                    && type.hasRequiredCapabilities(mPeripheral.getCachedOrCurrentCapabilities())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards the profile's capability change to the owning view model through notifyOwner.
     */
    private static class PeripheralProfileDelegateImpl
            extends BaseInnerClass<TrainerSettingsViewModel> implements PeripheralProfileDelegate {

        PeripheralProfileDelegateImpl(TrainerSettingsViewModel viewModel) {
            super(viewModel);
        }

        @Override
        public void onCapabilitiesChanged(@Nonnull PeripheralProfile peripheralProfile) {
            notifyOwner(TrainerSettingsViewModel::onCapabilitiesChanged);
        }
    }

    /**
     * Maps repository results onto the owning view model: a loaded item goes to
     * onDeviceDataUpdated and a load error to onDeviceDataFetchFailed.
     */
    private static class DeviceDataRepositoryCallbackImpl
            extends BaseInnerClass<TrainerSettingsViewModel>
            implements DeviceDataRepositoryCallback {

        DeviceDataRepositoryCallbackImpl(TrainerSettingsViewModel viewModel) {
            super(viewModel);
        }

        @Override
        public void onDeviceDataLoadError(Exception exc) {
            notifyOwner(TrainerSettingsViewModel::onDeviceDataFetchFailed);
        }

        @Override
        public void onDeviceDataLoaded(DeviceDataItem deviceDataItem) {
            notifyOwner(viewModel -> viewModel.onDeviceDataUpdated(deviceDataItem));
        }
    }
}
