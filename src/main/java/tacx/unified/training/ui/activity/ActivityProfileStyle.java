/*
 * Sets how an activity row shows its creator: whether the current user's own activities get a
 * profile item, and whether that item gets navigation to open the profile.
 */
package tacx.unified.training.ui.activity;

public enum ActivityProfileStyle {
    ALL_PROFILES_WITH_NAVIGATION(true, true),
    ALL_PROFILES(true, false),
    EXCLUDE_SELF_WITH_NAVIGATION(false, true),
    EXCLUDE_SELF(false, false);

    ActivityProfileStyle(boolean includeOwn, boolean opensProfile) {
        this.mIncludeOwn = includeOwn;
        this.mOpensProfile = opensProfile;
    }

    public boolean includesOwn() {
        return mIncludeOwn;
    }

    public boolean opensProfile() {
        return mOpensProfile;
    }

    final boolean mIncludeOwn;
    final boolean mOpensProfile;
}
