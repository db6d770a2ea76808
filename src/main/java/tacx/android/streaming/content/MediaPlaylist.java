package tacx.android.streaming.content;

import android.graphics.Rect;

import java.util.List;

/**
 * Object for storing which playlist belongs to which part urls.
 * This object should be immutable.
 * Created after we parsed the .m3u8 file.
 */
public class MediaPlaylist {

    private final String mUrl;
    private final List<TsPart> mParts;
    private final PlaylistItem mPlaylistItem;

    /**
     * The parts list is kept as given. Bitrate and resolution go into a PlaylistItem, which
     * converts the bitrate to Mbps.
     */
    MediaPlaylist(String url, List<TsPart> parts, int bitrate, Rect resolution) {
        mUrl = url;
        mParts = parts;
        mPlaylistItem = new PlaylistItem(bitrate, resolution);
    }

    /**
     * Returns the bitrate of this playlist in Mbps.
     */
    public int getBitrate() {
        return mPlaylistItem.getBitrate();
    }

    /**
     * Returns the same list instance that was passed to the constructor.
     */
    public List<TsPart> getParts() {
        return mParts;
    }

    public int getPartsCount() {
        return mParts.size();
    }

    public Rect getResolution() {
        return mPlaylistItem.getResolution();
    }

    public String getUrl() {
        return mUrl;
    }

}
