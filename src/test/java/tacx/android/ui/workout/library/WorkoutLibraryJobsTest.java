package tacx.android.ui.workout.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.cloud.CloudServer;
import tacx.android.R;
import tacx.android.StartAppTest;
import tacx.android.core.chrometab.utilities.WebViewActivity;
import tacx.android.ui.root.RootTabsTest;
import tacx.android.ui.trainingroom.TrainingRoomFragment;
import tacx.android.ui.workout.details.WorkoutDetailsActivity;
import tacx.android.ui.workout.filter.WorkoutFiltersActivity;
import tacx.android.ui.workout.library.page.filter.WorkoutLibraryFilterPageActivity;
import tacx.android.view.MultiSlider;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.ui.main.MainPage;

/**
 * The new ride tab's workout library (job 9) with the user's own workouts in the stand-in server: its pages list them by
 * name, its search finds one, its filters narrow them down; and from the training room tab a card opens its page (job 23).
 */
@RunWith(StartAppTest.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = StartAppTest.ShadowStringRetriever.class,
        instrumentedPackages = "tacx.android.streaming.jni")
public class WorkoutLibraryJobsTest {


    private static CloudServer sServer;

    @BeforeClass
    public static void startCloud() throws IOException {
        sServer = CloudServer.start();
        System.setProperty(CloudServer.URL_PROPERTY, sServer.baseUrl());
        // the user's own routes and workout, and a film of the catalogue
        workout("g1", "Dyke loop", "uuid", "\"trainingType\":\"gps\",\"distance\":\"12000\",\"indicatorType\":\"distance\",\"totalLength\":\"12000\"");
        workout("g2", "Polder tour", "uuid", "\"trainingType\":\"gps\",\"distance\":\"48000\",\"indicatorType\":\"distance\",\"totalLength\":\"48000\"");
        workout("g3", "Canal ride", "uuid", "\"trainingType\":\"gps\",\"trainingUuid\":\"t3\",\"distance\":\"30000\"");
        workout("o1", "Hill climb", "other", "\"trainingType\":\"gps\"");
        workout("s1", "Sweet spot", "uuid", "\"trainingType\":\"catalyst\",\"segmentType\":\"power\",\"distance\":\"20000\"");
        sServer.put("/api/workout-api/v1/courses/movies/f1",
                "{\"uuid\":\"f1\",\"name\":\"Alpine film\",\"trainingType\":\"video\",\"fullCourse\":true,\"videoProvider\":[\"stream\"]}");
    }

    @AfterClass
    public static void stopCloud() {
        System.clearProperty(CloudServer.URL_PROPERTY);
        sServer.stop();
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /** Each library page lists the workouts by name; a search finds one and says "No results" only for no match. */
    @Test
    public void libraryPagesListWorkoutsAndSearchFindsOne() {
        final FragmentActivity root = RootTabsTest.root();
        final View library = RootTabsTest.tab(root, MainPage.NEW_RIDE, WorkoutLibraryFragment.class).requireView();
        final TabLayout pages = library.findViewById(R.id.tab_bar);
        shown(library, "Alpine film");
        pages.getTabAt(1).select();
        shown(library, "Dyke loop");
        shown(library, "Polder tour");
        pages.getTabAt(2).select();
        shown(library, "Sweet spot");
        StartAppTest.show(root);

        pages.getTabAt(3).select();
        final SearchView search = library.findViewById(R.id.workout_library_search_view);
        final String noResults = root.getString(R.string.search_no_result);
        search.setQuery("Polder", true);
        shown(library, "Polder tour");
        assertFalse(visible(library, noResults));
        search.setQuery("Paris", true);
        shown(library, noResults);
        assertFalse(visible(library, "Polder tour"));
    }

    /**
     * The filter screen's rows and range sliders can be used; the routes of the creator picked there, up to the distance
     * picked, are listed.
     */
    @Test
    public void filtersListMatchingWorkouts() {
        final FragmentActivity root = RootTabsTest.root();
        final ViewGroup library = (ViewGroup) RootTabsTest.tab(root, MainPage.NEW_RIDE, WorkoutLibraryFragment.class).requireView();
        ((TabLayout) library.findViewById(R.id.tab_bar)).getTabAt(1).select();
        shown(library, "Polder tour");
        RootTabsTest.click(library.getChildAt(2)); // the filter view, bound by its tag
        final FragmentActivity filters = (FragmentActivity) StartAppTest.next(root);
        assertEquals(WorkoutFiltersActivity.class, filters.getClass());
        final RecyclerView rows = filters.findViewById(R.id.workout_filters_recycler);
        assertEquals(6, rows.getAdapter().getItemCount()); // difficulty, creator, distance, climb, average and maximum slope
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertTrue("row " + i + " shown", rows.getChildAt(i).getHeight() > 0);
        }
        // the distance's upper thumb dragged from the end of its track to a third of it (22 km)
        final MultiSlider distance = rows.getChildAt(2).findViewById(R.id.range_slider);
        final TextView upTo = rows.getChildAt(2).findViewById(R.id.text_view9);
        final String all = upTo.getText().toString();
        drag(distance, distance.getWidth() - 1, distance.getWidth() / 3f);
        assertNotEquals(all, upTo.getText().toString());

        // the creator row's picker: the user's own routes
        RootTabsTest.click(rows.getChildAt(1));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        final AlertDialog creators = (AlertDialog) ShadowDialog.getLatestDialog();
        final ListView choices = creators.getListView();
        choices.performItemClick(shown(choices, filters.getString(R.string.workout_filter_creator_self)), 1, 1);
        RootTabsTest.click(creators.getButton(DialogInterface.BUTTON_POSITIVE));
        StartAppTest.show(filters);
        RootTabsTest.click(filters.findViewById(R.id.result_button));

        final Activity results = StartAppTest.next(filters);
        assertEquals(WorkoutLibraryFilterPageActivity.class, results.getClass());
        StartAppTest.show(results);
        shown(results.getWindow().getDecorView(), "Dyke loop");
        assertFalse(visible(results.getWindow().getDecorView(), "Polder tour")); // 48 km
        assertFalse(visible(results.getWindow().getDecorView(), "Hill climb"));
    }

