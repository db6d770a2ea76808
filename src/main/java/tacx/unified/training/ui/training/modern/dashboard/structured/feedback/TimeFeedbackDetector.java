package tacx.unified.training.ui.training.modern.dashboard.structured.feedback;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.base.UnitType;
import tacx.unified.event.bundle.BatchEvent;
import tacx.unified.feedback.FeedbackManager;
import tacx.unified.feedback.FeedbackSound;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredSegment;

/**
 * Detects when it's time to notify the user that the segment will end soon and if so calls the
 * {@link #mFeedbackManager} with the appropriate {@link FeedbackSound}.
 */
public class TimeFeedbackDetector extends FeedbackDetector {

    /**
     * Starts at 0, so if a segment is set, a first batch already past a threshold counts as a
     * crossing.
     */
    private double mTimestamp = 0;

    public TimeFeedbackDetector(@Nonnull final FeedbackManager feedbackManager) {
        super(feedbackManager);
    }

    @Override
    public void setCurrentSegment(@Nullable final StructuredSegment currentSegment) {
        // when the currentSegment changes (and it's not initially set) play the final beep
        final boolean changedSegment = mCurrentSegment != null && !mCurrentSegment.equals(currentSegment);
        // The change is checked before the super call overwrites mCurrentSegment; replacing a
        // segment with an equal one gives no beep.
        super.setCurrentSegment(currentSegment);

        if (changedSegment) {
            triggerFeedback(FeedbackSound.FINAL_BEEP, true);
        }
    }

    /**
     * Feeds the training duration of the batch into {@link #updateTimestamp(double)}.
     */
    @Override
    public void handleBatchEvent(@Nonnull final BatchEvent batchEvent) {
        // The previous duration is kept so that each threshold fires once, on the batch that
        // crosses it.
        final double oldTimestamp = mTimestamp;
        mTimestamp = batchEvent.getValue(UnitType.TRAINING_DURATION);
        updateTimestamp(oldTimestamp);
    }

    private void updateTimestamp(final double oldTimestamp) {
        if (mCurrentSegment == null) {
            // Don't do anything if there is no known segment target
            return;
        }
        for (final double distanceBeforeEnd : NEXT_SEGMENT_FEEDBACK_BEFORE_END) {
            // Leads are used unscaled, in training-duration units. For example, end 60 gives
            // thresholds 55 and 57.5.
            final double triggerDistance = mCurrentSegment.getEnd() - distanceBeforeEnd;
            if (mTimestamp >= triggerDistance && oldTimestamp < triggerDistance) {
                triggerFeedback(FeedbackSound.BEEP, true);
                // At most one beep per batch, even when a single batch crosses both thresholds.
                break;
            }
        }
    }
}
