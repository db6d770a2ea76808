/*
 * Runs whole user paths from the launch activity under the app runner, with native graphics and a
 * CloudServer whose base URL is published as a system property for the whole class. Each test
 * seeds server bodies with put, then reaches a screen through a navigation object or by taps. It
 * moves between activities with StartAppTest.next and idles the main looper so that posted work
 * runs. Private helpers walk view trees to find views by type or by exact shown text, and tap the
 * nearest clickable ancestor. They also sign a user in to reach the root screen and switch its
 * bottom pages. Koin is stopped after every test.
 */
package tacx.android.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garmin.android.lib.legal.LegalGatewayActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.cloud.CloudServer;
import tacx.android.R;
import tacx.android.StartAppTest;
import tacx.android.ui.activity.moderndetails.ActivityDetailsActivity;
import tacx.android.ui.authentication.login.LoginActivity;
import tacx.android.ui.authentication.register.RegisterActivity;
import tacx.android.ui.common.ActionItemFooterView;
import tacx.android.ui.feature.FeatureActivity;
import tacx.android.ui.feed.FeedFragment;
import tacx.android.ui.migration.pages.AndroidMigrationFunnelSelectionViewModelNavigation;
import tacx.android.ui.root.RootActivity;
import tacx.android.ui.root.RootTabsTest;
import tacx.android.ui.settings.common.SettingsActivity;
import tacx.android.ui.settings.main.MainSettingsFragment;
import tacx.android.ui.startup.SplashActivity;
import tacx.android.ui.workout.details.WorkoutDetailsActivity;
import tacx.android.ui.workout.library.AndroidWorkoutLibraryNavigation;
import tacx.unified.InstanceManager;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.ui.main.MainPage;

/**
 * Jobs that rest on resources the code names by string or that a library's manifest declares (the Play services
 * version, drawables looked up by name, the EULA page): each from the app's start, as a user reaches it.
 */
@RunWith(StartAppTest.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = StartAppTest.ShadowStringRetriever.class,
        instrumentedPackages = "tacx.android.streaming.jni")
public class NamedResourcesJobsTest {

    /**
     * One server is shared by every test in the class. It is started once before the first test
     * and stopped once after the last.
     */
    private static CloudServer sServer;

    @BeforeClass
    public static void startCloud() throws IOException {
        sServer = CloudServer.start();
        // Publishes the base URL under CloudServer.URL_PROPERTY before any test runs.
        System.setProperty(CloudServer.URL_PROPERTY, sServer.baseUrl());
    }

    @AfterClass
    public static void stopCloud() {
        AppTestSupport.stopCloud(sServer);
    }

    @After
    public void stopKoin() {
        // Stops the global Koin context after each test, so the next test's app start begins
        // without one.
        DefaultContextExtKt.stopKoin();
    }

