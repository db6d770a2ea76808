package tacx.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import com.garmin.util.StringRetriever;

import standin.cloud.CloudServer;
import standin.store.StoreServer;
import tacx.android.ui.login.pages.SsoLoginPageActivity;
import tacx.android.ui.home.modern.ModernHomeFragment;
import tacx.android.ui.root.RootActivity;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.live.ShadowLoadBalancing;
import tacx.unified.training.ui.main.MainPage;
import tacx.unified.training.user.UserManager;

/**
 * The app's start as Android does it (job 1): the manifest's Application, then its launcher activity, with the
 * stand-in cloud server up. A signed-out user gets the SSO page; after skipping it, and a signed-in user at once, the
 * root screen with the home tab.
 * Prints what each screen shows and saves a PNG of it to target/screens/ (the README's start command:
 * {@code mvn -B test -Dtest=StartAppTest}).
 */
@RunWith(StartAppTest.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {StartAppTest.ShadowStringRetriever.class, ShadowLoadBalancing.class},
        instrumentedPackages = {"tacx.android.streaming.jni", "com.evrevio.photon"})
public class StartAppTest {

    /**
     * Robolectric's runner, which also installs the manifest's content providers before it creates the Application, as
     * Android does (Firebase's init provider among them).
     */
    public static class AppRunner extends RobolectricTestRunner {
        public AppRunner(final Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(final Sandbox sandbox, final FrameworkMethod method, final Method bootstrappedMethod) throws Throwable {
            final Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    /**
     * The host has no native library behind StringRetriever (it is not rebuilt): its hidden strings are empty here. Nor
     * has it the native video streaming library: its JNI bridge is instrumented, so that its calls do nothing. Nor the
     * native client of the live rooms: {@link ShadowLoadBalancing} joins it to the room stand-in.
     */
    @Implements(StringRetriever.class)
    public static class ShadowStringRetriever {
        @Implementation
        protected static String getSecurityString(final Context context, final int byteArrayNumber) {
            return "";
        }
    }

    private static CloudServer sServer;
    private static StoreServer sStore;

    @BeforeClass
    public static void startCloud() throws IOException {
        sServer = CloudServer.start();
        System.setProperty(CloudServer.URL_PROPERTY, sServer.baseUrl());
        sStore = StoreServer.start();
        System.setProperty(StoreServer.URL_PROPERTY, sStore.baseUrl());
    }

    @AfterClass
    public static void stopCloud() {
        System.clearProperty(CloudServer.URL_PROPERTY);
        sServer.stop();
        System.clearProperty(StoreServer.URL_PROPERTY);
        sStore.stop();
    }

    /** Robolectric creates the Application again for each test in one process; Koin starts once a process. */
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void signedOutUserGetsTheSsoPageAndAfterSkipTheRoot() throws Exception {
        final Activity splash = launch();
        final Activity sso = next(splash);
        assertEquals(SsoLoginPageActivity.class, sso.getClass());
        assertTrue(show(sso).contains("#garmin_login_button"));
        // Texts by key come from the string resources until the cloud's tables are downloaded
        assertEquals(sso.getString(R.string.sso_description), ((TextView) sso.findViewById(R.id.sso_description)).getText().toString());

        // Skip, and confirm it in the dialog that this opens
        final TextView skip = sso.findViewById(R.id.button_skip);
        skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final DialogFragment dialog = (DialogFragment) ((FragmentActivity) sso).getSupportFragmentManager().getFragments().stream()
                .filter(DialogFragment.class::isInstance).reduce((first, last) -> last).orElse(null);
        assertNotNull("skip confirmation dialog", dialog);
        final View dialogView = dialog.requireDialog().getWindow().getDecorView();
        System.out.print("== skip confirmation dialog ==\n" + tree(dialogView));
        final ArrayList<View> found = new ArrayList<>();
        dialogView.findViewsWithText(found, skip.getText(), View.FIND_VIEWS_WITH_TEXT);
        final List<View> confirm = found.stream().filter(v -> ((TextView) v).getText().toString().equals(skip.getText().toString()))
                .collect(Collectors.toList());
        assertEquals("skip button of the dialog", 1, confirm.size());
        confirm.get(0).performClick();

        final Activity root = next(sso);
        assertEquals(RootActivity.class, root.getClass());
        assertHomeTab(root);
    }

    @Test
    public void signedInUserGetsTheRoot() throws Exception {
        // A ride that the user uploaded before: the home tab lists it among the recent rides, from the cloud.
        sServer.put("/api/tacx-cloud/activity/v1/ride-1", "{\"uuid\":\"ride-1\",\"name\":\"Evening ride\",\"trainingType\":\"gps\",\"creatorUuid\":\"uuid\","
                + "\"createdOn\":\"2026-05-01T18:00:00.000Z\",\"workout\":{\"uuid\":\"course-1\",\"name\":\"Dyke loop\"}}");
        final UserManager userManager = TrainingInstanceManager.getInstance().getUserManager();
        userManager.setUserInfo(new UserInfo.UserInfoBuilder("token", "uuid").build());
        final Activity root = next(launch());
        assertEquals(RootActivity.class, root.getClass());
        final ArrayList<View> ride = new ArrayList<>();
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            root.getWindow().getDecorView().findViewsWithText(ride, "Evening ride", View.FIND_VIEWS_WITH_TEXT);
            return !ride.isEmpty();
        });
        assertHomeTab(root);
    }

