package tacx.unified.training.ui.settings.firmware.check;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.battery.BatteryManager;
import tacx.unified.battery.BatteryManagerDelegate;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.data.device.repository.DeviceDataRepositoryCallback;
import tacx.unified.logging.CrashReporterManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.settings.hardware.ModernFirmwareManager;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.util.imageurl.CloudflareImageUrl;
import tacx.unified.training.util.imageurl.ImageUrl;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.util.TextUtils;

/**
 * <p>
 * This view model should display the firmware versions of the peripheral. It will use the {@code ModernFirmwareManager} to check for updates. If such are found the user can click
 * a button to open the firmware update. A text button will always be available to view the changelog.
 * </p>
 * 
 */
public class FirmwareCheckViewModel extends BaseNavigationViewModel<FirmwareCheckNavigation, FirmwareCheckViewModelObservable> {

    // region constants

    // Text constants
    private static final String TITLE = "firmware_check_title";
    private static final String BATTERY_TEXT = "battery_level_text";

    private static final String YOUR_FIRMWARE_TITLE = "your_firmware_title";
    private static final String LATEST_FIRMWARE_TITLE = "latest_firmware_title";

    private static final String FIRMWARE_UP_TO_DATE = "firmware_up_to_date_text";
    private static final String FIRMWARE_AVAILABLE = "firmware_available_text";

    private static final String CHANGELOG = "view_changelog";
    private static final String UPDATE_NOW = "update_now";

    // The version separator to use when we display one or more versions in a single string.
    private static final String VERSION_SEPARATOR = " / ";

    // The minimum battery level required.
    private static final float MINIMUM_BATTERY_LEVEL = 0.20f;

    // endregion constants

    // region fields

    // The firmware manager used to check firmware versions.
    private final ModernFirmwareManager mFirmwareManager;

    // The battery manager.
    private final BatteryManager mBatteryManager;

    // The thread manager.
    private final ThreadManager mThreadManager;

    // The resource manager, used to fetch strings in this class.
    private final ResourceManager mResourceManager;

    // The peripheral used by us.
    private final Peripheral mPeripheral;

    // The firmware manager delegate, we use this to receive firmware updates.
    private final FirmwareManagerDelegateImpl mFirmwareManagerDelegate;

    // The battery manager delegate, we use this to receive battery updates.
    private final BatteryManagerDelegate mBatteryManagerDelegateImpl;

    // The repository callback, receives the device data containing the device image url.
    private final DeviceDataRepositoryCallback mDeviceDataRepositoryCallback;

    // The crash manager, used to report any errors that occur.
    private final CrashReporterManager mCrashReporterManager;

    // The deviceImageURL to download.
    private ImageUrl mDeviceImageUrl;

    // Whether or not we are charging. This is used to keep track of state changes.
    private boolean mCharging = false;

    // Whether or not we are above the minimum level. This is used to keep track of state changes.
    private boolean mAboveMinimum = true;

    // The target size in DP of our device image.
    private SizeInteger mTargetDeviceImageSizeDp = SizeInteger.zero();

    // The uiScale of our image.
    private float mTargetDeviceImageScale = 1.0f;

    // endregion fields

    // region constructor

    /**
     * A simple constructor to create a FirmwareCheckViewModel with a navigation and peripheral connection identifier. We fill the other values with getInstance() values.
     */
    public FirmwareCheckViewModel(@Nonnull FirmwareCheckNavigation navigation, @Nullable FirmwareCheckViewModelObservable observable, @Nonnull String connectionId) {
        // Fills the collaborators from the shared instance managers. The package-private
        // constructor lets each one be supplied directly.
        this(navigation,
                observable,
                connectionId,
                InstanceManager.sharedInstance().getBatteryManager(),
                DataSources.deviceDataRepository(),
                TrainingInstanceManager.getInstance().getFirmwareManager(),
                InstanceManager.peripheralManager(),
                InstanceManager.threadManager(),
                InstanceManager.resourceManager(),
                InstanceManager.crashReporterManager());
    }

