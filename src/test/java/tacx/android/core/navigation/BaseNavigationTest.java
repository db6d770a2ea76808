/*
 * Tests BaseNavigation through a subclass that maps the tag TARGET to an empty activity and passes
 * any other tag to the base lookup. setUp gives the navigation a FragmentActivity built by
 * Robolectric and keeps that activity's shadow. Each test reads the intents the navigation started
 * from that shadow. The tests check the started intent's component, flags and extras, that a
 * request code starts an activity for a result, and that an unknown tag or a null activity starts
 * nothing.
 */
package tacx.android.core.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A navigation opens the activity its tag resolves to, with the options' flags, extras and request code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseNavigationTest {

    /**
     * A static nested activity, so its class can serve as an intent target with no enclosing
     * instance.
     */
    public static class TargetActivity extends Activity {
    }

    private static class TestNavigation extends BaseNavigation {
        @Override
        protected Class<? extends Activity> getActivityByTag(String tag) {
            // Only TARGET is resolved here. Any other tag falls through to BaseNavigation's own
            // lookup, which the unknown-tag test expects to start nothing.
            return "TARGET".equals(tag) ? TargetActivity.class : super.getActivityByTag(tag);
        }
    }

    private final TestNavigation mNavigation = new TestNavigation();

    private ShadowActivity mActivity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume before the navigation uses
        // it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        mNavigation.setActivity(activity);
        // The shadow queues the intents started from this activity, and getNextStartedActivity
        // takes them off that queue in order.
        mActivity = shadowOf(activity);
    }

    @Test
    public void tagOpensItsActivityWithTheOptions() {
        Bundle extras = new Bundle();
        extras.putString("KEY", "value");
        mNavigation.open("TARGET", AbstractNavigation.Type.ACTIVITY,
                new NavigationOptions.Builder().extras(extras).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).build());

        Intent intent = mActivity.getNextStartedActivity();
        assertEquals(TargetActivity.class.getName(), intent.getComponent().getClassName());
        // Masks out just this flag, so any other flags the navigation adds do not fail the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertEquals("value", intent.getStringExtra("KEY"));
    }

    @Test
    public void requestCodeAsksForAResult() {
        mNavigation.open("TARGET", AbstractNavigation.Type.ACTIVITY, new NavigationOptions.Builder().requestCode(7).build());

        // A request code of 7 makes the launch go for a result, and the shadow records it with
        // that code.
        assertEquals(7, mActivity.getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void unknownTagOrNoActivityOpensNothing() {
        mNavigation.open("UNKNOWN", AbstractNavigation.Type.ACTIVITY);
        // With the activity cleared, even a known tag has nothing to start from. One assertNull
        // covers both opens, because an intent from either would sit in the shadow's queue.
        mNavigation.setActivity(null);
        mNavigation.open("TARGET", AbstractNavigation.Type.ACTIVITY);

        assertNull(mActivity.getNextStartedActivity());
    }
}
