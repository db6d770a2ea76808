package tacx.android.ui.training.modern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import standin.cloud.CloudServer;
import tacx.android.R;
import tacx.android.StartAppTest;
import tacx.android.services.AndroidTrainingNotificationService;
import tacx.android.ui.activity.moderndetails.ActivityDetailsActivity;
import tacx.android.ui.connection.ConnectionActivity;
import tacx.android.ui.root.RootTabsTest;
import tacx.android.ui.startup.SplashActivity;
import tacx.android.ui.training.modern.pages.dashboard.ModernDashboardTrainingFragment;
import tacx.android.ui.training.settings.SettingsActivity;
import tacx.android.ui.training.upload.TrainingActivityUploadActivity;
import tacx.unified.InstanceManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.CachedUserProfile;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.ui.training.appstate.TrainingAppState;
import tacx.unified.training.user.UserManager;

/**
 * Jobs 7, 11 and 12 on the screen: a free ride started from the home tab's power card opens the training screen, which
 * shows the demo trainer's values; the screen's own menu pauses and stops the ride, the cool-down page saves it, and the
 * app leaves the training for the upload screen, which uploads the ride.
 */
@RunWith(StartAppTest.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = StartAppTest.ShadowStringRetriever.class,
        instrumentedPackages = "tacx.android.streaming.jni")
public class FreeRideScreenTest {

    private static CloudServer sServer;

    private Peripheral mDemo;

    @BeforeClass
    public static void startCloud() throws IOException {
        sServer = CloudServer.start();
        System.setProperty(CloudServer.URL_PROPERTY, sServer.baseUrl());
        // a rider known to the cloud who agreed to store rides
        sServer.put("/api/tacx-cloud/user/v1/me", "{\"uuid\": \"uuid\"}");
        sServer.put("/api/tacx-cloud/user/v1/me/profile", "{\"uuid\": \"uuid\", \"consentsStoringData\": \"true\"}");
    }

    @AfterClass
    public static void stopCloud() {
        System.clearProperty(CloudServer.URL_PROPERTY);
        sServer.stop();
    }

