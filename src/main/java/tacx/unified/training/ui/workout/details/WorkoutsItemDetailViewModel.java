/*
 * Builds the large-style detail view model for one workout, adding a list of label and value rows
 * on top of the inherited item view model. When processWorkoutDetail runs, it first lets the base
 * class do its work. It then replaces mCourseDetailList with a new list filled in a fixed order:
 * power and training-load metrics, then rows chosen by segment type, then a distance or duration
 * row chosen by indicator type. Labels come from ResourceManager keys and values are formatted
 * through UnitInfo. The constructors differ only in which collaborators they pass to the base
 * class and which they take from global instance managers.
 */
package tacx.unified.training.ui.workout.details;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.protos.util.FrequencyUtils;
import tacx.unified.settings.CotacolDifficulty;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.entity.EntityCategoryType;
import tacx.unified.training.data.entity.EntitySegmentType;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.live.workout.LiveWorkoutManager;
import tacx.unified.training.ui.entity.EntityIndicator;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoIconFactory;
import tacx.unified.training.ui.workout.WorkoutsItemNavigation;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.WorkoutIndicatorsUtil;
import tacx.unified.training.util.WorkoutUtils;
import tacx.unified.training.video.download.VideoDownloadManager;

public class WorkoutsItemDetailViewModel extends WorkoutsItemViewModel {

    private static final String WORKOUT_DETAILS_SECTION_TITLE_ID = "workout_details_course_detail";
    /**
     * Rows shown in the course detail block. A new list is assigned on each processWorkoutDetail
     * call, so earlier rows are discarded rather than appended to.
     */
    private List<CourseDetailPair> mCourseDetailList;

    public WorkoutsItemDetailViewModel(@Nonnull Workout workout, boolean favorite) {
        super(workout, favorite);
    }

    /**
     * Passes null as the third base-class argument, which the fourth constructor fills with a
     * WorkoutsItemNavigation.
     */
    public WorkoutsItemDetailViewModel(@Nonnull Workout workout, boolean favorite, @Nonnull UserProfileItemViewModel userProfileItemViewModel) {
        super(workout, favorite, null, userProfileItemViewModel);
    }

    public WorkoutsItemDetailViewModel(@Nonnull Workout workout, boolean favorite, @Nonnull UserManager userManager,
                                       @Nonnull ResourceManager resourceManager, @Nonnull WorkoutUtils workoutUtils,
                                       @Nonnull LiveWorkoutManager liveWorkoutManager,
                                       @Nonnull ModernTrainingWorkoutInfoIconFactory iconFactory,
                                       @Nonnull EnvironmentManager environmentManager,
                                       @Nonnull VideoDownloadManager videoDownloadManager,
                                       @Nonnull ThreadManager threadManager) {
        // Uses the LARGE style with null for both the navigation and the user profile view model;
        // the true and false flags match those in the constructor below.
        super(workout, favorite, null, null, true, WorkoutsItemViewModel.Style.LARGE, userManager, resourceManager, workoutUtils, liveWorkoutManager, iconFactory, environmentManager, false, videoDownloadManager, threadManager);
    }

    /**
     * Takes navigation and profile from the caller. It gets the live workout manager, environment
     * manager, video download manager and thread manager from global instances, and creates a new
     * icon factory on every construction. Style and flags are the same as in the constructor
     * above.
     */
    public WorkoutsItemDetailViewModel(@Nonnull Workout workout, boolean favorite, @Nonnull WorkoutsItemNavigation workoutsItemNavigation, @Nonnull UserProfileItemViewModel userProfileItemViewModel,
                                       @Nonnull UserManager userManager, @Nonnull ResourceManager resourceManager, @Nonnull WorkoutUtils workoutUtils) {
        super(workout, favorite, workoutsItemNavigation, userProfileItemViewModel, true, WorkoutsItemViewModel.Style.LARGE, userManager, resourceManager, workoutUtils, getLiveWorkoutManager(), new ModernTrainingWorkoutInfoIconFactory(), TrainingInstanceManager.getInstance().getEnvironmentManager(), false, TrainingInstanceManager.getInstance().getVideoDownloadManager(), InstanceManager.threadManager());
    }

