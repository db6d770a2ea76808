/*
 * Builds the structured workouts page of the library and owns a FreeTrainingStartViewModel that
 * shares the page's navigation. The page's start and stop are forwarded to that child view model
 * after the base class handles them, so both run and halt together. The categories form a fixed,
 * ordered list in which one slot depends on whether followed users are enabled.
 */
package tacx.unified.training.ui.workout.library.page.structured;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.start.FreeTrainingStartViewModel;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategories;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategory;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPage;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel;

public class WorkoutLibraryStructuredPageViewModel extends WorkoutLibraryPageViewModel<WorkoutLibraryStructuredPageNavigation>
{
    /**
     * Created once in the constructor and exposed through getFreeTrainingStartViewModel; its
     * lifecycle is tied to this page's onStart and onStop.
     */
    private final FreeTrainingStartViewModel mFreeTrainingStartViewModel;

    public WorkoutLibraryStructuredPageViewModel(final CoursesRepository coursesRepository,
                                                 final WorkoutLibraryStructuredPageNavigation navigation)
    {
        // Takes the app state manager and the resource manager from the shared singletons.
        this(coursesRepository,
                navigation,
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                InstanceManager.resourceManager());
    }

    public WorkoutLibraryStructuredPageViewModel(final CoursesRepository coursesRepository,
                                                 final WorkoutLibraryStructuredPageNavigation navigation,
                                                 final TrainingAppStateManager trainingAppStateManager,
                                                 final ResourceManager resourceManager)
    {
        super(WorkoutLibraryPage.STRUCTURED, coursesRepository, navigation, WorkoutsItemViewModel.Style.LARGE);

        // The page's navigation also serves as the child's navigation, which works because
        // WorkoutLibraryStructuredPageNavigation extends FreeTrainingStartNavigation.
        mFreeTrainingStartViewModel = new FreeTrainingStartViewModel(navigation, null, trainingAppStateManager, resourceManager);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // The child starts only after the base start has run.
        mFreeTrainingStartViewModel.start();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // The child stops after the base stop, in the same order as onStart.
        mFreeTrainingStartViewModel.stop();
    }

    public FreeTrainingStartViewModel getFreeTrainingStartViewModel()
    {
        return mFreeTrainingStartViewModel;
    }

    @Override
    protected List<WorkoutLibraryCategory> createLibraryCategories()
    {
        final List<WorkoutLibraryCategory> categories = new ArrayList<>();

        // There are always seven categories: own, favorite and fixed structured workouts, one
        // feature-dependent entry, then the three public groups.
        categories.add(WorkoutLibraryCategories.MY_STRUCTURED.getCategory());
        categories.add(WorkoutLibraryCategories.FAVORITE_STRUCTURED.getCategory());
        categories.add(WorkoutLibraryCategories.TACX_STRUCTURED.getCategory());

        // When followed users are enabled, their structured workouts take this slot; otherwise the
        // training plan category does, so the two never appear together.
        if (mTrainingFeatureManager.areFollowedUsersEnabled())
        {
            categories.add(WorkoutLibraryCategories.STRUCTURED_BY_FOLLOWED.getCategory());
        }
        else
        {
            categories.add(WorkoutLibraryCategories.STRUCTURED_TRAINING_PLAN.getCategory());
        }

        categories.add(WorkoutLibraryCategories.PUBLIC_POWER.getCategory());
        categories.add(WorkoutLibraryCategories.PUBLIC_FTP.getCategory());
        categories.add(WorkoutLibraryCategories.PUBLIC_SLOPE.getCategory());

        return categories;
    }
}