    @After
    public void tearDown() {
        if (mDemo != null) {
            mDemo.disconnect();
            mDemo.deselect();
        }
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void freeRideFromHomeCardShowsDemoValuesStopsThroughTheMenuAndIsUploaded() {
        final Activity training = startFreeRide();
        // the warm-up's menu: exit, start now and settings side by side; its start, then the dashboard page shows the demo trainer's live speed
        assertSideBySide(training, R.string.action_exit, R.string.action_start_now, R.string.settings_page);
        final Rect label = new Rect(), cards = new Rect();
        shown(training, R.string.action_start_now).getGlobalVisibleRect(label);
        ((View) training.findViewById(R.id.top_indicator_root).getParent()).getGlobalVisibleRect(cards);
        assertTrue("the page's cards leave the menu's labels uncovered", !Rect.intersects(label, cards));
        click(training, R.string.action_start_now);
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            final Fragment page = ((FragmentActivity) training).getSupportFragmentManager().findFragmentById(R.id.modern_training_activity_container);
            return page instanceof ModernDashboardTrainingFragment && page.isVisible() && value(page.requireView(), "KM/H") > 0;
        });
        // its statistics show the demo trainer's power and speed, its indicators above them its speed, cadence and heart rate
        final View dashboard = training.findViewById(R.id.modern_training_activity_container);
        assertTrue(value(dashboard, "W") > 0 && value(dashboard, "KM/H") > 0);
        final ViewGroup grid = (ViewGroup) dashboard.findViewById(R.id.top_indicator_root).getParent();
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            boolean shown = true;
            for (int i = 0; i < grid.getChildCount(); i++) {
                final TextView indicator = grid.getChildAt(i).findViewById(R.id.indicator_text);
                shown &= indicator == null || indicator.getText().toString().matches("[0-9.]+");
            }
            return shown;
        });
        StartAppTest.show(training);
        final int[] pause = new int[2];
        shown(training, R.string.action_pause_training).getLocationOnScreen(pause);
        assertTrue("the ride's menu sheet lies at the screen's bottom", pause[1] > dashboard.getHeight() / 2);
        // the sheet's time bar: the ride's distance, its unit and its time stand apart from the bar
        final ViewGroup bar = training.findViewById(R.id.modern_training_menu_container).findViewById(R.id.training_data_container)
                .findViewById(R.id.training_menu_container_pages);
        final ViewGroup distance = (ViewGroup) bar.getChildAt(0), time = (ViewGroup) bar.getChildAt(bar.getChildCount() - 1);
        StartAppTest.assertReadable(distance.getChildAt(0), distance.findViewById(R.id.unit_label), time.getChildAt(0));

        // menu: pause, then stop, and confirm it; the cool-down page's save closes the training and opens the upload screen
        final View ridden = ((ViewGroup) dashboard).getChildAt(0);
        click(training, R.string.action_pause_training);
        assertSideBySide(training, R.string.action_resume_training, R.string.action_stop_training, R.string.settings_page);
        // the pause page, faded in over the ride's page: its title stands apart from the page
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return !ridden.isAttachedToWindow() && ((ViewGroup) dashboard).getChildAt(0).getAlpha() == 1;
        });
        StartAppTest.assertReadable(shown(training, R.string.page_pause));
        click(training, R.string.action_stop_training);
        click(training, R.string.confirmation_stop_button_positive);
        click(training, R.string.action_save);
        final Activity upload = StartAppTest.next(training);
        assertEquals(TrainingAppState.DEFAULT, TrainingInstanceManager.getInstance().getTrainingAppStateManager().currentAppState());
        assertTrue(training.isFinishing());
        assertEquals(TrainingActivityUploadActivity.class, upload.getClass());
        // uploaded, the ride is an activity in the cloud, whose details open
        final AtomicReference<Intent> details = new AtomicReference<>();
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            details.set(shadowOf(upload).getNextStartedActivity());
            return details.get() != null;
        });
        assertEquals(ActivityDetailsActivity.class.getName(), details.get().getComponent().getClassName());
        assertNotNull(sServer.get("/api/tacx-cloud/activity/v1/" + details.get().getStringExtra("ACTIVITY_UUID")));
    }

    @Test
    public void menuOpensTheTrainingSettingsWithTheUsersUnit() {
        final Activity training = startFreeRide();
        // the menu's settings open over the ride, the user's unit (metric) selected
        click(training, R.string.settings_page);
        final Activity settings = StartAppTest.next(training);
        assertEquals(SettingsActivity.class, settings.getClass());
        StartAppTest.show(settings);
        assertTrue(((RadioButton) ((ViewGroup) settings.findViewById(R.id.modern_radio_button_group)).getChildAt(0)).isChecked());
    }

    @Test
    public void rideLeftUnsavedIsOfferedAtTheNextStartAndResumed() {
        final Activity training = startFreeRide();
        click(training, R.string.action_start_now);
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return TrainingInstanceManager.getInstance().getTrainingAppStateManager().hasDataToSave();
        });
        // the launcher again, the ride unsaved: the recovery dialog offers resume, save and discard; resume opens the ride
        final Activity root = StartAppTest.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertSideBySide(root, R.string.action_resume_training, R.string.action_save, R.string.action_discard);
        StartAppTest.assertReadable(shown(root, R.string.action_resume_training), shown(root, R.string.action_save), shown(root, R.string.action_discard));
        click(root, R.string.action_resume_training);
        assertEquals(ModernTrainingActivity.class, StartAppTest.next(root).getClass());
    }

    // ===========================================================
    // Methods
    // ===========================================================

    /**
     * A free ride started from the home tab's power card: with no trainer the checks ask for a connection, where the user
     * picks the demo trainer; then the card opens the training screen.
     */
    private Activity startFreeRide() {
        final UserManager userManager = TrainingInstanceManager.getInstance().getUserManager();
        userManager.setUserInfo(new UserInfo.UserInfoBuilder("token", "uuid").build());
        AppTestSupport.waitFor(() -> !(userManager.getUserProfile() instanceof CachedUserProfile));
        TrainingInstanceManager.getInstance().getOnboardingManager().storeOnboardingVersion(); // seen before
        // rides on the demo trainer are saved with the developer switch on
        InstanceManager.sharedInstance().getFeatureManager().setDeveloperModeEnabled(true);
        TrainingInstanceManager.getInstance().trainingFeatureManager().setSaveDemoEnabled(true);
        final FragmentActivity root = (FragmentActivity) StartAppTest.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        final RecyclerView cards = root.findViewById(R.id.free_training_row).findViewById(R.id.training_cards_recycler);
        AppTestSupport.waitFor(() -> cards.getChildCount() > 0);

        // No trainer yet: the checks ask for a connection, where the user picks the demo trainer
        tapPowerCard(cards);
        final Intent connection = shadowOf(root).getNextStartedActivity();
        assertEquals(ConnectionActivity.class.getName(), connection.getComponent().getClassName());
        for (Peripheral peripheral : InstanceManager.peripheralManager().getAllPeripheralsAndDemo()) {
            if (peripheral.getPeripheralType() == PeripheralType.DEMO) {
                mDemo = peripheral;
                peripheral.select();
                peripheral.connect();
            }
        }
        // Android binds the training's notification service, made here as Android makes it
        final Intent service = new Intent(root, AndroidTrainingNotificationService.class);
        shadowOf(root.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service, service.getComponent(),
                Robolectric.buildService(AndroidTrainingNotificationService.class, service).create().get().onBind(service));
        // the training screen's endless button animations would run frame after frame at one instant
        ShadowChoreographer.setPaused(true);
        tapPowerCard(cards);

        final Activity training = StartAppTest.next(root);
        assertEquals(ModernTrainingActivity.class, training.getClass());
        return training;
    }

    private static void tapPowerCard(final RecyclerView cards) {
        RootTabsTest.click(((ViewGroup) cards.getChildAt(0)).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The digits that the page's indicator of the unit shows, or -1. */
    private static int value(final View view, final String unit) {
        if (view instanceof TextView && unit.contentEquals(((TextView) view).getText())) {
            final TextView value = ((View) view.getParent()).findViewById(R.id.indicator_text);
            return value == null ? -1 : Integer.parseInt("0" + value.getText().toString().replaceAll("\\D", ""));
        }
        int found = -1;
        for (int i = 0; found < 0 && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = value(((ViewGroup) view).getChildAt(i), unit);
        }
        return found;
    }

    /** The shown view with the text, in the screen or in a dialog over it. */
    private static View shown(final Activity activity, final int text) {
        final ArrayList<View> found = new ArrayList<>();
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                window.findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
            }
            found.removeIf(view -> !view.isShown());
            return !found.isEmpty();
        });
        return found.get(found.size() - 1);
    }

    /** The shown views with the texts lie in one row, left to right, each with a width, as a user sees buttons side by side. */
    private static void assertSideBySide(final Activity activity, final int... texts) {
        final int[] previous = {Integer.MIN_VALUE, 0};
        for (int text : texts) {
            final View view = shown(activity, text);
            final int[] at = new int[2];
            view.getLocationOnScreen(at);
            assertTrue(activity.getString(text) + " beside the one before, with a width",
                    view.getWidth() > 0 && at[0] >= previous[0] && (previous[0] == Integer.MIN_VALUE || at[1] == previous[1]));
            previous[0] = at[0] + view.getWidth();
            previous[1] = at[1];
        }
    }

    /** Clicks the shown view with the text (or the button beside its label), in the screen or in a dialog over it. */
    private static void click(final Activity activity, final int text) {
        View view = shown(activity, text);
        for (int i = 0; !view.hasOnClickListeners() && i < ((ViewGroup) view.getParent()).getChildCount(); i++) {
            view = ((ViewGroup) view.getParent()).getChildAt(i).hasOnClickListeners() ? ((ViewGroup) view.getParent()).getChildAt(i) : view;
        }
        RootTabsTest.click(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