    /**
     * True only for workouts in the VIDEO category; every other category reports no header image.
     */
    public boolean supportsHeaderImage() {
        return mWorkout.getCategory() == EntityCategoryType.VIDEO;
    }

    public boolean isFullCourse() {
        return mWorkout.isFullCourse();
    }

    /**
     * For a full course, the localized "full_course" label replaces the workout title; otherwise
     * the inherited title is returned unchanged.
     */
    @Nonnull
    public String getDisplayName() {
        if (!isFullCourse())
            return getTitle();

        return mResourceManager.getStringByKey("full_course");
    }

    /**
     * Returns the list built by the latest processWorkoutDetail call rather than a copy, so
     * callers hold the same instance until the next rebuild.
     */
    @Nonnull
    public List<CourseDetailPair> getCourseDetailList() {
        return mCourseDetailList;
    }

    /**
     * The order matters: base processing runs first, then the list is recreated and filled with
     * default metrics, segment rows and indicator rows. Example: a POWER workout with a TIME
     * indicator and all three default metrics present yields normal power, intensity factor,
     * stress score, average power, maximum power and duration.
     */
    @Override
    protected void processWorkoutDetail() {
        super.processWorkoutDetail();

        mCourseDetailList = new ArrayList<>();
        processDefaultCourseDetails();
        processCourseDetailBlockBySegmentType();
        processCourseDetailBlockByIndicatorType();
    }

