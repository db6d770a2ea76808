/*
 * Checks whether the cloud holds settings for a connected trainer that differ from what the
 * trainer reports, and lets the caller push cloud settings to the trainer or save the trainer's
 * values to the cloud. A check is a chain of callbacks: the device record is looked up, a trainer
 * record starts a cloud-settings request, the loaded cloud settings start a trainer read, and the
 * read result is compared by the matcher before delegates hear whether updates are available. The
 * peripheral, trainer record, cloud settings and trainer values are shared fields filled along
 * that chain, and the apply and save methods do nothing until the fields they need are set.
 */
package tacx.unified.training.ui.settings.trainer.common.update;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.data.device.DeviceSettings;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.data.device.UserDeviceSettings;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.data.device.repository.DeviceDataItemType;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.data.device.repository.DeviceDataRepositoryCallback;
import tacx.unified.training.data.settings.DeviceSettingsRepository;
import tacx.unified.training.data.settings.DeviceSettingsRepositoryCallback;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.settings.trainer.common.update.tasks.DeviceSettingsReader;
import tacx.unified.training.ui.settings.trainer.common.update.tasks.DeviceSettingsReaderImpl;
import tacx.unified.training.ui.settings.trainer.common.update.tasks.DeviceSettingsWriter;
import tacx.unified.training.ui.settings.trainer.common.update.tasks.DeviceSettingsWriterImpl;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseOwner;
import tacx.unified.ui.peripherallist.PeripheralItemViewModelUtils;
import tacx.unified.util.weak.WeakReferenceList;

public class CloudDeviceSettingsUpdateManagerImpl implements CloudDeviceSettingsUpdateManager {

    private final DeviceDataRepository mDeviceDataRepository;
    private final DeviceSettingsRepository mDeviceSettingsRepository;
    private final TrainingSettingsManager mTrainingSettingsManager;
    private final UserManager mUserManager;
    private final DeviceSettingsReader mDeviceSettingsReader;
    private final DeviceSettingsWriter mDeviceSettingsWriter;
    private final DeviceSettingsMatcher mDeviceSettingsMatcher;
    private final DeviceSettingsDifferenceFinder mDeviceSettingsDifferenceFinder;

    /**
     * Callback objects are created once and reused for every request, so cancelReadSettings
     * receives the same delegate instance that readSettings was given.
     */
    private final DeviceDataRepositoryCallback mDeviceDataRepositoryCallback = new DeviceDataRepositoryCallbackImpl(this);
    private final DeviceSettingsRepositoryCallbackImpl mDeviceSettingsRepositoryCallbackImpl = new DeviceSettingsRepositoryCallbackImpl(this);
    private final DeviceSettingsReader.Delegate mDeviceSettingsReadTaskDelegate = new DeviceSettingsReadTaskDelegate(this);


    private final WeakReferenceList<CloudDeviceSettingsUpdateManagerDelegate> mDelegates = new WeakReferenceList<>();

    /**
     * Peripheral under check; set by checkUpdatedSettings, cleared by cancelCheck, and passed to
     * every delegate notification.
     */
    private Peripheral mPeripheral;
    /**
     * Non-null only after the repository returned a TRAINER item for the current peripheral; every
     * method that uses it checks for null first.
     */
    @Nullable private TrainerDeviceData mTrainerDeviceData;

    /**
     * Latest cloud settings, stored by any cloud load including the one the constructor starts,
     * replaced by the merged result in saveSettingsToCloud and left untouched by cancelCheck.
     */
    private UserDeviceSettings mCloudUserDeviceSettings;
    /**
     * Values read from the trainer during the current check; cleared by cancelCheck.
     */
    private SyncableDeviceSettings mLocalDeviceSettings;
    /**
     * Gates the trainer read: a cloud load only starts a read once performCheck has set this, so
     * the constructor's request just caches the cloud settings.
     */
    private boolean mPerformDeviceSettingsCheck;

    public CloudDeviceSettingsUpdateManagerImpl(
            @Nonnull DeviceDataRepository deviceDataRepository,
            @Nonnull DeviceSettingsRepository deviceSettingsRepository,
            @Nonnull TrainingSettingsManager trainingSettingsManager,
            @Nonnull UserManager userManager
    ) {
        this(deviceDataRepository,
                deviceSettingsRepository,
                trainingSettingsManager,
                userManager,
                new DeviceSettingsReaderImpl(),
                new DeviceSettingsWriterImpl(),
                new DeviceSettingsMatcherImpl(),
                new DeviceSettingsDifferenceFinderImpl()
        );
    }

