/*
 * Combines an existing profile section and map section into one section of type PROFILE_AND_MAP.
 * Both child models are supplied by the caller rather than created here. The combined section's
 * start and stop are passed on to both children.
 */
package tacx.unified.training.ui.activity.moderndetails.profilemap;

import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsAbstractSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsSection;
import tacx.unified.training.ui.activity.moderndetails.map.MapSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.profile.ProfileSectionViewModel;

public class ProfileMapSectionViewModel extends ActivityDetailsAbstractSectionViewModel {

    private final ProfileSectionViewModel mProfileSection;

    private final MapSectionViewModel mMapSection;

    /**
     * The activity is passed separately from the children, and nothing here checks that it matches
     * theirs.
     */
    public ProfileMapSectionViewModel(Activity activity, ProfileSectionViewModel profileSection, MapSectionViewModel mapSection) {
        super(activity);
        mProfileSection = profileSection;
        mMapSection = mapSection;
    }

    @Override
    public ActivityDetailsSection getSection() {
        return ActivityDetailsSection.PROFILE_AND_MAP;
    }

    public ProfileSectionViewModel getProfileSection() {

        return mProfileSection;
    }

    public MapSectionViewModel getMapSection() {

        return mMapSection;
    }

    @Override
    protected void onStart() {
        // The base start runs first, then the profile child, then the map child; onStop keeps the
        // same order.
        super.onStart();
        mProfileSection.start();
        mMapSection.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mProfileSection.stop();
        mMapSection.stop();
    }
}
