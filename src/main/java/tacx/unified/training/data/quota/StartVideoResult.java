/*
 * Extends StartResult with a VideoInfo, so one object carries the PhotonConnectionInfo kept by the
 * parent and the video details kept here.
 */
package tacx.unified.training.data.quota;

import tacx.unified.training.data.video.VideoInfo;
import tacx.unified.training.live.photon.PhotonConnectionInfo;

public class StartVideoResult extends StartResult {
    private final VideoInfo mVideoInfo;

    public StartVideoResult(PhotonConnectionInfo photonConnectionInfo, VideoInfo videoInfo) {
        super(photonConnectionInfo);
        mVideoInfo = videoInfo;
    }

    public VideoInfo getVideoInfo() {
        return mVideoInfo;
    }
}
