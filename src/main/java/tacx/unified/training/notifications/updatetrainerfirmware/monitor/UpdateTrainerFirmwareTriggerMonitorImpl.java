/*
 * Decides whether the firmware update toast should be visible for the selected brake trainer.
 * startMonitoring listens to the peripheral manager and checks the current selection. When the
 * selected brake peripheral is ready, checkFirmwareUpdate moves the firmware manager subscription
 * to it, reads the helper's ignored state into mIsSuppressed, and resets availability. Firmware
 * callbacks then update mNewFirmwareAvailable. Visibility is "not suppressed and new firmware
 * available", and the delegate is called only when that result changes. Disconnecting the tracked
 * peripheral clears the tracked state, and stopMonitoring removes both subscriptions.
 */
package tacx.unified.training.notifications.updatetrainerfirmware.monitor;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.PeripheralManagerDelegate;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.notifications.updatetrainerfirmware.helper.UpdateTrainerFirmwareHelper;
import tacx.unified.training.notifications.updatetrainerfirmware.helper.UpdateTrainerFirmwareHelperImpl;
import tacx.unified.training.settings.hardware.ModernFirmwareManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Optional;

/**
 * Monitor which is responsible for checking whether a new trainer firmware version is available.
 */
public class UpdateTrainerFirmwareTriggerMonitorImpl implements UpdateTrainerFirmwareTriggerMonitor {

    private final PeripheralManager mPeripheralManager;
    private final ModernFirmwareManager mFirmwareManager;
    private final UpdateTrainerFirmwareHelper mHelper;

    /**
     * Starts as an empty weak reference, so visibility changes before setDelegate reach no one
     * instead of failing.
     */
    private WeakReference<Delegate> mDelegate = new WeakReference<>(null);

    private final PeripheralManagerDelegateImpl mPeripheralManagerDelegate = new PeripheralManagerDelegateImpl(this);
    /**
     * Single delegate instances are kept so that each removePeripheralDelegate call passes the
     * same object that was added.
     */
    private final FirmwareManagerDelegateImpl mFirmwareManagerDelegate = new FirmwareManagerDelegateImpl(this);

    /**
     * The one peripheral currently subscribed to the firmware manager, or null when none is.
     */
    private Peripheral mPeripheral = null;
    private boolean mNewFirmwareAvailable = false;
    private boolean mIsSuppressed = false;
    /**
     * The last visibility sent to the delegate, used to report only changes.
     */
    private boolean mIsVisible = false;

    public UpdateTrainerFirmwareTriggerMonitorImpl(@Nonnull final PeripheralManager peripheralManager,
                                                   @Nonnull final ModernFirmwareManager firmwareManager,
                                                   @Nonnull final UpdateTrainerFirmwareHelper helper) {
        mPeripheralManager = peripheralManager;
        mFirmwareManager = firmwareManager;
        mHelper = helper;
    }

    /**
     * Default constructor.
     */
    public UpdateTrainerFirmwareTriggerMonitorImpl() {
        this(InstanceManager.peripheralManager(),
                TrainingInstanceManager.getInstance().getFirmwareManager(),
                new UpdateTrainerFirmwareHelperImpl());
    }

    @Override
    public void startMonitoring() {
        mPeripheralManager.addDelegate(mPeripheralManagerDelegate);
        checkConnectedPeripherals();
    }

    @Override
    public void stopMonitoring() {
        mPeripheralManager.removeDelegate(mPeripheralManagerDelegate);
        if (mPeripheral != null) {
            // Drops the firmware subscription and forgets the peripheral, so the next start begins
            // without a tracked trainer.
            mFirmwareManager.removePeripheralDelegate(mPeripheral, mFirmwareManagerDelegate);
            mPeripheral = null;
        }
    }

    @Override
    public void setDelegate(@Nonnull final Delegate delegate) {
        mDelegate = new WeakReference<>(delegate);
    }

    // Handler methods

    private void handleFirmwareVersionsChanged(final boolean newFirmwareAvailable) {
        setNewFirmwareAvailable(newFirmwareAvailable);
    }

    private void handlePeripheralReady(final Peripheral peripheral) {
        // Identity comparison. Ready events for peripherals other than the selected brake are
        // ignored.
        if (peripheral == mPeripheralManager.selectedBrakePeripheral()) {
            checkFirmwareUpdate(peripheral);
        }
    }

