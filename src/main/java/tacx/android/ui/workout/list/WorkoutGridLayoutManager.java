/*
 * Lays out workout list items in a grid whose column count comes from an integer resource, so it
 * can differ per configuration. A span lookup makes view types 0 and 1 fill a whole row and type 2
 * take a single column.
 */
package tacx.android.ui.workout.list;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;

public class WorkoutGridLayoutManager extends GridLayoutManager {

    public WorkoutGridLayoutManager(Context context, RecyclerView.Adapter adapter) {
        super(context, context.getResources().getInteger(R.integer.workouts_list_columns));

        setSpanSizeLookup(new WorkoutGridSpanSizeLookup(adapter));
    }

    private class WorkoutGridSpanSizeLookup extends SpanSizeLookup {

        private final RecyclerView.Adapter mAdapter;

        WorkoutGridSpanSizeLookup(RecyclerView.Adapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public int getSpanSize(int position) {
            // Positions past the adapter's item count get a span of zero instead of querying the
            // adapter.
            if (position >= mAdapter.getItemCount()) {
                return 0;
            }

            int viewType = mAdapter.getItemViewType(position);
            switch (viewType) {
                case 0:
                case 1:
                    // With three columns, a type 0 or 1 item spans all three, while type 2 items
                    // sit three to a row.
                    return getSpanCount();
                case 2:
                    return 1;
                default:
                    return 0;
            }
        }
    }
}
