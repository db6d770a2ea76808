/*
 * Builds the hardware settings rows for one peripheral. Which rows appear, and whether each is
 * enabled, depends on the connection type, the peripheral's capabilities, the loaded trainer
 * device data, the firmware versions and whether a workout is running. The constructor resolves
 * the peripheral, which may be null, and builds the first row list. onStart registers delegates
 * with the firmware manager, the app state manager and the peripheral, starts RSSI updates and
 * fetches device data; onStop removes those registrations again. Each delegate callback updates a
 * field and calls recreateChildSettings, which rebuilds the rows and tells the observer on the
 * main thread.
 */
package tacx.unified.training.ui.settings.hardware;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralUtils;
import tacx.unified.communication.peripherals.profiles.PeripheralProfile;
import tacx.unified.communication.peripherals.profiles.PeripheralProfileDelegate;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.data.device.TrainerFeature;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.data.device.repository.DeviceDataItemType;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.data.device.repository.DeviceDataRepositoryCallback;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.settings.hardware.ModernFirmwareManager;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemInfoViewModel;
import tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModel;
import tacx.unified.training.ui.settings.common.SettingItemViewModel;
import tacx.unified.training.ui.training.appstate.BaseTrainingAppStateManagerDelegate;
import tacx.unified.training.ui.training.appstate.TrainingAppState;
import tacx.unified.training.ui.training.appstate.TrainingAppStateHolder;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManagerDelegate;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.util.TextUtils;

/**
 * ViewModel which represents settings for all settings components for Hardware Settings Modules
 */