    /**
     * The common constructor doing all the work.
     */
    FirmwareCheckViewModel(FirmwareCheckNavigation navigation,
                           FirmwareCheckViewModelObservable observable,
                           @Nonnull String connectionId,
                           BatteryManager batteryManager,
                           DeviceDataRepository deviceDataRepository,
                           ModernFirmwareManager firmwareManager,
                           PeripheralManager peripheralManager,
                           ThreadManager threadManager,
                           ResourceManager resourceManager,
                           CrashReporterManager crashReporterManager) {

        super(navigation, observable);

        this.mBatteryManager = batteryManager;
        // The delegates and the repository callback are built around this model and forward their
        // calls through notifyOwner.
        this.mBatteryManagerDelegateImpl = new BatteryManagerDelegateImpl(this);

        this.mDeviceDataRepositoryCallback = new DeviceDataRepositoryCallbackImpl(this);

        this.mFirmwareManager = firmwareManager;
        this.mResourceManager = resourceManager;
        this.mCrashReporterManager = crashReporterManager;
        this.mFirmwareManagerDelegate = new FirmwareManagerDelegateImpl(this);

        // The peripheral is looked up once, and every later firmware, battery-check, image and
        // navigation call uses this instance. The device data request below needs it, so this
        // assignment must stay before that request.
        this.mPeripheral = peripheralManager.getPeripheralOrDemoDevice(connectionId);
        this.mThreadManager = threadManager;

        // See if the device contains an image.
        deviceDataRepository.getDeviceDataByPeripheral(mPeripheral, mDeviceDataRepositoryCallback);

    }

    // endregion constructor

    // region title text texts

    /**
     * Returns the title that has to be displayed at the top of the view.
     *
     * @return String resource TITLE
     */
    @Nonnull
    public String getTitle() {
        return mResourceManager.getStringByKey(TITLE);
    }

    /**
     * Returns the text that has to be displayed for the battery.
     *
     * @return String resource
     */
    @Nonnull
    public String getBatteryText() {
        return mResourceManager.getStringByKey(BATTERY_TEXT);
    }

    /**
     * Returns the text that has to be used to display the title for the current firmware.
     *
     * @return String resource YOUR_FIRMWARE_TITLE
     */
    @Nonnull
    public String getCurrentFirmwareTitle() {
        return mResourceManager.getStringByKey(YOUR_FIRMWARE_TITLE);
    }

    /**
     * Returns the text that has to be used to display the title for the available firmware.
     *
     * @return String resource LATEST_FIRMWARE_TITLE
     */
    @Nonnull
    public String getAvailableFirmwareTitle() {
        return mResourceManager.getStringByKey(LATEST_FIRMWARE_TITLE);
    }

    /**
     * Returns the text that has to be displayed on the default firmware button.
     *
     * @return String resource UPDATE_NOW
     */
    @Nonnull
    public String getUpdateButtonTitle() {
        return mResourceManager.getStringByKey(UPDATE_NOW);
    }

    /**
     * Returns the text that has to be used on the 'view changelog' button.
     *
     * @return String resource CHANGELOG
     */
    @Nonnull
    public String getChangelogButtonTitle() {
        return mResourceManager.getStringByKey(CHANGELOG);
    }

    // endregion title text

    // region public API

    /**
     * Called whenever the 'changelog' button is pressed; asks the navigation to open the changelog.
     */
    public void openChangelog() {
        // The identifier comes from mPeripheral, not from the connectionId given to the
        // constructor.
        notifyNavigation(navigation -> navigation.openChangelog(mPeripheral.getConnectionIdentifierWithType()));
    }

    /**
     * Called whenever the 'update' button is pressed; asks the navigation to open the firmware update.
     */
    public void openFirmwareUpdate() {
        notifyNavigation(navigation -> navigation.openFirmwareUpdate(mPeripheral.getConnectionIdentifierWithType()));
    }

    /**
     * Called when the back button is pressed. We then notify our navigation that we want to go back.
     */
    public void onBackButtonPressed() {
        notifyNavigation(FirmwareCheckNavigation::back);
    }

    /**
     * This updates the resolution the device image should be loaded to, based on the
     * actual image view size.
     */
    public void updateDeviceImageSize(final @Nonnull SizeInteger imageSizeDp, final float scale) {
        // Only stores the size. It takes effect the next time the image is published, which
        // happens in onStart or when the image url arrives.
        mTargetDeviceImageSizeDp = imageSizeDp;
        mTargetDeviceImageScale = scale;
    }

    // endregion public API

    // region model lifecycle overrides

