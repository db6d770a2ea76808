/*
 * Runs a firmware update on one peripheral as a chain of updaters, one for each loaded firmware
 * that the version checker accepts. updateFirmware loads the firmware list, queues it, sets up
 * progress and starts the first updater on a new thread. Each updater reports back through one
 * inner delegate object; when an upload is done, the manager advances the progress count and
 * starts the next queued firmware on the same or secure boot peripheral. Listeners added with
 * addDelegate receive started, progress, state, failed and finished events. The queue, the
 * progress object and the current updater are mutable state shared by these callbacks.
 */
package tacx.unified.training.settings.hardware;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.firmware.FirmUpdaterError;
import tacx.unified.communication.firmware.Firmware;
import tacx.unified.communication.firmware.FirmwareUpdater;
import tacx.unified.communication.firmware.FirmwareUpdaterDelegate;
import tacx.unified.communication.firmware.NordicFirmware;
import tacx.unified.communication.firmware.NordicFirmwareUpdater;
import tacx.unified.communication.firmware.SecureNordicFirmwareUpdater;
import tacx.unified.communication.firmware.TacxFirmware;
import tacx.unified.communication.firmware.UpdateState;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.logging.CrashReporterManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Consumer;
import tacx.unified.util.weak.WeakReferenceList;

public class ModernFirmwareUpdateManagerImpl implements ModernFirmwareUpdateManager {

    /** Message key for firmware update cancelled error. */
    private static final String FIRMWARE_CANCELLED_ERROR_KEY = "firmware_cancelled_text_neo";

    /** Message key for firmware update download error. */
    private static final String FIRMWARE_DOWNLOAD_ERROR_KEY = "firmware_download_error";

    private final WeakReferenceList<ModernFirmwareUpdateManager.Delegate> mDelegates = new WeakReferenceList<>();

    /**
     * Firmwares still to install in this run. updateFirmware fills it and getNextAvailableFirmware
     * drains it with poll, so an empty queue means the run is over.
     */
    private final Queue<Firmware> mFirmwares = new LinkedList<>();

    /**
     * A single callback object added to every updater before it starts and removed on upload done,
     * cancel or failure. It forwards each callback to a handle method here through
     * BaseInnerClass's notifyOwner.
     */
    private final FirmwareUpdaterDelegate mFirmwareUpdaterDelegate = new FirmwareUpdaterDelegateImpl(this);

    private final FirmwareStorage mFirmwareStorage;

    private final ModernFirmwareVersionChecker mVersionChecker;

    private final ModernFirmwareLoader mFirmwareLoader;

    private final ResourceManager mResourceManager;

    private final FirmwareUpdaterFactory mFirmwareUpdaterFactory;

    private final TrainingFeatureManager mTrainingFeatureManager;

    /**
     * Rebuilt for each run from the queue size, so its count includes firmwares that are later
     * skipped because they are not newer.
     */
    private FirmwareUpdateProgress mFirmwareUpdateProgress;
    /**
     * Reset to null before the next firmware is chosen, so it stays null once the run has
     * finished.
     */
    private FirmwareUpdater mCurrentFirmwareUpdater;

    private final Peripheral mPeripheral;
    private final CrashReporterManager mCrashReporterManager;

    /**
     * Takes every collaborator directly. The public constructor reaches it through the private one
     * below, which builds the checker, loader and factory around the same storage.
     */
    ModernFirmwareUpdateManagerImpl(
        final CrashReporterManager crashReporterManager,
        final FirmwareStorage aFirmwareStorage,
        final ModernFirmwareVersionChecker aVersionChecker,
        final ModernFirmwareLoader aFirmwareLoader,
        final ResourceManager aResourceManager,
        final FirmwareUpdaterFactory aFirmwareUpdaterFactory,
        final TrainingFeatureManager aTrainingFeatureManager,
        final Peripheral aPeripheral) {
        mCrashReporterManager = crashReporterManager;
        mFirmwareStorage = aFirmwareStorage;
        mVersionChecker = aVersionChecker;
        mFirmwareLoader = aFirmwareLoader;
        mResourceManager = aResourceManager;
        mFirmwareUpdaterFactory = aFirmwareUpdaterFactory;
        mTrainingFeatureManager = aTrainingFeatureManager;
        mPeripheral = aPeripheral;
    }

    /**
     * Takes storage and features from TrainingInstanceManager and resources from InstanceManager,
     * then delegates to the private constructor.
     */
    public ModernFirmwareUpdateManagerImpl(@Nonnull final Peripheral peripheral) {
        this(
            TrainingInstanceManager.getInstance().getFirmwareStorage(),
            InstanceManager.resourceManager(),
            TrainingInstanceManager.getInstance().trainingFeatureManager(),
            peripheral);
    }

    private ModernFirmwareUpdateManagerImpl(final FirmwareStorage aFirmwareStorage, final ResourceManager aResourceManager,
                                            final TrainingFeatureManager aTrainingFeatureManager, final Peripheral peripheral){
        this(
            InstanceManager.crashReporterManager(),
            aFirmwareStorage,
            new ModernFirmwareVersionChecker(aFirmwareStorage),
            new ModernFirmwareLoaderImpl(aFirmwareStorage),
            aResourceManager,
            new FirmwareUpdaterFactoryImpl(),
            aTrainingFeatureManager,
            peripheral);
    }

