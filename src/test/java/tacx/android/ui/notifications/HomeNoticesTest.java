package tacx.android.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.cloud.CloudServer;
import tacx.android.R;
import tacx.android.StartAppTest;
import tacx.android.ui.authentication.email.EmailActivity;
import tacx.android.ui.startup.SplashActivity;
import tacx.unified.InstanceManager;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserInfo;

/**
 * The notices of the home tab as a signed-in user meets them: the bar shows the notice, a tap opens its dialog with its
 * text and buttons, and each button does its action. The helpers serve {@link UpdateAppNoticeTest} as well.
 */
@RunWith(StartAppTest.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = StartAppTest.ShadowStringRetriever.class,
        instrumentedPackages = "tacx.android.streaming.jni")
public class HomeNoticesTest {

    static final String PROFILE = "/api/tacx-cloud/user/v1/me/profile";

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
        DefaultContextExtKt.stopKoin();
    }

    /**
     * A user without an e-mail: the notice's dialog leads to the e-mail screen, where the e-mail typed is stored by a
     * tap on the update button's title.
     */
    @Test
    public void missingEmailNoticeLeadsToEmailScreen() {
        sServer.put(PROFILE, "{\"uuid\":\"uuid\"}");
        final FragmentActivity root = root();
        final View dialog = openNotice(root, "Your account has no email address.");
        assertTrue(text(dialog, "Email address missing") != null && text(dialog, "Add an email address to your account so that we can reach you.") != null);
        text(dialog, "Add email").performClick();

        final Activity email = StartAppTest.next(root);
        assertEquals(EmailActivity.class, email.getClass());
        ((EditText) email.findViewById(R.id.email).findViewById(R.id.input_field)).setText("rider@example.invalid");
        // The button's title lies in the button: a tap on it reaches the button.
        ((View) text(email.getWindow().getDecorView(), InstanceManager.resourceManager()
                .getStringByKey("update_email_screen_update_button_title")).getParent()).performClick();
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return sServer.get(PROFILE).contains("\"email\":\"rider@example.invalid\"");
        });
    }

    // ===========================================================
    // Methods
    // ===========================================================

    /** The root screen of a signed-in user, reached from the launcher activity. */
    static FragmentActivity root() {
        TrainingInstanceManager.getInstance().getUserManager().setUserInfo(new UserInfo.UserInfoBuilder("token", "uuid").build());
        return (FragmentActivity) StartAppTest.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** Taps the home tab's notice bar once it shows the message; returns the view of the dialog that opens. */
    static View openNotice(final FragmentActivity root, final String message) {
        AppTestSupport.waitFor(() -> text(root.getWindow().getDecorView(), message) != null);
        ((View) text(root.getWindow().getDecorView(), message).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final DialogFragment dialog = (DialogFragment) root.getSupportFragmentManager().findFragmentByTag(ToastDialogFragment.TAG);
        assertNotNull("notice dialog", dialog);
        StartAppTest.show(root);
        return dialog.requireDialog().getWindow().getDecorView();
    }

    /** The shown text view in the tree with exactly that text, or null. */
    static TextView text(final View tree, final String text) {
        final ArrayList<View> found = new ArrayList<>();
        tree.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().filter(v -> v.isShown() && ((TextView) v).getText().toString().equals(text))
                .map(TextView.class::cast).findFirst().orElse(null);
    }
}
