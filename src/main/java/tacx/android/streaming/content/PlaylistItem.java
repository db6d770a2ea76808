package tacx.android.streaming.content;

import android.graphics.Rect;

import java.util.Locale;

/**
 * Class for saving an item with bit rate and resolution
 * used for both download and for playback.
 */
public class PlaylistItem {

    /**
     * A float, so the division below rounds instead of truncating.
     */
    private final static float MEGA = 1024 * 1024;

    private final int mBitrate;
    private final Rect mResolution;

    public PlaylistItem(int bitrate, int width, int height) {
        this(bitrate, new Rect(0, 0, width, height));
    }

    PlaylistItem(int bitrate, Rect resolution) {
        // Rounded to whole Mbps. For example, 2,500,000 / 1,048,576 ≈ 2.38 gives 2, and 3,145,728
        // gives exactly 3. Any bitrate below 524,288 becomes 0.
        mBitrate = Math.round(bitrate / MEGA);
        mResolution = resolution;
    }

    @Override
    public String toString() {
        return mResolution.width() + "x" + mResolution.height() + ", " + String.format(Locale.getDefault(), "%d", mBitrate) + "Mbps";
    }

    /**
     * Returns the bitrate of this playlist in Mbps.
     */
    public int getBitrate() {
        return mBitrate;
    }

    public Rect getResolution() {
        return mResolution;
    }

}
