package tacx.android.streaming.content;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an HLS master playlist (.m3u8) and its media playlists on a worker thread: one {@link MediaPlaylist} per
 * variant stream, with its bitrate, resolution and segments. The callback gets the playlists on the thread that
 * called {@link #execute()} (where it has a looper), or null where the playlists can't be read.
 */
public class PlaylistParser {

    private static final String TAG_STREAM_INF = "#EXT-X-STREAM-INF:";
    private static final String TAG_INF = "#EXTINF:";
    private static final Pattern BANDWIDTH = Pattern.compile("(?:^|,)BANDWIDTH=(\\d+)");
    private static final Pattern RESOLUTION = Pattern.compile("(?:^|,)RESOLUTION=(\\d+)x(\\d+)");

    /**
     * Told the playlists read (null on failure), with the bitrate and id the parser was made with.
     */
    public interface PlaylistParserTaskCallback {
        void onPlaylistParsed(List<MediaPlaylist> mediaPlaylists, int bitrate, String uuid);
    }

    private final String mMasterPlaylistUrl;

    private final String mUuid;

    private final int mBitrate;

    private final PlaylistParserTaskCallback mCallback;

    public PlaylistParser(String masterPlaylistUrl, String uuid, int bitrate, PlaylistParserTaskCallback callback) {
        mMasterPlaylistUrl = masterPlaylistUrl;
        mUuid = uuid;
        mBitrate = bitrate;
        mCallback = callback;
    }

    /**
     * Starts reading.
     */
    public void execute() {
        final Looper looper = Looper.myLooper();
        final Handler handler = looper == null ? null : new Handler(looper);
        new Thread(() -> {
            final List<MediaPlaylist> playlists = parse();
            if (handler == null) {
                mCallback.onPlaylistParsed(playlists, mBitrate, mUuid);
            } else {
                handler.post(() -> mCallback.onPlaylistParsed(playlists, mBitrate, mUuid));
            }
        }, "PlaylistParser").start();
    }

    @Nullable
    private List<MediaPlaylist> parse() {
        try {
            final List<String> master = read(mMasterPlaylistUrl);
            final List<MediaPlaylist> playlists = new ArrayList<>();
            for (int i = 0; i < master.size(); i++) {
                final String line = master.get(i);
                if (!line.startsWith(TAG_STREAM_INF) || i + 1 >= master.size()) {
                    continue;
                }
                final String attributes = line.substring(TAG_STREAM_INF.length());
                final String url = resolve(mMasterPlaylistUrl, master.get(i + 1));
                playlists.add(new MediaPlaylist(url, readParts(url), intAttribute(BANDWIDTH, attributes, 1),
                        resolution(attributes)));
            }
            if (playlists.isEmpty() && master.contains("#EXTM3U")) {
                // a media playlist on its own
                playlists.add(new MediaPlaylist(mMasterPlaylistUrl, readParts(mMasterPlaylistUrl), 0, new Rect()));
            }
            return playlists.isEmpty() ? null : playlists;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private List<TsPart> readParts(String mediaPlaylistUrl) throws IOException {
        final List<String> lines = read(mediaPlaylistUrl);
        final List<TsPart> parts = new ArrayList<>();
        double duration = 0;
        for (String line : lines) {
            if (line.startsWith(TAG_INF)) {
                final String value = line.substring(TAG_INF.length());
                final int comma = value.indexOf(',');
                duration = Double.parseDouble(comma < 0 ? value : value.substring(0, comma));
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                parts.add(new TsPart(resolve(mediaPlaylistUrl, line), duration));
                duration = 0;
            }
        }
        return parts;
    }

    private static List<String> read(String url) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            final List<String> lines = new ArrayList<>();
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                lines.add(line.trim());
            }
            return lines;
        } finally {
            connection.disconnect();
        }
    }

    private static String resolve(String base, String reference) {
        return URI.create(base).resolve(reference.trim()).toString();
    }

    private static int intAttribute(Pattern pattern, String attributes, int group) {
        final Matcher matcher = pattern.matcher(attributes);
        return matcher.find() ? Integer.parseInt(matcher.group(group)) : 0;
    }

    private static Rect resolution(String attributes) {
        final Matcher matcher = RESOLUTION.matcher(attributes);
        return matcher.find()
                ? new Rect(0, 0, Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)))
                : new Rect();
    }
}
