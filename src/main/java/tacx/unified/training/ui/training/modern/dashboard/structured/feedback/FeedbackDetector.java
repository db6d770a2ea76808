/*
 * Base for detectors that beep as a structured-training segment nears its end. A subclass receives
 * each BatchEvent through handleBatchEvent and compares the new reading and the previous one with
 * thresholds derived from NEXT_SEGMENT_FEEDBACK_BEFORE_END and the current segment's end. When a
 * threshold is crossed, the subclass calls triggerFeedback, which plays the sound and then
 * notifies the delegate. setDelegate has to run before any feedback fires.
 */
package tacx.unified.training.ui.training.modern.dashboard.structured.feedback;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.event.bundle.BatchEvent;
import tacx.unified.feedback.FeedbackManager;
import tacx.unified.feedback.FeedbackSound;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredSegment;
import tacx.unified.util.functional.Optional;

/**
 * Abstract class that detects when it's time to notify the user that the segment will end soon and if so calls the
 * {@link #mFeedbackManager} with the appropriate {@link FeedbackSound}.
 */
public abstract class FeedbackDetector {

    public interface Delegate {
        void onFeedback(boolean success);
    }

    /**
     * Lead offsets before the segment end. The time detector subtracts them directly, so an end of
     * 100 gives triggers at 95 and 97.5. The distance detector first multiplies them by the
     * current speed.
     */
    protected static final double NEXT_SEGMENT_FEEDBACK_BEFORE_END[] = {5D, 2.5D};

    @Nonnull
    protected final FeedbackManager mFeedbackManager;

    @Nonnull
    private WeakReference<Delegate> mDelegate;

    @Nullable
    protected StructuredSegment mCurrentSegment;

    FeedbackDetector(@Nonnull final FeedbackManager feedbackManager) {
        mFeedbackManager = feedbackManager;
    }

    /**
     * The delegate is held weakly. Once it has been collected, triggerFeedback still plays the
     * sound but skips the callback.
     */
    public void setDelegate(@Nonnull final Delegate delegate) {
        mDelegate = new WeakReference<>(delegate);
    }

    public void setCurrentSegment(@Nullable final StructuredSegment currentSegment) {
        mCurrentSegment = currentSegment;
    }

    public abstract void handleBatchEvent(@Nonnull final BatchEvent batchEvent);

    protected void triggerFeedback(@Nonnull final FeedbackSound feedbackSound, final boolean success) {
        mFeedbackManager.playSound(feedbackSound.getSoundID());

        Optional.ofNullable(mDelegate.get())
                .ifPresent(delegate -> delegate.onFeedback(success));
    }
}
