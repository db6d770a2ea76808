/*
 * Builds the glossary view model on the Android navigation with a Robolectric activity, presses
 * the SETPOINT row and reads back the intent that the navigation started instead of launching it.
 */
package tacx.android.ui.settings.glossary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tacx.android.ui.settings.common.SettingsActivity;
import tacx.unified.training.ui.settings.common.SettingItemViewModel;
import tacx.unified.training.ui.settings.glossary.GlossaryContentType;
import tacx.unified.training.ui.settings.glossary.GlossaryListViewModel;

/** The glossary lists one entry per topic; a pressed entry opens the settings screen on that topic's page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidGlossaryListNavigationTest {

    @Test
    public void pressedEntryOpensItsTopic() {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final AndroidGlossaryListNavigation navigation = new AndroidGlossaryListNavigation();
        // The navigation starts screens from this activity, so it must have the activity before
        // the view model sends a press through it.
        navigation.setActivity(activity);
        final GlossaryListViewModel viewModel = new GlossaryListViewModel();
        viewModel.setNavigation(navigation);

        // Picking the row by ordinal relies on the child settings being in enum order, one per
        // value, which the size check below also covers.
        final SettingItemViewModel<GlossaryContentType> setpoint = viewModel.getChildSettings().get(GlossaryContentType.SETPOINT.ordinal());
        assertEquals(GlossaryContentType.values().length, viewModel.getChildSettings().size());
        viewModel.onChildSettingItemPressed(setpoint);

        // Robolectric records started intents on the activity's shadow instead of opening the
        // screen, so the test reads the intent there.
        final Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
        // The default of -1 cannot equal any ordinal, since ordinals start at 0, so a missing
        // extra fails the check.
        assertEquals(GlossaryContentType.SETPOINT.ordinal(), opened.getIntExtra(GlossaryFragment.GLOSSARY_TYPE, -1));
    }
}
