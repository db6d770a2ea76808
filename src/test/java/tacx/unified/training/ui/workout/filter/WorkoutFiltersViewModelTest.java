/*
 * Drives the GPS route filter screen: it moves the difficulty slider, shows the results and clears
 * all filters. A navigation stub collects each search spec passed to showResults. The test then
 * checks that the difficulty range is in the first search and absent after clearing, and that
 * clearing rebuilds the same number of filter view models. The filter manager for the GPS type
 * must be created before the view model is built.
 */
package tacx.unified.training.ui.workout.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static tacx.unified.training.AppTestSupport.recorder;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tacx.unified.training.AppTestSupport;
import tacx.unified.training.data.catalog.CatalogObjectType;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.ui.workout.filter.manager.FilterManager;
import tacx.unified.training.ui.workout.filter.range.WorkoutFilterRangeViewModel;

/** The GPS route filters: a difficulty range set on its slider goes into the search of the results; "clear all" drops it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkoutFiltersViewModelTest {

    /**
     * Test rule for the shared managers used by the filter code.
     */
    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();

    /**
     * One entry per results request, in call order.
     */
    private final List<CoursesSearchSpec> mResults = new ArrayList<>();
    private final WorkoutFiltersNavigation mNavigation = new WorkoutFiltersNavigation() {
        @Override
        public void close() {
        }

        @Override
        public void showCreatorPicker() {
        }

        @Override
        public void showCatalogPicker(final CatalogObjectType catalogObjectType) {
        }

        // Only the search spec is kept; the filter type is ignored.
        @Override
        public void showResults(final WorkoutFilterType type, final CoursesSearchSpec searchSpec) {
            mResults.add(searchSpec);
        }
    };

    @Test
    public void difficultyRangeFiltersTheResultsUntilCleared() {
        // Called only for the feature-manager setup that AppTestSupport does.
        AppTestSupport.featureManager();
        FilterManager.createInstance(WorkoutFilterType.GPS);
        final WorkoutFiltersViewModel filters = new WorkoutFiltersViewModel(mNavigation,
                recorder(WorkoutFiltersObservable.class, new ArrayList<>()), WorkoutFilterType.GPS);
        filters.start();

        // The cast relies on difficulty being the first filter on the GPS screen.
        final WorkoutFilterRangeViewModel difficulty = (WorkoutFilterRangeViewModel) filters.getViewModels().get(0);
        // Moves only the lower bound, to half the slider's maximum; with a maximum of 10 it
        // becomes 5.
        difficulty.minValueChanged(difficulty.getMaxLimit() / 2);
        filters.onShowResultsButtonPressed();
        // The upper bound was never moved, so the range stays open at the top.
        assertNull(mResults.get(0).getDifficulty().getEnd());
        assertTrue(mResults.get(0).getDifficulty().getStart() > 0);

        filters.onClearAllFiltersButtonPressed();
        filters.onShowResultsButtonPressed();
        // After clearing, no difficulty range is sent at all.
        assertNull(mResults.get(1).getDifficulty());
        // Stops the view model started above.
        filters.stop();
    }

    @Test
    public void clearAllRebuildsTheFiltersWithoutKeepingTheOldOnes() {
        AppTestSupport.featureManager();
        FilterManager.createInstance(WorkoutFilterType.GPS);
        final WorkoutFiltersViewModel filters = new WorkoutFiltersViewModel(mNavigation,
                recorder(WorkoutFiltersObservable.class, new ArrayList<>()), WorkoutFilterType.GPS);
        filters.start();
        // Count before clearing, to compare with the rebuilt list.
        final int count = filters.getSize();

        filters.onClearAllFiltersButtonPressed();
        // The same count shows that the old filters were replaced, not appended to.
        assertEquals(count, filters.getSize());
        filters.stop();
    }
}
