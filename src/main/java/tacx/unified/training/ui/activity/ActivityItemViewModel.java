/*
 * Turns one ActivitySummary into a list row: display strings, one or two value indicators and an
 * optional creator profile item. Display values are computed in the constructor. The profile item
 * is built in the callback given to the user manager's retrieveUserInfo, so it stays null until
 * that callback runs. The two shorter constructors fill in the default profile style, the icon
 * factory and the shared services, then delegate to the full constructor. Deletion is allowed only
 * to the activity's creator, and the date text can be reformatted later with a caller-supplied
 * format.
 */
package tacx.unified.training.ui.activity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.activity.ActivitySummary;
import tacx.unified.training.data.entity.EntityCategoryType;
import tacx.unified.training.data.entity.EntityMotionType;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.user.repository.ProfileRepositoryItem;
import tacx.unified.training.ui.entity.DefaultEntityIndicatorIconFactory;
import tacx.unified.training.ui.entity.EntityIndicator;
import tacx.unified.training.ui.entity.EntityIndicatorIconFactory;
import tacx.unified.training.ui.entity.EntityItemViewModel;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.WorkoutUtils;
import tacx.unified.ui.base.BaseViewModelObservable;

public class ActivityItemViewModel extends BaseActivityItemViewModel<ActivityItemNavigation, BaseViewModelObservable> implements EntityItemViewModel {

    public ActivityItemViewModel(ActivitySummary activity, ActivityItemNavigation navigation) {
        // Defaults: the current user's own activities get no profile item, other creators' items
        // can open their profile, and only the first indicator is shown.
        this(activity, navigation, ActivityProfileStyle.EXCLUDE_SELF_WITH_NAVIGATION, new DefaultEntityIndicatorIconFactory(), false);
    }

    public ActivityItemViewModel(ActivitySummary activity, ActivityItemNavigation navigation, ActivityProfileStyle profileStyle, EntityIndicatorIconFactory iconFactory, boolean showSecondIndicator) {
        this(
                activity,
                navigation,
                profileStyle,
                iconFactory,
                showSecondIndicator,
                DataSources.profileRepositoryItem(),
                InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getUserManager(),
                new WorkoutUtils()
        );
    }

    public ActivityItemViewModel(
            ActivitySummary activity,
            ActivityItemNavigation navigation,
            ActivityProfileStyle profileStyle,
            EntityIndicatorIconFactory iconFactory,
            boolean showSecondIndicator,
            ProfileRepositoryItem profileRepositoryItem,
            ResourceManager resourceManager,
            UserManager userManager,
            WorkoutUtils workoutUtils
    ) {
        super(activity, navigation);

        // Initial date text; convertCreationDateToProperFormat may overwrite it later.
        this.mCreatedOn = workoutUtils.minimizeDateFormat(activity.getCreatedOn());
        this.mCreatorName = activity.getCreatorName();
        this.mDuration = convertDurationToString(activity);
        this.mIndicators = createIndicatorItem(activity, iconFactory, showSecondIndicator);
        this.mProfileRepositoryItem = profileRepositoryItem;
        this.mResourceManager = resourceManager;
        this.mUserManager = userManager;

        // The services are assigned above before this call because the callback reads them to
        // build the profile item. If retrieveUserInfo answered at once, unassigned fields would be
        // passed on as nulls.
        userManager.retrieveUserInfo(userInfo -> createUserProfileItemViewModel(activity, profileStyle, userInfo));
    }

    /**
     * Leaves the item null when the activity has no creator UUID, or when the style excludes the
     * user's own activities and the creator is the current user. Example: with
     * EXCLUDE_SELF_WITH_NAVIGATION, a creator UUID equal to the userInfo UUID gives no item, while
     * another creator gets an item with navigation. A null userInfo counts as a different creator,
     * so an item is made.
     */
    private void createUserProfileItemViewModel(ActivitySummary activity, ActivityProfileStyle profileStyle, UserInfo userInfo) {
        UserProfileItemViewModel userProfileItemViewModel = null;

        String creatorUuid = activity.getCreatorUuid();
        if (creatorUuid != null) {
            boolean creatorIsUserInfo = userInfo != null && userInfo.getUuid().equals(activity.getCreatorUuid());

            if (profileStyle.includesOwn() || !creatorIsUserInfo) {
                userProfileItemViewModel = new UserProfileItemViewModel(
                        activity.getCreatorUuid(),
                        profileStyle.opensProfile() ? getNavigation() : null,
                        mUserManager, mResourceManager, mProfileRepositoryItem);
            }
        }

        mUserProfileItemViewModel = userProfileItemViewModel;
    }

