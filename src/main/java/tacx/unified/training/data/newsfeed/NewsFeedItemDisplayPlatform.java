/*
 * Platforms a news item can target, each paired with a string id. Lookup matches the id exactly
 * and case-sensitively, so "ios", null or any unknown id yields ALL.
 */
package tacx.unified.training.data.newsfeed;

public enum NewsFeedItemDisplayPlatform {

    ANDROID("Android"),
    IOS("iOS"),
    MACOS("MacOS"),
    WINDOWS("Windows"),
    ALL("");

    private final String mId;

    NewsFeedItemDisplayPlatform(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    public static NewsFeedItemDisplayPlatform getPlatform(String id) {
        for (NewsFeedItemDisplayPlatform platform : NewsFeedItemDisplayPlatform.values()) {
            if (platform.mId.equals(id)) {
                return platform;
            }
        }

        return ALL;
    }
}