    /**
     * Each metric is added only when its value is not NaN, so missing data produces no row at all.
     * Normal power is shown with its unit, while intensity factor and stress score are shown as
     * bare values.
     */
    private void processDefaultCourseDetails() {
        if (!Double.isNaN(mWorkout.getNormalPower())) {
            mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_normal_power"),
                    UnitInfo.infoForUnitType(UnitType.WATT_NORMAL).displayValueWithUnit(mWorkout.getNormalPower())));
        }
        if (!Double.isNaN(mWorkout.getIntensityFactor())) {
            mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_intensity_factor"),
                    UnitInfo.infoForUnitType(UnitType.INTENSITY_FACTOR).displayValue(mWorkout.getIntensityFactor())));
        }
        if (!Double.isNaN(mWorkout.getStressScore())) {
            mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_stress_score"),
                    UnitInfo.infoForUnitType(UnitType.TRAINING_STRESS_SCORE).displayValue(mWorkout.getStressScore())));
        }
    }

    /**
     * Only DISTANCE and TIME indicators add a row, both using the formatted value of the
     * EntityIndicator. Any other indicator type leaves the list unchanged, although the indicator
     * is still looked up first.
     */
    private void processCourseDetailBlockByIndicatorType() {
        EntityIndicator indicator = WorkoutIndicatorsUtil.getEntityIndicatorByWorkoutIndicatorType(mWorkout);
        switch (mWorkout.getIndicatorType()) {
            case DISTANCE:
                mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_distance"), indicator.getValue()));
                break;
            case TIME:
                mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_duration"), indicator.getValue()));
                break;
            default:
                break;
        }
    }

    /**
     * Adds rows built from the avg and max of the workout's segment value; segment types not
     * listed in the switch add nothing.
     */
    private void processCourseDetailBlockBySegmentType() {
        EntitySegmentType segmentType = mWorkout.getSegmentType();
        switch (segmentType) {
            case POWER: {
                UnitType maxUnitType = UnitType.WATT_MAX;
                UnitType avgUnitType = UnitType.WATT_AVG;
                String avgWattAmount = UnitInfo.shortInfoForUnitType(avgUnitType).displayValueWithUnit(mWorkout.getSegmentValue().avg);
                String maxWattAmount = UnitInfo.shortInfoForUnitType(maxUnitType).displayValueWithUnit(mWorkout.getSegmentValue().max);
                mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_average_power"), avgWattAmount));
                mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_maximum_power"), maxWattAmount));
                break;
            }
            // Heart-rate avg and max go through FrequencyUtils.toPerMinute before formatting,
            // whereas the other cases format the stored segment values directly.
            case HEART_RATE: {
                UnitType maxUnitType = UnitType.HEARTRATE_MAX;
                UnitType avgUnitType = UnitType.HEARTRATE_AVG;
                String avgHRateAmount =  UnitInfo.shortInfoForUnitType(avgUnitType)
                        .displayValueWithUnit(FrequencyUtils.toPerMinute(mWorkout.getSegmentValue().avg));
                String maxHRateAmount =  UnitInfo.shortInfoForUnitType(maxUnitType)
                        .displayValueWithUnit(FrequencyUtils.toPerMinute(mWorkout.getSegmentValue().max));
                mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_average_heartrate"), avgHRateAmount));
                mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_maximum_heartrate"), maxHRateAmount));
                break;
            }
            // Relative power uses one unit type for both rows. It shares the generic percentage
            // labels with relative heart rate, so both cases produce identically labelled rows.
            case RELATIVE_POWER: {
                UnitType maxUnitType = UnitType.POWER_RELATIVE;
                UnitType avgUnitType = UnitType.POWER_RELATIVE;
                String avgWattPercentage = UnitInfo.shortInfoForUnitType(avgUnitType).displayValueWithUnit(mWorkout.getSegmentValue().avg);
                String maxWattPercentage = UnitInfo.shortInfoForUnitType(maxUnitType).displayValueWithUnit(mWorkout.getSegmentValue().max);
                mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_average_percentage"), avgWattPercentage));
                mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_maximum_percentage"), maxWattPercentage));
                break;
            }
            case RELATIVE_HEART_RATE: {
                UnitType maxUnitType = UnitType.HEARTRATE_RELATIVE;
                UnitType avgUnitType = UnitType.HEARTRATE_RELATIVE;
                String avgHeartRatePercentage = UnitInfo.shortInfoForUnitType(avgUnitType).displayValueWithUnit(mWorkout.getSegmentValue().avg);
                String maxHeartRatePercentage = UnitInfo.shortInfoForUnitType(maxUnitType).displayValueWithUnit(mWorkout.getSegmentValue().max);
                mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_average_percentage"), avgHeartRatePercentage));
                mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_maximum_percentage"), maxHeartRatePercentage));
                break;
            }
            // Slope workouts get the largest block: an optional road-feel category row, average
            // and maximum slope, climbed height, Cotacol points and a difficulty label.
            case SLOPE: {
                UnitType maxUnitType = UnitType.SLOPE_MAX;
                UnitType avgUnitType = UnitType.SLOPE_AVG;
                String avgDegreeSlope = UnitInfo.shortInfoForUnitType(avgUnitType).displayValueWithUnit(mWorkout.getSegmentValue().avg);
                String maxDegreeSlope = UnitInfo.shortInfoForUnitType(maxUnitType).displayValueWithUnit(mWorkout.getSegmentValue().max);

                // The category row comes before the slope rows and appears only when
                // WorkoutUtils.supportsRoadFeel accepts the workout.
                if (WorkoutUtils.supportsRoadFeel(mWorkout)) {
                    mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_category"), mResourceManager.getStringByKey("road_feel")));
                }
                mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_average_slope"), avgDegreeSlope));
                mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_maximum_slope"), maxDegreeSlope));
                // Height is formatted with displayExtendedValue instead of the
                // displayValueWithUnit used for the other values.
                mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_uphill"),
                        UnitInfo.shortInfoForUnitType(UnitType.ELEVATION).displayExtendedValue(mWorkout.getClimbing().height)));
                // Points are shown as the raw number via String.valueOf, with no unit formatting.
                mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_cotacol"),
                        String.valueOf(mWorkout.getCotacolPoints())));
                // The same point count is mapped by CotacolDifficulty.getDifficulty to a level,
                // whose string key is then localized.
                mCourseDetailList.add(new CourseDetailPair(mResourceManager.getStringByKey("workout_details_difficulty"),
                        mResourceManager.getStringByKey(CotacolDifficulty.getDifficulty(mWorkout.getCotacolPoints()).getStringKey())));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Localized heading for the detail block, looked up again on every call.
     */
    @Nonnull
    public String getWorkoutDetailsSectionTitle() {
        return mResourceManager.getStringByKey(WORKOUT_DETAILS_SECTION_TITLE_ID);
    }

}
