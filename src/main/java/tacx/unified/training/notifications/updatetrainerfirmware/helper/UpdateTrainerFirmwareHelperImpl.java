/*
 * Remembers, per trainer, when the firmware update offer was dismissed, and treats the update as
 * ignored for seven days after that. The timestamp is stored in settings, keyed by the
 * peripheral's connection identifier with type. It is written with the current clock time on
 * dismissal and compared with the clock when queried.
 */
package tacx.unified.training.notifications.updatetrainerfirmware.helper;

import java.util.concurrent.TimeUnit;

import tacx.unified.InstanceManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.SettingsFields;
import tacx.unified.settings.SettingsManager;
import tacx.util.DefaultSystemClock;
import tacx.util.SystemClockWrapper;

/**
 * A helper class which manages the firmware skip option.
 */
public class UpdateTrainerFirmwareHelperImpl implements UpdateTrainerFirmwareHelper {

    /**
     * Length of the quiet period after a dismissal, counted in whole days.
     */
    private static final int DAYS_BETWEEN_TOASTS = 7;

    private final SystemClockWrapper mSystemClockWrapper;
    private final SettingsManager mSettingsManager;

    /**
     * Default constructor.
     */
    public UpdateTrainerFirmwareHelperImpl() {
        // Uses the system clock and the shared settings manager. The second constructor accepts
        // any clock wrapper and settings manager instead.
        this(new DefaultSystemClock(), InstanceManager.settingsManager());
    }

    public UpdateTrainerFirmwareHelperImpl(final SystemClockWrapper systemClockWrapper, final SettingsManager settingsManager) {
        mSystemClockWrapper = systemClockWrapper;
        mSettingsManager = settingsManager;
    }

    @Override
    public boolean isFirmwareUpdateIgnored(final Peripheral peripheral) {
        if (peripheral == null) {
            // With no trainer there is nothing to look up, so the update counts as not ignored.
            return false;
        }

        final long dismissTimestamp =
                mSettingsManager.getLong(peripheral.getConnectionIdentifierWithType(),
                        SettingsFields.FIRMWARE_TOAST_DISMISS_TIMESTAMP);

        // Check if we have passed the time window for a new toast
        final long diff = mSystemClockWrapper.currentTimeMillis() - dismissTimestamp;
        // toDays truncates. For example, 6 days 23 hours gives 6, which is under 7, so the update
        // is still ignored, while exactly 7 days gives 7 and the offer returns. A negative
        // difference, from a clock moved backwards, also counts as ignored.
        final long diffInDays = TimeUnit.MILLISECONDS.toDays(diff);
        return diffInDays < DAYS_BETWEEN_TOASTS;
    }

    @Override
    public void setFirmwareUpdateIgnored(final Peripheral peripheral) {
        if (peripheral == null) {
            // With no trainer there is no key to store under, so nothing is recorded.
            return;
        }
        // Store the timestamp when the user dismissed the dialog
        mSettingsManager.store(peripheral.getConnectionIdentifierWithType(),
                SettingsFields.FIRMWARE_TOAST_DISMISS_TIMESTAMP,
                mSystemClockWrapper.currentTimeMillis());
    }

}
