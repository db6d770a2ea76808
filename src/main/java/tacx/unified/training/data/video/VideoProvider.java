/*
 * Lists the video delivery modes, each carrying the lowercase string name that getName returns.
 */
package tacx.unified.training.data.video;

/**
 * Video provider.
 */
public enum VideoProvider {
    DOWNLOAD("download"),
    STREAM ("stream"),
    AUTO("auto");

    private final String mName;

    VideoProvider(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
