/*
 * Data-binding adapter for the "deleteActionAvailable" attribute on a Toolbar: it shows or hides
 * the toolbar's delete menu entry to match the bound boolean.
 */
package tacx.android.ui.activity.moderndetails.header;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;

import tacx.android.R;

public class ActivityModerndetailsSectionHeaderBindingAdapter
{
    @BindingAdapter("deleteActionAvailable")
    public static void onDeleteActionAvailabilityChanged(
        @NonNull final Toolbar toolbar,
        final boolean isDeleteActionAvailable)
    {
        final Menu optionMenu = toolbar.getMenu();
        final MenuItem deleteMenuItem = optionMenu.findItem(R.id.delete);

        // Skipped when the inflated menu has no delete entry, so toolbars without one ignore the
        // attribute.
        if (deleteMenuItem != null)
        {
            deleteMenuItem.setVisible(isDeleteActionAvailable);
        }
    }
}