    @Override
    protected void onStart() {
        super.onStart();

        // Perform the actual start routine.
        mFirmwareManager.addPeripheralDelegate(mPeripheral, mFirmwareManagerDelegate);
        // Delegates are registered only between onStart and onStop, so firmware and battery
        // changes outside that window are not seen.
        mBatteryManager.addDelegate(mBatteryManagerDelegateImpl);
        // Asked only after the firmware delegate is registered, so a version change it triggers
        // can reach onFirmwareVersionsChanged.
        mPeripheral.updateVersion(true);

        // The device data request starts in the constructor and may finish before onStart. This
        // republishes any url already parsed, using the current target size.
        resizeAndNotifyDeviceImage();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Perform the actual stop routine.
        mFirmwareManager.removePeripheralDelegate(mPeripheral, mFirmwareManagerDelegate);
        // Removes the same delegate instances added in onStart, which is why they are kept in
        // final fields.
        mBatteryManager.removeDelegate(mBatteryManagerDelegateImpl);
    }

    // endregion model lifecycle overrides

    // region delegate overrides

    void onImageRequestSuccess(@Nonnull String deviceImageUrl) {
        try {
            // On a parse failure, mDeviceImageUrl keeps its previous value, which may be null.
            mDeviceImageUrl = CloudflareImageUrl.fromImageUrlString(deviceImageUrl);
        } catch (MalformedURLException | URISyntaxException e) {
            // Parse errors are only reported. The call below still runs and republishes any
            // earlier url.
            mCrashReporterManager.report(e);
        }

        // After parsing the url; resize it, and notify the listener
        resizeAndNotifyDeviceImage();
    }

    // endregion delegate overrides

    // region private helper

    /**
     * Checks the following:
     * <ul>
     *     <li> is a firmware update available
     *     <li> is the firmware update ready
     *     <li> is the battery level sufficient (or charging) to perform a firmware update
     * </ul>
     * <p>
     * It then notifies the observers on the main thread.
     * </p>
     */
    private void performCheck() {
        // Both flags are re-read from the manager on every check, so callers don't need to pass
        // them in.
        final boolean available = mFirmwareManager.isFirmwareUpdateAvailable(mPeripheral);
        final boolean ready = mFirmwareManager.isFirmwareUpdateReady(mPeripheral);
        // Charging counts as sufficient even below the minimum level. mAboveMinimum starts true,
        // so the battery is assumed fine until a low level is reported.
        final boolean batteryCorrect = mAboveMinimum || mCharging;
        final String firmwareStringId = available ? FIRMWARE_AVAILABLE : FIRMWARE_UP_TO_DATE;

        // Call the observers on the main thread.
        mThreadManager.runOnMain(() -> {
            // The battery warning shows only when an update exists and the battery is
            // insufficient. With no update, it stays hidden.
            notifyObserver(observable -> observable.onBatteryMessageVisibilityChanged(!batteryCorrect && available));
            // The button is visible whenever an update is available, but clickable only once the
            // update is ready and the battery is sufficient.
            notifyObserver(observable -> observable.onFirmwareButtonChanged(available, ready && batteryCorrect));
            notifyObserver(observable -> observable.onFirmwareMessageChanged(mResourceManager.getStringByKey(firmwareStringId)));
        });
    }

    /**
     * Concatenates the current and available firmware versions into a nice string, and notify the views on the main thread.
     *
     * @param currentVersions the current versions of the firmware.
     * @param availableVersions the available versions of the firmware.
     * @param mandatoryUpdate whether or not the update is mandatory; not used here.
     */
    private void onFirmwareVersionsChanged(List<Version> currentVersions, List<Version> availableVersions, boolean mandatoryUpdate) {
        // Several versions are shown in one string; for example, two versions "1.2" and "3.4" give
        // "1.2 / 3.4".
        final String currentFirmware = TextUtils.join(VERSION_SEPARATOR, currentVersions);
        final String availableFirmware = TextUtils.join(VERSION_SEPARATOR, availableVersions);

        // Call the observers on the main thread.
        mThreadManager.runOnMain(() -> {
            notifyObserver(observable -> observable.onCurrentFirmwareChanged(currentFirmware));
            notifyObserver(observable -> observable.onAvailableFirmwareChanged(availableFirmware));
        });

        // New versions can change availability, so the button and messages are re-evaluated as
        // well.
        performCheck();
    }

    /**
     * Re-evaluates the state when the update status changes.
     *
     * @param ready the 'ready' state for the firmware.
     */
    private void onUpdateStatusChanged(boolean ready) {
        // The ready flag is not used here, because performCheck asks the firmware manager itself.
        performCheck();
    }