public class HardwareSettingsViewModel
        extends BaseSettingsGroupViewModel<HardwareSettingsNavigation, HardwareSettingsItemType, SettingItemViewModel<HardwareSettingsItemType>>
        implements HasObserver<HardwareSettingsObservable> {

    /**
     * Resource keys for the explanation shown on a disabled row: one for ANT connections, one for
     * while a workout is running.
     */
    private static final String ANT_UNAVAILABLE_RES_ID = "not_available_through_ant";
    private static final String UNAVAILABLE_RES_ID = "unavailable_while_in_training";

    private static final String TITLE_NO_PERIPHERAL = "dialog_device_not_connected_title";
    /**
     * Name of the placeholder inside the TITLE_PHRASE text that getTitle replaces with the
     * peripheral name.
     */
    private static final String TITLE_PLACEHOLDER_PERIPHERAL = "device_name";
    private static final String TITLE_PHRASE = "setup_peripheral_phrase";

    /**
     * Placed between the available firmware versions when they are joined into the firmware row's
     * text.
     */
    private static final String VERSION_SEPARATOR = " / ";

    private final ObserverHolder<HardwareSettingsObservable> mObserverHolder;

    private final Peripheral mPeripheral;

    private final PeripheralManager mPeripheralManager;

    private final ModernFirmwareManager mFirmwareManager;

    /**
     * These delegates are created together with the view model but only registered in onStart and
     * removed in onStop. Callbacks therefore arrive only while the view model is started.
     */
    private final FirmwareManagerDelegateImpl mFirmwareManagerDelegate = new FirmwareManagerDelegateImpl(this);

    private final TrainingAppStateManagerDelegate mTrainingAppStateManagerDelegate = new WorkoutLoadedListener(this);

    private final DeviceDataRepositoryCallback mDeviceDataRepositoryCallback = new DeviceDataRepositoryCallbackImpl(this);

    private final PeripheralProfileDelegateImpl mPeripheralProfileDelegateImpl = new PeripheralProfileDelegateImpl(this);

    private final DeviceDataRepository mDeviceDataRepository;

    private final TrainingAppStateManager mTrainingAppStateManager;

    private final UserManager mUserManager;

    private final ConnectionPeripheralItemInfoViewModel mHeaderViewModel;

    private final ThreadManager mThreadManager;

    /**
     * Stays null until the first firmware callback and is passed as the text of the enabled
     * firmware row.
     */
    private String mFirmwareUpdateVersionText;

    /**
     * Starts false, so the first verifyWorkoutState rebuilds the rows only if a workout is already
     * running.
     */
    private boolean mIsWorkoutInProgress = false;

    private boolean mAntConnection = false;

    /**
     * Null until device data loads, and reset to null if the loaded item is not trainer data.
     * While it is null, shouldShowFeatures returns false and the trainer settings row is hidden.
     */
    private TrainerDeviceData mTrainerDeviceData;

    HardwareSettingsViewModel(@Nonnull final HardwareSettingsNavigation navigation, @Nonnull final HardwareSettingsObservable observer,
                              @Nonnull final String peripheralId, @Nonnull final DeviceDataRepository deviceDataRepository,
                              @Nonnull final ResourceManager resourceManager, @Nonnull final PeripheralManager peripheralManager,
                              @Nonnull final ModernFirmwareManager manager, @Nonnull final ThreadManager threadManager,
                              @Nonnull final TrainingAppStateManager trainingAppStateManager, @Nonnull final UserManager userManager) {
        super(resourceManager);
        // May be null, so every later use checks for it. The ANT flag stays false without a
        // peripheral.
        mPeripheral = peripheralManager.getPeripheralOrDemoDevice(peripheralId);
        if (mPeripheral != null) {
            mAntConnection = mPeripheral.getConnectionType().equals(ConnectionType.ANT);
        }
        mDeviceDataRepository = deviceDataRepository;
        mFirmwareManager = manager;
        mObserverHolder = new ObserverHolder<>(observer);
        mPeripheralManager = peripheralManager;
        mThreadManager = threadManager;
        mTrainingAppStateManager = trainingAppStateManager;
        mUserManager = userManager;
        // The header view model must be created after mPeripheral and the managers above are
        // assigned, because createHeaderViewModel passes them on.
        mHeaderViewModel = createHeaderViewModel();
        setNavigation(navigation);
        // Builds the first row list, which reads mPeripheral, mUserManager and the flags set
        // above. At this point mTrainerDeviceData is still null, so the trainer settings row is
        // absent and the firmware row has no version text.
        createChildSettings();
    }

    public HardwareSettingsViewModel(@Nonnull final HardwareSettingsNavigation navigation, @Nonnull final HardwareSettingsObservable observer,
                                     @Nonnull final String peripheralId) {
        // Fills every collaborator from the application-wide instance managers.
        this(navigation, observer, peripheralId, DataSources.deviceDataRepository(), InstanceManager.resourceManager(),
                InstanceManager.peripheralManager(), TrainingInstanceManager.getInstance().getFirmwareManager(),
                InstanceManager.threadManager(), TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                TrainingInstanceManager.getInstance().getUserManager());
    }

    @Nonnull
    public ConnectionPeripheralItemInfoViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    public void onChildSettingItemPressed(@Nonnull final SettingItemViewModel<HardwareSettingsItemType> childSettingViewModel) {
        // Disabled rows, such as firmware update over ANT, ignore presses entirely.
        if (!childSettingViewModel.isEnabled()) {
            return;
        }
        // DISCONNECT deselects the peripheral first and then still navigates with the DISCONNECT
        // type. Without a peripheral, a press does nothing at all.
        if (childSettingViewModel.getSetting().equals(HardwareSettingsItemType.DISCONNECT) && mPeripheral != null) {
            mPeripheral.deselect();
        }
        if (mPeripheral != null) {
            // Navigation receives the connection identifier with its type, not the peripheral id
            // passed to the constructor.
            notifyNavigation(navigation -> navigation.openChildSetting(childSettingViewModel.getSetting(), mPeripheral.getConnectionIdentifierWithType()));
        }
    }

    @Nullable
    @Override
    public HardwareSettingsObservable getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    @Nonnull
    @Override
    public String getTitle() {
        if (mPeripheral == null) {
            return mResourceManager.getStringByKey(TITLE_NO_PERIPHERAL);
        }

        final String peripheralName = mPeripheral.getNameWithoutWirelessID();
        final String phrase = mResourceManager.getStringByKey(TITLE_PHRASE);
        // The localized phrase has its TITLE_PLACEHOLDER_PERIPHERAL placeholder replaced by the
        // name without the wireless ID.
        return mResourceManager.getPhrase(phrase, TITLE_PLACEHOLDER_PERIPHERAL, peripheralName);
    }

    @Nullable
    @Override
    protected String getTitleResId() {
        // No resource key is needed because getTitle builds the text itself.
        return null;
    }

    @Override
    protected void createChildSettings(@Nonnull final ViewModelCollection<SettingItemViewModel<HardwareSettingsItemType>> collection,
                                       @Nonnull final ResourceManager resourceManager) {

        // Rows are appended in the order trainer settings, dashboard, firmware, calibrate,
        // support, disconnect. Example: with no peripheral, device data is never fetched and
        // mAntConnection stays false, so only FIRMWARE_UPDATE and DISCONNECT appear.
        if (shouldShowFeatures()) {
            if (mAntConnection) {
                // Over ANT the trainer settings row stays visible but disabled, carrying the ANT
                // explanation.
                collection.append(SettingItemViewModel.unavailable(
                        HardwareSettingsItemType.TRAINER_SETTINGS, resourceManager, resourceManager.getStringByKey(ANT_UNAVAILABLE_RES_ID)));
            } else {
                collection.append(new SettingItemViewModel<>(HardwareSettingsItemType.TRAINER_SETTINGS, resourceManager));
            }
        }

        // The testing dashboard needs the ROAD_FEEL capability and must not be in the user's skip
        // mode. It is shown disabled while a workout runs.
        if ((mPeripheral != null) && mPeripheral.hasCapability(Capability.ROAD_FEEL) && (!mUserManager.isInSkipMode())) {
            if (mIsWorkoutInProgress) {
                collection.append(SettingItemViewModel.unavailable(
                        HardwareSettingsItemType.TESTING_DASHBOARD, resourceManager, resourceManager.getStringByKey(UNAVAILABLE_RES_ID)));
            } else {
                collection.append(new SettingItemViewModel<>(HardwareSettingsItemType.TESTING_DASHBOARD, resourceManager));
            }
        }

        // The firmware row is always present. The ANT check comes first, so an ANT peripheral
        // during a workout shows the ANT message rather than the training one.
        if (mAntConnection) {
            collection.append(SettingItemViewModel.unavailable(
                    HardwareSettingsItemType.FIRMWARE_UPDATE, resourceManager, resourceManager.getStringByKey(ANT_UNAVAILABLE_RES_ID)));
        } else if (mIsWorkoutInProgress) {
            collection.append(SettingItemViewModel.unavailable(
                    HardwareSettingsItemType.FIRMWARE_UPDATE, resourceManager, resourceManager.getStringByKey(UNAVAILABLE_RES_ID)));
        } else {
            // mFirmwareUpdateVersionText may still be null here if no firmware callback has
            // arrived.
            collection.append(SettingItemViewModel.available(HardwareSettingsItemType.FIRMWARE_UPDATE, resourceManager, mFirmwareUpdateVersionText));
        }

        if ((mPeripheral != null) && mPeripheral.isCalibrationSupported()) {
            collection.append(new SettingItemViewModel<>(HardwareSettingsItemType.CALIBRATE, resourceManager));
        }

        if ((mPeripheral != null) && PeripheralUtils.isRealTrainer(mPeripheral)) {
            collection.append(new SettingItemViewModel<>(HardwareSettingsItemType.SUPPORT, resourceManager));
        }

        // DISCONNECT is appended unconditionally, even with no peripheral.
        collection.append(new SettingItemViewModel<>(HardwareSettingsItemType.DISCONNECT, resourceManager));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The header view model is null when there is no peripheral.
        if (mHeaderViewModel != null) {
            mHeaderViewModel.start();
        }

        if (mPeripheral != null) {
            mFirmwareManager.addPeripheralDelegate(mPeripheral, mFirmwareManagerDelegate);
        }
        // Paired with stopUpdatingRSSI in onStop; the two calls must stay balanced.
        mPeripheralManager.startUpdatingRSSI();
        mTrainingAppStateManager.addDelegate(mTrainingAppStateManagerDelegate);
        if (mPeripheral != null) {
            mPeripheral.addDelegate(mPeripheralProfileDelegateImpl);
        }
        // Reads the current app state so a workout already running when the screen starts disables
        // the affected rows.
        verifyWorkoutState(mTrainingAppStateManager.currentState().getAppState());
        // Device data is fetched again on every start; the result arrives through
        // mDeviceDataRepositoryCallback and triggers a rebuild.
        fetchDeviceData();
    }

    @Override
    protected void onStop() {
        super.onStop();

        mTrainingAppStateManager.removeDelegate(mTrainingAppStateManagerDelegate);
        mPeripheralManager.stopUpdatingRSSI();
        if (mPeripheral != null) {
            mFirmwareManager.removePeripheralDelegate(mPeripheral, mFirmwareManagerDelegate);
            mPeripheral.removeDelegate(mPeripheralProfileDelegateImpl);
        }

        if (mHeaderViewModel != null) {
            mHeaderViewModel.stop();
        }
    }

    private void fetchDeviceData() {
        if (mPeripheral == null) {
            return;
        }
        mDeviceDataRepository.getDeviceDataByPeripheral(mPeripheral, mDeviceDataRepositoryCallback);
    }

    private void handleNewWorkoutLoaded(final TrainingAppStateHolder workoutData) {
        // The workout flag check and any resulting rebuild run on the main thread.
        mThreadManager.runOnMain(() -> {
            verifyWorkoutState(workoutData.getAppState());
        });
    }

    protected void verifyWorkoutState(@Nonnull final TrainingAppState newState) {
        final boolean isWorkoutInProgress = isWorkoutInProgress(newState);
        // Rebuilds only when the flag flips. Example: moving from WORKOUT to FREE_TRAINING gives
        // true both times, so nothing is rebuilt.
        if (isWorkoutInProgress != mIsWorkoutInProgress) {
            mIsWorkoutInProgress = isWorkoutInProgress;
            recreateChildSettings();
        }
    }

    private boolean isWorkoutInProgress(final TrainingAppState newState) {
        switch (newState) {
            // Only these two states count as a running workout; every other state returns false.
            case FREE_TRAINING:
            case WORKOUT:
                return true;
            default:
                return false;
        }
    }

    private void onFirmwareVersionsChanged(final List<Version> currentVersions, final List<Version> availableVersions, final boolean isUpdateAvailable) {
        // Only the available versions are used; the current versions and the update flag are
        // ignored.
        mFirmwareUpdateVersionText = TextUtils.join(VERSION_SEPARATOR, availableVersions);
        recreateChildSettings();
    }

    private void onCapabilitiesChanged() {
        recreateChildSettings();
    }

    /**
     * The rows are rebuilt on the calling thread, and only the observer notification is posted to
     * the main thread. Firmware, capability and device data callbacks call this directly.
     */
    private void recreateChildSettings() {
        createChildSettings();
        mThreadManager.runOnMain(() -> {
            notifyObserver(HardwareSettingsObservable::onChildSettingsItemsChanged);
        });
    }

    private ConnectionPeripheralItemInfoViewModel createHeaderViewModel() {
        // Returns null without a peripheral, which is why onStart and onStop check the header
        // before using it.
        if (mPeripheral == null) {
            return null;
        }

        return ConnectionPeripheralItemInfoViewModel.withConnectionTypeIndicator(
                mPeripheral, mDeviceDataRepository, mPeripheralManager, mResourceManager, mThreadManager);
    }

    private boolean shouldShowFeatures() {
        // mTrainerDeviceData is only set after a fetch, and a fetch only happens when there is a
        // peripheral. So mPeripheral is non-null once the first check passes.
        if (mTrainerDeviceData == null || !PeripheralUtils.isRealTrainer(mPeripheral)) {
            return false;
        }

        // Returns true at the first configurable feature whose required capabilities are met by
        // the cached or current capabilities. Example: if every feature is non-configurable, the
        // loop skips them all and returns false, hiding the trainer settings row.
        for (TrainerFeature feature : mTrainerDeviceData.getFeatures()) {
            if (!feature.isConfigurable()) {
                continue;
            }
            if (feature.getType().hasRequiredCapabilities(mPeripheral.getCachedOrCurrentCapabilities())) {
                return true;
            }
        }
        return false;
    }

    private void onDeviceDataUpdated(final DeviceDataItem deviceData) {
        // Any item type other than TRAINER clears the stored data, which hides the trainer
        // settings row on the rebuild.
        mTrainerDeviceData = deviceData.getType() == DeviceDataItemType.TRAINER ? (TrainerDeviceData) deviceData.getDeviceData() : null;
        recreateChildSettings();
    }

    /**
     * A failed fetch keeps the previous trainer data and triggers no rebuild.
     */
    private void onDeviceDataFetchFailed() {
        // Nothing to do here
    }

    /**
     * Passes each app state change to the owning view model, which rechecks the workout state on
     * the main thread.
     */
    private static class WorkoutLoadedListener extends BaseTrainingAppStateManagerDelegate<HardwareSettingsViewModel> {

        WorkoutLoadedListener(final HardwareSettingsViewModel dataManager) {
            super(dataManager);
        }

        @Override
        public void newState(@Nonnull final TrainingAppStateHolder newState) {
            notifyOwner(viewModel -> viewModel.handleNewWorkoutLoaded(newState));
        }

    }

    /**
     * Capability changes trigger a rebuild because the trainer settings, dashboard and calibrate
     * rows all depend on capabilities.
     */
    private static class PeripheralProfileDelegateImpl extends BaseInnerClass<HardwareSettingsViewModel> implements PeripheralProfileDelegate {

        PeripheralProfileDelegateImpl(final HardwareSettingsViewModel owner) {
            super(owner);
        }

        @Override
        public void onCapabilitiesChanged(@Nonnull final PeripheralProfile profile) {
            notifyOwner(viewModel -> viewModel.onCapabilitiesChanged());
        }

    }

    /**
     * Passes firmware version updates for the registered peripheral to the owner, which refreshes
     * the firmware row text.
     */
    private static class FirmwareManagerDelegateImpl extends BaseInnerClass<HardwareSettingsViewModel>
            implements ModernFirmwareManager.Delegate {

        FirmwareManagerDelegateImpl(final HardwareSettingsViewModel owner) {
            super(owner);
        }

        @Override
        public void onFirmwareVersionsChanged(@Nonnull final List<Version> current,
                                              @Nonnull final List<Version> availableVersions, final boolean updateAvailable) {
            notifyOwner(hardwareSettingsViewModel -> hardwareSettingsViewModel.onFirmwareVersionsChanged(current, availableVersions, updateAvailable));
        }

    }

    /**
     * Routes the device data repository's success and failure results to the owning view model.
     */
    private static class DeviceDataRepositoryCallbackImpl extends BaseInnerClass<HardwareSettingsViewModel>
            implements DeviceDataRepositoryCallback {

        DeviceDataRepositoryCallbackImpl(final HardwareSettingsViewModel viewModel) {
            super(viewModel);
        }

        @Override
        public void onDeviceDataLoadError(@Nonnull final Exception e) {
            notifyOwner(model -> model.onDeviceDataFetchFailed());
        }

        @Override
        public void onDeviceDataLoaded(@Nonnull final DeviceDataItem deviceDataItem) {
            notifyOwner(model -> model.onDeviceDataUpdated(deviceDataItem));
        }

    }

}
