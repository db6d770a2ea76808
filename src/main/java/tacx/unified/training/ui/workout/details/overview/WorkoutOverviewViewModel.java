/*
 * Drives the workout overview screen. The hooks overridden here receive the full course, its
 * segments and the selected course's segments from the base class, and pass those results on to a
 * graph view model, a map view model and the observer. The full course decides whether the map is
 * shown and feeds both child views, while the selected course's start and end narrow them.
 * Download state is kept separately: updateDownloadInfo may arrive before or after the full
 * course, so the info is stored and replayed from onFullCourseLoaded, and it sets the
 * delete-download view model's quality or clears it to null.
 */
package tacx.unified.training.ui.workout.details.overview;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.segment.SegmentPoint;
import tacx.unified.training.data.segment.repository.SegmentsRepository;
import tacx.unified.training.data.workout.WorkoutVideoQuality;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.ui.workout.details.BaseWorkoutDetailsViewModel;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.course.CourseSelectionNotifier;
import tacx.unified.training.ui.workout.details.delete.DeleteDownloadDelegate;
import tacx.unified.training.ui.workout.details.delete.DeleteDownloadedWorkoutViewModel;
import tacx.unified.training.ui.workout.details.graph.WorkoutGraphViewModel;
import tacx.unified.training.ui.workout.details.map.WorkoutMapViewModel;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.video.download.VideoDownloadInfo;