    /**
     * Stores the charging state and re-evaluates the state when it changed.
     *
     * @param charging the 'charging' state for the battery.
     */
    private void chargingChanged(boolean charging) {
        // Only an actual change of state triggers a check, so repeated identical callbacks cause
        // no UI updates.
        if (mCharging != charging) {
            mCharging = charging;

            performCheck();
        }
    }

    /**
     * Stores whether the level is above the minimum and re-evaluates the state when that changed.
     *
     * @param level The new level.
     */
    private void onLevelChanged(float level) {
        // The level is a fraction compared against 0.20. For example, 0.20 counts as above the
        // minimum and 0.19 does not.
        boolean aboveMinimum = level >= MINIMUM_BATTERY_LEVEL;

        // Re-checks only when the level crosses the threshold, not on every level change.
        if (mAboveMinimum != aboveMinimum) {
            mAboveMinimum = aboveMinimum;

            performCheck();
        }
    }

    private void onImageRequestError(Exception e) {
        // Load failures are only reported. No image is published, and the view keeps its current
        // state.
        mCrashReporterManager.report(e);
    }

    private void resizeAndNotifyDeviceImage() {
        // Nothing is published until a url has been parsed successfully.
        if (mDeviceImageUrl != null) {
            String imageUrl = mDeviceImageUrl.resize(mTargetDeviceImageSizeDp, mTargetDeviceImageScale).getImageUrl();

            // A resize that yields no url publishes nothing.
            if (imageUrl != null) {
                // Unlike the firmware updates, this is not posted through mThreadManager, so it
                // runs on the caller's thread.
                notifyObserver(observable -> observable.onDeviceImageChanged(imageUrl));
            }
        }
    }

    // endregion private helper

    // region inner classes

    /**
     * This is the delegate used to receive firmware manager updates so that we can listen to firmware version changes.
     * 
     */
    private static class FirmwareManagerDelegateImpl extends BaseInnerClass<FirmwareCheckViewModel> implements ModernFirmwareManager.Delegate {

        // region constructor

        FirmwareManagerDelegateImpl(FirmwareCheckViewModel owner) {
            super(owner);
        }

        // endregion constructor

        // region delegate interface

        @Override
        public void onFirmwareVersionsChanged(@Nonnull List<Version> currentVersions, @Nonnull List<Version> availableVersions, boolean mandatoryUpdate) {
            notifyOwner(owner -> owner.onFirmwareVersionsChanged(currentVersions, availableVersions, mandatoryUpdate));
        }

        @Override
        public void onUpdateStatusChanged(boolean status) {
            notifyOwner(owner -> owner.onUpdateStatusChanged(status));
        }

        // endregion delegate interface
    }

    /**
     * Forwards device data results. An item without an image url is dropped without calling the
     * owner.
     */
    private static class DeviceDataRepositoryCallbackImpl extends BaseInnerClass<FirmwareCheckViewModel> implements DeviceDataRepositoryCallback {

        // region constructor

        DeviceDataRepositoryCallbackImpl(FirmwareCheckViewModel owner) {
            super(owner);
        }

        // endregion constructor

        // region delegate interface

        @Override
        public void onDeviceDataLoaded(@Nonnull DeviceDataItem deviceDataItem) {
            String url = deviceDataItem.getDeviceData().getImageUrl();

            if (url != null) {
                notifyOwner(owner -> owner.onImageRequestSuccess(url));
            }
        }

        @Override
        public void onDeviceDataLoadError(Exception e) {
            notifyOwner(owner -> owner.onImageRequestError(e));
        }

        // endregion delegate interface
    }

    /**
     * This class implements the {@link BatteryManagerDelegate} for the battery manager so that it handles level and charging state changes.
     * 
     */
    private static class BatteryManagerDelegateImpl extends BaseInnerClass<FirmwareCheckViewModel> implements BatteryManagerDelegate {

        // region constructor

        BatteryManagerDelegateImpl(FirmwareCheckViewModel owner) {
            super(owner);
        }

        // endregion constructor

        // region delegate interface

        @Override
        public void onChargingStateChanged(boolean charging) {
            // Forwards to chargingChanged, which re-checks only when the state differs.
            notifyOwner(owner -> owner.chargingChanged(charging));
        }

        @Override
        public void onLevelChanged(float level) {
            notifyOwner(owner -> owner.onLevelChanged(level));
        }

        // endregion delegate interface
    }

    // endregion inner classes
}
