/*
 * Lists the ways a workout's video can be delivered, each tied to a text key; WorkoutBuilder maps
 * those keys to constants through fromStringKey.
 */
package tacx.unified.training.data.workout;

import java.util.List;

public enum WorkoutVideoProvider {

    DOWNLOAD("download"),
    NONE(""),
    STREAM("stream"),
    AUTO("auto");

    /**
     * Matches keys exactly and case-sensitively; a null or unrecognised key yields NONE, never
     * null.
     */
    public static WorkoutVideoProvider fromStringKey(String stringKey) {
        for (WorkoutVideoProvider videoProvider : values()) {
            if (videoProvider.mStringKey.equals(stringKey)) {
                return videoProvider;
            }
        }
        return NONE;
    }

    /**
     * STREAM or AUTO anywhere in the list makes it streamable, while a list holding only DOWNLOAD
     * or NONE is not; the list itself must not be null.
     */
    public static boolean isStreamable(List<WorkoutVideoProvider> providerList) {
            final boolean streamSet = providerList.contains(STREAM) ;
            final boolean autoSet = providerList.contains(AUTO);
            return streamSet || autoSet ;
    }


    private final String mStringKey;

    private WorkoutVideoProvider(String key) {
        mStringKey = key;
    }

    public String getStringKey() {
        return mStringKey;
    }
}
