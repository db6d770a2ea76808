/*
 * Shows the activities recorded for the course currently selected on a workout details screen. It
 * combines the course selection handling of BaseWorkoutDetailsViewModel with an embedded
 * ActivitiesListViewModel, which is created with a query for the selected course UUID and shares
 * this model's observable and navigation. Selecting a course issues a new query, and loading the
 * full course tells the observer whether a header image is supported. Start and stop are forwarded
 * to the embedded list after the base class handles them, and the title and empty-state texts come
 * from the ResourceManager held here.
 */
package tacx.unified.training.ui.workout.details.activities;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.activity.source.ActivityListDataSource;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.entity.source.EntityQueryCreator;
import tacx.unified.training.data.entity.source.EntitySearchQuery;
import tacx.unified.training.data.segment.repository.SegmentsRepository;
import tacx.unified.training.ui.activity.ActivityItemNavigation;
import tacx.unified.training.ui.activity.list.ActivitiesListViewModel;
import tacx.unified.training.ui.workout.details.BaseWorkoutDetailsViewModel;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.course.CourseSelectionNotifier;
import tacx.unified.training.user.UserManager;

public class WorkoutDetailsActivitiesListViewModel extends BaseWorkoutDetailsViewModel<ActivityItemNavigation, WorkoutDetailsActivitiesListObservable> {

    private static final String WORKOUT_DETAILS_ACTIVITIES_TITLE_ID = "workout_details_activities";
    private static final String WORKOUT_DETAILS_NO_ACTIVITIES_ID = "workout_details_no_activities";
    private static final String WORKOUT_DETAILS_NO_ACTIVITIES_SUB_ID = "workout_details_no_activities_sub";
    /**
     * Handles loading and paging of the activity rows; every activity request goes through it.
     */
    private final ActivitiesListViewModel mActivitiesListViewModel;

    /**
     * Kept here because the base constructor is not given the resource manager.
     */
    private final ResourceManager mResourceManager;

    /**
     * Public entry point that takes the repositories, user manager, thread manager and resource
     * manager from global instances.
     */
    public WorkoutDetailsActivitiesListViewModel(String titleId, String noImageId, WorkoutDetailsActivitiesListObservable observable, ActivityItemNavigation navigation, CourseSelectionNotifier notifier) {
        this(titleId, noImageId, observable, navigation, DataSources.segmentsRepository(), DataSources.coursesRepository(), notifier, TrainingInstanceManager.getInstance().getUserManager(), InstanceManager.threadManager(), InstanceManager.resourceManager());
    }

    private WorkoutDetailsActivitiesListViewModel(String titleId, String noImageId, WorkoutDetailsActivitiesListObservable observable, ActivityItemNavigation navigation,
                                                  SegmentsRepository segmentsRepository, CoursesRepository coursesRepository, CourseSelectionNotifier notifier,
                                                  UserManager userManager, ThreadManager threadManager, ResourceManager resourceManager) {
        // Creates an ActivityListDataSource for the given user manager and uses
        // CourseItemViewModel::new as the course item factory.
        this(titleId,
                noImageId,
                observable,
                navigation,
                new ActivityListDataSource(userManager),
                segmentsRepository,
                coursesRepository,
                notifier,
                CourseItemViewModel::new,
                userManager,
                threadManager,
                resourceManager);
    }

    /**
     * Package-private so that the data source and course item factory can be supplied directly.
     */
    WorkoutDetailsActivitiesListViewModel(String titleId, String noImageId, WorkoutDetailsActivitiesListObservable observable, ActivityItemNavigation navigation, ActivityListDataSource dataSource,
                                          SegmentsRepository segmentsRepository, CoursesRepository coursesRepository, CourseSelectionNotifier notifier,
                                          CourseItemViewModelFactory courseItemViewModelFactory, UserManager userManager, ThreadManager threadManager, ResourceManager resourceManager) {
        super(navigation,
                observable,
                coursesRepository,
                segmentsRepository,
                notifier,
                courseItemViewModelFactory,
                titleId,
                noImageId,
                userManager,
                threadManager);

        // The first query uses whichever course is selected once the base constructor has
        // finished; later selections replace it through onCourseSelected.
        mActivitiesListViewModel = new ActivitiesListViewModel(navigation, EntityQueryCreator.activitiesSearchQueryForWorkoutUUID(getSelectedCourseUuid()), dataSource, userManager);
        // Registering the same observable makes the embedded list report its updates to the same
        // observer as this model.
        mActivitiesListViewModel.setViewModelObservable(observable);
        this.mResourceManager = resourceManager;
    }

    public ActivityItemNavigation getActivityItemNavigation() {
        return super.getNavigation();
    }

    /**
     * Asks the embedded list for the next page under its current query.
     */
    public void requestMoreActivitiesByWorkout() {
        mActivitiesListViewModel.requestMore();
    }

    /**
     * Each selection builds a fresh query for the newly selected course UUID, so the list follows
     * the selection.
     */
    @Override
    protected void onCourseSelected(CourseItemViewModel courseItemViewModel) {
        requestActivitiesByWorkout();
    }

    /**
     * Passes the loaded course's header-image support on to every registered observer.
     */
    @Override
    protected void onFullCourseLoaded(CourseItemViewModel courseItemViewModel) {
        notifyObserver(obs -> obs.onSupportsHeaderChanged(courseItemViewModel.supportsHeaderImage()));
    }

    /**
     * The base class starts first, then the embedded list; onStop keeps the same order.
     */
    @Override
    protected void onStart() {
        super.onStart();

        mActivitiesListViewModel.start();
    }

    @Override
    protected void onStop() {
        super.onStop();

        mActivitiesListViewModel.stop();
    }

    private void requestActivitiesByWorkout() {
        EntitySearchQuery entitySearchQuery = EntityQueryCreator.activitiesSearchQueryForWorkoutUUID(getSelectedCourseUuid());
        mActivitiesListViewModel.request(entitySearchQuery);
    }

    public String getWorkoutDetailsNoActivities() {
        return mResourceManager.getStringByKey(WORKOUT_DETAILS_NO_ACTIVITIES_ID);
    }

    public String getWorkoutDetailsNoActivitiesSub() {
        return mResourceManager.getStringByKey(WORKOUT_DETAILS_NO_ACTIVITIES_SUB_ID);
    }

    public String getWorkoutDetailsRecentActivitiesTitle() {
        return mResourceManager.getStringByKey(WORKOUT_DETAILS_ACTIVITIES_TITLE_ID);
    }
}
