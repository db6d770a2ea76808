/*
 * Drives the workout library navigation from a real FragmentActivity and reads back the intents it
 * starts through the activity's shadow. Each getNextStartedActivity call takes the earliest
 * started intent off the shadow's queue, so the filter intent is read before the details call is
 * made. Extras are checked against the bundles that the target activities build themselves, so the
 * test follows whatever keys those factory methods use.
 */
package tacx.android.ui.workout.library;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import tacx.android.ui.workout.details.WorkoutDetailsActivity;
import tacx.android.ui.workout.filter.WorkoutFiltersActivity;
import tacx.unified.training.ui.workout.filter.WorkoutFilterType;

/** From the workout library, a filter opens the filter screen of its kind and a workout opens its details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidWorkoutLibraryNavigationTest {

    private final AndroidWorkoutLibraryNavigation mNavigation = new AndroidWorkoutLibraryNavigation();
    private ShadowActivity mActivity;

    @Before
    public void setUp() {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        mNavigation.setActivity(activity);
        mActivity = shadowOf(activity);
    }

    @Test
    public void filterAndWorkoutOpenTheirScreens() {
        mNavigation.openFilters(WorkoutFilterType.GPS);
        final Intent filters = mActivity.getNextStartedActivity();
        assertEquals(WorkoutFiltersActivity.class.getName(), filters.getComponent().getClassName());
        assertExtras(WorkoutFiltersActivity.createBundle(WorkoutFilterType.GPS), filters);

        mNavigation.openWorkoutDetails("course-1");
        final Intent details = mActivity.getNextStartedActivity();
        assertEquals(WorkoutDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertExtras(WorkoutDetailsActivity.createBundle("course-1"), details);
    }

    /**
     * The key sets must match exactly, so a key the navigation adds or leaves out fails the test;
     * each value is then compared with equals. If the intent carries no extras, getExtras returns
     * null and the call throws.
     */
    private static void assertExtras(final Bundle expected, final Intent intent) {
        assertEquals(expected.keySet(), intent.getExtras().keySet());
        for (final String key : expected.keySet()) {
            assertEquals(expected.get(key), intent.getExtras().get(key));
        }
    }
}
