/*
 * Drives calibration of the brake peripheral reported by a PeripheralManager and relays progress
 * to a list of delegates. startCalibration takes an accessor from the manager's brake peripheral
 * and begins calibration on it; endCalibration ends it and releases the accessor. While an
 * accessor is held, the PeripheralManagerDelegate callbacks forward calibration events and state
 * changes only for that accessor's peripheral. A disconnect or deselect of that peripheral
 * releases the accessor. The latest calibration event is cached so that a delegate added
 * mid-calibration receives it at once.
 */
package tacx.unified.communication;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.FECPeripheral;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.profiles.FECProfile;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.CalibrationEvent;
import tacx.unified.util.weak.WeakReferenceList;
import tacx.util.DefaultSystemClock;
import tacx.util.SystemClockWrapper;

public class CalibrationManagerImpl implements CalibrationManager {

    /**
     * Held weakly so this manager does not keep the PeripheralManager alive. Every use must handle
     * get() returning null.
     */
    protected final WeakReference<PeripheralManager> mPeripheralManager;
    /**
     * Set by a successful startCalibration and cleared by endCalibration or by a disconnect or
     * deselect of its peripheral. Any code that drops it must call release() first, as onStop
     * does.
     */
    protected @Nullable
    Accessor mAccessor;

    private final WeakReferenceList<CalibrationManagerDelegate> delegates = new WeakReferenceList<>();
    /**
     * Most recent calibration event from the calibrating peripheral. endCalibration clears it, and
     * notifyNewDelegate replays it.
     */
    private @Nullable CalibrationEvent lastCalibrationEvent;
    private final @Nullable Set<String> mCalibrationSkipped = new HashSet<>();

    private final SystemClockWrapper mSystemClockWrapper;

    public CalibrationManagerImpl(final PeripheralManager peripheralManager,
                                  final SystemClockWrapper systemClockWrapper) {
        mPeripheralManager = new WeakReference<>(peripheralManager);
        mSystemClockWrapper = systemClockWrapper;
    }

    public CalibrationManagerImpl(final PeripheralManager peripheralManager) {
        this(peripheralManager, new DefaultSystemClock());
    }


    /// CalibrationManager methods

    /**
     * Selects the roller brake based on {@link PeripheralManager#brakePeripheral}, takes its
     * accessor and starts calibration on the accessor.
     */
    @Override
    public synchronized boolean startCalibration() {
        final PeripheralManager peripheralManager = this.mPeripheralManager.get();

        // If the PeripheralManager has been collected, nothing is started and no delegate is told.
        if (peripheralManager == null) {
            return false;
        }

        // A missing brake, or the demo peripheral, cannot be calibrated. Delegates get
        // calibrationCannotStart with the brake, which may be null.
        if (peripheralManager.brakePeripheral() == null
                || peripheralManager.brakePeripheral().equals(peripheralManager.getDemoPeripheral())) {
            delegates.notify(delegate -> delegate.calibrationCannotStart(peripheralManager.brakePeripheral()));

            return false;
        }

        // Releases any accessor left from an earlier start before taking a new one, so repeated
        // starts do not hold two accessors.
        if (mAccessor != null) {
            mAccessor.release();
            mAccessor = null;
        }

        mAccessor = peripheralManager.brakePeripheral().getAccessor();
        if (mAccessor != null) {
            Peripheral peripheral = mAccessor.getPeripheral();

            // Calibration starts even when the accessor reports no peripheral. Delegates are told
            // only when there is one, yet the method still returns true.
            mAccessor.startCalibration();

            if (peripheral != null) {
                delegates.notify(delegate -> delegate.calibrationStarted(peripheral));
            }

            return true;
        } else {
            delegates.notify(delegate -> delegate.calibrationCannotStart(peripheralManager.brakePeripheral()));

            return false;
        }
    }

    @Override
    public synchronized boolean endCalibration() {
        if (mAccessor != null) {
            // Clears the cached event first, so a delegate added later is not replayed an event
            // from a finished calibration.
            lastCalibrationEvent = null;
            mAccessor.endCalibration();
            // Reads the peripheral before onStop, because onStop releases the accessor and sets it
            // to null.
            Peripheral peripheral = mAccessor.getPeripheral();
            onStop();

            if (peripheral != null) {
                delegates.notify(delegate -> delegate.calibrationEnded(peripheral));
            }

            return true;
        } else {
            // With no accessor held there is nothing to end, and no delegate is notified.
            return false;
        }
    }

