/*
 * Builds a menu row in a themed application context, gives it two actions and then a left
 * alignment, and checks how many child views the row ends up holding.
 */
package tacx.android.ui.training.modern.pages.menu;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tacx.android.R;
import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.common.MenuActionItemViewModel;

/** The training menu's row of actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenuItemRowTest {

    @Test
    public void alignmentKeepsTheRowsItems() {
        // The theme wrapper lets the row's inflated views resolve the app's style attributes.
        final MenuItemRow row = new MenuItemRow(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TacxMaterial_V4));
        row.setMenuItems(Arrays.asList(new MenuActionItemViewModel(ActionItemViewModel.Action.EXIT, () -> { }),
                new MenuActionItemViewModel(ActionItemViewModel.Action.START_NOW, () -> { })));
        // The alignment comes after the items, so the count checks that aligning keeps both action
        // views rather than dropping them.
        row.setAlignment(MenuItemRow.Alignment.LEFT);
        // the two actions, then one spacer for the free slot
        assertEquals(3, row.getChildCount());
    }
}
