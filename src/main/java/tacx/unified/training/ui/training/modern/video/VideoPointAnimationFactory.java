/*
 * Builds a VideoPointAnimation from two video samples and a duration. VideoPointAnimation::new
 * satisfies this interface.
 */
package tacx.unified.training.ui.training.modern.video;

import tacx.unified.base.VideoData;

public interface VideoPointAnimationFactory {
    VideoPointAnimation build(VideoData last, VideoData lastVideoData, long duration);
}
