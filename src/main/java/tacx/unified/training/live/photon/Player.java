package tacx.unified.training.live.photon;

import java.util.HashMap;
import java.util.Map;

/**
 * Simple info class of a player retrieved from Photon. Only containing a number, name, user id and property map so
 * other properties should be encoded there or custom properties should be added here.
 */
public class Player {
    private final int mNumber;
    private final String mName;
    private final String mUserId;
    private final Map<String, Object> mCustomProperties;

    public Player(final int number, final String name, final String userId, Map<String, Object> customProperties) {
        mNumber = number;
        mName = name;
        mUserId = userId;
        // A null map is replaced by an empty one, so getCustomProperties never returns null. A
        // non-null map is kept by reference, not copied, so changes to it show through.
        if (customProperties != null) {
            mCustomProperties = customProperties;
        } else {
            mCustomProperties = new HashMap<>();
        }
    }

    public String getName() {
        return mName;
    }

    public String getUserId() {
        return mUserId;
    }

    public int getNumber() {
        return mNumber;
    }

    public Map<String, Object> getCustomProperties() {
        return mCustomProperties;
    }
}
