package tacx.android.ui.workout.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.model.CourseProtos.Course;
import com.evrevio.model.SegmentDataProtos.SegmentData;
import com.evrevio.model.SegmentProtos.Segment;
import com.evrevio.model.SegmentTypeProtos.SegmentType;
import com.evrevio.model.TrainingDataProtos.TrainingData;
import com.evrevio.model.TrainingInfoProtos.TrainingInfo;
import com.evrevio.model.TrainingInfoProtos.TrainingInfo1;
import com.evrevio.model.TrainingProtos.Training;
import com.evrevio.model.TrainingTypeProtos;
import com.evrevio.util.DateTimeProtos.DateTime;
import com.google.android.material.tabs.TabLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.cloud.CloudServer;
import tacx.android.R;
import tacx.android.StartAppTest;
import tacx.android.core.chrometab.utilities.WebViewActivity;
import tacx.android.ui.home.modern.ModernHomeFragment;
import tacx.android.ui.root.RootTabsTest;
import tacx.android.ui.trainingroom.TrainingRoomFragment;
import tacx.android.ui.workout.details.BaseWorkoutDetailsFragment;
import tacx.android.ui.workout.details.WorkoutDetailsActivity;
import tacx.android.ui.workout.details.activities.FragmentActivities;
import tacx.android.ui.workout.filter.WorkoutFiltersActivity;
import tacx.android.ui.workout.library.page.category.BaseWorkoutLibraryCategoryItemsAdapter;
import tacx.android.ui.workout.library.page.filter.WorkoutLibraryFilterPageActivity;
import tacx.android.view.MultiSlider;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingWiring;
import tacx.unified.training.data.file.FileType;
import tacx.unified.training.data.file.Metadata;
import tacx.unified.training.data.trainingroom.repository.TrainingRoomRepositoryImpl;
import tacx.unified.training.files.DirectoryManager;
import tacx.unified.training.files.JsonReader;
import tacx.unified.training.files.MetadataStorageImpl;
import tacx.unified.training.ui.main.MainPage;
import tacx.unified.training.ui.training.appstate.TrainingAppState;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;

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

    private Peripheral mDemo;

    @BeforeClass
    public static void startCloud() throws IOException {
        sServer = CloudServer.start();
        System.setProperty(CloudServer.URL_PROPERTY, sServer.baseUrl());
        // the user's own routes and workout, and a film of the catalogue
        workout("g1", "Dyke loop", "uuid", "\"trainingType\":\"gps\",\"distance\":\"12000\",\"indicatorType\":\"distance\",\"totalLength\":\"12000\",\"end\":\"12000\"");
        workout("g2", "Polder tour", "uuid", "\"trainingType\":\"gps\",\"distance\":\"48000\",\"indicatorType\":\"distance\",\"totalLength\":\"48000\",\"end\":\"48000\"");
        workout("g3", "Canal ride", "uuid", "\"trainingType\":\"gps\",\"trainingUuid\":\"t3\",\"distance\":\"30000\",\"indicatorType\":\"distance\",\"end\":\"30000\"");
        workout("o1", "Hill climb", "other", "\"trainingType\":\"gps\"");
        workout("s1", "Sweet spot", "uuid", "\"trainingType\":\"catalyst\",\"segmentType\":\"power\",\"distance\":\"20000\",\"indicatorType\":\"time\",\"end\":\"3600\"");
        sServer.put("/api/workout-api/v1/courses/movies/f1",
                "{\"uuid\":\"f1\",\"name\":\"Alpine film\",\"trainingType\":\"video\",\"fullCourse\":true,\"videoProvider\":[\"stream\"],"
                + "\"indicatorType\":\"distance\",\"end\":\"25000\"}");
        // and one with no video provider list
        sServer.put("/api/workout-api/v1/courses/movies/f2",
                "{\"uuid\":\"f2\",\"name\":\"Coast film\",\"trainingType\":\"video\",\"fullCourse\":true,\"indicatorType\":\"distance\",\"end\":\"8000\"}");
        // and a film for Premium subscribers
        final String premium = "{\"uuid\":\"p1\",\"name\":\"Glacier film\",\"trainingType\":\"video\",\"category\":\"video\",\"trainingUuid\":\"tp1\",\"fullCourse\":true,"
                + "\"videoProvider\":[\"stream\"],\"allowedSubscriptions\":[\"premium\"],\"createdOn\":\"2026-05-02T18:00:00.000Z\","
                + "\"indicatorType\":\"distance\",\"end\":\"9000\"}";
        sServer.put("/api/workout-api/v1/courses/movies/p1", premium);
        sServer.put("/api/tacx-cloud/workout/v1/p1", premium);
    }

    @AfterClass
    public static void stopCloud() {
        System.clearProperty(CloudServer.URL_PROPERTY);
        sServer.stop();
    }

    @After
    public void stopKoin() {
        if (mDemo != null) {
            mDemo.disconnect();
            mDemo.deselect();
        }
        DefaultContextExtKt.stopKoin();
    }

    /** Each library page lists the workouts by name; a search finds one and says "No results" only for no match. */
    @Test
    public void libraryPagesListWorkoutsAndSearchFindsOne() {
        final FragmentActivity root = RootTabsTest.root();
        final View library = RootTabsTest.tab(root, MainPage.NEW_RIDE, WorkoutLibraryFragment.class).requireView();
        final TabLayout pages = library.findViewById(R.id.tab_bar);
        shown(library, "Alpine film");
        shown(library, "25.0 km"); // its card's length, in the unit of its indicator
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

    /** A category row scrolled by a finger, then left for the home tab, stops the workouts its tiles show. */
    @Test
    public void scrolledRowLeftForTheHomeTabStopsItsWorkouts() {
        final FragmentActivity root = RootTabsTest.root();
        final View library = RootTabsTest.tab(root, MainPage.NEW_RIDE, WorkoutLibraryFragment.class).requireView();
        ((TabLayout) library.findViewById(R.id.tab_bar)).getTabAt(1).select();
        View tile = shown(library, "Dyke loop");
        while (!(tile.getParent() instanceof RecyclerView)) {
            tile = (View) tile.getParent();
        }
        final RecyclerView row = (RecyclerView) tile.getParent();
        drag(row, row.getWidth() * 0.8f, row.getWidth() * 0.4f);
        final WorkoutsItemViewModel workout = (WorkoutsItemViewModel) ((BaseWorkoutLibraryCategoryItemsAdapter) row.getAdapter())
                .getItem(row.getChildAdapterPosition(row.getChildAt(0))).getItemViewModel();
        assertTrue(workout.isStarted());
        RootTabsTest.tab(root, MainPage.HOME, ModernHomeFragment.class);
        assertFalse(workout.isStarted());
    }

    /**
     * The filter screen's rows and range sliders can be used; the routes of the creator picked there (the picker's items
     * readable), up to the distance picked, are listed.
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
        final View self = shown(choices, filters.getString(R.string.workout_filter_creator_self));
        for (int i = 0; i < choices.getChildCount(); i++) {
            StartAppTest.assertReadable(choices.getChildAt(i));
        }
        StartAppTest.assertReadable(creators.findViewById(R.id.alertTitle), creators.getButton(DialogInterface.BUTTON_POSITIVE));
        choices.performItemClick(self, 1, 1);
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
        final int[] pager = new int[2];
        details.findViewById(R.id.workout_details_view_pager).getLocationOnScreen(pager);
        for (int id : new int[] {R.id.back, R.id.toolbar_title, R.id.workout_details_tab_layout}) {
            final View view = details.findViewById(id);
            final int[] at = new int[2];
            view.getLocationOnScreen(at);
            assertTrue(view + " shown above the page", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[1] < pager[1]);
        }
        // delete shows its icon, and says its word
        final ImageButton delete = details.findViewById(R.id.delete);
        assertEquals("Delete", delete.getContentDescription());
        assertNotNull("delete's icon", delete.getDrawable());
        StartAppTest.assertReadable(delete);
        RootTabsTest.click(delete);
        RootTabsTest.dialogButton(details, "DELETE_WORKOUT", R.string.default_dialog_positive_button);
        AppTestSupport.waitFor(details::isFinishing);
        assertNull(sServer.get("/api/tacx-cloud/workout/v1/g3"));
    }

    /**
     * A Premium film's Start, in its details' action row, for a user without a subscription and with the trainer connected,
     * says that the subscription is needed and starts no ride.
     */
    @Test
    public void premiumFilmStartNeedsTheSubscription() throws IOException {
        final FragmentActivity root = RootTabsTest.root();
        mDemo = TrainingWiring.demoTrainer();
        mDemo.select();
        mDemo.connect();
        storeFilm("p1", "tp1");
        final View library = RootTabsTest.tab(root, MainPage.NEW_RIDE, WorkoutLibraryFragment.class).requireView();
        final FragmentActivity details = open(root, shown(library, "Glacier film"));
        final View start = shown(details.findViewById(R.id.training_menu_container_actions), "Start");
        assertTrue("Start has a width", start.getWidth() > 0);
        StartAppTest.assertReadable(start, shown(details.findViewById(R.id.training_menu_container_actions), "Select part"));
        tap(start);
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("A Premium subscription is needed for this ride.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals(TrainingAppState.DEFAULT, TrainingInstanceManager.getInstance().getTrainingAppStateManager().currentAppState());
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

    /** Job 23: a card of a training room with an own link opens its page with the user's token as a query parameter. */
    @Test
    public void trainingRoomCardOpensItsOwnPageWithTheUsersToken() {
        ReflectionHelpers.setStaticField(TrainingRoomRepositoryImpl.class, "mInstance", null); // rooms cached by another test are fetched anew
        sServer.put("/trainingrooms.json", "{\"rooms\":[{\"name\":\"Tips\",\"title\":\"Riding tips\",\"pages\":[{\"title\":\"Climbing\","
                + "\"link\":\"https://example.invalid/climbing\"},{\"title\":\"Descending\",\"link\":\"descending\"}]}]}");
        final FragmentActivity root = RootTabsTest.root();
        final View room = RootTabsTest.tab(root, MainPage.TRAINING_ROOM, TrainingRoomFragment.class).requireView();
        RootTabsTest.click((View) shown(room, "Descending").getParent());
        final String url = StartAppTest.next(root).getIntent().getStringExtra(WebViewActivity.EXTRA_URL);
        assertTrue(url, url.contains("/descending?tacxAuthorizationToken=token&"));
    }

    /** The activities tab of a workout's details, rebuilt by the system without its course notifier, starts and stops. */
    @Test
    public void detailsActivitiesTabRebuiltWithoutItsNotifierStarts() {
        final ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        final FragmentActivities tab = new FragmentActivities(); // as the system rebuilds it
        tab.setArguments(BaseWorkoutDetailsFragment.createBundle("g3", "g3"));
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setTopOffset(24);
        host.pause().stop().destroy();
    }

    /** A range's upper thumb, dragged down onto the lower one at the start, is dragged up again by a touch right of them. */
    @Test
    public void rangeThumbsMetAtTheStartPartAgain() {
        final MultiSlider slider = new MultiSlider(RuntimeEnvironment.getApplication());
        new FrameLayout(slider.getContext()).addView(slider);
        slider.layout(0, 0, 300, 30);
        drag(slider, 299, 0);
        drag(slider, 100, 200);
        assertEquals(67, slider.getThumb(1).getValue());
    }

    // ===========================================================
    // Methods
    // ===========================================================

    private static void workout(final String uuid, final String name, final String creator, final String members) {
        sServer.put("/api/tacx-cloud/workout/v1/" + uuid, "{\"uuid\":\"" + uuid + "\",\"name\":\"" + name + "\",\"creatorUuid\":\"" + creator + "\","
                + "\"fullCourse\":\"true\",\"createdOn\":\"2026-05-01T18:00:00.000Z\"," + members + "}");
    }

    /** A film's course and training as the app keeps them once downloaded. */
    private static void storeFilm(final String course, final String training) throws IOException {
        final DirectoryManager files = TrainingInstanceManager.getInstance().getDirectoryManager();
        try (FileOutputStream out = new FileOutputStream(files.getFile(FileType.TRAINING, training))) {
            Training.newBuilder().setInfo(TrainingInfo.newBuilder().setDateCreated(DateTime.newBuilder().setValue(0)).setMember(TrainingInfo1.newBuilder()
                    .setName("Film").setSegmentType(SegmentType.SLOPE_DISTANCE).setTrainingType(TrainingTypeProtos.TrainingType.VIDEO)))
                    .setData(TrainingData.newBuilder().setSegmentData(SegmentData.newBuilder()
                            .addItem(Segment.newBuilder().setPositionFromStart(0).setValue(1))
                            .addItem(Segment.newBuilder().setPositionFromStart(500).setValue(1)))).build().writeTo(out);
        }
        try (FileOutputStream out = new FileOutputStream(files.getFile(FileType.TRAINING, course))) {
            Course.newBuilder().setName("Film").setCreated(DateTime.newBuilder().setValue(0)).setStart(0).setEnd(500).setIsFullCourse(true).build().writeTo(out);
        }
        new MetadataStorageImpl(files, new JsonReader()).setMetadata(Metadata.forCourse(training), course);
    }

    /** A tap on the row that holds the view; the workout's details open. */
    private static FragmentActivity open(final Activity from, final View row) {
        tap(row);
        final Activity details = StartAppTest.next(from);
        assertEquals(WorkoutDetailsActivity.class, details.getClass());
        return (FragmentActivity) details;
    }

    /** A tap on the view, or on the button beside it or the view holding it that takes the tap. */
    private static void tap(final View view) {
        View target = view;
        while (!target.hasOnClickListeners()) {
            final ViewGroup parent = (ViewGroup) target.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                target = parent.getChildAt(i).hasOnClickListeners() ? parent.getChildAt(i) : target;
            }
            target = target.hasOnClickListeners() ? target : parent;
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
