/*
 * Carries a Strava ID together with the shared token for a profile settings link; neither value is
 * checked here.
 */
package tacx.unified.training.dynamiclink;

public class ProfileSettingsDynamicLinkInfo extends DynamicLinkInfo {

    private final String mStravaID;

    public ProfileSettingsDynamicLinkInfo(String stravaID, String token) {
        super(token);
        mStravaID = stravaID;
    }

    public String getStravaID() {
        return mStravaID;
    }
}
