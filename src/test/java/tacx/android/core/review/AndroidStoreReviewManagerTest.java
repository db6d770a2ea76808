/*
 * Checks when AndroidStoreReviewManager starts its prompt, using one shared preferences file and
 * the started activities that Robolectric records for the application. prompt advances the clock,
 * requests a review and reports the next started activity by class name or data string, or null if
 * none was started. The first test steps through a rating, a dismissal, a new version and an
 * opt-out, using managers that share the same preferences, so what one manager stores is seen by
 * the next. The second test checks that a request made right after a dismissal is blocked.
 */
package tacx.android.core.review;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import tacx.android.core.StoreReviewDialogActivity;

/** The rate-the-app prompt: shown at most once a version, never again after "not this version", not right after a dismissal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidStoreReviewManagerTest {

    private final Application mApplication = RuntimeEnvironment.getApplication();
    /**
     * Every manager gets this same file, which is how a choice stored under one version reaches
     * the managers built for later versions.
     */
    private final SharedPreferences mPreferences = mApplication.getSharedPreferences("tacx.android", 0);
    /**
     * A no-op dialog that is only passed to onClick, so the test needs no real dialog.
     */
    private final DialogInterface mDialog = new DialogInterface() {
        @Override
        public void cancel() {
        }

        @Override
        public void dismiss() {
        }
    };

    private String prompt(AndroidStoreReviewManager manager) {
        // Six minutes is more than the five-minute gap after a dismissal. A null result therefore
        // comes from the per-version or opt-out rules, not from timing.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
        manager.requestReview();
        final Intent started = shadowOf(mApplication).getNextStartedActivity();
        // An intent with a component is the prompt activity and yields its class name. An intent
        // without one, such as the store link, yields its data string.
        return started == null ? null : started.getComponent() != null ? started.getComponent().getClassName() : started.getDataString();
    }

    @Test
    public void promptIsShownOncePerVersionUntilTheUserOptsOut() {
        final AndroidStoreReviewManager manager = new AndroidStoreReviewManager(mPreferences, mApplication, "4.29.4");
        assertEquals(StoreReviewDialogActivity.class.getName(), prompt(manager));

        // rating opens the store and keeps the prompt away for this version
        manager.onClick(mDialog, DialogInterface.BUTTON_POSITIVE);
        // The positive button starts an intent whose data is the market link for this app's
        // package name.
        assertEquals("market://details?id=" + mApplication.getPackageName(), shadowOf(mApplication).getNextStartedActivity().getDataString());
        // A dismissal after rating. The next prompt for this version, six minutes later, still
        // starts nothing.
        manager.onDialogDismiss();
        assertNull(prompt(manager));

        // a new version asks again; "not this version" ends it for good
        final AndroidStoreReviewManager next = new AndroidStoreReviewManager(mPreferences, mApplication, "4.30.0");
        assertEquals(StoreReviewDialogActivity.class.getName(), prompt(next));
        // The negative button stores the opt-out, so a manager for a still later version starts
        // nothing.
        next.onClick(mDialog, DialogInterface.BUTTON_NEGATIVE);
        assertNull(prompt(new AndroidStoreReviewManager(mPreferences, mApplication, "4.31.0")));
    }

    @Test
    public void noPromptWithinFiveMinutesOfADismissal() {
        final AndroidStoreReviewManager manager = new AndroidStoreReviewManager(mPreferences, mApplication, "4.29.4");
        // The clock moves before the dismissal, not between it and the request, so the request
        // comes right after the dismissal and starts nothing.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
        manager.onDialogDismiss();
        manager.requestReview();
        assertNull(shadowOf(mApplication).getNextStartedActivity());
    }
}