    @Override
    public void addDelegate(final @Nonnull CalibrationManagerDelegate delegate) {
        delegates.add(delegate);
        // A delegate added during a calibration immediately receives the cached event, if there is
        // one.
        notifyNewDelegate(delegate);
    }

    @Override
    public void removeDelegate(final @Nonnull CalibrationManagerDelegate delegate) {
        delegates.remove(delegate);
    }

    @Override
    public boolean needsCalibration() {
        // Uses the manager's selected brake rather than brakePeripheral(). Only an FEC peripheral
        // that supports calibration can report the need, through its FEC profile; a null profile
        // means false.
        final Peripheral brake = selectedBrakePeripheral();
        if (brake == null || !brake.isCalibrationSupported() || !(brake instanceof FECPeripheral)) {
            return false;
        }
        final FECProfile fecProfile = ((FECPeripheral) brake).getFecProfile();
        return fecProfile != null && fecProfile.needsResistanceCalibration();
    }

    /// PeripheralManagerDelegate methods

    @Override
    public void peripheralDisconnected(@Nonnull PeripheralManager peripheralManager,
                                       final @Nonnull Peripheral peripheral) {
        // Only a disconnect of the peripheral being calibrated matters. It releases the accessor
        // and reports NOT_ACTIVE.
        if (isValidPeripheral(peripheral, mAccessor)) {
            onStop();
            delegates.notify(delegate -> delegate.calibrationStatusUpdate(peripheral, CalibrationState.NOT_ACTIVE));
        }
    }

    @Override
    public void peripheralDeselected(final @Nonnull PeripheralManager peripheralManager,
                                     final @Nonnull Peripheral peripheral) {
        // Deselection releases the accessor without notifying any delegate.
        if (isValidPeripheral(peripheral, mAccessor)) {
            onStop();
        }
    }

    @Override
    public void peripheralEventCreated(@Nonnull PeripheralManager peripheralManager,
                                       final @Nonnull Peripheral peripheral,
                                       final @Nonnull BaseEvent baseEvent) {
        // Only calibration events from the calibrating peripheral are cached and forwarded. Events
        // of other types are dropped.
        if (baseEvent instanceof CalibrationEvent && isValidPeripheral(peripheral, mAccessor)) {
            lastCalibrationEvent = (CalibrationEvent) baseEvent;
            delegates.notify(delegate -> delegate.calibrationEventOccurred(peripheral, (CalibrationEvent) baseEvent));
        }
    }

    @Override
    public void peripheralCalibrationStateChanged(@Nonnull PeripheralManager peripheralManager,
                                                  final @Nonnull Peripheral peripheral,
                                                  @Nonnull CalibrationState calibrationState) {
        // State changes are forwarded without touching the accessor or the cached event.
        if (isValidPeripheral(peripheral, mAccessor)) {
            delegates.notify(delegate -> delegate.calibrationStatusUpdate(peripheral, calibrationState));
        }
    }

    /**
     * Returns false whenever no accessor is held, so all four peripheral callbacks ignore
     * peripherals outside an active calibration.
     */
    boolean isValidPeripheral(final @Nullable Peripheral peripheral, final Accessor accessor) {
        return accessor != null && peripheral != null && peripheral.equals(accessor.getPeripheral());
    }

    private void onStop() {
        if (mAccessor != null) {
            mAccessor.release();
            mAccessor = null;
        }
    }

    private void notifyNewDelegate(final CalibrationManagerDelegate delegate) {
        // Replays only while an accessor is held and an event is cached.
        if (mAccessor != null && lastCalibrationEvent != null) {
            delegate.calibrationEventOccurred(mAccessor.getPeripheral(), lastCalibrationEvent);
        }
    }

    private @Nullable
    Peripheral selectedBrakePeripheral() {
        // Returns null when the PeripheralManager has been collected, which makes needsCalibration
        // return false.
        PeripheralManager manager = mPeripheralManager.get();
        return manager != null ? manager.selectedBrakePeripheral() : null;
    }
}
