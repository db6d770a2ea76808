/*
 * Extends the video page observer with a callback that reports changes to the training overlay
 * status.
 */
package tacx.unified.training.ui.training.modern.video;

import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate;

public interface ModernVideoTrainingPageObservable
        extends BaseVideoPageObservable {
    void onOverlayStatusChanged(ModernTrainingOverlayStatusDelegate.OverlayStatus status);
}
