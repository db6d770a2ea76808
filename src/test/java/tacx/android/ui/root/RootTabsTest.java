package tacx.android.ui.root;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.cloud.CloudServer;
import tacx.android.R;
import tacx.android.StartAppTest;
import tacx.android.arch.presentation.badges.detail.BadgeDetailFragment;
import tacx.android.arch.presentation.settings.profile.UserProfileFragment;
import tacx.android.arch.presentation.trainingroom.TrainingRoomActivity;
import tacx.android.arch.services.TacxFirebaseMessagingService;
import tacx.android.core.chrometab.utilities.WebViewActivity;
import tacx.android.ui.connection.permission.ConnectionPermissionActivity;
import tacx.android.ui.activity.moderndetails.ActivityDetailsActivity;
import tacx.android.ui.feed.FeedFragment;
import tacx.android.ui.login.pages.SsoLoginPageActivity;
import tacx.android.ui.settings.common.ChildSettingsAdapter;
import tacx.android.ui.settings.common.SettingsActivity;
import tacx.android.ui.settings.logout.LogoutConfirmationDialog;
import tacx.android.ui.settings.main.MainSettingsFragment;
import tacx.android.ui.settings.trainingsettings.TrainingSettingsActivity;
import tacx.android.ui.settings.trainingsettings.UserProfileTextSettingActivity;
import tacx.android.ui.startup.SplashActivity;
import tacx.android.ui.training.recovery.RecoveryDialog;
import tacx.android.ui.training.recovery.RecoveryDiscardConfirmDialog;
import tacx.android.ui.trainingroom.TrainingRoomFragment;
import tacx.android.ui.workout.filter.WorkoutFiltersActivity;
import tacx.android.ui.workout.library.WorkoutLibraryFragment;
import tacx.unified.InstanceManager;
import tacx.unified.settings.SettingsFields;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.entity.source.EntityDataRequestDispatcher;
import tacx.unified.training.data.entity.source.EntityListDataSource;
import tacx.unified.training.data.entity.source.EntityListRequest;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.ui.entity.list.EntityListLoadingState;
import tacx.unified.training.ui.feed.FeedTab;
import tacx.unified.training.ui.feed.FeedTabViewModel;
import tacx.unified.training.ui.main.MainPage;
import tacx.unified.training.ui.settings.main.MainSettingsItemType;
import tacx.unified.training.ui.settings.training.video.value.QualityLevel;

/**
 * The root's tabs as a signed-in user reaches them through the bottom navigation (jobs 2, 8, 9, 13, 19, 20/21, 23, 24), and from
 * them one screen each, opened through the app's own navigation.
 */
@RunWith(StartAppTest.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = StartAppTest.ShadowStringRetriever.class,
        instrumentedPackages = "tacx.android.streaming.jni")
public class RootTabsTest {

    private static CloudServer sServer;

    @BeforeClass
    public static void startCloud() throws IOException {
        sServer = CloudServer.start();
        System.setProperty(CloudServer.URL_PROPERTY, sServer.baseUrl());
    }

    @AfterClass
    public static void stopCloud() {
        System.clearProperty(CloudServer.URL_PROPERTY);
        sServer.stop();
    }

