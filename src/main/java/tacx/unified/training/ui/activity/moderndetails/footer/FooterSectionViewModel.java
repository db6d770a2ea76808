/*
 * Offers a start action for the activity's course once the uuid to start with is known. If the
 * workout is a full course, that uuid is known at construction. If not, starting the model
 * subscribes to the courses repository for every course of the workout's training. The first
 * non-empty list supplies the uuid, completes the search and ends the subscription. The action
 * item is published through syncObserver only when the uuid is known, the model is started and an
 * observer is set. So the order of setViewModelObserver and onStart does not matter.
 */
package tacx.unified.training.ui.activity.moderndetails.footer;

import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.data.course.repository.CourseList;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.course.repository.CoursesRepositoryCallback;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.ui.activity.moderndetails.ActivityDetailsViewModelNavigation;
import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.ui.base.ViewModel;
import tacx.unified.util.functional.Optional;

public class FooterSectionViewModel extends ViewModel implements
        HasNavigation<ActivityDetailsViewModelNavigation>,
        HasObserver<FooterSectionViewModelObservable> {

    /**
     * Empty until setViewModelObserver replaces it, so getViewModelObservable can yield null
     * before then.
     */
    private ObserverHolder<FooterSectionViewModelObservable> mObserverHolder = ObserverHolder.empty();

    /**
     * Built once so that the same callback instance is passed to both subscribe and unsubscribe
     * calls.
     */
    private final CoursesRepositoryCallback mCoursesRepositoryCallback = new FullCourseSearch( this );
    private final NavigationHolder<ActivityDetailsViewModelNavigation> mNavigationHolder;
    private final MenuActionItemViewModel mStartActionItemViewModel;
    private final CoursesRepository mCoursesRepository;
    private final CoursesSearchSpec mFullCourseSearch;
    private final String mCourseUuid;
    /**
     * Set at construction for a full course, or later by the first non-empty course list; once
     * true, onStart and onStop skip the repository.
     */
    private boolean mFullCourseSearchCompleted;
    /**
     * Null means no course has been resolved yet; syncObserver and onTrainingStartPressed both do
     * nothing while it is null.
     */
    private String mWorkoutUuid;

    public FooterSectionViewModel( final Activity activity,
                                   final Workout workout,
                                   final NavigationHolder<ActivityDetailsViewModelNavigation> navigationHolder,
                                   final CoursesRepository coursesRepository ) {
        this.mNavigationHolder = navigationHolder;
        this.mStartActionItemViewModel =
                new MenuActionItemViewModel( ActionItemViewModel.Action.OPEN_COURSE, this::onTrainingStartPressed );
        this.mCoursesRepository = coursesRepository;

        // Matches any course tied to the workout's training uuid; the same spec object is reused
        // to unsubscribe.
        this.mFullCourseSearch = new CoursesSearchSpecBuilder()
                .any()
                .forTraining( workout.getTrainingUuid() )
                .build();

        this.mCourseUuid = activity.getWorkoutUuid();

        // Example: for a full-course workout, mWorkoutUuid equals mCourseUuid, and the start
        // action later passes the activity's workout uuid as both arguments.
        this.mFullCourseSearchCompleted = workout.isFullCourse();
        this.mWorkoutUuid = this.mFullCourseSearchCompleted ? mCourseUuid : null;
    }

    @Override
    protected void onStart() {
        super.onStart();

        if ( !mFullCourseSearchCompleted ) {
            // The list returned by the subscribe call is handled at once; later changes arrive
            // through the callback.
            CourseList courseList = mCoursesRepository.subscribeToCourses( mFullCourseSearch, mCoursesRepositoryCallback );
            onFullCourseFound( courseList );
        } else {
            syncObserver();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // After a successful search, onFullCourseFound has already unsubscribed, so this runs only
        // while the search is still pending.
        if ( !mFullCourseSearchCompleted ) {
            mCoursesRepository.unsubscribeFromCourses( mFullCourseSearch, mCoursesRepositoryCallback );
        }
    }

    @Override
    public ActivityDetailsViewModelNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    @Override
    public FooterSectionViewModelObservable getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    /**
     * Replacing the holder and then syncing replays the start action to a new observer if one is
     * already available.
     */
    public void setViewModelObserver( FooterSectionViewModelObservable viewModelObserver ) {
        this.mObserverHolder = new ObserverHolder<>( viewModelObserver );
        syncObserver();
    }

    private void onTrainingStartPressed() {
        // A press before any course is resolved is ignored, and so is a press when no navigation
        // is attached.
        if ( mWorkoutUuid == null ) {
            return;
        }

        Optional.ofNullable( getNavigation() )
                .ifPresent( nav -> nav.startTraining( mWorkoutUuid, mCourseUuid ) );
    }

    private void onFullCourseFound( final CourseList courseList ) {
        // An empty list leaves the search open and the subscription active; with several courses,
        // only the first one's uuid is used.
        if ( courseList.size() > 0 ) {
            mFullCourseSearchCompleted = true;
            mWorkoutUuid = courseList.getCourses().get( 0 ).getUuid();
            mCoursesRepository.unsubscribeFromCourses( mFullCourseSearch, mCoursesRepositoryCallback );
        }

        syncObserver();
    }

    private void syncObserver() {
        if ( mWorkoutUuid == null ) {
            return;
        }

        // Before onStart, nothing is published; onStart calls this again, either directly or
        // through onFullCourseFound.
        if ( !isStarted() ) {
            return;
        }

        final FooterSectionViewModelObservable observable = getViewModelObservable();
        if ( observable != null ) {
            observable.onStartActionItemAvailable( mStartActionItemViewModel );
        }

    }

    private static class FullCourseSearch extends BaseInnerClass<FooterSectionViewModel> implements CoursesRepositoryCallback {

        public FullCourseSearch( final FooterSectionViewModel object ) {
            super( object );
        }

        @Override
        public void onCourseListUpdated( final CourseList courseList ) {
            final FooterSectionViewModel viewModel = getOwner();
            // When getOwner yields null, the list update is dropped.
            if ( viewModel == null ) {
                return;
            }

            viewModel.onFullCourseFound( courseList );
        }

    }

}
