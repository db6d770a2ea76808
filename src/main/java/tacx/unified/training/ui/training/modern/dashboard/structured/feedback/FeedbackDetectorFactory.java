/*
 * Creates the FeedbackDetector used for a structured training.
 */
package tacx.unified.training.ui.training.modern.dashboard.structured.feedback;

import javax.annotation.Nonnull;

public interface FeedbackDetectorFactory {

    @Nonnull
    FeedbackDetector build();
}
