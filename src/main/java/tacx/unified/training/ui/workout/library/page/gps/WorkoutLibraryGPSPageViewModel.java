/*
 * Builds the GPS page of the workout library from a fixed, ordered list of GPS categories shown
 * with large items. Everything else comes from the shared library page base; this class only
 * decides which categories appear and in what order.
 */
package tacx.unified.training.ui.workout.library.page.gps;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategories;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategory;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPage;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageNavigation;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel;

public class WorkoutLibraryGPSPageViewModel extends WorkoutLibraryPageViewModel<WorkoutLibraryPageNavigation>
{
    public WorkoutLibraryGPSPageViewModel(final CoursesRepository coursesRepository, final WorkoutLibraryPageNavigation navigation)
    {
        super(WorkoutLibraryPage.GPS, coursesRepository, navigation, WorkoutsItemViewModel.Style.LARGE);
    }

    @Override
    protected List<WorkoutLibraryCategory> createLibraryCategories()
    {
        final List<WorkoutLibraryCategory> categories = new ArrayList<>();

        // Categories are added in a fixed order, giving four entries when followed users are
        // enabled and three otherwise.
        categories.add(WorkoutLibraryCategories.TACX_GPS.getCategory());
        categories.add(WorkoutLibraryCategories.FAVORITE_GPS.getCategory());

        // mTrainingFeatureManager is inherited from the base class.
        if (mTrainingFeatureManager.areFollowedUsersEnabled())
        {
            categories.add(WorkoutLibraryCategories.GPS_BY_FOLLOWED.getCategory());
        }

        categories.add(WorkoutLibraryCategories.MY_GPS.getCategory());

        return categories;
    }
}