    CloudDeviceSettingsUpdateManagerImpl(
            @Nonnull DeviceDataRepository deviceDataRepository,
            @Nonnull DeviceSettingsRepository deviceSettingsRepository,
            @Nonnull TrainingSettingsManager trainingSettingsManager,
            @Nonnull UserManager userManager,
            @Nonnull DeviceSettingsReader deviceSettingsReader,
            @Nonnull DeviceSettingsWriter deviceSettingsWriter,
            @Nonnull DeviceSettingsMatcher deviceSettingsMatcher,
            @Nonnull DeviceSettingsDifferenceFinder deviceSettingsDifferenceFinder
    ) {
        this.mDeviceDataRepository = deviceDataRepository;
        this.mDeviceSettingsRepository = deviceSettingsRepository;
        this.mTrainingSettingsManager = trainingSettingsManager;
        this.mUserManager = userManager;
        this.mDeviceSettingsReader = deviceSettingsReader;
        this.mDeviceSettingsWriter = deviceSettingsWriter;
        this.mDeviceSettingsMatcher = deviceSettingsMatcher;
        this.mDeviceSettingsDifferenceFinder = deviceSettingsDifferenceFinder;

        // Loads cloud settings up front; the check flag is still false here, so the result is only
        // stored and no trainer read starts.
        this.mDeviceSettingsRepository.requestDeviceSettings(mDeviceSettingsRepositoryCallbackImpl);
    }

    @Override
    public void addDelegate(@Nonnull CloudDeviceSettingsUpdateManagerDelegate delegate) {
        mDelegates.add(delegate);
    }

    @Override
    public void removeDelegate(@Nonnull CloudDeviceSettingsUpdateManagerDelegate delegate) {
        mDelegates.remove(delegate);
    }

    /**
     * Starts a check for possible updated settings for a connected device.
     * To determine these updated settings we get the settings from the cloud,
     * the settings from the device and the general (training settings) settings
     * from the device. By comparing these settings we can determine if the cloud
     * have new settings for the connected device.
     *
     * @param peripheral the Peripheral of the connected device that needs to be checked.
     */
    @Override
    public void checkUpdatedSettings(@Nonnull Peripheral peripheral) {
        mPeripheral = peripheral;
        // Drops the record from any earlier check so trainer data from another peripheral is not
        // compared or written.
        mTrainerDeviceData = null;
        // Demo peripherals and skip mode end the check at once as not available, without any
        // repository request.
        if (peripheral.getPeripheralType().equals(PeripheralType.DEMO) || mUserManager.isInSkipMode()) {
            mDelegates.notify((delegate) -> delegate.onUpdatedSettingsNotAvailable(mPeripheral));
        } else {
            fetchDeviceData();
        }
    }

    /**
     * Stops the possible check for updated settings. Please call
     * this method when you dismiss any ui related to this check.
     */
    @Override
    public void cancelCheck() {
        if (mPeripheral != null) {
            // The reader gets the same delegate object that readSettings was given for this
            // peripheral.
            mDeviceSettingsReader.cancelReadSettings(mPeripheral, mDeviceSettingsReadTaskDelegate);
        }
        mPeripheral = null;
        mTrainerDeviceData = null;
        // The cached cloud settings are kept; only the per-check fields are cleared.
        mLocalDeviceSettings = null;
    }

    /**
     * Apply the available properties from the cloud to
     * the connected device.
     */
    @Override
    public void applyUpdatedSettings() {
        applyUpdatedSettings(mTrainerDeviceData, mPeripheral, mCloudUserDeviceSettings);
    }

    /**
     * Save the changed properties from the connected device
     * so they will be synced to the cloud.
     */
    @Override
    public void saveSettingsToCloud() {
        saveSettingsToCloud(mTrainerDeviceData, mPeripheral, mCloudUserDeviceSettings, mLocalDeviceSettings);
    }