    private void checkFirmwareUpdate(@Nonnull final Peripheral peripheral) {
        // Removes the previous peripheral's subscription first, so at most one peripheral is
        // subscribed at a time.
        if (mPeripheral != null) {
            mFirmwareManager.removePeripheralDelegate(mPeripheral, mFirmwareManagerDelegate);
        }
        mPeripheral = peripheral;
        // Suppression is read once per check, before availability is reset, so validate sees the
        // new peripheral's ignored state.
        mIsSuppressed = mHelper.isFirmwareUpdateIgnored(peripheral);
        // Clears the previous peripheral's result. The new peripheral's availability comes only
        // from its firmware callbacks, which are subscribed last, once the state already points at
        // it.
        setNewFirmwareAvailable(false);
        mFirmwareManager.addPeripheralDelegate(peripheral, mFirmwareManagerDelegate);
    }

    private void handlePeripheralDisconnected(final Peripheral peripheral) {
        // Only the tracked peripheral matters. Disconnects of any other peripheral change nothing.
        if (mPeripheral == peripheral) {
            mPeripheral = null;
            setNewFirmwareAvailable(false);
            mFirmwareManager.removePeripheralDelegate(peripheral, mFirmwareManagerDelegate);
        }
    }

    private void checkConnectedPeripherals() {
        final Peripheral peripheral = mPeripheralManager.selectedBrakePeripheral();
        // A selected trainer that is not ready yet is skipped here and picked up later by its
        // peripheralReady event.
        if (peripheral != null && peripheral.isReady()) {
            checkFirmwareUpdate(peripheral);
        }
    }

    private void setNewFirmwareAvailable(final boolean newFirmwareAvailable) {
        // An unchanged value returns early, so repeated firmware callbacks with the same flag
        // cause no revalidation.
        if (mNewFirmwareAvailable == newFirmwareAvailable) {
            return;
        }
        mNewFirmwareAvailable = newFirmwareAvailable;
        validate();
    }

    private void validate() {
        final boolean isVisible = mIsVisible;
        // For example, when new firmware is available but the update was dismissed four days ago,
        // mIsSuppressed is true and visibility is false.
        mIsVisible = !mIsSuppressed && mNewFirmwareAvailable;
        if (isVisible != mIsVisible) {
            // The delegate may already have been collected, in which case the change is dropped.
            Optional.ofNullable(mDelegate.get()).ifPresent(delegate -> delegate.onVisibilityChanged(mIsVisible));
        }
    }

    // Delegate implementations

    private static class PeripheralManagerDelegateImpl extends BaseInnerClass<UpdateTrainerFirmwareTriggerMonitorImpl>
            implements PeripheralManagerDelegate {

        public PeripheralManagerDelegateImpl(final UpdateTrainerFirmwareTriggerMonitorImpl owner) {
            super(owner);
        }

        @Override
        public void peripheralReady(@Nonnull final PeripheralManager manager, @Nonnull final Peripheral peripheral) {
            // Forwards the ready event to the owning monitor, which checks it against the selected
            // brake peripheral.
            notifyOwner(impl -> impl.handlePeripheralReady(peripheral));
        }

        @Override
        public void peripheralDisconnected(@Nonnull final PeripheralManager manager, @Nonnull final Peripheral peripheral) {
            notifyOwner(impl -> impl.handlePeripheralDisconnected(peripheral));
        }

    }

    private static class FirmwareManagerDelegateImpl extends BaseInnerClass<UpdateTrainerFirmwareTriggerMonitorImpl>
            implements ModernFirmwareManager.Delegate {

        FirmwareManagerDelegateImpl(final UpdateTrainerFirmwareTriggerMonitorImpl owner) {
            super(owner);
        }

        @Override
        public void onFirmwareVersionsChanged(@Nonnull final List<Version> availableVersions,
                                              @Nonnull final List<Version> currentVersions,
                                              final boolean updateAvailable) {
            // Only the updateAvailable flag is used. The version lists themselves are not read by
            // the monitor.
            notifyOwner(impl -> impl.handleFirmwareVersionsChanged(updateAvailable));
        }

    }

}