    /**
     * One's own route opens from the library in its details, the back button, title and tabs above the page; deleted there,
     * it is gone from the cloud.
     */
    @Test
    public void ownWorkoutDeletedFromItsDetailsIsGone() {
        final FragmentActivity root = RootTabsTest.root();
        final View library = RootTabsTest.tab(root, MainPage.NEW_RIDE, WorkoutLibraryFragment.class).requireView();
        final TabLayout pages = library.findViewById(R.id.tab_bar);
        pages.getTabAt(1).select();
        final FragmentActivity details = open(root, shown(library, "Canal ride"));
        StartAppTest.show(details);
        final int[] pager = new int[2];
        details.findViewById(R.id.workout_details_view_pager).getLocationOnScreen(pager);
        for (int id : new int[] {R.id.back, R.id.toolbar_title, R.id.workout_details_tab_layout}) {
            final View view = details.findViewById(id);
            final int[] at = new int[2];
            view.getLocationOnScreen(at);
            assertTrue(view + " shown above the page", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[1] < pager[1]);
        }
        RootTabsTest.click(details.findViewById(R.id.delete));
        RootTabsTest.dialogButton(details, "DELETE_WORKOUT", R.string.default_dialog_positive_button);
        AppTestSupport.waitFor(details::isFinishing);
        assertNull(sServer.get("/api/tacx-cloud/workout/v1/g3"));
    }

    /** Job 23: a card of a training room opens its page. */
    @Test
    public void trainingRoomCardOpensItsPage() {
        sServer.put("/trainingrooms.json", "{\"rooms\":[{\"name\":\"Tips\",\"title\":\"Riding tips\",\"pages\":[{\"title\":\"Climbing\","
                + "\"description\":\"Out of the saddle\",\"link\":\"https://example.invalid/climbing\"}]}]}");
        final FragmentActivity root = RootTabsTest.root();
        final View room = RootTabsTest.tab(root, MainPage.TRAINING_ROOM, TrainingRoomFragment.class).requireView();
        final View title = shown(room, "Climbing");
        StartAppTest.show(root);
        RootTabsTest.click((View) title.getParent()); // the card's container
        final Activity page = StartAppTest.next(root);
        assertEquals(WebViewActivity.class, page.getClass());
        assertEquals("https://example.invalid/climbing", page.getIntent().getStringExtra(WebViewActivity.EXTRA_URL));
    }

    // ===========================================================
    // Methods
    // ===========================================================

    private static void workout(final String uuid, final String name, final String creator, final String members) {
        sServer.put("/api/tacx-cloud/workout/v1/" + uuid, "{\"uuid\":\"" + uuid + "\",\"name\":\"" + name + "\",\"creatorUuid\":\"" + creator + "\","
                + "\"fullCourse\":\"true\",\"createdOn\":\"2026-05-01T18:00:00.000Z\"," + members + "}");
    }

    /** A tap on the row that holds the view; the workout's details open. */
    private static FragmentActivity open(final Activity from, final View row) {
        tap(row);
        final Activity details = StartAppTest.next(from);
        assertEquals(WorkoutDetailsActivity.class, details.getClass());
        return (FragmentActivity) details;
    }

    /** A tap on the view, or on the view holding it that takes the tap. */
    private static void tap(final View view) {
        View target = view;
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        RootTabsTest.click(target);
    }

    /** Drags a slider from one point of its track to another, as a finger does. */
    private static void drag(final View slider, final float fromX, final float toX) {
        final long down = SystemClock.uptimeMillis();
        final float y = slider.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            final MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    action == MotionEvent.ACTION_DOWN ? fromX : toX, y, 0);
            slider.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view showing the text, once it is laid out on the screen. */
    private static View shown(final View root, final String text) {
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return visible(root, text);
        });
        return shownViews(root, text).get(0);
    }

    private static boolean visible(final View root, final String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return !shownViews(root, text).isEmpty();
    }

    private static ArrayList<View> shownViews(final View root, final String text) {
        final ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !v.isShown() || v.getHeight() == 0);
        return found;
    }
}
