/*
 * Starts the workout library view model with recorder proxies for its navigation and tab
 * observable. It checks the order of the four tab pages and that VIDEO is selected first. It then
 * checks that the filters open for the selected page, and that closing search returns to the page
 * shown before search was selected.
 */
package tacx.unified.training.ui.workout.library;

import static org.junit.Assert.assertEquals;
import static tacx.unified.training.AppTestSupport.recorder;
import static tacx.unified.training.AppTestSupport.waitFor;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tacx.unified.training.AppTestSupport;
import tacx.unified.training.ui.tab.TabViewModelObservable;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPage;

/** The workout library: its four pages, video first; the filters open for the page shown; closing search goes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkoutLibraryViewModelTest {

    /**
     * Test rule for the shared managers the library reads.
     */
    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();

    /**
     * Recorder log of calls, shaped like "openFilters:[GPS]".
     */
    private final List<String> mCalls = new ArrayList<>();
    /**
     * Last arguments per method, used to read the loaded tabs.
     */
    private final Map<String, Object[]> mArguments = new HashMap<>();

    @Test
    public void pagesOpenTheirOwnFilters() {
        // Called only for the setup these AppTestSupport methods do.
        AppTestSupport.featureManager();
        AppTestSupport.userManager();
        final WorkoutLibraryViewModel library = new WorkoutLibraryViewModel(recorder(WorkoutLibraryNavigation.class, mCalls),
                recorder(TabViewModelObservable.class, mCalls, mArguments));
        library.start();
        // Tabs may load asynchronously, so the test waits for the first onTabsLoaded.
        waitFor(() -> mArguments.containsKey("onTabsLoaded"));
        // The tab map is a LinkedHashMap, so its key order is the order of the tabs.
        assertEquals(List.of(WorkoutLibraryPage.VIDEO, WorkoutLibraryPage.GPS, WorkoutLibraryPage.STRUCTURED, WorkoutLibraryPage.SEARCH),
                new ArrayList<>(((LinkedHashMap<?, ?>) mArguments.get("onTabsLoaded")[0]).keySet()));
        assertEquals(WorkoutLibraryPage.VIDEO, library.getSelectedTab());

        library.selectTab(WorkoutLibraryPage.GPS);
        // Clears the log so that only the filter call is compared.
        mCalls.clear();
        library.openFilters();
        assertEquals(List.of("openFilters:[GPS]"), mCalls);

        library.selectTab(WorkoutLibraryPage.SEARCH);
        // Goes back to GPS, the page selected before SEARCH.
        library.closeSearch();
        assertEquals(WorkoutLibraryPage.GPS, library.getSelectedTab());
        library.stop();
    }
}
