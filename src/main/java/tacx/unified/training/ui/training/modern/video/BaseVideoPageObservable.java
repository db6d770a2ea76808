/*
 * Observer for a video training page. It adds one callback that delivers everything needed to play
 * the video: the JWT token, the stream URL, an optional local download path, the training id and
 * the default quality level.
 */
package tacx.unified.training.ui.training.modern.video;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.ui.settings.training.video.value.QualityLevel;
import tacx.unified.training.ui.training.modern.ModernTrainingPageObservable;

public interface BaseVideoPageObservable extends ModernTrainingPageObservable {

    void onStreamDataUpdated(@Nonnull final String jwtToken,
                             @Nonnull final String streamUrl,
                             @Nullable final String downloadedPath,
                             @Nonnull final String trainingId,
                             @Nonnull final QualityLevel defaultQualityLevel);
}