    @After
    public void stopKoin() {
        // answers of the cloud still on their way post to the main looper: they arrive in this test, not in the next one's start
        final long end = System.currentTimeMillis() + 1000;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > end);
        DefaultContextExtKt.stopKoin();
    }

    /** Job 8: the feed tab lists the user's activity; a tap on it opens its details, whose menu's delete removes it from the feed. */
    @Test
    public void feedTabOpensActivityDetailsWhoseDeleteRemovesIt() {
        sServer.put("/api/tacx-cloud/activity/v1/a1", "{\"uuid\":\"a1\",\"creatorUuid\":\"uuid\",\"createdOn\":\"2024-05-01T10:00:00Z\",\"workoutUuid\":\"w1\","
                + "\"avgSpeed\":\"8.5\",\"maxSpeed\":\"12\",\"avgPower\":\"248\",\"maxPower\":\"410\",\"avgCadence\":\"1.5\",\"maxCadence\":\"1.8\","
                + "\"distance\":\"10200\",\"time\":\"1200\","
                + "\"workout\":{\"uuid\":\"w1\",\"trainingType\":\"video\"}}");
        final FragmentActivity root = root();
        final View feed = tab(root, MainPage.FEED, FeedFragment.class).requireView();
        AppTestSupport.waitFor(() -> find(feed, CardView.class) != null);
        click(find(feed, CardView.class));
        final ActivityDetailsActivity details = (ActivityDetailsActivity) assertOpens(root, ActivityDetailsActivity.class);

        // the details' menu: delete, and confirm it
        final ArrayList<View> item = new ArrayList<>();
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            item.clear();
            details.getWindow().getDecorView().findViewsWithText(item, details.getString(R.string.delete), View.FIND_VIEWS_WITH_TEXT);
            return !item.isEmpty() && item.get(0).isShown();
        });
        // the ride's distance, time and statistics (as the cloud keeps them: m/s, turns a second) show, each value and unit readable
        final List<View> values = new ArrayList<>();
        for (String text : new String[] {"10.20", "KM", "00\uA78920\uA78900", "30.6", "KM/H", "248", "W", "90", "RPM"}) {
            final ArrayList<View> found = new ArrayList<>();
            AppTestSupport.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                details.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                found.removeIf(view -> !((TextView) view).getText().toString().equals(text));
                return !found.isEmpty();
            });
            values.add(found.get(0));
        }
        StartAppTest.assertReadable(values.toArray(new View[0]));
        click(item.get(0));
        AppTestSupport.waitFor(() -> details.getSupportFragmentManager().getFragments().stream().anyMatch(DialogFragment.class::isInstance));
        final DialogFragment dialog = (DialogFragment) details.getSupportFragmentManager().getFragments().stream()
                .filter(DialogFragment.class::isInstance).findFirst().get();
        final ArrayList<View> buttons = new ArrayList<>();
        dialog.requireDialog().getWindow().getDecorView().findViewsWithText(buttons, root.getString(R.string.default_dialog_positive_button),
                View.FIND_VIEWS_WITH_TEXT);
        click(buttons.get(buttons.size() - 1));
        AppTestSupport.waitFor(details::isFinishing);
        assertNull(sServer.get("/api/tacx-cloud/activity/v1/a1"));

        final View reloaded = tab(root(), MainPage.FEED, FeedFragment.class).requireView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull("deleted ride listed", find(reloaded, CardView.class));
    }

    /** Job 8: a feed tab whose load fails for want of a network is ready to reload, its spinner stopped. */
    @Test
    public void feedTabLoadFailedOfflineLeavesItReadyToReload() {
        final FeedTabViewModel tab = new FeedTabViewModel(FeedTab.MY_ACTIVITIES, null, null, new EntityListDataSource<>(
                new EntityDataRequestDispatcher<tacx.unified.training.data.activity.Activity>(null, null) {
                    @Override
                    public void requestEntityList(final EntityListRequest request,
                            final PaginatedResultsCallback<tacx.unified.training.data.activity.Activity> callback) {
                        callback.onError(new RequestException(-1, "offline"));
                    }
                }, null), TrainingInstanceManager.getInstance().getUserManager(), InstanceManager.resourceManager());
        tab.start();
        assertEquals(EntityListLoadingState.IDLE, tab.getLoadingState());
    }

    /**
     * Job 9: the new ride tab shows the workout library, whose films rows list the films of their tag; its filter opens
     * the filters, where a tag picked shows just the films with that tag.
     */
    @Test
    public void newRideTabFiltersFilmsByTag() {
        // films as the cloud sends them, each with its creation date: the app's course cache keeps just one of two that tie in its order
        for (String film : new String[] {"Alpine pass:trainingwiththepros:01", "Old town:citytrips:02"}) {
            final String json = "{\"uuid\":\"" + film.hashCode() + "\",\"name\":\"" + film.split(":")[0] + "\",\"tags\":[\"" + film.split(":")[1]
                    + "\"],\"trainingType\":\"video\",\"videoProvider\":[\"stream\"],\"fullCourse\":\"true\",\"indicatorType\":\"distance\",\"end\":\"20000\","
                    + "\"createdOn\":\"2024-05-"
                    + film.split(":")[2] + "T10:00:00.000Z\"}";
            sServer.put("/api/workout-api/v1/courses/movies/" + film.hashCode(), json);
            sServer.put("/api/tacx-cloud/workout/v1/" + film.hashCode(), json);
        }
        sServer.put("/api/tacx-cloud/catalog/v1/tag", "{\"items\":[\"trainingwiththepros\",\"citytrips\"]}");
        final FragmentActivity root = root();
        final ViewGroup library = (ViewGroup) tab(root, MainPage.NEW_RIDE, WorkoutLibraryFragment.class).requireView();
        // the films row of the tag lists its film, and only that
        final List<String> row = new ArrayList<>();
        AppTestSupport.waitFor(() -> {
            final ViewGroup rows = library.findViewById(R.id.categories_list);
            for (int i = 0; i < rows.getChildCount(); i++) {
                row.clear();
                row.addAll(texts(rows.getChildAt(i)));
                if (row.indexOf("Training with the pros") == 0 && row.contains("Alpine pass")) {
                    return true;
                }
            }
            return false;
        });
        assertFalse(row.contains("Old town"));

        click(library.getChildAt(2)); // the filter view, bound by its tag
        final Activity filters = assertOpens(root, WorkoutFiltersActivity.class);
        final RecyclerView rows = filters.findViewById(R.id.workout_filters_recycler);
        // The tags arrive from the cloud after the picker first opens; it lists them when opened again.
        AppTestSupport.waitFor(() -> {
            click(rows.getChildAt(1)); // the tags
            shadowOf(Looper.getMainLooper()).idle();
            final AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
            shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            return shown.getListView().getCount() > 0;
        });
        click(rows.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        final AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        final ListView tags = picker.getListView();
        final int tag = tags.getItemAtPosition(0).toString().equals("trainingwiththepros") ? 0 : 1;
        tags.performItemClick(tags.getChildAt(tag), tag, tag);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        click(filters.findViewById(R.id.result_button));
        final Activity results = StartAppTest.next(filters);
        AppTestSupport.waitFor(() -> texts(results.getWindow().getDecorView()).contains("Alpine pass"));
        StartAppTest.show(results);
        assertFalse(texts(results.getWindow().getDecorView()).contains("Old town"));
    }

    /**
     * Job 9: the new ride tab's GPS page lists the app's own route under "Featured routes" at each start, also once the
     * search of the routes by people the user follows has answered after the featured routes' one.
     */
    @Test
    public void gpsPageListsFeaturedRouteAtEachStart() {
        // a route of the app's own content, which the searches find too, and a followed rider's, each of its own length (the
        // app's course cache keeps just one of two that tie in its order)
        final String route = "\"trainingType\":\"gps\",\"indicatorType\":\"distance\",\"fullCourse\":\"true\",\"videoProvider\":[],\"createdOn\":\"2024-05-01T10:00:00.000Z\"";
        sServer.put("/api/tacx-cloud/workout/v1/t1", "{\"uuid\":\"t1\",\"name\":\"Coast road\",\"creatorName\":\"System Content\",\"distance\":\"30000\",\"end\":\"30000\","
                + route + "}");
        sServer.put("/api/workout-api/v1/courses/gps/t1", sServer.get("/api/tacx-cloud/workout/v1/t1"));
        sServer.put("/api/tacx-cloud/workout/v1/r1", "{\"uuid\":\"r1\",\"name\":\"Ridge ride\",\"creatorName\":\"Groundwork Cycling\",\"distance\":\"40000\",\"end\":\"40000\","
                + route + "}");
        // a first start without the followed riders' routes (developer tools): the featured routes' search lands first
        InstanceManager.sharedInstance().getFeatureManager().setDeveloperModeEnabled(true);
        TrainingInstanceManager.getInstance().trainingFeatureManager().setFollowingUsersEnabled(false);
        listed("Featured routes", "Coast road");
        TrainingInstanceManager.getInstance().trainingFeatureManager().setFollowingUsersEnabled(true);
        listed("Routes by people you follow", "Ridge ride"); // their search has answered
        listed("Featured routes", "Coast road");
    }

    /** Job 19: the settings tab's first row opens the user's profile, with the user's name and e-mail. */
    @Test
    public void settingsTabOpensMyProfile() {
        sServer.put("/api/tacx-cloud/user/v1/me/profile", "{\"uuid\":\"uuid\",\"firstName\":\"Ann\",\"lastName\":\"Rider\","
                + "\"email\":\"ann@example.invalid\",\"newTerms\":\"true\",\"newPrivacyPolicy\":\"true\",\"consentsStoringData\":\"false\"}");
        final FragmentActivity root = root();
        click(settingsRow(root, type -> type.name().startsWith("MY_PROFILE")));
        final Activity profile = assertOpens(root, TrainingInstanceManager.getInstance().trainingFeatureManager().isGarminBadgesEnabled()
                ? tacx.android.arch.presentation.settings.SettingsActivity.class : SettingsActivity.class);
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return profile.findViewById(R.id.username) != null
                    && "Ann Rider".equals(((TextView) profile.findViewById(R.id.username)).getText().toString());
        });
        assertEquals("ann@example.invalid", ((TextView) profile.findViewById(R.id.email)).getText().toString());
    }

    /**
     * Job 20: the settings tab's row opens the training settings; a video quality picked there, of those unpaid, is saved.
     * A paid subscription written over HTTP is refused.
     */
    @Test
    public void settingsTabOpensTrainingSettings() throws IOException {
        final HttpURLConnection put = (HttpURLConnection) new URL(sServer.baseUrl() + "/api/subscription-api/v1/subscriptions/s1").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write("{\"isActive\":\"true\",\"v1Subscriptions\":[\"premiumUhd\"]}".getBytes(StandardCharsets.UTF_8));
        assertEquals(403, put.getResponseCode());
        final FragmentActivity root = root();
        click(settingsRow(root, type -> type == MainSettingsItemType.TRAINING_SETTINGS));
        final FragmentActivity settings = (FragmentActivity) StartAppTest.next(root);
        assertEquals(TrainingSettingsActivity.class, settings.getClass());
        final PreferenceFragmentCompat rows = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_content);
        assertTrue("rows shown", rows.getListView().getChildCount() > 1);
        final ListPreference quality = rows.findPreference(SettingsFields.PREFERRED_VIDEO_QUALITY.getName());
        assertEquals("Video quality", quality.getTitle().toString());
        assertArrayEquals(new CharSequence[] {"480p", "720p"}, quality.getEntryValues()); // no HD or 4K unpaid
        quality.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(QualityLevel.SD_LOW, TrainingInstanceManager.trainingSettingsManager().getPreferredVideoQuality());
        assertEquals("480p", quality.getSummary().toString());
    }

    /** Job 20: a bike profile chosen in the training settings is sent to the cloud and is still the chosen one after a reload. */
    @Test
    public void trainingSettingsKeepChosenBikeProfile() throws IOException {
        sServer.put("/api/tacx-cloud/user/v1/me", "{\"uuid\":\"uuid\"}"); // the signed-in user's profile
        sServer.put("/api/tacx-cloud/user/v1/me/profile", "{\"uuid\":\"uuid\",\"newTerms\":\"false\",\"newPrivacyPolicy\":\"false\"}");
        sServer.put("/api/tacx-cloud/bikeprofile/v1/b1", "{\"uuid\":\"b1\",\"name\":\"Road bike\",\"active\":\"true\"}");
        sServer.put("/api/tacx-cloud/bikeprofile/v1/b2", "{\"uuid\":\"b2\",\"name\":\"Gravel bike\",\"active\":\"false\"}");
        final ListPreference bike = bikeProfileRow(root());
        bike.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        AppTestSupport.waitFor(() -> sServer.get("/api/tacx-cloud/bikeprofile/v1/b2").contains("\"active\":\"true\""));
        assertTrue(sServer.get("/api/tacx-cloud/bikeprofile/v1/b1").contains("\"active\":\"false\""));

        TrainingInstanceManager.getInstance().getUserManager().invalidateProfile();
        assertEquals("b2", bikeProfileRow(root()).getValue());
        delete("/api/tacx-cloud/user/v1/me"); // a fresh user again for the other tests
    }

    /** The training settings' map type row, on a phone held sideways, saves the map type tapped in it after the list was scrolled. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void trainingSettingsMapTypeTappedAfterScrollingIsSaved() {
        final FragmentActivity root = root();
        click(settingsRow(root, type -> type == MainSettingsItemType.TRAINING_SETTINGS));
        final FragmentActivity settings = (FragmentActivity) StartAppTest.next(root);
        final RecyclerView rows = ((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_content)).getListView();
        for (int i = 0; i < 80; i++) { // dragged down to the end, then from the top again: the row is shown in the view another row had
            if (i == 40) {
                rows.scrollToPosition(0);
                shadowOf(Looper.getMainLooper()).idle();
            }
            rows.scrollBy(0, 50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        final int mapType = ((PreferenceGroup.PreferencePositionCallback) rows.getAdapter()).getPreferenceAdapterPosition("pref_map_type");
        rows.scrollToPosition(mapType);
        shadowOf(Looper.getMainLooper()).idle();
        final ViewGroup segments = rows.findViewHolderForAdapterPosition(mapType).itemView.findViewById(R.id.modern_radio_button_group);
        assertEquals(List.of("Terrain", "Satellite"), texts(segments));
        segments.getChildAt(1).performClick();
        assertEquals("Satellite", TrainingInstanceManager.trainingSettingsManager().getMapType());
    }

    /** Job 20: the training settings' FTP row opens its value screen with the user's FTP; a value typed and confirmed is saved. */
    @Test
    public void trainingSettingsFtpRowSavesTypedFtp() {
        final FragmentActivity root = root();
        click(settingsRow(root, type -> type == MainSettingsItemType.TRAINING_SETTINGS));
        final FragmentActivity settings = (FragmentActivity) StartAppTest.next(root);
        ((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_content))
                .findPreference("pref_ftp_setting").performClick();
        final Activity ftp = StartAppTest.next(settings);
        assertEquals(UserProfileTextSettingActivity.class, ftp.getClass());
        final EditText value = ftp.findViewById(R.id.value);
        final double shown = Double.parseDouble(value.getText().toString());
        assertEquals(TrainingInstanceManager.getInstance().getUserManager().getUserProfile().getThresholdPower(), shown, 0);
        value.setText(String.valueOf((int) shown + 25));
        click(find(ftp.findViewById(R.id.tacx_toolbar), ImageButton.class)); // the back arrow confirms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ftp.isFinishing());
        assertEquals(shown + 25, TrainingInstanceManager.getInstance().getUserManager().getUserProfile().getThresholdPower(), 0);
    }

    /** Job 21: the settings tab's row opens the about screen. */
    @Test
    public void settingsTabOpensAbout() {
        final FragmentActivity root = root();
        click(settingsRow(root, type -> type == MainSettingsItemType.ABOUT_THE_APP));
        assertOpens(root, SettingsActivity.class);
    }

    /**
     * Job 2: the settings tab's log out asks in a dialog; cancelled, the dialog closes and the user stays; confirmed, it signs
     * the user out and returns to the SSO page.
     */
    @Test
    public void settingsTabLogsOutToSsoPage() {
        final FragmentActivity root = root();
        click(settingsRow(root, type -> type == MainSettingsItemType.LOG_OUT));
        dialogButton(root, LogoutConfirmationDialog.TAG, R.string.confirmation_log_out_button_negative);
        assertNull(root.getSupportFragmentManager().findFragmentByTag(LogoutConfirmationDialog.TAG));
        assertEquals("uuid", TrainingInstanceManager.getInstance().getUserManager().getUserUuid());
        click(settingsRow(root, type -> type == MainSettingsItemType.LOG_OUT));
        dialogButton(root, LogoutConfirmationDialog.TAG, R.string.confirmation_log_out_button_positive);
        assertOpens(root, SsoLoginPageActivity.class);
        assertNull(TrainingInstanceManager.getInstance().getUserManager().getUserUuid());
    }

    /**
     * Job 13: an interrupted ride is offered on the home tab; its discard closes the offer and asks first, and Cancel
     * there closes the question and offers the ride again.
     */
    @Test
    public void homeRecoveryDiscardCancelledOffersTheRideAgain() {
        final TrainingSettingsManager settings = TrainingInstanceManager.trainingSettingsManager();
        settings.setScoreRecoveryFilename("score");
        settings.setTrainingRecoveryFilename("training");
        settings.setCourseRecoveryFilename("course");
        final FragmentActivity root = root();
        dialogButton(root, RecoveryDialog.TAG, R.string.action_discard);
        assertNull(root.getSupportFragmentManager().findFragmentByTag(RecoveryDialog.TAG));
        dialogButton(root, RecoveryDiscardConfirmDialog.TAG, R.string.confirmation_discard_button_negative);
        assertNull(root.getSupportFragmentManager().findFragmentByTag(RecoveryDiscardConfirmDialog.TAG));
        assertNotNull(root.getSupportFragmentManager().findFragmentByTag(RecoveryDialog.TAG));
    }

    /** Job 24/31: a news card on the home tab opens the web content with its link. */
    @Test
    public void homeNewsCardOpensWebContent() {
        sServer.put("/api/content-api/v1/news/n1", "{\"title\":\"New routes\",\"infoLink\":\"https://example.invalid/news\","
                + "\"displayOnPlatform\":[\"General\"]}");
        final FragmentActivity root = root();
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return root.findViewById(R.id.news_item_card) != null;
        });
        click(root.findViewById(R.id.news_item_card));
        final Activity web = StartAppTest.next(root);
        assertEquals(WebViewActivity.class, web.getClass());
        assertEquals("https://example.invalid/news", web.getIntent().getStringExtra(WebViewActivity.EXTRA_URL));
    }

    /** Job 23: the training room tab shows the open challenges, not its no-rooms panel; a tap on one opens its details. */
    @Test
    public void trainingRoomTabOpensChallenge() {
        sServer.put("/api/badge-challenge-api/v1/challenges/c1", "{\"challengeId\":\"c1\",\"challengeTitle\":\"Ride 100 km\","
                + "\"challengeDescription\":\"\",\"challengeKey\":\"ride100\",\"challengeRulesDescription\":\"\",\"challengeRulesSummary\":\"\","
                + "\"badgeId\":7,\"userHasJoined\":false,\"userHasEarnedBadge\":false,\"challengeProgressValue\":0,\"challengeTargetValue\":100,"
                + "\"challengeUnitId\":1,\"badgePoints\":5,\"challengeStartDate\":\"2020-01-01T00:00:00Z\",\"challengeEndDate\":\"2099-01-01T00:00:00Z\"}");
        sServer.put("/trainingrooms.json", "{\"rooms\":[{\"name\":\"Challenges\",\"title\":\"Tacx Challenges\",\"pages\":[]}]}");
        final FragmentActivity root = root();
        // challenges are off unless switched on (developer tools, job 27)
        InstanceManager.sharedInstance().getFeatureManager().setDeveloperModeEnabled(true);
        TrainingInstanceManager.getInstance().trainingFeatureManager().setChallengesEnabled(true);
        final View room = tab(root, MainPage.TRAINING_ROOM, TrainingRoomFragment.class).requireView();
        AppTestSupport.waitFor(() -> room.findViewById(R.id.challenge_item_card) != null);
        assertFalse("the no-rooms panel is hidden whole", room.findViewById(R.id.no_activities_icon).isShown());
        click(room.findViewById(R.id.challenge_item_card));
        assertOpens(root, TrainingRoomActivity.class);
    }

    /** Job 22: a push of one earned badge shows its overlay on the root with the badge's name; a tap on it opens that badge. */
    @Test
    public void singleBadgePushOpensBadgeDetail() {
        sServer.put("/api/badge-challenge-api/v1/badges/7", "{\"badgeId\":7,\"badgeTitle\":\"Everest\",\"badgeKey\":\"everest\","
                + "\"userHasEarnedBadge\":true,\"badgePoints\":1,\"badgeTypeIds\":[]}");
        final FragmentActivity root = root();
        final View card = push(root, new RemoteMessage.Builder("app").addData("notification-key", "pushnotification_badge_earned_single")
                .addData("badge-id", "7").build(), "Everest");
        click(card);
        final FragmentActivity detail = (FragmentActivity) StartAppTest.next(root);
        assertEquals(tacx.android.arch.presentation.settings.SettingsActivity.class, detail.getClass());
        assertEquals(BadgeDetailFragment.class, detail.getSupportFragmentManager().findFragmentById(R.id.settings_content).getClass());
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return "Everest".contentEquals(((TextView) detail.findViewById(R.id.badge_detail_title)).getText());
        });
    }

    /** Job 22: a push of several earned badges shows their count in the overlay; a tap on it opens the user's profile. */
    @Test
    public void severalBadgesPushOpensProfile() {
        final FragmentActivity root = root();
        final View card = push(root, new RemoteMessage.Builder("app").addData("notification-key", "pushnotification_badge_earned")
                .addData("count", "3").build(), "3");
        click(card);
        final FragmentActivity profile = (FragmentActivity) StartAppTest.next(root);
        assertEquals(tacx.android.arch.presentation.settings.SettingsActivity.class, profile.getClass());
        assertEquals(UserProfileFragment.class, profile.getSupportFragmentManager().findFragmentById(R.id.settings_content).getClass());
    }

    /** Job 15: a free ride with no trainer opens the connection screen and its permission screen, which shows Bluetooth's blocks while
     * Bluetooth is off and, once it is on, the location permission's instead. */
    @Test
    public void connectionPermissionScreenShowsOneStepAtATime() {
        final FragmentActivity root = root();
        final RecyclerView cards = root.findViewById(R.id.free_training_row).findViewById(R.id.training_cards_recycler);
        AppTestSupport.waitFor(() -> cards.getChildCount() > 0);
        click(((ViewGroup) cards.getChildAt(0)).getChildAt(0));
        final Activity permission = StartAppTest.next(StartAppTest.next(root));
        assertEquals(ConnectionPermissionActivity.class, permission.getClass());
        assertTrue(permission.findViewById(R.id.enable_bluetooth).isShown());
        assertFalse(permission.findViewById(R.id.location_permission_button).isShown());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        permission.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(permission.findViewById(R.id.enable_bluetooth).isShown());
        assertTrue(permission.findViewById(R.id.location_permission_button).isShown());
    }

    // ===========================================================
    // Methods
    // ===========================================================

    /** The training settings' bike profile row, opened from the settings tab, once it lists the user's bikes. */
    private static ListPreference bikeProfileRow(final FragmentActivity root) {
        click(settingsRow(root, type -> type == MainSettingsItemType.TRAINING_SETTINGS));
        final FragmentActivity settings = (FragmentActivity) StartAppTest.next(root);
        final ListPreference bike = ((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_content))
                .findPreference("bikeProfile");
        AppTestSupport.waitFor(() -> bike.getEntries() != null && bike.getEntries().length == 2);
        return bike;
    }

    /** A new start's GPS page in the new ride tab: the row under the title lists the route, laid out. */
    private static void listed(final String title, final String route) {
        final View library = tab(root(), MainPage.NEW_RIDE, WorkoutLibraryFragment.class).requireView();
        ((TabLayout) library.findViewById(R.id.tab_bar)).getTabAt(1).select();
        final ArrayList<View> found = new ArrayList<>();
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            found.clear();
            library.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                final View row = (View) found.get(0).getParent();
                found.clear();
                row.findViewsWithText(found, route, View.FIND_VIEWS_WITH_TEXT);
            }
            return !found.isEmpty() && found.get(0).isShown() && found.get(0).getHeight() > 0;
        });
    }

    /** Deletes a document of the stand-in over HTTP. */
    private static void delete(final String path) throws IOException {
        final HttpURLConnection delete = (HttpURLConnection) new URL(sServer.baseUrl() + path).openConnection();
        delete.setRequestMethod("DELETE");
        assertEquals(204, delete.getResponseCode());
    }

    /** The texts of the text views in the tree, in order. */
    private static List<String> texts(final View view) {
        final List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The settings tab's row of the first setting that {@code type} accepts. */
    public static View settingsRow(final FragmentActivity root, final Predicate<MainSettingsItemType> type) {
        final RecyclerView rows = tab(root, MainPage.SETTINGS, MainSettingsFragment.class).requireView().findViewById(R.id.settings_group);
        final ChildSettingsAdapter<?> adapter = (ChildSettingsAdapter<?>) rows.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (type.test((MainSettingsItemType) adapter.getItem(i).getSetting())) {
                // scrolled into view, as a user scrolls to it
                rows.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return rows.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no such settings row among " + adapter.getItemCount());
    }

    /** Taps the button of the text (or the button beside its label) in the dialog shown under the tag. */
    public static void dialogButton(final FragmentActivity root, final String tag, final int text) {
        shadowOf(Looper.getMainLooper()).idle();
        final DialogFragment dialog = (DialogFragment) root.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " shown", dialog);
        final ArrayList<View> buttons = new ArrayList<>();
        dialog.requireDialog().getWindow().getDecorView().findViewsWithText(buttons, root.getString(text), View.FIND_VIEWS_WITH_TEXT);
        View button = buttons.get(buttons.size() - 1); // the title may show the words too; the button comes last
        final ViewGroup row = (ViewGroup) button.getParent();
        for (int i = 0; !button.hasOnClickListeners() && i < row.getChildCount(); i++) {
            button = row.getChildAt(i).hasOnClickListeners() ? row.getChildAt(i) : button;
        }
        click(button);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type in the tree. */
    public static View find(final View view, final Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            final View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void click(final View view) {
        assertNotNull("view to click", view);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a user sees what they tap", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(view.performClick());
    }

    /** The activity that the root started next opens, of that class. */
    public static Activity assertOpens(final Activity root, final Class<? extends Activity> expected) {
        final Activity opened = StartAppTest.next(root);
        assertEquals(expected, opened.getClass());
        assertFalse(opened.getClass().getSimpleName() + " finished", opened.isFinishing());
        return opened;
    }

    /** Hands the push message to the app's messaging service; the root's overlay card shows, laid out, holding the text. */
    private static View push(final FragmentActivity root, final RemoteMessage message, final String text) {
        Robolectric.setupService(TacxFirebaseMessagingService.class).onMessageReceived(message);
        final View card = root.findViewById(R.id.notification_card);
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return root.findViewById(R.id.notification_card_container).isShown();
        });
        final ArrayList<View> shown = new ArrayList<>();
        card.findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("the card shows " + text, shown.isEmpty());
        assertTrue("the card takes room", card.getHeight() > 0);
        return card;
    }

    /** The root screen of a signed-in user, reached from the launcher activity. */
    public static FragmentActivity root() {
        TrainingInstanceManager.getInstance().getUserManager().setUserInfo(new UserInfo.UserInfoBuilder("token", "uuid").build());
        final Activity root = StartAppTest.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(RootActivity.class, root.getClass());
        return (FragmentActivity) root;
    }

    /** Selects the page's tab in the bottom navigation; its page fragment is shown. */
    public static <F extends Fragment> F tab(final FragmentActivity root, final MainPage page, final Class<F> fragment) {
        ((BottomNavigationView) root.findViewById(R.id.navigation)).setSelectedItemId(page.ordinal());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        final Fragment shown = root.getSupportFragmentManager().findFragmentById(R.id.root_content);
        assertTrue(page + " page shown: " + shown, fragment.isInstance(shown) && shown.isVisible());
        return fragment.cast(shown);
    }
}