    private void applyUpdatedSettings(TrainerDeviceData trainerDeviceData, Peripheral peripheral, UserDeviceSettings userDeviceSettings) {
        // Does nothing unless a check has stored the trainer record and the peripheral and cloud
        // settings are present.
        if (trainerDeviceData == null || peripheral == null || userDeviceSettings == null) {
            return;
        }
        mDeviceSettingsWriter.applyCloudSettings(trainerDeviceData, peripheral, mTrainingSettingsManager, userDeviceSettings.getDeviceSettings());
    }

    private void saveSettingsToCloud(TrainerDeviceData trainerDeviceData, Peripheral peripheral, UserDeviceSettings cloudUserDeviceSettings, SyncableDeviceSettings localDeviceSettings) {
        // Saving needs a finished trainer read as well as cloud DeviceSettings; otherwise nothing
        // is sent.
        if (trainerDeviceData == null || peripheral == null || cloudUserDeviceSettings == null || cloudUserDeviceSettings.getDeviceSettings() == null || localDeviceSettings == null) {
            return;
        }
        // The result starts from the cloud settings and takes the trainer's values for each
        // feature group that differs.
        DeviceSettings differenceDeviceSettings = mDeviceSettingsDifferenceFinder.findDifference(cloudUserDeviceSettings.getDeviceSettings(), localDeviceSettings, trainerDeviceData, mTrainingSettingsManager);
        // The merged result keeps the cloud user id and replaces the cached cloud settings before
        // the update is sent, so a later applyUpdatedSettings writes the merged values.
        mCloudUserDeviceSettings = new UserDeviceSettings(cloudUserDeviceSettings.getUserId(), differenceDeviceSettings);
        // The same repository callback is passed, so any settings it reports back go through
        // onCloudSettingLoaded and, once a check has run, start another trainer read.
        mDeviceSettingsRepository.updateUserDeviceSettings(mCloudUserDeviceSettings, mDeviceSettingsRepositoryCallbackImpl);
    }

    private void fetchDeviceData() {
        // Returns without telling any delegate, so the caller gets no result for such a
        // peripheral.
        if(PeripheralItemViewModelUtils.isDemoPeripheral(mPeripheral)) return;

        // An UNKNOWN type is looked up by its name without the wireless id, other types by product
        // identifier; a known type with no identifier ends as not available.
        if (mPeripheral.getPeripheralType() == PeripheralType.UNKNOWN) {
            mDeviceDataRepository.getDeviceDataByName(mPeripheral.getNameWithoutWirelessID(), mDeviceDataRepositoryCallback);
        } else if (mPeripheral.hasProductIdentifier()) {
            mDeviceDataRepository.getDeviceDataById(mPeripheral.getProductIdentifier(), mDeviceDataRepositoryCallback);
        } else {
            mDelegates.notify((delegate) -> delegate.onUpdatedSettingsNotAvailable(mPeripheral));
        }
    }

    private void onDeviceDataLoadError() {
        // A failed device-record lookup ends the check as not available; the exception from the
        // callback is not used.
        mDelegates.notify((delegate) -> delegate.onUpdatedSettingsNotAvailable(mPeripheral));
    }

    /**
     * A non-trainer item clears the trainer data and ends the check as "not available" without
     * running performCheck.
     */
    private void onDeviceDataUpdated(DeviceDataItem deviceDataItem) {
        if (deviceDataItem.getType() == DeviceDataItemType.TRAINER) {
            // The cast relies on a TRAINER item carrying TrainerDeviceData.
            mTrainerDeviceData = (TrainerDeviceData) deviceDataItem.getDeviceData();
        } else {
            mTrainerDeviceData = null;
            mDelegates.notify((delegate) -> delegate.onUpdatedSettingsNotAvailable(mPeripheral));
            return;
        }
        // Only a trainer record moves on to the cloud request and trainer read.
        performCheck();
    }

    private void onCloudSettingLoaded(UserDeviceSettings userDeviceSettings) {
        // The cache is updated on every load, but the read only starts after performCheck;
        // readDeviceSettings then returns early if cancelCheck has cleared the record or
        // peripheral.
        mCloudUserDeviceSettings = userDeviceSettings;
        if (mPerformDeviceSettingsCheck) {
            readDeviceSettings(mTrainerDeviceData, mPeripheral);
        }
    }

