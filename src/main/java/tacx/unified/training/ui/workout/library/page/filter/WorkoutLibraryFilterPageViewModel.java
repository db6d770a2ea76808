/*
 * Shows the results of a workout filter as a single-category library page, built from the search
 * spec given at construction. The page reuses the shared library page base with the SEARCH page
 * kind and the small item style. Title, button and no-results strings are looked up by resource
 * key. Whenever the page starts or a category's course list changes, checkResult scans the
 * category view models and tells the observable whether every one is empty. Back and close-filters
 * presses are forwarded to the navigation.
 */
package tacx.unified.training.ui.workout.library.page.filter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.analytics.AnalyticsScreen;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.course.repository.CourseList;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.ui.workout.filter.WorkoutFilterType;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategory;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPage;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageNavigation;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModelObservable;
import tacx.unified.training.user.UserManager;

public class WorkoutLibraryFilterPageViewModel extends WorkoutLibraryPageViewModel<WorkoutLibraryFilterPageNavigation>
{
    /**
     * Screen name reported to analytics each time the page starts.
     */
    private static final AnalyticsScreen SCREEN = AnalyticsScreen.FILTER_RESULTS;

    /**
     * These are resource keys, not display text; the getters below turn them into strings through
     * the ResourceManager.
     */
    public final String NO_RESULTS_TITLE_ID = "search_no_result";
    public final String NO_RESULTS_TEXT_ID = "search_no_result_text";
    public final String WORKOUT_FILTER_DONE_ID = "done";

    /**
     * Filter kind; supplies the key for the page title.
     */
    private final WorkoutFilterType mFilterType;
    /**
     * Search spec that defines the page's only category.
     */
    private final CoursesSearchSpec mCoursesSearchSpec;

    private final ResourceManager mResourceManager;
    private final AnalyticsManager mAnalyticsManager;

    public WorkoutLibraryFilterPageViewModel(final WorkoutFilterType filterType,
                                             final CoursesSearchSpec coursesSearchSpec,
                                             final WorkoutLibraryFilterPageNavigation navigation)
    {
        // Public entry point: takes the courses repository and the resource, analytics, user and
        // feature managers from the shared singletons, then delegates to the full constructor.
        this(filterType,
                coursesSearchSpec,
                DataSources.coursesRepository(),
                navigation,
                InstanceManager.resourceManager(),
                TrainingInstanceManager.analyticsManager(),
                TrainingInstanceManager.getInstance().getUserManager(),
                TrainingInstanceManager.getInstance().trainingFeatureManager());
    }

    /**
     * Package-private constructor that takes every collaborator directly instead of reading the
     * singletons.
     */
    WorkoutLibraryFilterPageViewModel(final WorkoutFilterType filterType,
                                      final CoursesSearchSpec coursesSearchSpec,
                                      final CoursesRepository repository,
                                      final WorkoutLibraryFilterPageNavigation navigation,
                                      final ResourceManager resourceManager,
                                      @Nonnull final AnalyticsManager analyticsManager,
                                      @Nonnull final UserManager userManager,
                                      @Nonnull final TrainingFeatureManager trainingFeatureManager)
    {
        // Passes SEARCH as the page kind and SMALL as the item style, and builds each category
        // view model with WorkoutLibraryCategoryViewModel's constructor.
        super(
                WorkoutLibraryPage.SEARCH,
                repository,
                navigation,
                WorkoutsItemViewModel.Style.SMALL,
                WorkoutLibraryCategoryViewModel::new,
                userManager,
                trainingFeatureManager,
                resourceManager,
                analyticsManager);

        mFilterType = filterType;
        mCoursesSearchSpec = coursesSearchSpec;
        // The resource and analytics managers are kept here as well as handed to the base class,
        // because the getters and onStart read these fields.
        mResourceManager = resourceManager;
        mAnalyticsManager = analyticsManager;
    }

    public String getTitle()
    {
        return mResourceManager.getStringByKey(mFilterType.getResultsTitleKey());
    }

    public String getDoneActionTitle()
    {
        return mResourceManager.getStringByKey(WORKOUT_FILTER_DONE_ID);
    }

    public String getNoResultsTitle()
    {
        return mResourceManager.getStringByKey(NO_RESULTS_TITLE_ID);
    }

    public String getNoResultsText()
    {
        return mResourceManager.getStringByKey(NO_RESULTS_TEXT_ID);
    }

    public void onBackButtonPressed()
    {
        // Back closes the whole page through the base navigation, whereas the close-filters button
        // calls closeFilters.
        notifyNavigation(WorkoutLibraryPageNavigation::close);
    }

    public void onCloseFiltersButtonPressed()
    {
        notifyNavigation(WorkoutLibraryFilterPageNavigation::closeFilters);
    }

    /**
     * Ignores the given category and list; any change only re-evaluates the empty state across all
     * categories.
     */
    @Override
    public void updateCourseList(final WorkoutLibraryCategory category,
                                 final CourseList courseList)
    {
        checkResult();
    }

    @Override
    protected List<WorkoutLibraryCategory> createLibraryCategories()
    {
        final List<WorkoutLibraryCategory> categories = new ArrayList<>();
        // One category whose first two arguments are null and whose content comes entirely from
        // mCoursesSearchSpec.
        categories.add(new WorkoutLibraryCategory(null, null, mCoursesSearchSpec));

        return categories;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Runs after super.onStart() because checkResult returns early while isStarted() is false;
        // this reports the empty state once at start, not only on later list updates.
        checkResult();
        // Logged on every start, after the result check.
        mAnalyticsManager.viewScreen(SCREEN);
    }

    private void checkResult()
    {
        final WorkoutLibraryPageViewModelObservable viewModelObservable = getViewModelObservable();

        // Nothing is reported without an observable or before start; a later onStart or list
        // update runs the check again.
        if (viewModelObservable == null || !isStarted())
        {
            return;
        }

        // Assumes no results until a non-empty category is found, so an empty category list would
        // also report no results.
        boolean noResults = true;

        for (final WorkoutLibraryCategoryViewModel category : getCategories())
        {
            if (!category.isEmpty())
            {
                noResults = false;
                break;
            }
        }

        // Passes true only when every category is empty; the first category whose isEmpty() is
        // false makes it false.
        viewModelObservable.onNoSearchResult(noResults);
    }
}
