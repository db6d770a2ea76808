package tacx.unified.training.dynamiclink;

/**
 * Contains info to open an activity detail page from an activity dynamic link.
 */
public class ActivityDynamicLinkInfo extends DynamicLinkInfo {

    /**
     * Comes from the uuid query parameter; the token may be null when the link carries none.
     */
    private final String mActivityUuid;

    public ActivityDynamicLinkInfo(String activityUuid, String token) {
        super(token);
        mActivityUuid = activityUuid;
    }

    public String getActivityUuid() {
        return mActivityUuid;
    }

}
