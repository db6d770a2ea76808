/*
 * Callback for a click on a list row, given the clicked view.
 */
package tacx.android.data;

import android.view.View;

public interface RecyclerClickListener {
    void onItemClick(View v);
}