    /**
     * The e-mail login page, opened by its tag, hides the mock migration panel as a whole, opens Register from its link
     * (whose button, the form filled in, shows its word), refuses an empty e-mail with its message and signs in a cloud user.
     */
    @Test
    public void emailLoginSignsInACloudUser() {
        // Seeds the account the login signs in with later. The password typed below must match the
        // one stored here.
        sServer.put("/api/tacx-account/user/v1/accounts/rider@example.com", "{\"email\":\"rider@example.com\",\"password\":\"secret1\"}");
        // The activity the splash starts. The migration navigation is attached to it to open the
        // e-mail login.
        final Activity sso = StartAppTest.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        final AndroidMigrationFunnelSelectionViewModelNavigation navigation = new AndroidMigrationFunnelSelectionViewModelNavigation();
        navigation.setActivity((FragmentActivity) sso);
        navigation.showTacxLogin();
        final Activity login = StartAppTest.next(sso);
        assertEquals(LoginActivity.class, login.getClass());
        // isShown is false when the view or any of its ancestors is not visible, so the panel
        // counts as hidden at any level of its tree.
        assertFalse("mock migration panel hidden whole", login.findViewById(R.id.text_title).isShown());

        // Register, from the login page's link: once its form is filled in, its button's word stands apart
        click(withText(login.getWindow().getDecorView(), InstanceManager.resourceManager().getStringByKey("create_account")));
        final Activity register = StartAppTest.next(login);
        assertEquals(RegisterActivity.class, register.getClass());
        // Each value goes into the input_field inside the field view at the same index in fields.
        final String[] form = {"Rider", "new@example.com", "secret12"};
        final int[] fields = {R.id.name_field, R.id.email_field, R.id.password_field};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) register.findViewById(fields[i]).findViewById(R.id.input_field)).setText(form[i]);
        }
        // Lets the work posted by the text changes run before the register button is checked.
        shadowOf(Looper.getMainLooper()).idle();
        StartAppTest.show(register);
        StartAppTest.assertReadable(register.findViewById(R.id.register_button));
        // Goes back to the login page. Its views are then read through the login reference kept
        // from earlier.
        register.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        final View email = login.findViewById(R.id.email_field);
        final View password = login.findViewById(R.id.password_field);
        ((TextView) password.findViewById(R.id.input_field)).setText("secret1");
        click(login.findViewById(R.id.login_button));
        assertTrue(StartAppTest.show(login).contains(InstanceManager.resourceManager().getStringByKey("email_error")));

        ((TextView) email.findViewById(R.id.input_field)).setText("rider@example.com");
        click(login.findViewById(R.id.login_button));
        // Sign-in is asynchronous. RootActivity is expected as the next activity only once the
        // user UUID is set.
        AppTestSupport.waitFor(() -> TrainingInstanceManager.getInstance().getUserManager().getUserUuid() != null);
        assertEquals(RootActivity.class, StartAppTest.next(login).getClass());
    }

    /** A workout's details open with its map (Play services' version in the manifest). */
    @Test
    public void workoutDetailsOpenWithTheMap() {
        // A gps workout body that the workout details screen loads for w1.
        sServer.put("/api/tacx-cloud/workout/v1/w1", "{\"uuid\":\"w1\",\"name\":\"Dyke loop\",\"trainingType\":\"gps\",\"fullCourse\":true,\"creatorUuid\":\"uuid\"}");
        final FragmentActivity root = root();
        final AndroidWorkoutLibraryNavigation navigation = new AndroidWorkoutLibraryNavigation();
        navigation.setActivity(root);
        navigation.openWorkoutDetails("w1");
        final Activity details = StartAppTest.next(root);
        assertEquals(WorkoutDetailsActivity.class, details.getClass());
        // Searches all views, not only the shown ones, because the map view only has to be
        // present.
        assertNotNull(find(details.getWindow().getDecorView(), MapView.class, false));
    }

    /**
     * A ride of a part of a course opens in the activity details; once the app finds the full course of its training,
     * the footer shows the button that opens the course, and a tap opens that course's details.
     */
    @Test
    public void rideWithItsCourseOpensInActivityDetails() {
        // Both workouts share training t1. w0 is marked as the full course, and w1 is the workout
        // that activity a1 rode, so the course button should lead to w0.
        sServer.put("/api/tacx-cloud/workout/v1/w0", "{\"uuid\":\"w0\",\"trainingUuid\":\"t1\",\"trainingType\":\"gps\",\"fullCourse\":\"true\",\"creatorUuid\":\"uuid\","
                + "\"createdOn\":\"2024-04-01T10:00:00.000Z\"}");
        sServer.put("/api/tacx-cloud/workout/v1/w1", "{\"uuid\":\"w1\",\"trainingUuid\":\"t1\",\"trainingType\":\"gps\",\"creatorUuid\":\"uuid\","
                + "\"createdOn\":\"2024-05-01T10:00:00.000Z\"}");
        sServer.put("/api/tacx-cloud/activity/v1/a1", "{\"uuid\":\"a1\",\"creatorUuid\":\"uuid\",\"createdOn\":\"2024-05-01T10:00:00.000Z\",\"workoutUuid\":\"w1\","
                + "\"workout\":{\"uuid\":\"w1\",\"trainingType\":\"gps\"}}");
        final FragmentActivity root = root();
        final View feed = tab(root, MainPage.FEED, FeedFragment.class).requireView();
        // The feed loads asynchronously. Each poll idles the looper for 100 ms and then looks for
        // a shown card.
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(feed, CardView.class, true) != null;
        });
        click(find(feed, CardView.class, true));
        final Activity details = StartAppTest.next(root);
        assertEquals(ActivityDetailsActivity.class, details.getClass());
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The wait succeeds only when both the footer and its image button are shown.
            final ActionItemFooterView footer = find(details.getWindow().getDecorView(), ActionItemFooterView.class, true);
            return footer != null && find(footer, ImageButton.class, true) != null;
        });
        final ImageButton open = find(find(details.getWindow().getDecorView(), ActionItemFooterView.class, true), ImageButton.class, true);
        assertNotNull("course button's icon", open.getDrawable());
        click(open);
        final Activity course = StartAppTest.next(details);
        assertEquals(WorkoutDetailsActivity.class, course.getClass());
        // The opened details must carry the full course's UUID, w0, not the ridden w1.
        assertEquals("w0", course.getIntent().getStringExtra("KEY_FULL_COURSE_UUID"));
    }

    /**
     * The settings and about rows show their icons; about's EULA shows its page from the app's assets, and the
     * licences screen its title. In developer mode the settings' feature switches show their labels.
     */
    @Test
    public void settingsAndAboutRowsShowIconsAndOpenTheirPages() throws IOException {
        final FragmentActivity root = root();
        // Developer mode is switched on before the settings tab is shown, so the feature switch
        // row tapped at the end is among the rows.
        InstanceManager.sharedInstance().getFeatureManager().setDeveloperModeEnabled(true);
        final RecyclerView rows = tab(root, MainPage.SETTINGS, MainSettingsFragment.class).requireView().findViewById(R.id.settings_group);
        assertIcons(rows);

        click(withText(rows, InstanceManager.resourceManager().getStringByKey("about_the_app")));
        final Activity about = StartAppTest.next(root);
        assertEquals(SettingsActivity.class, about.getClass());
        final RecyclerView aboutRows = find(about.getWindow().getDecorView(), RecyclerView.class, true);
        assertIcons(aboutRows);

        click(withText(aboutRows, InstanceManager.resourceManager().getStringByKey("end_users_license_agreement")));
        final Activity eula = StartAppTest.next(about);
        assertEquals(LegalGatewayActivity.class, eula.getClass());
        final String url = shadowOf(find(eula.getWindow().getDecorView(), WebView.class, true)).getLastLoadedUrl();
        assertEquals("file:///android_asset/eula/eula-en.html", url);
        try (InputStream page = eula.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("End User License Agreement"));
        }
        // Checks that the activity's own title is shown as text somewhere in its window.
        assertNotNull("app name shown as title", withText(eula.getWindow().getDecorView(), eula.getTitle().toString()));

        click(withText(aboutRows, InstanceManager.resourceManager().getStringByKey("third_party_licenses")));
        final Activity licences = StartAppTest.next(about);
        assertEquals(OssLicensesMenuActivity.class, licences.getClass());
        assertNotNull(withText(licences.getWindow().getDecorView(), "Open source licenses"));

        // Scrolls to the last row and idles, so the RecyclerView binds the rows at the end before
        // the text search runs.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(withText(rows, InstanceManager.resourceManager().getStringByKey("feature_switch")));
        final Activity features = StartAppTest.next(root);
        assertEquals(FeatureActivity.class, features.getClass());
        final List<CompoundButton> switches = new ArrayList<>();
        collect(features.getWindow().getDecorView(), CompoundButton.class, switches, true);
        // Counts only the switches that are shown.
        assertEquals(14, switches.size());
        // Each switch must show some label text. The failure message names the switch's resource
        // entry.
        switches.forEach(s -> assertTrue("label of " + s.getResources().getResourceEntryName(s.getId()), s.getText().length() > 0));
    }

    // ===========================================================
    // Methods
    // ===========================================================

    /** Each row shows an image in each of its image views. */
    private static void assertIcons(final RecyclerView rows) {
        // More than one row must be shown, so an empty or one-row list fails before the per-row
        // checks.
        assertTrue("rows shown", rows.getChildCount() > 1);
        for (int i = 0; i < rows.getChildCount(); i++) {
            final List<ImageView> images = new ArrayList<>();
            collect(rows.getChildAt(i), ImageView.class, images, true);
            assertTrue("icon of row " + i, !images.isEmpty());
            images.forEach(image -> assertNotNull("image of row", image.getDrawable()));
        }
    }

    private static <V> void collect(final View view, final Class<V> type, final List<V> found, final boolean shownOnly) {
        // With shownOnly set, a view that is not VISIBLE is skipped together with its whole
        // subtree.
        if (shownOnly && view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Depth-first, with each parent before its children, so find's first match is the one met
        // first walking down from the root.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        // The instanceof test in the loop condition gives a non-group view zero iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found, shownOnly);
        }
    }

    /** The first view of the type in the tree (among the shown views only, or among all). */
    private static <V> V find(final View view, final Class<V> type, final boolean shownOnly) {
        final List<V> found = new ArrayList<>();
        collect(view, type, found, shownOnly);
        // Null when nothing matches. Callers either poll until it is non-null or pass it to click,
        // whose assertNotNull then fails.
        return found.isEmpty() ? null : found.get(0);
    }

    /** The shown view with the text. */
    private static View withText(final View root, final String text) {
        final ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches by case-insensitive containment, so the exact match among the
        // shown views is filtered out afterwards.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().filter(v -> v.isShown() && ((TextView) v).getText().toString().equals(text)).findFirst().orElse(null);
    }

    /** A tap on the view, or on the first clickable view that holds it. */
    private static void click(final View view) {
        assertNotNull("view to click", view);
        View target = view;
        // Climbs parents until it reaches a clickable view or the top of the tree, so a tap on a
        // label reaches the view that holds it and handles clicks.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        RootTabsTest.click(target);
        // Lets work posted by the click, such as starting the next activity, run before the caller
        // looks for the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The root screen of a signed-in user, reached from the launcher activity. */
    private static FragmentActivity root() {
        // Stores signed-in user info before launch. The assertion below requires the splash to
        // lead to RootActivity.
        TrainingInstanceManager.getInstance().getUserManager().setUserInfo(new UserInfo.UserInfoBuilder("token", "uuid").build());
        final Activity root = StartAppTest.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(RootActivity.class, root.getClass());
        return (FragmentActivity) root;
    }

    /** Selects the page's tab in the bottom navigation; its page fragment is shown. */
    private static <F extends Fragment> F tab(final FragmentActivity root, final MainPage page, final Class<F> fragment) {
        ((BottomNavigationView) root.findViewById(R.id.navigation)).setSelectedItemId(page.ordinal());
        // The page's ordinal is used as its menu item id. Two seconds of looper time let the
        // fragment switch finish before root_content is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        final Fragment shown = root.getSupportFragmentManager().findFragmentById(R.id.root_content);
        // Fails unless the fragment in root_content is of the expected class and is visible.
        assertTrue(page + " page shown: " + shown, fragment.isInstance(shown) && shown.isVisible());
        return fragment.cast(shown);
    }
}
