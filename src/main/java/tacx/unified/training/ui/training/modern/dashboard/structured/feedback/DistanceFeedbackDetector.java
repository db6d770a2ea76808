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
public class DistanceFeedbackDetector extends FeedbackDetector {

    private double mDistance;
    private double mSpeed;

    /**
     * Sounds go through the given feedback manager, which is kept for the detector's whole life.
     */
    public DistanceFeedbackDetector(@Nonnull final FeedbackManager feedbackManager) {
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

    @Override
    public void handleBatchEvent(@Nonnull final BatchEvent batchEvent) {
        // The previous distance is kept so that only the batch that crosses a threshold beeps, not
        // every batch after it.
        final double oldDistance = mDistance;
        mSpeed = batchEvent.getValue(UnitType.SPEED);
        // Values are stored even while no segment is set, so the first batch after a segment is
        // set compares against them.
        mDistance = batchEvent.getValue(UnitType.DISTANCE);
        updateDistance(oldDistance);
    }

    private void updateDistance(final double oldDistance) {
        if (mCurrentSegment == null) {
            // Don't do anything if there is no known segment target
            return;
        }
        for (final double distanceBeforeEnd : NEXT_SEGMENT_FEEDBACK_BEFORE_END) {
            // Each lead is scaled by the current speed. For example, end 1000 at speed 10 gives
            // thresholds 950 and 975.
            final double triggerDistance = mCurrentSegment.getEnd() - (distanceBeforeEnd * mSpeed);
            if (mDistance >= triggerDistance && oldDistance < triggerDistance) {
                triggerFeedback(FeedbackSound.BEEP, true);
                // At most one beep per batch, even when a single batch crosses both thresholds.
                break;
            }
        }
    }

}