    @Override
    public void addDelegate(@Nonnull final ModernFirmwareUpdateManager.Delegate delegate) {
        mDelegates.add(delegate);
    }

    @Override
    public void removeDelegate(@Nonnull final ModernFirmwareUpdateManager.Delegate delegate) {
        mDelegates.remove(delegate);
    }

    @Override
    public void updateFirmware() {
        // Started goes out before any check, so listeners see started and then failed when there
        // is no peripheral or no firmware. Clearing the queue drops firmwares left over from an
        // earlier run.
        notifyFirmwareUpdateStarted();
        mFirmwares.clear();

        if (mPeripheral == null) {
            notifyFirmwareUpdateFailed(FIRMWARE_DOWNLOAD_ERROR_KEY, false);
            return;
        }

        // Get available firmware updates.
        final List<Firmware> firmwareList = getFirmwareList();

        // An empty list is reported as a download error with canBeSolvedByReboot false, and
        // nothing is started.
        if (firmwareList.isEmpty()) {
            notifyFirmwareUpdateFailed(FIRMWARE_DOWNLOAD_ERROR_KEY, false);
        } else {
            mFirmwares.addAll(firmwareList);
            // Progress must exist before the first updater starts, because the progress and
            // upload-done handlers use it.
            initializeProgress();
            startNextFirmwareUpdater(mPeripheral);
        }
    }

    @Nonnull
    private List<Firmware> getFirmwareList() {
        // Looks firmware up by product identifier when the new endpoint is enabled and storage
        // does not use legacy storage for this peripheral type; otherwise it looks up by
        // peripheral type. The version checker's getFirmwareInfo applies the same rule.
        if (mTrainingFeatureManager.isNewFirmwareEndpointEnabled() &&
            !mFirmwareStorage.useLegacyStorage(mPeripheral.getPeripheralType())) {
            return mFirmwareLoader.loadFirmwares(mPeripheral.getProductIdentifier());
        } else {
            return mFirmwareLoader.loadFirmwares(mPeripheral.getPeripheralType());
        }
    }

    @Nullable
    private Peripheral getPeripheral(final FirmwareUpdater updater) {
        // When the updater has no peripheral, it is cast to SecureNordicFirmwareUpdater and its
        // secure boot peripheral is used, so the next firmware targets that peripheral.
        final Peripheral peripheral = updater.getPeripheral();
        if (peripheral != null) return peripheral;
        return ((SecureNordicFirmwareUpdater) updater).getSecureBootPeripheral();
    }

    private void initializeProgress() {
        mFirmwareUpdateProgress = new FirmwareUpdateProgress(mFirmwares.size());
    }

    private void startNextFirmwareUpdater(@Nonnull final Peripheral peripheral) {
        mCurrentFirmwareUpdater = null;
        final Firmware firmware = getNextAvailableFirmware(peripheral);

        // No firmware left, including when every remaining one was skipped: allow-overwrite is
        // switched off and listeners get finished.
        if (firmware == null) {
            mFirmwareStorage.setAllowOverwrite(false);
            notifyFirmwareUpdateFinished();
            return;
        }

        mCurrentFirmwareUpdater = getFirmwareUpdater(peripheral, firmware);
        startUpdateFirmware(mCurrentFirmwareUpdater);
    }

    @Nullable
    private Firmware getNextAvailableFirmware(@Nonnull final Peripheral peripheral) {
        final Firmware firmware = mFirmwares.poll();
        if (firmware == null) return null;
        // Recurses past firmwares that are not an update. For a queue of A, B, C where only A is
        // not newer, A is polled and dropped, B is returned, and C stays queued.
        return mVersionChecker.isUpdateAvailable(peripheral, firmware.getVersion()) ? firmware : getNextAvailableFirmware(peripheral);
    }

    private void startUpdateFirmware(@Nonnull final FirmwareUpdater updater) {
        updater.addDelegate(mFirmwareUpdaterDelegate);
        // The delegate is attached before the thread starts, so callbacks from the start of the
        // update reach this manager. updateFirmware returns without waiting for the upload.
        new Thread(updater::startUpdateFirmware).start();
    }

    @Nullable
    private FirmwareUpdater getFirmwareUpdater(@Nonnull final Peripheral peripheral, @Nonnull final Firmware firmware) {
        // The factory method is chosen by firmware subclass. Any other Firmware type yields null.
        if (firmware instanceof NordicFirmware)
            return mFirmwareUpdaterFactory.getNordicFirmwareUpdater(peripheral, (NordicFirmware) firmware);
        if (firmware instanceof TacxFirmware)
            return mFirmwareUpdaterFactory.getTacxFirmwareUpdater(peripheral, (TacxFirmware) firmware);
        return null;
    }

