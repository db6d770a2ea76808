/*
 * Prepares the profile header of an activity: a localized creation timestamp, the creator name, an
 * icon key for the motion type, a layout style and a nested profile view model for the creator.
 * The timestamp and the nested model are built once in the constructor, while the other getters
 * read the activity on each call.
 */
package tacx.unified.training.ui.activity.moderndetails.profile;

import java.text.SimpleDateFormat;
import java.util.Locale;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.data.entity.EntityCategoryType;
import tacx.unified.training.data.user.repository.ProfileRepositoryItem;
import tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsAbstractSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsSection;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;
import tacx.unified.training.user.UserManager;

public class ProfileSectionViewModel extends ActivityDetailsAbstractSectionViewModel {

    /**
     * Resource key for the localized word placed between the date and the time in the created-on
     * text.
     */
    static final String KEY_AT               = "at";

    static final String KEY_MOTION_TYPE_BIKE = "ic_directions_bike_white_12dp";

    static final String KEY_MOTION_TYPE_RUN  = "ic_directions_run_white_12dp";

    private final String mCreatedOn;

    private final UserProfileItemViewModel mUserProfileViewModel;

    public ProfileSectionViewModel(Activity activity,
                                   ProfileRepositoryItem repositoryItem,
                                   ResourceManager resourceManager,
                                   UserManager userManager) {

        super(activity);

        String at = resourceManager.getStringByKey(KEY_AT);
        // The localized word is wrapped in single quotes so SimpleDateFormat treats it as literal
        // text rather than as pattern letters. The pattern k gives the hour as 1 to 24, so a time
        // just after midnight prints as 24:05, not 0:05.
        String format = "d MMM yyyy '"+at+"' k:mm";
        // The default locale decides the language of the month abbreviation produced by MMM.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        mCreatedOn = simpleDateFormat.format(mActivity.getCreatedOn());

        mUserProfileViewModel = new UserProfileItemViewModel(activity.getCreatorUuid(), null, userManager, resourceManager, repositoryItem);
    }

    @Override
    public ActivityDetailsSection getSection() {
        return ActivityDetailsSection.PROFILE;
    }

    public String getCreatedOn() {
        return mCreatedOn;
    }

    public String getCreatorName() {
        return mActivity.getCreatorName();
    }

    public String getMotionTypeIconKey() {
        switch (mActivity.getMotionType()) {
            case CYCLING: return KEY_MOTION_TYPE_BIKE;
            case RUNNING: return KEY_MOTION_TYPE_RUN;
            // Any motion type other than cycling or running yields null, so callers must cope with
            // a missing icon key.
            default: return null;
        }
    }

    public ProfileSectionStyle getProfileSectionStyle() {
        // This is the same GPS-based test that makes MapSectionViewModel visible.
        if (mActivity.getCategory().getTrainingType().isGpsBased()) {
            return ProfileSectionStyle.CARD;
        }
        return ProfileSectionStyle.PLAIN;
    }

    public UserProfileItemViewModel getUserProfileViewModel() {
        return mUserProfileViewModel;
    }

    public EntityCategoryType getWorkoutType() {
        return mActivity.getCategory();
    }

}
