/*
 * Runs the workout details screen. The base class loads the course and its segments and calls back
 * here. Each callback rebuilds the menu of Loading, Start and sub-course actions and pushes it to
 * the attached overview view model. Starting a workout goes through an inner launcher view model
 * that holds only a weak reference back, and its follow-up either resumes a recovered workout or
 * requests a new one. While the screen is started, a delegate registered under the course's
 * training UUID feeds video download state into the overview and the download action. Favourite
 * and delete go through an interactor that exists only once the full course has loaded.
 */
package tacx.unified.training.ui.workout.details;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.RecoveryManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.analytics.AnalyticsScreen;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.segment.SegmentPoint;
import tacx.unified.training.data.segment.repository.SegmentsRepository;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.live.consent.LiveTrainingConsentManager;
import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.entity.interactor.EntityActionInteractor;
import tacx.unified.training.ui.entity.interactor.EntityActionInteractorDelegate;
import tacx.unified.training.ui.training.appstate.TrainingAppStateException;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.course.CourseSelectionNotifier;
import tacx.unified.training.ui.workout.details.delete.DeleteDownloadDelegate;
import tacx.unified.training.ui.workout.details.launcher.AbstractWorkoutLauncherViewModel;
import tacx.unified.training.ui.workout.details.launcher.WorkoutLauncher;
import tacx.unified.training.ui.workout.details.overview.WorkoutOverviewViewModel;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.video.download.VideoDownloadInfo;
import tacx.unified.training.video.download.VideoDownloadManager;
import tacx.unified.training.video.download.VideoDownloadManagerDelegate;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Consumer;
import tacx.unified.util.functional.Optional;

/**
 * View model for the workout details screen.
 */