    /**
     * Does nothing without navigation; otherwise it passes this activity's UUID.
     */
    public void openActivityDetail() {
        ActivityItemNavigation navigation = getNavigation();
        if (navigation == null) return;

        navigation.openActivityDetails(mActivity.getUuid());
    }

    private String convertDurationToString(ActivitySummary activity) {
        return UnitInfo.shortInfoForUnitType(UnitType.TRAINING_DURATION).displayExtendedValue(activity.getDurationInSeconds());
    }

    /**
     * The first indicator is always added and the second only on request, so the list holds one or
     * two entries.
     */
    private List<EntityIndicator> createIndicatorItem(ActivitySummary activity, EntityIndicatorIconFactory iconFactory, boolean showSecondIndicator) {
        List<EntityIndicator> indicatorItems = new ArrayList<>();

        indicatorItems.add(getFirstIndicator(activity, iconFactory));
        if (showSecondIndicator) {
            indicatorItems.add(getSecondIndicator(activity, iconFactory));
        }

        return indicatorItems;
    }

    /**
     * Shows the measure opposite the indicator type: a DISTANCE activity shows its duration, a
     * TIME activity its distance. Any other type yields an UNKNOWN indicator with the value 0.0.
     */
    private static EntityIndicator getFirstIndicator(ActivitySummary activity, EntityIndicatorIconFactory iconFactory) {
        switch (activity.getIndicatorType()) {
            case DISTANCE:
                return new EntityIndicator(UnitType.TRAINING_DURATION, activity.getDurationInSeconds(), iconFactory);
            case TIME:
                return new EntityIndicator(UnitType.DISTANCE, activity.getDistanceInMeters(), iconFactory);
            default:
                return new EntityIndicator(UnitType.UNKNOWN, 0.0, iconFactory);
        }
    }

    /**
     * Mirror of getFirstIndicator, so with both shown a DISTANCE activity lists duration then
     * distance, and a TIME activity distance then duration.
     */
    private static EntityIndicator getSecondIndicator(ActivitySummary activity, EntityIndicatorIconFactory iconFactory) {
        switch (activity.getIndicatorType()) {
            case DISTANCE:
                return new EntityIndicator(UnitType.DISTANCE, activity.getDistanceInMeters(), iconFactory);
            case TIME:
                return new EntityIndicator(UnitType.TRAINING_DURATION, activity.getDurationInSeconds(), iconFactory);
            default:
                return new EntityIndicator(UnitType.UNKNOWN, 0.0, iconFactory);
        }
    }

    // Properties
    //
    private String mCreatedOn;
    public String getCreatedOn() {
        return mCreatedOn;
    }

    private final String mCreatorName;
    public String getCreatorName() {
        return mCreatorName;
    }

    private final String mDuration;
    public String getDuration() {
        return mDuration;
    }
    public EntityMotionType getMotionType() {
        return mActivity.getMotionType();
    }

    private final List<EntityIndicator> mIndicators;
    public List<EntityIndicator> getIndicators() {
        return mIndicators;
    }

    private UserProfileItemViewModel mUserProfileItemViewModel;
    public UserProfileItemViewModel getProfileItemViewModel() { return mUserProfileItemViewModel; }

    /**
     * Creation time in epoch milliseconds, the same value the date text is formatted from.
     */
    @Override
    public long getTimeInMillis() {
        return mActivity.getCreatedOn();
    }

    /**
     * Replaces the initial date text in place, which is why mCreatedOn is the only display field
     * that is not final.
     */
    @Override
    public void convertCreationDateToProperFormat(SimpleDateFormat dateFormat) {
        this.mCreatedOn = dateFormat.format(new Date(mActivity.getCreatedOn()));
    }

    private final ProfileRepositoryItem mProfileRepositoryItem;

    private final ResourceManager mResourceManager;
    private final UserManager mUserManager;

    // Properties and methods of EntityItemViewModel interface
    //
    @Override
    public String getUuid() {
        return mActivity.getUuid();
    }

    public String getWorkoutUuid() {
        return mActivity.getWorkoutUuid();
    }

    @Override
    public EntityCategoryType getType() {
        return mActivity.getCategory();
    }

    /**
     * False when no user UUID is known. Otherwise it is true only if that UUID equals the creator
     * UUID, so a null creator gives false.
     */
    @Override
    public boolean canDelete() {
        return mUserManager.getUserUuid() != null && mUserManager.getUserUuid().equals(mActivity.getCreatorUuid());
    }

    @Override
    public String getTitle() {
        return mActivity.getName();
    }

    /**
     * Activity rows are never date dividers, so they supply no separator key either.
     */
    @Override
    public boolean isTimestampDivider() {
        return false;
    }

    @Override
    public String getStringKeySeparator() {
        return null;
    }
}