public class WorkoutOverviewViewModel extends
        BaseWorkoutDetailsViewModel<WorkoutOverviewNavigation, WorkoutOverviewObservable> {
    private final WorkoutGraphViewModel mWorkoutGraphViewModel;
    private final WorkoutMapViewModel mWorkoutMapViewModel;
    private final DeleteDownloadedWorkoutViewModel mDeleteDownloadedWorkoutViewModel;
    /**
     * Set once the full course has loaded. Until then it is null, and a completed download cannot
     * be resolved to a video quality.
     */
    private CourseItemViewModel mFullCourseItemViewModel;
    /**
     * Latest download info, kept so it can be replayed once the full course arrives.
     */
    private VideoDownloadInfo mDownloadInfo;

    /**
     * Production entry point: it fills the repositories, user manager, thread manager and course
     * item factory from the shared singletons, then delegates to the package-private constructor.
     */
    public WorkoutOverviewViewModel(@Nonnull String workoutId,
                                    @Nonnull String selectedCourseId,
                                    @Nonnull WorkoutOverviewObservable observable,
                                    @Nonnull WorkoutOverviewNavigation navigation,
                                    @Nonnull int graphPointsCount,
                                    @Nonnull final CourseSelectionNotifier selectionNotifier,
                                    @Nonnull final DeleteDownloadDelegate deleteDelegate) {
        this(workoutId, selectedCourseId,
                observable,
                navigation,
                DataSources.segmentsRepository(),
                DataSources.coursesRepository(),
                graphPointsCount, selectionNotifier,
                TrainingInstanceManager.getInstance().getUserManager(),
                InstanceManager.threadManager(),
                CourseItemViewModel::new,
                deleteDelegate);
    }

    /**
     * Takes every collaborator explicitly instead of reading them from singletons.
     */
    WorkoutOverviewViewModel(String workoutId,
                             String selectedCourseId,
                             WorkoutOverviewObservable observable,
                             WorkoutOverviewNavigation navigation,
                             SegmentsRepository segmentsRepository,
                             CoursesRepository coursesRepository,
                             int graphPointsCount,
                             CourseSelectionNotifier selectionNotifier,
                             UserManager userManager,
                             ThreadManager threadManager,
                             CourseItemViewModelFactory courseItemViewModelFactory,
                             DeleteDownloadDelegate deleteDownloadDelegate) {
        super(navigation, observable, coursesRepository, segmentsRepository, selectionNotifier,
                courseItemViewModelFactory, workoutId, selectedCourseId, userManager,
                threadManager);
        mWorkoutGraphViewModel = new WorkoutGraphViewModel(graphPointsCount);
        // The map gets the same graphPointsCount as the graph, and uses it as its segment count.
        mWorkoutMapViewModel = new WorkoutMapViewModel(graphPointsCount);
        mDeleteDownloadedWorkoutViewModel = new DeleteDownloadedWorkoutViewModel(deleteDownloadDelegate);
    }

    @Override
    protected void onFullCourseLoaded(@Nonnull CourseItemViewModel fullCourse) {
        mFullCourseItemViewModel = fullCourse;
        // Download info that arrived before the full course could not be resolved to a quality at
        // that time. Replaying it here completes it now that the workout's qualities are known.
        if (mDownloadInfo != null) {
            updateDownloadInfo(mDownloadInfo);
        }
        // The map is shown only for courses whose training type is GPS based.
        notifyObserver(observable -> observable.onShowMapChanged(fullCourse.getType().getTrainingType().isGpsBased()));
        mWorkoutGraphViewModel.setFullCourse(fullCourse.getWorkout());
        // The map receives a fresh WorkoutsItemViewModel that wraps the workout, and
        // setupFullWorkout stops any previous one.
        mWorkoutMapViewModel.setupFullWorkout(new WorkoutsItemViewModel(fullCourse.getWorkout(), false));
        notifyObservableOfCourseChange(fullCourse);
    }

    private void notifyObservableOfCourseChange(CourseItemViewModel courseItemViewModel) {
        notifyObserver(observable -> observable.onWorkoutItemDetailViewModelChanged(courseItemViewModel));
    }

    @Override
    protected void onFullCourseSegmentsLoaded(@Nonnull List<SegmentPoint> segments) {
        // Both child views get the same segment list for the full course.
        mWorkoutGraphViewModel.setSegments(segments);
        mWorkoutMapViewModel.setSegments(segments);
    }

    @Override
    protected void onSelectedCourseSegmentsLoaded() {
        super.onSelectedCourseSegmentsLoaded();
        // The super call always runs first; after it, nothing is narrowed when no course is
        // selected.
        if (getSelectedCourseItemViewModel() == null) return;

        float startTime = getSelectedCourseItemViewModel().getStart();
        float endTime = getSelectedCourseItemViewModel().getEnd();
        // The selected course's start and end narrow both the graph and the map. The observer is
        // then told that the detail item is now the selected course rather than the full course.
        mWorkoutGraphViewModel.setStartEnd(startTime, endTime);
        mWorkoutMapViewModel.setStartEnd(startTime, endTime);
        notifyObservableOfCourseChange(getSelectedCourseItemViewModel());
    }

    @Nonnull
    public WorkoutGraphViewModel getWorkoutGraphViewModel() {
        return mWorkoutGraphViewModel;
    }

    @Nonnull
    public WorkoutMapViewModel getWorkoutMapViewModel() {
        return mWorkoutMapViewModel;
    }

    @Nonnull
    public DeleteDownloadedWorkoutViewModel getWorkoutDownloadViewModel() {
        return mDeleteDownloadedWorkoutViewModel;
    }

    public void updateActionItemViewModels(@Nonnull List<MenuActionItemViewModel> actionItemViewModels) {
        notifyObserver(observable -> observable.onActionViewModelsUpdated(actionItemViewModels));
    }

    public void updateDownloadInfo(@Nonnull VideoDownloadInfo videoDownloadInfo) {
        mDownloadInfo = videoDownloadInfo;
        // A null info is handled as a deletion: the delete view model loses its quality and
        // observers receive onDownloadDeleted.
        if (mDownloadInfo == null) {
            downloadDeleted();
            return;
        } else if (mDownloadInfo.isLoaded() && mFullCourseItemViewModel != null) {
            // The downloaded quality is the one among the workout's qualities that matches the
            // download's target resolution.
            setDownloadCompleted(WorkoutVideoQuality.find(mFullCourseItemViewModel.getWorkout().getVideoQualities(), mDownloadInfo.getTargetResolution()));
            TrainingInstanceManager.analyticsManager().finishedDownload(mDownloadInfo.getUUID());
        }

    }

    private void setDownloadCompleted(WorkoutVideoQuality quality) {
        // The quality is handed to the delete view model first, so it is already set when
        // observers react to onDownloadComplete.
        mDeleteDownloadedWorkoutViewModel.setDownloadedVideoQuality(quality);
        notifyObserver(WorkoutOverviewObservable::onDownloadComplete);
    }

    private void downloadDeleted() {
        mDeleteDownloadedWorkoutViewModel.setDownloadedVideoQuality(null);
        notifyObserver(WorkoutOverviewObservable::onDownloadDeleted);
    }

}
