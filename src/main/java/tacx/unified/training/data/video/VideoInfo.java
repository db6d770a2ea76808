/*
 * Holds a single video URL, which is set at construction and never changed.
 */
package tacx.unified.training.data.video;

/**
 * Video information.
 */
public class VideoInfo {
    private final String mUrl;

    public VideoInfo(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

}