    private void onLocalDeviceSettingLoaded(SyncableDeviceSettings deviceSettings) {
        // Last step of a check: stores the trainer's values, then reports the comparison to the
        // delegates.
        mLocalDeviceSettings = deviceSettings;
        checkLocalDeviceSettings();
    }

    /**
     * False when there is no cloud settings object, no trainer record, or no DeviceSettings inside
     * the cloud object; otherwise true only when the matcher finds a conflict.
     */
    private boolean isUpdateSettingsAvailable(UserDeviceSettings userDeviceSettings) {
        if (userDeviceSettings == null || mTrainerDeviceData == null) {
            return false;
        }
        DeviceSettings deviceSettings = userDeviceSettings.getDeviceSettings();
        if (deviceSettings == null) {
            return false;
        }
        // mLocalDeviceSettings was set just before this runs, by onLocalDeviceSettingLoaded.
        return !mDeviceSettingsMatcher.doSettingsMatch(deviceSettings, mLocalDeviceSettings, mTrainerDeviceData, mTrainingSettingsManager);
    }

    private void checkLocalDeviceSettings() {
        if (!isUpdateSettingsAvailable(mCloudUserDeviceSettings)) {
            mDelegates.notify((delegate) -> delegate.onUpdatedSettingsNotAvailable(mPeripheral));
        } else {
            mDelegates.notify((delegate -> delegate.onUpdatedSettingsAvailable(mPeripheral)));
        }
    }

    private void performCheck() {
        // The flag is set before the request so that the cloud settings it loads reach
        // onCloudSettingLoaded with the trainer read enabled.
        mPerformDeviceSettingsCheck = true;
        mDeviceSettingsRepository.requestDeviceSettings(mDeviceSettingsRepositoryCallbackImpl);
    }

    private void readDeviceSettings(TrainerDeviceData trainerDeviceData, Peripheral peripheral) {
        if (trainerDeviceData == null || peripheral == null) {
            return;
        }
        mDeviceSettingsReader.readSettings(trainerDeviceData, peripheral, mDeviceSettingsReadTaskDelegate);
    }

    /**
     * Forwards a finished trainer read to the owner's onLocalDeviceSettingLoaded through
     * notifyOwner.
     */
    private static class DeviceSettingsReadTaskDelegate extends BaseOwner<CloudDeviceSettingsUpdateManagerImpl> implements DeviceSettingsReader.Delegate {

        protected DeviceSettingsReadTaskDelegate(CloudDeviceSettingsUpdateManagerImpl owner) {
            super(owner);
        }

        @Override
        public void taskFinished(@Nonnull SyncableDeviceSettings deviceSettings) {
            notifyOwner(owner -> owner.onLocalDeviceSettingLoaded(deviceSettings));
        }
    }

    /**
     * Forwards loaded cloud settings to the owner's onCloudSettingLoaded.
     */
    private static class DeviceSettingsRepositoryCallbackImpl extends BaseOwner<CloudDeviceSettingsUpdateManagerImpl> implements DeviceSettingsRepositoryCallback {

        DeviceSettingsRepositoryCallbackImpl(CloudDeviceSettingsUpdateManagerImpl owner) {
            super(owner);
        }

        @Override
        public void onDeviceSettingLoaded(UserDeviceSettings userDeviceSettings) {
            notifyOwner(owner -> owner.onCloudSettingLoaded(userDeviceSettings));
        }
    }

    /**
     * Routes device-record results to the owner: a loaded item goes to onDeviceDataUpdated, an
     * error to onDeviceDataLoadError.
     */
    private static class DeviceDataRepositoryCallbackImpl extends BaseInnerClass<CloudDeviceSettingsUpdateManagerImpl> implements DeviceDataRepositoryCallback {

        DeviceDataRepositoryCallbackImpl(CloudDeviceSettingsUpdateManagerImpl owner) {
            super(owner);
        }

        @Override
        public void onDeviceDataLoadError(Exception e) {
            notifyOwner(CloudDeviceSettingsUpdateManagerImpl::onDeviceDataLoadError);
        }

        @Override
        public void onDeviceDataLoaded(DeviceDataItem deviceDataItem) {
            notifyOwner(owner -> owner.onDeviceDataUpdated(deviceDataItem));
        }
    }
}
