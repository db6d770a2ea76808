package tacx.android.ui.training.modern.pages.dashboard.structured;

import android.text.SpannableString;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import tacx.android.binding.Trigger;
import tacx.android.core.unified.impl.AndroidResourceManager;
import tacx.android.util.SpannableStringConverter;
import tacx.unified.InstanceManager;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorObservable;

/**
 * Android implementation of {@link StructuredIndicatorObservable}
 * This converts structured indicator events to values for the structured indicator binding.
 */
public class AndroidStructuredIndicatorObservable implements StructuredIndicatorObservable {

    /** Android observable field with the text to show what the next segment is in the workout. */
    private final ObservableField<SpannableString> mNextSegmentText = new ObservableField<>();
    /** Android observable boolean with whether to animate the progress update. */
    private final ObservableBoolean mProgressAnimation = new ObservableBoolean();
    /** Android observable integer with the relative progress for the current segment. */
    private final ObservableInt mProgressValue = new ObservableInt();
    /** Android trigger to flash the next structured indicator. */
    private final Trigger mFlashTrigger = new Trigger();

    private final AndroidResourceManager mAndroidResourceManager;
    private final int mProgressValueMax;

    /** Create a new observer for the Android structured indicator observable. */
    AndroidStructuredIndicatorObservable() {
        // The cast requires the registered resource manager to be the Android implementation,
        // because the span conversion in onNextSegmentTextChanged needs it.
        mAndroidResourceManager = (AndroidResourceManager) InstanceManager.resourceManager();
        // The maximum is read once at construction, so a later change to this resource does not
        // affect an existing observable.
        mProgressValueMax = mAndroidResourceManager
                .getIntByKey("structured_workout_indicator_progress_max");
    }

    public ObservableField<SpannableString> getNextSegmentText() {
        return mNextSegmentText;
    }

    public ObservableBoolean getProgressAnimation() {
        return mProgressAnimation;
    }

    public ObservableInt getProgressValue() {
        return mProgressValue;
    }

    public Trigger getTrigger() {
        return mFlashTrigger;
    }

    @Override
    public void onNextSegmentTextChanged(tacx.unified.training.util.SpannableString nextSegmentText) {
        mNextSegmentText.set(SpannableStringConverter.toAndroidSpannableString(mAndroidResourceManager, nextSegmentText));
    }

    @Override
    public void onCurrentSegmentProgressUpdated(double progress, boolean animated) {
        mProgressAnimation.set(animated);
        // progress is a fraction of the segment scaled to the maximum. For example, 0.25 with a
        // maximum of 1000 gives 250. The cast truncates, so 0.9999 gives 999, not 1000.
        mProgressValue.set((int) (progress * mProgressValueMax));
    }

    @Override
    public void onFlash() {
        // Each call fires the trigger again, so back-to-back flashes are not merged the way
        // setting an unchanged boolean would be.
        mFlashTrigger.trigger();
    }
}