public class WorkoutDetailsViewModel
		extends BaseWorkoutDetailsViewModel<WorkoutDetailsNavigation, WorkoutDetailsObservable>
		implements EntityActionInteractorDelegate, DeleteDownloadDelegate {
	
	/**
	 * Resource keys used as they stand to look up the two tab titles through the resource manager.
	 */
	private static final String WORKOUT_DETAILS_TAB_ACTIVITIES_ID = "workout_details_tab_activites_title";
	private static final String WORKOUT_DETAILS_TAB_OVERVIEW_ID = "workout_details_tab_overview_title";
	/**
	 * Holds the last action list pushed to the overview. updateActionItems compares each newly
	 * built list with it and pushes only when the contents differ, so repeated calls in the same
	 * state cause no UI update.
	 */
	private final List<MenuActionItemViewModel> mActionItemViewModels = new ArrayList<>();
	/**
	 * Created in the constructor with a reference to this view model. Its isWorkoutStarting state
	 * decides whether most refreshes show the Loading action.
	 */
	private final WorkoutLauncherViewModelImpl mWorkoutLauncherViewModel;
	/**
	 * Returned directly by getCourseItemViewModels without a copy, so every caller sees this same
	 * list instance.
	 */
	private final List<CourseItemViewModel> mCourseItemViewModelsList = new ArrayList<>();


	@Nonnull
	public List<CourseItemViewModel> getCourseItemViewModels() {
		return mCourseItemViewModelsList;
	}

	/**
	 * Does nothing until onFullCourseLoaded or setActionInteractor has supplied the interactor, so
	 * a confirmation that arrives before the course loads is dropped.
	 */
	public void onConfirmDeletePressed() {
		if (mActionInteractor != null) {
			mActionInteractor.delete();
		}
	}

	/**
	 * Keeps the current starting state, republishes the header for the chosen sub-course, and
	 * passes the selection to the launcher so the next start uses it.
	 */
	@Override
	protected void onCourseSelected(@Nonnull CourseItemViewModel selectedCourse) {
		updateActionItems(mWorkoutLauncherViewModel.isWorkoutStarting());
		notifyObserver(observable -> observable.onCourseViewModelLoaded(selectedCourse, getCourseHeaderMessage(selectedCourse)));
		mWorkoutLauncherViewModel.setSelectedCourseItemViewModel(selectedCourse);
	}


	@Override
	public void onDeleteOperationStarted() {
		notifyObserver(WorkoutDetailsObservable::onDeleteOperationStarted);
		// Clears the overview's action menu while the delete runs. This call goes straight to the
		// overview and leaves the cached mActionItemViewModels unchanged.
		notifyWorkoutOverviewViewModel(model -> model.updateActionItemViewModels(Collections.emptyList()));
	}

	@Override
	public void onDeleteOperationFinished(boolean success) {
		notifyObserver(observable -> observable.onDeleteOperationFinished(success));
		// The screen closes after a delete whether or not it succeeded.
		notifyNavigation(WorkoutDetailsNavigation::close);
	}

	@Override
	public void onFavoriteOperationStarted() {
		notifyObserver(WorkoutDetailsObservable::onFavoriteOperationStarted);
	}

	@Override
	public void onFavoriteOperationFinished(boolean success) {
		notifyObserver(observable -> {
			observable.onFavoriteOperationFinished(success);
			// When the toggle fails, the favourite flag is read back from the full course model so
			// the UI shows the stored value again.
			if (!success) {
				observable.onIsFavoriteChanged(getFullCourseItemViewModel().isFavourite());
			}
		});
	}


	private final ResourceManager mResourceManager;
	private final RecoveryManager mRecoveryManager;
	private final TrainingAppStateManager mTrainingAppStateManager;
	private final MenuActionItemViewModel mStartActionItemViewModel;
	private final MenuActionItemViewModel mSubCourseActionItemViewModel;
	private final MenuActionItemViewModel mLoadingActionItemViewModel;
	/**
	 * True when the screen was opened to recover a workout. It decides whether close cancels
	 * recovery, whether a failed start shows the recovery error, and whether the sub-course action
	 * is hidden. handleWorkoutRecovery clears it.
	 */
	private boolean mIsRecovery;
	/**
	 * Null until onFullCourseLoaded creates it or setActionInteractor injects one. Every user
	 * action that needs it checks for null first.
	 */
	private EntityActionInteractor mActionInteractor;

	/**
	 * The overview may attach after the course or download info has arrived. Because
	 * updateActionItems publishes nothing while no overview is set, this method pushes the stored
	 * download info and rebuilds the actions so the overview catches up.
	 */
	public void setWorkoutOverviewViewModel(@Nonnull WorkoutOverviewViewModel workoutOverviewViewModel) {
		mWorkoutOverviewViewModel = workoutOverviewViewModel;
		if (mDownloadInfo != null) {
			mWorkoutOverviewViewModel.updateDownloadInfo(mDownloadInfo);
		}
		updateActionItems(mWorkoutLauncherViewModel.isWorkoutStarting());
	}

	@Nonnull
	public String getWorkoutDetailsTabOverview() {
		return mResourceManager.getStringByKey(WORKOUT_DETAILS_TAB_OVERVIEW_ID);
	}

	@Nonnull
	public String getWorkoutDetailsTabActivities() {
		return mResourceManager.getStringByKey(WORKOUT_DETAILS_TAB_ACTIVITIES_ID);
	}



	@Override
	public void onDownloadDeletePressed() {
		// Takes the same path as the Downloaded menu action and opens the delete-download dialog
		// for the current training.
		downloadedVideoPressed();
	}

	/**
	 * A static class with a weak reference, so the launcher never keeps the details view model
	 * reachable. Each callback looks the owner up again and skips its own step if the owner has
	 * been collected.
	 */
	private static class WorkoutLauncherViewModelImpl extends AbstractWorkoutLauncherViewModel<WorkoutDetailsNavigation, WorkoutDetailsObservable> {
		private final WeakReference<WorkoutDetailsViewModel> mWorkoutDetailsViewModelRef;
		/**
		 * Chosen once in the constructor from isRecovery. The base launcher view model obtains it
		 * through getWorkoutLauncherFollowup.
		 */
		private final WorkoutLauncher.Followup mWorkoutLauncherFollowup;

		/**
		 * @param navigation           The navigation notifier.
		 * @param observable           The observer notifier.
		 * @param resourceManager      The resource manager.
		 * @param trainingAppStateManager The training app state manager.
		 * @param workoutLauncher      The workout launcher.
		 */
		WorkoutLauncherViewModelImpl(
				WorkoutDetailsNavigation navigation,
				WorkoutDetailsObservable observable,
				boolean isRecovery,
				ResourceManager resourceManager,
				TrainingAppStateManager trainingAppStateManager,
				WorkoutDetailsViewModel viewModel,
				WorkoutLauncher workoutLauncher) {
			super(navigation, observable, resourceManager, trainingAppStateManager, workoutLauncher);
			mWorkoutDetailsViewModelRef = new WeakReference<>(viewModel);
			// In recovery, the base recovery handling runs first, and the follow-up resumes the
			// last workout instead of requesting a new one.
			if (isRecovery) {
				super.handleTrainingRecovery();
				mWorkoutLauncherFollowup = (trainingType, trainingAppStateContext) -> Optional.ofNullable(mWorkoutDetailsViewModelRef.get())
						.ifPresent(model -> model.handleWorkoutRecovery(trainingType, trainingAppStateContext));
			} else {
				mWorkoutLauncherFollowup = (trainingType, trainingAppStateContext) -> Optional.ofNullable(mWorkoutDetailsViewModelRef.get())
						.ifPresent(model -> model.handleWorkoutStart(trainingType, trainingAppStateContext));
			}
		}

		@Override
		protected WorkoutLauncher.Followup getWorkoutLauncherFollowup() {
			return mWorkoutLauncherFollowup;
		}

		@Override
		protected void handleTrainingRequiresConnection(Capability capability) {
			super.handleTrainingRequiresConnection(capability);
			// The start is blocked until a device with the capability connects, so Start replaces
			// the Loading action.
			Optional.ofNullable(mWorkoutDetailsViewModelRef.get()).ifPresent(model -> model.updateActionItems(false));
		}

		@Override
		protected void handleTrainingRequiresConsentScreen() {
			super.handleTrainingRequiresConsentScreen();
			// The consent screen interrupts the start, so the Loading action is removed.
			Optional.ofNullable(mWorkoutDetailsViewModelRef.get()).ifPresent(model -> model.updateActionItems(false));
		}

		@Override
		protected void handleTrainingRequiresWarning(String warningTitle, String warningMessage, Runnable continueAction) {
			// While the warning is shown, the non-loading actions are displayed. If the user
			// continues, Loading is restored before the original continue action runs, so the
			// indicator is visible for the rest of the start.
			Optional.ofNullable(mWorkoutDetailsViewModelRef.get()).ifPresent(model -> model.updateActionItems(false));
			super.handleTrainingRequiresWarning(warningTitle, warningMessage, () -> {
				Optional.ofNullable(mWorkoutDetailsViewModelRef.get()).ifPresent(model -> model.updateActionItems(true));
				continueAction.run();
			});
		}

		@Override
		protected void handleTrainingStartFailed(String trainingName) {
			super.handleTrainingStartFailed(trainingName);
			// The base handling runs first. The owner then resets its actions and, in recovery
			// mode, shows the recovery error.
			Optional.ofNullable(mWorkoutDetailsViewModelRef.get()).ifPresent(model -> model.handleTrainingStartFailed(trainingName));
		}
	}

	private final MenuActionItemViewModel mDownloadActionItemViewModel;
	private final MenuActionItemViewModel mDownloadedActionItemViewModel;
	private final AnalyticsManager mAnalyticsManager;

	/**
	 * Takes every dependency explicitly, and the public constructor fills them from the
	 * singletons. The launcher is built while this object is still being constructed, but it
	 * stores only a weak reference to it.
	 */
	WorkoutDetailsViewModel(CoursesRepository coursesRepository,
	                        RecoveryManager recoveryManager,
	                        ResourceManager resourceManager,
	                        SegmentsRepository segmentsRepository,
	                        TrainingAppStateManager trainingAppStateManager,
	                        String courseUuid,
	                        String trainingName,
	                        WorkoutDetailsNavigation navigation,
	                        WorkoutDetailsObservable observable,
	                        boolean isRecovery,
	                        CourseSelectionNotifier courseSelectionNotifier,
	                        CourseItemViewModelFactory courseItemViewModelFactory,
	                        UserManager userManager,
	                        ThreadManager threadManager,
	                        LiveTrainingConsentManager liveTrainingConsentManager,
	                        WorkoutLauncher workoutLauncher,
	                        @Nullable VideoDownloadManager videodownloadManager,
	                        TrainingFeatureManager trainingFeatureManager,
	                        @Nonnull AnalyticsManager analyticsManager) {
		super(
				navigation,
				observable,
				coursesRepository,
				segmentsRepository,
				courseSelectionNotifier,
				courseItemViewModelFactory,
				courseUuid, trainingName,
				userManager,
				threadManager);

		mResourceManager = resourceManager;
		mRecoveryManager = recoveryManager;
		mTrainingAppStateManager = trainingAppStateManager;
		mWorkoutLauncherViewModel = new WorkoutLauncherViewModelImpl(navigation, observable, isRecovery, mResourceManager,
				mTrainingAppStateManager, this, workoutLauncher);
		mStartActionItemViewModel = new MenuActionItemViewModel(ActionItemViewModel.Action.START, this::startTraining);
		mSubCourseActionItemViewModel = new MenuActionItemViewModel(ActionItemViewModel.Action.SELECT_SUBCOURSE, this::selectSubCourse);
		// The Loading action has no handler and serves only as an indicator while a start is in
		// progress.
		mLoadingActionItemViewModel = new MenuActionItemViewModel(ActionItemViewModel.Action.LOADING_TO_START, null);

		mIsRecovery = isRecovery;
		// Each new details screen begins with no sub-course selected and with the consent
		// manager's asked-state cleared.
		courseSelectionNotifier.resetSelection();
		liveTrainingConsentManager.clearLiveTrainingConsentAskedState();

		mVideoDownloadManager = videodownloadManager;
		mTrainingFeatureManager = trainingFeatureManager;
		// Download and Downloaded are built once. updateDownloadAction only chooses which of them,
		// if either, the observer receives.
		mDownloadActionItemViewModel = new MenuActionItemViewModel(ActionItemViewModel.Action.DOWNLOAD, this::downloadVideoPressed);
		mDownloadedActionItemViewModel = new MenuActionItemViewModel(ActionItemViewModel.Action.DOWNLOADED, this::downloadedVideoPressed);
		mAnalyticsManager = analyticsManager;
	}

	/**
	 * Resolves every dependency from the instance managers and data sources and passes the
	 * caller's arguments through unchanged.
	 */
	public WorkoutDetailsViewModel(@Nullable String courseUuid,
	                               @Nullable String trainingName,
	                               @Nonnull WorkoutDetailsNavigation navigation,
	                               @Nullable WorkoutDetailsObservable observer,
	                               boolean isRecovery
	                               ) {
		this(
				DataSources.coursesRepository(),
				TrainingInstanceManager.getInstance().getRecoveryManager(),
				InstanceManager.resourceManager(),
				DataSources.segmentsRepository(),
				TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
				courseUuid,
				trainingName,
				navigation,
				observer,
				isRecovery,
				new CourseSelectionNotifier(),
				CourseItemViewModel::new,
				TrainingInstanceManager.getInstance().getUserManager(),
				InstanceManager.threadManager(),
				TrainingInstanceManager.liveManager().getLiveTrainingConsentManager(),
				TrainingInstanceManager.getInstance().getWorkoutLauncher(),
				TrainingInstanceManager.getInstance().getVideoDownloadManager(),
				TrainingInstanceManager.getInstance().trainingFeatureManager(),
				TrainingInstanceManager.getInstance().getAnalyticsManager());

	}

	final TrainingFeatureManager mTrainingFeatureManager;
	@Nullable
	private final VideoDownloadManager mVideoDownloadManager;
	/**
	 * Null until the download delegate first reports. Code that reads it checks for null before
	 * use.
	 */
	@SuppressWarnings("NullableProblems")
	private VideoDownloadInfo mDownloadInfo;
	/**
	 * A single instance is created so that the same delegate object is added in onFullCourseLoaded
	 * and onStart and removed in onStop.
	 */
	private final VideoDownloadManagerDelegate mVideoDownloadManagerDelegate = new VideoDownloadManagerDelegateImpl(this);
	/**
	 * Mirrors the last isTrainingStarting passed to updateActionItems, so onStart can restore the
	 * Loading state. handleWorkoutStart resets it after a successful request without republishing
	 * the actions.
	 */
	private boolean mShowloading = false;
	private WorkoutOverviewViewModel mWorkoutOverviewViewModel = null;

	public boolean canDelete() {
		WorkoutsItemDetailViewModel course = getFullCourseItemViewModel();
		// False until the full course has loaded.
		return course != null && course.canDelete();
	}


	/**
	 * A pending recovery is cancelled first, then any workout start, and only then does the screen
	 * close.
	 */
	public void onClosePressed() {
		if (mIsRecovery) {
			mRecoveryManager.cancelRecovery();
		}
		mWorkoutLauncherViewModel.cancelWorkoutStart();
		notifyNavigation(WorkoutDetailsNavigation::close);
	}

	public void onDeletePressed() {
		notifyNavigation(WorkoutDetailsNavigation::showDeleteDialog);
	}

	/**
	 * Start training.
	 */
	public void startTraining() {
		// The Loading action replaces Start. Launcher callbacks for a blocked or failed start set
		// it back to false.
		mWorkoutLauncherViewModel.startWorkout();
		updateActionItems(true);
	}

	public void toggleFavorite() {
		if (mActionInteractor != null) {
			mActionInteractor.toggleFavorite();
		}
	}

	@Override
	protected void onFullCourseLoaded(@Nonnull CourseItemViewModel fullCourseItemViewModel) {
		// A new interactor is made for each full-course load, and this view model registers as its
		// delegate for favourite and delete results.
		mActionInteractor = new EntityActionInteractor(fullCourseItemViewModel);
		mActionInteractor.addDelegate(this);
		notifyObserver(observable -> {
			observable.onIsFavoriteChanged(fullCourseItemViewModel.isFavourite());
			observable.onCanDeleteChanged(fullCourseItemViewModel.canDelete());
			observable.onCourseViewModelLoaded(fullCourseItemViewModel, getCourseHeaderMessage(fullCourseItemViewModel));
		});
		mWorkoutLauncherViewModel.setFullCourseItemViewModel(fullCourseItemViewModel);
		if (mVideoDownloadManager != null) {
			// The download delegate is registered under the course's training UUID so download
			// state for that training reaches this screen.
			mVideoDownloadManager.addDelegate(mFullCourseItemViewModel.getTrainingUuid(), mVideoDownloadManagerDelegate);
		}

		updateActionItems(mWorkoutLauncherViewModel.isWorkoutStarting());

	}

	@Override
	protected void onFullCourseSegmentsLoaded(@Nonnull List<SegmentPoint> fullCourseSegments) {
		// Start appears only once both the full-course and selected-course segments are loaded, so
		// each segment callback rebuilds the actions.
		updateActionItems(mWorkoutLauncherViewModel.isWorkoutStarting());
	}

	@Override
	protected void onSelectedCourseSegmentsLoaded() {
		updateActionItems(mWorkoutLauncherViewModel.isWorkoutStarting());
	}

	@Override
	protected void onStart() {
		super.onStart();
		mWorkoutLauncherViewModel.start();
		// After a stop, the delegate is registered again if the course is already loaded. The
		// actions are rebuilt from the saved mShowloading flag rather than from the launcher.
		if (mVideoDownloadManager != null && mFullCourseItemViewModel != null && mFullCourseItemViewModel.getTrainingUuid() != null) {
			mVideoDownloadManager.addDelegate(mFullCourseItemViewModel.getTrainingUuid(), mVideoDownloadManagerDelegate);
		}
		updateActionItems(mShowloading);
		mAnalyticsManager.viewScreen(AnalyticsScreen.ACTIVITY_DETAIL);
	}

	@Override
	protected void onStop() {
		super.onStop();
		mWorkoutLauncherViewModel.stop();
		// Removes the delegate added on start or load, so download updates stop while the screen
		// is stopped.
		if (mVideoDownloadManager != null & mFullCourseItemViewModel != null && mFullCourseItemViewModel.getTrainingUuid() != null) {
			mVideoDownloadManager.removeDelegate(mFullCourseItemViewModel.getTrainingUuid(), mVideoDownloadManagerDelegate);
		}
	}


	/**
	 * Resets the action items and, in recovery mode, shows the recovery error.
	 *
	 * @param trainingName The value passed on to the recovery error navigation.
	 */
	void handleTrainingStartFailed(String trainingName) {
		// The Loading action is removed so Start can show again when the segments are loaded.
		updateActionItems(false);
		if (mIsRecovery) {
			notifyNavigation(navigation -> navigation.showRecoveryError(trainingName));
		}
	}

	/**
	 * Resumes the last workout through the recovery manager.
	 *
	 * @param trainingType the type of training to recover.
	 */
	void handleWorkoutRecovery(TrainingType trainingType, TrainingAppStateContext trainingAppStateContext) {
		// Cleared before resuming, so later action rebuilds include the sub-course action and
		// close no longer cancels recovery.
		mIsRecovery = false;
		mRecoveryManager.resumeLastWorkout(trainingType, trainingAppStateContext);
	}

	/**
	 * Requests the workout from the training app state manager.
	 *
	 * @param trainingType the type of training to start.
	 */
	void handleWorkoutStart(TrainingType trainingType, TrainingAppStateContext context) {
		// Requests the selected course, which may be a sub-course. On success only the flag is
		// reset. On failure the actions return to Start and the exception is reported.
		try {
			mTrainingAppStateManager.requestWorkout(getSelectedCourseUuid(), trainingType, context);
			mShowloading = false;
		} catch (TrainingAppStateException e) {
			updateActionItems(false);
			mCrashReporterManager.report(e);
		}
	}

	void setActionInteractor(EntityActionInteractor actionInteractor) {
		mActionInteractor = actionInteractor;
	}

	/**
	 * Example: not starting, both segment sets loaded, not in recovery, GPS-based course gives
	 * [Start, SubCourse]. Starting gives [Loading, SubCourse]. Not starting, segments pending,
	 * non-GPS course gives an empty list.
	 */
	void updateActionItems(boolean isTrainingStarting) {
		mShowloading = isTrainingStarting;
		final List<MenuActionItemViewModel> menuActions = new ArrayList<>();

		if (isTrainingStarting) {
			menuActions.add(mLoadingActionItemViewModel);
		} else if (areFullCourseSegmentsLoaded() && areSelectedCourseSegmentsLoaded()) {
			menuActions.add(mStartActionItemViewModel);
		}
		if (!mIsRecovery && getFullCourseItemViewModel() != null && getFullCourseItemViewModel().getType().getTrainingType().isGpsBased()) {
			menuActions.add(mSubCourseActionItemViewModel);
		}


		if (mWorkoutOverviewViewModel != null) {
			// List equality compares elements in order. An unchanged list therefore skips both the
			// cache update and the overview update.
			if (!mActionItemViewModels.equals(menuActions)) {
				mActionItemViewModels.clear();
				mActionItemViewModels.addAll(menuActions);
				mWorkoutOverviewViewModel.updateActionItemViewModels(menuActions);
			}
		}

	}

	/**
	 * Example: a full course first uses the "full_course" string. If any indicators exist, the
	 * "course_value" template is filled with that title and the value of the first indicator only.
	 * Other indicators are ignored.
	 */
	private String getCourseHeaderMessage(CourseItemViewModel fullCourseItemViewModel) {
		String courseTitle = fullCourseItemViewModel.getTitle();
		if (fullCourseItemViewModel.isFullCourse()) {
			courseTitle = mResourceManager.getStringByKey("full_course");
		}
		if (fullCourseItemViewModel.getIndicators().size() > 0) {
			String key = mResourceManager.getStringByKey("course_value");
			courseTitle = mResourceManager.getPhrase(key, "course_title", courseTitle, "course_value", fullCourseItemViewModel.getIndicators().get(0).getValue());
		}
		return courseTitle;
	}

	private void selectSubCourse() {
		// The selection screen receives the shared notifier, and onCourseSelected handles the
		// user's choice when it comes back.
		notifyNavigation(navigation -> navigation.showSubcourseSelectionScreen(getFullCourseUuid(), getCourseSelectionNotifier()));
	}

	private void updateDownloadInfo() {
		notifyWorkoutOverviewViewModel(model -> model.updateDownloadInfo(mDownloadInfo));
		updateDownloadAction();
	}

	/**
	 * Only video courses get a download action. Videos already loaded give Downloaded even when
	 * downloads are disabled. Disabled downloads with nothing loaded give null. Otherwise the
	 * action is Download.
	 */
	private void updateDownloadAction() {
		if (mFullCourseItemViewModel != null && mFullCourseItemViewModel.getUsedTrainingType() == TrainingType.VIDEO) {
			final boolean hasLoadedVideos = mDownloadInfo != null && mDownloadInfo.isLoaded();
			MenuActionItemViewModel actionItemViewModel = hasLoadedVideos ? mDownloadedActionItemViewModel : mDownloadActionItemViewModel;
			if (!mTrainingFeatureManager.isVideoDownloadEnabled() && !hasLoadedVideos) {
				notifyObserver(observable -> observable.onDownloadActionChanged(null));
				return;
			}
			notifyObserver(observable -> observable.onDownloadActionChanged(actionItemViewModel));
		} else {
			notifyObserver(observable -> observable.onDownloadActionChanged(null));
		}
	}

	private void handleDownloadInfoUpdated(VideoDownloadInfo videoDownloadInfo) {
		mDownloadInfo = videoDownloadInfo;
		// The field is set on the caller's thread, and the overview and observer updates are
		// posted to the main thread through the thread manager.
		mThreadManager.runOnMain(this::updateDownloadInfo);
	}

	/**
	 * Holds the owner through BaseInnerClass, and notifyOwner forwards each download update to
	 * handleDownloadInfoUpdated.
	 */
	private static class VideoDownloadManagerDelegateImpl extends BaseInnerClass<WorkoutDetailsViewModel>
			implements VideoDownloadManagerDelegate {

		public VideoDownloadManagerDelegateImpl(WorkoutDetailsViewModel ownerClass) {
			super(ownerClass);
		}

		@Override
		public void onDownloadInfoUpdated(VideoDownloadInfo downloadInfo) {
			notifyOwner(viewModel -> viewModel.handleDownloadInfoUpdated(downloadInfo));
		}
	}

	private void downloadVideoPressed() {
		// Opens the download dialog for the full course's training UUID.
		notifyNavigation(navigation -> navigation.openDownloadDialog(mFullCourseItemViewModel.getTrainingUuid()));
	}

	private void downloadedVideoPressed() {
		// Opens the delete-download dialog for the full course's training UUID.
		notifyNavigation(navigation -> navigation.openDeleteDownloadDialog(mFullCourseItemViewModel.getTrainingUuid()));
	}

	private void notifyWorkoutOverviewViewModel(Consumer<WorkoutOverviewViewModel> consumer) {
		// Does nothing while no overview view model is attached.
		Optional.ofNullable(mWorkoutOverviewViewModel).ifPresent(consumer);
	}
}
