/*
 * Builds the ordered list of video-film categories for the workout library's video page and asks
 * for the user's subscriptions when the page starts. The base view model is given the VIDEO page,
 * a large item style and the user and feature managers. A demo-rides category is put first only
 * for basic-subscription users or when no user manager exists. A downloaded-films category appears
 * only when video download is enabled and a directory manager is present.
 */
package tacx.unified.training.ui.workout.library.page.video;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.files.DirectoryManager;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategories;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategory;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPage;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageNavigation;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel;
import tacx.unified.training.user.UserManager;

/**
 * ViewModel for {@link WorkoutLibraryPage#VIDEO} category.
 */
public class WorkoutLibraryVideoPageViewModel extends WorkoutLibraryPageViewModel<WorkoutLibraryPageNavigation>
{
	/**
	 * Source of downloaded file names; may be null, in which case no downloads category is added.
	 */
	private final DirectoryManager mDirectoryManager;

	/**
	 * @param coursesRepository course repository
	 * @param navigation        workout library video page navigation
	 */
	public WorkoutLibraryVideoPageViewModel(final CoursesRepository coursesRepository,
											@Nonnull final WorkoutLibraryPageNavigation navigation)
	{
		// Pulls the user, feature and directory managers from the shared training instance
		// manager.
		this(
				coursesRepository,
				navigation,
				TrainingInstanceManager.getInstance().getUserManager(),
				TrainingInstanceManager.getInstance().trainingFeatureManager(),
				TrainingInstanceManager.getInstance().getDirectoryManager());
	}

	/* package */ WorkoutLibraryVideoPageViewModel(
			final CoursesRepository coursesRepository,
			@Nonnull final WorkoutLibraryPageNavigation navigation,
			final UserManager userManager,
			final TrainingFeatureManager trainingFeatureManager,
			final DirectoryManager directoryManager)
	{
		// The video page always uses the large item style.
		super(WorkoutLibraryPage.VIDEO, coursesRepository, navigation, WorkoutsItemViewModel.Style.LARGE, userManager, trainingFeatureManager);
		this.mDirectoryManager = directoryManager;
	}

	private boolean shouldAddDemoRidesFilms()
	{
		// Because && binds tighter than ||, this is true when there is no user manager, or when
		// data is not loading and the best legacy subscription is BASIC; while data is loading the
		// demo category is left out.
		return mUserManager == null || !mUserManager.isLoadingData() && mUserManager.getBestLegacySubscription().equals(LegacySubscription.BASIC);
	}

	@Override
	@Nonnull
	protected List<WorkoutLibraryCategory> createLibraryCategories()
	{
		// With demo rides and downloads both on, the order is demo, latest, favorites, downloaded,
		// pros, roadfeel, multistage, city trip (8 entries); with neither, 6 entries.
		final List<WorkoutLibraryCategory> categories = new ArrayList<>();
		if (shouldAddDemoRidesFilms())
		{
			categories.add(WorkoutLibraryCategories.DEMO_RIDES_FILMS.getCategory());
		}
		categories.add(WorkoutLibraryCategories.LATEST_FILMS.getCategory());
		categories.add(WorkoutLibraryCategories.FAVORITE_FILMS.getCategory());
		// Keeps the downloaded category right after favorites when it is added.
		createDownloadCategory(categories);
		categories.add(WorkoutLibraryCategories.TRAINING_WITH_THE_PROS_FILMS.getCategory());
		categories.add(WorkoutLibraryCategories.ROADFEEL_FILMS.getCategory());
		categories.add(WorkoutLibraryCategories.MULTISTAGE_FILMS.getCategory());
		categories.add(WorkoutLibraryCategories.CITY_TRIP_FILMS.getCategory());

		return categories;
	}

	private void createDownloadCategory(List<WorkoutLibraryCategory> categories)
	{
		// Both the feature flag and a directory manager are needed; the category is built from the
		// file names read at this moment.
		if (mTrainingFeatureManager.isVideoDownloadEnabled() && mDirectoryManager != null)
		{
			final List<String> downloadedFilms = mDirectoryManager.getDownloadedFileNames();
			categories.add(WorkoutLibraryCategories.DOWNLOADED_FILMS.getCategory(downloadedFilms));
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		// Subscriptions are requested after the base start, and the answer decides whether demo
		// rides are shown.
		mUserManager.requestSubscriptions();
	}
}