    // ------------------------------------------------------------------------
    // FirmwareUpdaterDelegate handlers
    // ------------------------------------------------------------------------

    private void handleFirmwareUpdaterProgress(final FirmwareUpdater updater, final double progress) {
        // The updater's value is divided by 100, so 45.0 becomes 0.45 for the current firmware.
        mFirmwareUpdateProgress.setCurrentUpdateProgress((float) progress / 100f);
        // Secure Nordic updaters, and Nordic updaters while their reboot timer runs, report only
        // the current firmware's progress. All other updaters report total progress over the run.
        if (updater instanceof SecureNordicFirmwareUpdater ||
            updater instanceof NordicFirmwareUpdater && ((NordicFirmwareUpdater) updater).isRebootTimer()) {
            notifyFirmwareUpdateProgressChanged(mFirmwareUpdateProgress.getCurrentProgress());
        } else {
            notifyFirmwareUpdateProgressChanged(mFirmwareUpdateProgress.getTotalProgress());
        }
    }

    private void handleFirmwareUpdaterUploadDone(final FirmwareUpdater updater) {
        // Detaching first keeps later callbacks from this finished updater out of the next step.
        // The peripheral is read from the finished updater, so a secure boot peripheral carries
        // over to the next firmware.
        updater.removeDelegate(mFirmwareUpdaterDelegate);
        final Peripheral peripheral = getPeripheral(updater);
        // The count goes up before the next updater starts, so total progress counts this firmware
        // as complete.
        mFirmwareUpdateProgress.incrementCurrentUpdate();
        startNextFirmwareUpdater(peripheral);
    }

    private void handleFirmwareUpdaterStatus(final FirmwareUpdater updater, final UpdateState status) {
        // CANCELLED detaches and reports failure with the cancelled key. FAILED only detaches and
        // sends no failure event here. Every status, these two included, is then passed to
        // listeners as a state change.
        switch (status) {
            case CANCELLED:
                updater.removeDelegate(mFirmwareUpdaterDelegate);
                notifyFirmwareUpdateFailed(FIRMWARE_CANCELLED_ERROR_KEY, false);
                break;

            case FAILED:
                updater.removeDelegate(mFirmwareUpdaterDelegate);
                break;
        }

        notifyFirmwareUpdateStateChanged(status);
    }

    private void handleFirmwareUpdaterUploadError(final FirmwareUpdater updater, final FirmUpdaterError error) {
        // The error supplies both the text key and whether a reboot can solve it.
        notifyFirmwareUpdateFailed(error.getTextKey(), error.canBeSolvedByReboot());
    }

    // ------------------------------------------------------------------------
    // Notifing delegate methods.
    // ------------------------------------------------------------------------

    private void notifyFirmwareUpdateStarted() {
        notifyDelegates(delegate -> delegate.firmwareUpdateStarted());
    }

    private void notifyFirmwareUpdateFailed(final String errorKey, final boolean canBeSolvedByReboot) {
        notifyDelegates(delegate -> delegate.firmwareUpdateFailed(canBeSolvedByReboot));
    }

    private void notifyFirmwareUpdateFinished() {
        notifyDelegates(delegate -> delegate.firmwareUpdateFinished());
    }

    private void notifyFirmwareUpdateProgressChanged(final float progress) {
        notifyDelegates(delegate -> delegate.firmwareUpdateProgressChanged(progress));
    }

    private void notifyFirmwareUpdateStateChanged(final UpdateState status) {
        notifyDelegates(delegate -> delegate.firmwareUpdateStatusChanged(status));
    }

    private void notifyDelegates(final Consumer<ModernFirmwareUpdateManager.Delegate> consumer) {
        mDelegates.notify(consumer);
    }

    // ------------------------------------------------------------------------
    // Internal classes
    // ------------------------------------------------------------------------

    private static class FirmwareUpdaterDelegateImpl extends BaseInnerClass<ModernFirmwareUpdateManagerImpl>
        implements FirmwareUpdaterDelegate {

        /**
         * Holds its manager through BaseInnerClass. Each callback below forwards to the matching
         * handle method through notifyOwner.
         */
        public FirmwareUpdaterDelegateImpl(final ModernFirmwareUpdateManagerImpl owner) {
            super(owner);
        }

        @Override
        public void firmwareUpdaterProgress(final FirmwareUpdater updater, final double progress) {
            notifyOwner(owner -> owner.handleFirmwareUpdaterProgress(updater, progress));
        }

        @Override
        public void firmwareUpdaterUploadDone(final FirmwareUpdater updater) {
            notifyOwner(owner -> owner.handleFirmwareUpdaterUploadDone(updater));
        }

        @Override
        public void firmwareUpdaterStatus(final FirmwareUpdater updater, final UpdateState status) {
            notifyOwner(owner -> owner.handleFirmwareUpdaterStatus(updater, status));
        }

        @Override
        public void firmwareUpdaterUploadError(final FirmwareUpdater updater, final FirmUpdaterError error) {
            notifyOwner(owner -> owner.handleFirmwareUpdaterUploadError(updater, error));
        }
    }
}
