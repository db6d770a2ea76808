/*
 * Plays named raw sound resources. `getMediaPlayer` creates one `MediaPlayer` per name on first
 * use and caches it in a map, so each later `playSound` for that name restarts the same player.
 * Names that do not resolve to a resource are silently skipped.
 */
package tacx.android.feedback;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import tacx.android.core.util.ResourcesUtils;
import tacx.unified.feedback.FeedbackManager;

public class AndroidFeedbackManager implements FeedbackManager {

    private final Map<String, MediaPlayer> mMediaPlayerMap = new HashMap<>();
    private final Context mContext;

    public AndroidFeedbackManager(@NonNull Context context) {
        mContext = context;
    }

    @Override
    public void playSound(@NonNull String resourceName) {
        MediaPlayer mediaPlayer = getMediaPlayer(resourceName);
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    private MediaPlayer getMediaPlayer(String resourceName) {
        MediaPlayer mediaPlayer = mMediaPlayerMap.get(resourceName);
        if (mediaPlayer == null) {
            int resourceId = ResourcesUtils.getRawId(mContext, resourceName);
            // A resource id of 0 or less means the name was not found. Nothing is cached in that
            // case, so every later call looks the name up again.
            if (resourceId > 0) {
                mediaPlayer = MediaPlayer.create(mContext, resourceId);
                mMediaPlayerMap.put(resourceName, mediaPlayer);
            }
        }
        return mediaPlayer;
    }
}
