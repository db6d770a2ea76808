package tacx.android.streaming.content;

/**
 * One segment (a transport stream part) of a media playlist: where it is and how long it plays, in seconds.
 * Immutable.
 */
public class TsPart {

    private final String mUrl;

    private final double mDuration;

    TsPart(String url, double duration) {
        mUrl = url;
        mDuration = duration;
    }

    public String getUrl() {
        return mUrl;
    }

    public double getDuration() {
        return mDuration;
    }
}
