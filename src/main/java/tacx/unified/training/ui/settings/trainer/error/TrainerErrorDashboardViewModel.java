/*
 * Backs a trainer error dashboard screen for one peripheral. Construction resolves the peripheral,
 * builds the header view model and the support button, and starts loading device data. onStart
 * subscribes to firmware-version updates, RSSI updates and the TrainerErrorManager, and onStop
 * undoes each of these. Firmware updates rebuild the support-details text and error-list updates
 * rebuild the item view models, and both results are pushed to the observer. The support button
 * opens the device's support URL once device data has loaded.
 */
package tacx.unified.training.ui.settings.trainer.error;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.error.ErrorManagerCallback;
import tacx.unified.communication.error.TrainerErrorManager;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.data.device.DeviceError;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.settings.hardware.ModernFirmwareManager;
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemInfoViewModel;
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemInfoViewModelFactory;
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemInfoViewModelFactoryImpl;
import tacx.unified.training.ui.device.BaseDeviceDataViewModel;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.ButtonSpec;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.util.TextUtils;
import tacx.unified.util.functional.CollectionUtils;

public class TrainerErrorDashboardViewModel
    extends BaseDeviceDataViewModel
    implements
    HasNavigation<TrainerErrorDashboardNavigation>,
    HasObserver<TrainerErrorDashboardObservable>
{
    /**
     * Separates the firmware versions inside the single firmware line of the support details.
     */
    private static final String FIRMWARE_VERSIONS_SEPARATOR = ", ";
    /**
     * Resource keys that ResourceManager resolves when they are used; the colour and drawable ids
     * further down are passed on as ids rather than resolved here.
     */
    private static final String TITLE = "error_dashboard_title";
    private static final String TITLE_SUPPORT_DETAILS = "error_dashboard_support_details_title";
    private static final String SUPPORT_DETAILS_FW = "error_dashboard_support_details_firmware";
    private static final String SUPPORT_DETAILS_SN = "error_dashboard_support_details_serial";
    private static final String SUPPORT_DETAILS_UU = "error_dashboard_support_details_user_id";
    private static final String GET_HELP_BUTTON_TITLE = "error_dashboard_support_details_get_help";
    private static final String NO_ERRORS = "error_dashboard_support_no_errors";
    /**
     * Each detail line is a label followed by its value, so a serial label with serial S gives
     * "label: S"; the lines are then joined with a newline.
     */
    private static final String SUPPORT_DETAILS_FORMAT = "%s: %s";
    private static final String SUPPORT_DETAILS_SEPARATOR = "\n";
    private static final String GET_HELP_BUTTON_TITLE_COLOR_ID = "tacx_blue";
    private static final String GET_HELP_BUTTON_BG_ID = "bg_modern_dialog_button_white";
    private static final String SUPPORT_DETAILS_TEXT_COLOR_ID = "iceBlue_80";
    private static final String NO_ERROR_ICON_BACKGROUND_COLOR = "tacx_blue";
    private static final String NO_ERROR_ICON_RES_ID = "ic_bike_info_46dp";

    /**
     * getNavigation and getViewModelObservable read through these holders and are marked Nullable,
     * so callers must allow for null.
     */
    private final NavigationHolder<TrainerErrorDashboardNavigation> mNavigationHolder;
    private final ObserverHolder<TrainerErrorDashboardObservable> mObserverHolder;
    private final ConnectionPeripheralItemInfoViewModel mHeaderViewModel;
    private final ResourceManager mResourceManager;
    private final ModernFirmwareManager mFirmwareManager;
    /**
     * These listeners are created once, so onStart adds and onStop removes the same instances.
     */
    private final FirmwareManagerDelegateImpl mFirmwareManagerDelegate = new FirmwareManagerDelegateImpl(this);
    private final ErrorManagerCallbackImpl mErrorManagerCallback = new ErrorManagerCallbackImpl(this);
    private final UserManager mUserManager;
    private final ButtonSpec mSupportButtonSpec;
    private final PeripheralManager mPeripheralManager;
    private final TrainerErrorManager mTrainerErrorManager;
    /**
     * Set by handleDeviceDataLoaded and may stay null; while it is null the support button does
     * nothing.
     */
    private DeviceDataItem mDeviceData;
    /**
     * Rebuilt on each firmware-version update and unset before the first one arrives; mErrorList
     * is likewise unset until the first error-list update.
     */
    private SpannableString mSupportDetailsText;
    private List<TrainerErrorItemViewModel> mErrorList;

    /**
     * Public entry point: takes the repository and the resource, peripheral, thread, user and
     * firmware managers from the shared instance providers.
     */
    public TrainerErrorDashboardViewModel(
        @Nonnull TrainerErrorDashboardNavigation navigation,
        @Nonnull TrainerErrorDashboardObservable observable,
        @Nonnull String deviceAddress)
    {
        this(
            navigation,
            observable,
            deviceAddress,
            DataSources.deviceDataRepository(),
            InstanceManager.resourceManager(),
            InstanceManager.peripheralManager(),
            InstanceManager.threadManager(),
            TrainingInstanceManager.getInstance().getUserManager(),
            TrainingInstanceManager.getInstance().getFirmwareManager(),
            new ConnectionPeripheralItemInfoViewModelFactoryImpl());
    }

    private TrainerErrorDashboardViewModel(
        @Nonnull TrainerErrorDashboardNavigation navigation,
        @Nonnull TrainerErrorDashboardObservable observable,
        @Nonnull String deviceAddress,
        @Nonnull DeviceDataRepository deviceDataRepository,
        @Nonnull ResourceManager resourceManager,
        @Nonnull PeripheralManager peripheralManager,
        @Nonnull ThreadManager threadManager,
        @Nonnull UserManager userManager,
        @Nonnull ModernFirmwareManager firmwareManager,
        @Nonnull ConnectionPeripheralItemInfoViewModelFactory connectionPeripheralItemInfoViewModelFactory)
    {
        // Resolves the address through getPeripheralOrDemoDevice, so the rest of the constructor
        // chain works with a Peripheral.
        this(
            navigation,
            observable,
            peripheralManager.getPeripheralOrDemoDevice(deviceAddress),
            deviceDataRepository,
            resourceManager,
            peripheralManager,
            threadManager,
            userManager,
            firmwareManager,
            connectionPeripheralItemInfoViewModelFactory);
    }

    /*package*/ TrainerErrorDashboardViewModel(
        @Nonnull TrainerErrorDashboardNavigation navigation,
        @Nonnull TrainerErrorDashboardObservable observable,
        @Nonnull Peripheral peripheral,
        @Nonnull DeviceDataRepository deviceDataRepository,
        @Nonnull ResourceManager resourceManager,
        @Nonnull PeripheralManager peripheralManager,
        @Nonnull ThreadManager threadManager,
        @Nonnull UserManager userManager,
        @Nonnull ModernFirmwareManager firmwareManager,
        @Nonnull ConnectionPeripheralItemInfoViewModelFactory connectionPeripheralItemInfoViewModelFactory)
    {
        // Creates the TrainerErrorManager for this peripheral from the same repository; the last
        // constructor accepts one directly.
        this(navigation, observable, peripheral, deviceDataRepository, resourceManager, peripheralManager, threadManager, userManager, firmwareManager, connectionPeripheralItemInfoViewModelFactory, new TrainerErrorManager(deviceDataRepository, peripheral));
    }

    TrainerErrorDashboardViewModel(
        @Nonnull TrainerErrorDashboardNavigation navigation,
        @Nonnull TrainerErrorDashboardObservable observable,
        @Nonnull Peripheral peripheral,
        @Nonnull DeviceDataRepository deviceDataRepository,
        @Nonnull ResourceManager resourceManager,
        @Nonnull PeripheralManager peripheralManager,
        @Nonnull ThreadManager threadManager,
        @Nonnull UserManager userManager,
        @Nonnull ModernFirmwareManager firmwareManager,
        @Nonnull ConnectionPeripheralItemInfoViewModelFactory connectionPeripheralItemInfoViewModelFactory,
        @Nonnull TrainerErrorManager trainerErrorManager)
    {
        // The base class receives the repository, peripheral and thread manager; mPeripheral and
        // getThreadManager, used below, come from it.
        super(deviceDataRepository, peripheral, threadManager);

        mNavigationHolder = new NavigationHolder<>(navigation);
        mObserverHolder = new ObserverHolder<>(observable);
        mPeripheralManager = peripheralManager;
        mResourceManager = resourceManager;
        mUserManager = userManager;
        mFirmwareManager = firmwareManager;
        mHeaderViewModel = connectionPeripheralItemInfoViewModelFactory.create(peripheral, deviceDataRepository, peripheralManager, resourceManager, threadManager);
        // Must come after the mResourceManager assignment, because the button title is looked up
        // through it.
        mSupportButtonSpec = createSupportButtonSpec();
        mTrainerErrorManager = trainerErrorManager;

        // Runs last, so any field handleDeviceDataLoaded might touch is already assigned.
        fetchDeviceData();
    }

    @Override
    @Nullable
    public TrainerErrorDashboardNavigation getNavigation()
    {
        return mNavigationHolder.getNavigation();
    }

    @Override
    @Nullable
    public TrainerErrorDashboardObservable getViewModelObservable()
    {
        return mObserverHolder.getViewModelObservable();
    }

    @Nonnull
    public ConnectionPeripheralItemInfoViewModel getHeaderViewModel()
    {
        return mHeaderViewModel;
    }

    @Nonnull
    public String getTitle()
    {
        return mResourceManager.getStringByKey(TITLE);
    }

    @Nonnull
    public String getSupportDetailsTitle()
    {
        return mResourceManager.getStringByKey(TITLE_SUPPORT_DETAILS);
    }

    @Nonnull
    public SpannableString getSupportDetailsText()
    {
        return mSupportDetailsText;
    }

    @Nonnull
    public ButtonSpec getSupportButtonSpec()
    {
        return mSupportButtonSpec;
    }

    @Nonnull
    public String getNoErrorTitle()
    {
        return mResourceManager.getStringByKey(NO_ERRORS);
    }

    @Nonnull
    public List<TrainerErrorItemViewModel> getErrorList()
    {
        return mErrorList;
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // The factory's result is null-checked here and again in onStop before start and stop are
        // called.
        if (mHeaderViewModel != null)
        {
            mHeaderViewModel.start();
        }

        // Order here is firmware delegate, RSSI updates, then error subscription; onStop releases
        // them in the same order and stops the header last, the reverse of onStart.
        mFirmwareManager.addPeripheralDelegate(mPeripheral, mFirmwareManagerDelegate);
        mPeripheralManager.startUpdatingRSSI();
        mTrainerErrorManager.subscribe(mErrorManagerCallback);
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        mFirmwareManager.removePeripheralDelegate(mPeripheral, mFirmwareManagerDelegate);
        mPeripheralManager.stopUpdatingRSSI();
        mTrainerErrorManager.unsubscribe(mErrorManagerCallback);

        if (mHeaderViewModel != null)
        {
            mHeaderViewModel.stop();
        }
    }

    public void onBackButtonPressed()
    {
        notifyNavigation(navigation -> { navigation.back(); });
    }

    private ButtonSpec createSupportButtonSpec()
    {
        // The action holds this view model through ButtonSpec.ButtonAction and forwards presses to
        // handleSupportButtonPressed.
        ButtonSpec spec = new ButtonSpec(
            new SupportButtonAction(this),
            true,
            mResourceManager.getStringByKey(GET_HELP_BUTTON_TITLE),
            GET_HELP_BUTTON_TITLE_COLOR_ID,
            getThreadManager());
        spec.setBackgroundResourceId(GET_HELP_BUTTON_BG_ID);
        return spec;
    }

    private void onFirmwareVersionsChanged(List<Version> firmwareVersions, List<Version> ignored1, boolean ignored2)
    {
        // Only the installed versions feed the text; the latest versions and the retrieving flag
        // are ignored.
        updateSupportDetailsText(firmwareVersions);
    }

    private void updateSupportDetailsText(List<Version> firmwareVersions)
    {
        List<String> details = new ArrayList<>();

        // Each line is added only when its value exists. For example, versions A and B, serial S
        // and no user id give two lines, "<firmware label>: A, B" and "<serial label>: S", joined
        // by a newline; with nothing available the text is empty.
        if (firmwareVersions.size() > 0)
        {
            details.add(
                String.format(
                    SUPPORT_DETAILS_FORMAT,
                    mResourceManager.getStringByKey(SUPPORT_DETAILS_FW),
                    TextUtils.join(FIRMWARE_VERSIONS_SEPARATOR, firmwareVersions)));
        }

        if (mPeripheral.getSerial() != null)
        {
            details.add(
                String.format(
                    SUPPORT_DETAILS_FORMAT,
                    mResourceManager.getStringByKey(SUPPORT_DETAILS_SN),
                    mPeripheral.getSerial()));
        }

        if (mUserManager.getUserUuid() != null)
        {
            details.add(
                String.format(
                    SUPPORT_DETAILS_FORMAT,
                    mResourceManager.getStringByKey(SUPPORT_DETAILS_UU),
                    mUserManager.getUserUuid()));
        }

        // A new SpannableString replaces the old one each time, coloured as a single span, and the
        // observer receives that new instance.
        mSupportDetailsText = new SpannableString();
        mSupportDetailsText.appendSpan(TextUtils.join(SUPPORT_DETAILS_SEPARATOR, details), SUPPORT_DETAILS_TEXT_COLOR_ID);
        notifyObserver(observer -> observer.onSupportDetailsTextChanged(mSupportDetailsText));
    }

    @Override
    protected void handleDeviceDataLoaded(@Nullable DeviceDataItem data)
    {
        super.handleDeviceDataLoaded(data);
        // Kept for the support button; the base class handles the rest of the loaded data.
        mDeviceData = data;
    }

    private void handleSupportButtonPressed()
    {
        // Presses before the data loads, or after it loaded as null, do nothing.
        if (mDeviceData == null)
        {
            return;
        }
        notifyNavigation(navigation -> { navigation.openSupportPage(mDeviceData.getDeviceData().getSupportUrl()); });
    }

    private void handleErrorListChanged(Set<DeviceError> array)
    {
        // Rebuilds the whole list from the reported set and replaces the previous list.
        mErrorList = createItemViewModels(array);
        notifyObserver(observerHolder -> { observerHolder.onErrorsChangedList(mErrorList); });
    }

    @Nonnull
    protected List<TrainerErrorItemViewModel> createItemViewModels(@Nonnull Set<DeviceError> array)
    {
        // Maps each error to an item view model, in the set's iteration order, into a new
        // ArrayList; each item gets the navigation current at that moment, which can be null. It
        // is protected so a subclass can build different items.
        return CollectionUtils.map(array, deviceError -> new TrainerErrorItemViewModel(getNavigation(), deviceError, mResourceManager), new ArrayList<>());
    }

    private static class SupportButtonAction extends ButtonSpec.ButtonAction<TrainerErrorDashboardViewModel>
    {
        /*package*/ SupportButtonAction(TrainerErrorDashboardViewModel owner)
        {
            super(owner);
        }

        @Override
        public void run()
        {
            // Presses reach the owner through notifyOwner instead of a direct reference.
            notifyOwner(owner -> { owner.handleSupportButtonPressed(); });
        }
    }

    @Nonnull
    public String getNoErrorIconBackgroundColor()
    {
        return NO_ERROR_ICON_BACKGROUND_COLOR;
    }

    @Nonnull
    public String getNoErrorIconResID()
    {
        return NO_ERROR_ICON_RES_ID;
    }


    private static class FirmwareManagerDelegateImpl
        extends BaseInnerClass<TrainerErrorDashboardViewModel>
        implements ModernFirmwareManager.Delegate
    {
        /*package*/ FirmwareManagerDelegateImpl(TrainerErrorDashboardViewModel owner)
        {
            super(owner);
        }

        @Override
        public void onFirmwareVersionsChanged(@Nonnull List<Version> firmwareVersions, @Nonnull List<Version> firmwareVersionsLatest, boolean isRetrievingFirmwareWebVersions)
        {
            // Forwards all three arguments, though the owner uses only the first.
            notifyOwner(owner -> { owner.onFirmwareVersionsChanged(firmwareVersions, firmwareVersionsLatest, isRetrievingFirmwareWebVersions); });
        }
    }

    private static class ErrorManagerCallbackImpl
        extends BaseInnerClass<TrainerErrorDashboardViewModel>
        implements ErrorManagerCallback
    {
        /*package*/ ErrorManagerCallbackImpl(TrainerErrorDashboardViewModel owner)
        {
            super(owner);
        }

        @Override
        public void onErrorListChanged(Set<DeviceError> errors)
        {
            // Passes the error set unchanged to handleErrorListChanged.
            notifyOwner(owner -> { owner.handleErrorListChanged(errors); });
        }
    }
}
