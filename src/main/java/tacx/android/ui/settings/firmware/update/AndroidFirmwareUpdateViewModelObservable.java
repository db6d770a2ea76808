/*
 * Adapts firmware update callbacks into Android data-binding fields. Status strings and progress
 * values are pushed into observable fields, and the layout reads those fields through the getters.
 */
package tacx.android.ui.settings.firmware.update;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import tacx.unified.training.ui.settings.firmware.update.FirmwareUpdateViewModelObservable;

/**
 * Implementation of FirmwareUpdateViewModelObservable that observes the progress and status of FirmwareUpdate.
 */
public class AndroidFirmwareUpdateViewModelObservable implements FirmwareUpdateViewModelObservable
{
    private final ObservableField<String> mStatus;

    private ObservableInt mProgress;

    /**
     * Constructs a new Android observable.
     */
    public AndroidFirmwareUpdateViewModelObservable()
    {
        this.mStatus = new ObservableField<>();
        this.mProgress = new ObservableInt();
    }

    /**
     * Implementation of FirmwareUpdateViewModelObservable
     */

    @Override
    public void onProgressChanged(float progress)
    {
        // Progress arrives as a fraction and is stored as a whole percentage, for example 0.456
        // becomes round(45.6) = 46.
        this.mProgress.set(Math.round(progress * 100));
    }

    @Override
    public void onStatusChanged(String status)
    {
        this.mStatus.set(status);
    }

    /**
     * Field getters for binding
     */

    public ObservableField<String> getStatus()
    {
        return mStatus;
    }

    public ObservableInt getProgress()
    {
        return mProgress;
    }
}
