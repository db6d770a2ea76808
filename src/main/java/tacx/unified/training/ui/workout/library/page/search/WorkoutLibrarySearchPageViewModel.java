/*
 * Drives the library search page. Each query passed to search is stored and the categories are
 * rebuilt from it: films, GPS and structured categories filtered by the query once it has at least
 * three characters, and none before that. Whenever a category's course list changes, checkResult
 * tells the observable whether the search found nothing.
 */
package tacx.unified.training.ui.workout.library.page.search;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.data.course.repository.CourseList;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategories;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategory;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPage;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageNavigation;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModelObservable;

public class WorkoutLibrarySearchPageViewModel extends WorkoutLibraryPageViewModel<WorkoutLibraryPageNavigation>
{
    /**
     * Shorter queries produce no categories and never trigger the no-results state.
     */
    private static final int MINIMUM_SEARCH_CHARACTERS = 3;

    /**
     * Starts empty, so the page has no categories until search is called with a long enough query.
     */
    private String mLastQueryText = "";

    public WorkoutLibrarySearchPageViewModel(final CoursesRepository coursesRepository, final WorkoutLibraryPageNavigation navigation)
    {
        super(WorkoutLibraryPage.SEARCH, coursesRepository, navigation, WorkoutsItemViewModel.Style.LARGE);
    }

    @Override
    protected List<WorkoutLibraryCategory> createLibraryCategories()
    {
        final List<WorkoutLibraryCategory> categories = new ArrayList<>();

        // For example, "ab" (length 2) yields an empty list, while "abc" yields three categories,
        // each built with the query.
        if (mLastQueryText.length() >= MINIMUM_SEARCH_CHARACTERS)
        {
            categories.add(WorkoutLibraryCategories.FILMS.getCategory(mLastQueryText));
            categories.add(WorkoutLibraryCategories.GPS.getCategory(mLastQueryText));
            categories.add(WorkoutLibraryCategories.STRUCTURED.getCategory(mLastQueryText));
        }

        return categories;
    }

    public void search(final String queryText)
    {
        // Stored before rebuilding because createLibraryCategories reads the field rather than a
        // parameter; a null query would make its length() call throw.
        mLastQueryText = queryText;

        updateLibraryCategoryViewModels(createLibraryCategories(), true);
    }

    @Override
    public void updateCourseList(final WorkoutLibraryCategory category,
                                 final CourseList courseList)
    {
        checkResult();
    }

    private void checkResult()
    {
        final WorkoutLibraryPageViewModelObservable viewModelObservable = getViewModelObservable();
        if (viewModelObservable == null || !isStarted())
        {
            return;
        }

        boolean noResults = false;

        // Same threshold as createLibraryCategories, written as length > 2. Short queries leave
        // noResults false, so "ab" reports false even with no categories.
        if (mLastQueryText.length() > (MINIMUM_SEARCH_CHARACTERS - 1))
        {
            noResults = true;

            for (final WorkoutLibraryCategoryViewModel category : getCategories())
            {
                if (!category.isEmpty())
                {
                    noResults = false;
                    break;
                }
            }
        }

        viewModelObservable.onNoSearchResult(noResults);
    }
}