    // ===========================================================
    // Methods
    // ===========================================================

    /** Starts the launcher activity that the manifest declares, as the home screen does. */
    private static Activity launch() throws ClassNotFoundException {
        final Application app = RuntimeEnvironment.getApplication();
        final Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        final List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        assertEquals("launcher activities in the manifest", 1, found.size());
        final Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        final Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        show(activity);
        return activity;
    }

    /** The activity that {@code from} started next (after its pending work has run), created and shown. */
    public static Activity next(final Activity from) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        final Activity activity;
        try {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /** The root screen shows its five tabs, the home tab selected and the home page in its content. */
    private static void assertHomeTab(final Activity root) {
        show(root);
        final BottomNavigationView navigation = root.findViewById(R.id.navigation);
        assertEquals(MainPage.values().length, navigation.getMenu().size());
        assertEquals(MainPage.HOME.ordinal(), navigation.getSelectedItemId());
        final Fragment page = ((FragmentActivity) root).getSupportFragmentManager().findFragmentById(R.id.root_content);
        assertTrue("home page shown: " + page, page instanceof ModernHomeFragment && page.isVisible());
    }

    /** Prints the view tree with its texts and saves a PNG of the screen; returns the printed tree. */
    public static String show(final Activity activity) {
        final View root = activity.getWindow().getDecorView();
        final String out = "== screen of " + activity.getClass().getName() + " ==\n" + tree(root);
        System.out.print(out);
        final Bitmap bitmap = draw(root);
        final File png = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("screenshot: " + png.getAbsolutePath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        return out;
    }

    /**
     * Asserts that a user can tell each view from what lies behind it, as the screen is drawn: its root drawn with the
     * view and without it (a text view, such as a button, without its text) differs somewhere in its bounds by a
     * contrast ratio of at least 3.
     */
    public static void assertReadable(final View... views) {
        for (final View view : views) {
            assertTrue(view + " shown with a size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
            final View root = view.getRootView();
            final Bitmap with = draw(root);
            final TextView words = view instanceof TextView ? (TextView) view : null;
            final CharSequence text = words != null ? words.getText() : null;
            if (words != null) {
                words.setText("");
            } else {
                view.setVisibility(View.INVISIBLE);
            }
            final Bitmap without = draw(root);
            if (words != null) {
                words.setText(text);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            final int[] at = new int[2];
            view.getLocationInWindow(at);
            double contrast = 1;
            for (int x = Math.max(0, at[0]); x < Math.min(with.getWidth(), at[0] + view.getWidth()); x++) {
                for (int y = Math.max(0, at[1]); y < Math.min(with.getHeight(), at[1] + view.getHeight()); y++) {
                    final double a = luminance(with.getPixel(x, y));
                    final double b = luminance(without.getPixel(x, y));
                    contrast = Math.max(contrast, (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05));
                }
            }
            final String name = words != null ? "\"" + text + "\"" : view.toString();
            assertTrue(name + " stands apart from what lies behind it (contrast " + contrast + ")", contrast >= 3);
        }
    }

    private static Bitmap draw(final View root) {
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The relative luminance of a colour (over black where it is not opaque). */
    private static double luminance(final int argb) {
        double sum = 0;
        final double[] weights = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            final double c = ((argb >> (16 - 8 * i)) & 0xff) / 255.0 * ((argb >>> 24) / 255.0);
            sum += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return sum;
    }

    private static String tree(final View root) {
        final StringBuilder out = new StringBuilder();
        dump(root, 0, out);
        return out.toString();
    }

    private static void dump(final View v, final int depth, final StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                out.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) {
            out.append(" \"").append(((TextView) v).getText()).append('"');
        }
        out.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append("]\n");
        if (v instanceof ViewGroup) {
            final ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1, out);
            }
        }
    }
}
