/*
 * Picks the feedback detector from the training's measurement scale. Every detector it builds
 * shares the one FeedbackManager, and each build call returns a new instance.
 */
package tacx.unified.training.ui.training.modern.dashboard.structured.feedback;

import javax.annotation.Nonnull;

import tacx.unified.base.MeasurementScale;
import tacx.unified.feedback.FeedbackManager;

public class FeedbackDetectorFactoryImpl implements FeedbackDetectorFactory {

    @Nonnull
    private final FeedbackManager mFeedbackManager;

    @Nonnull
    private final MeasurementScale mMeasurementScale;

    public FeedbackDetectorFactoryImpl(@Nonnull final FeedbackManager feedbackManager,
                                       @Nonnull final MeasurementScale measurementScale) {
        mFeedbackManager = feedbackManager;
        mMeasurementScale = measurementScale;
    }

    @Nonnull
    @Override
    public FeedbackDetector build() {
        // DISTANCE gets the speed-scaled distance detector and TIME gets the duration-based
        // detector.
        switch (mMeasurementScale) {
            case DISTANCE:
                return new DistanceFeedbackDetector(mFeedbackManager);

            case TIME:
                return new TimeFeedbackDetector(mFeedbackManager);
        }

        // Reached when the scale matches neither case, so build fails with IllegalStateException
        // instead of returning.
        throw new IllegalStateException("Silencing missing return statement error");
    }

}
