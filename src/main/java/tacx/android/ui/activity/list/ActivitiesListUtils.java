/*
 * Wires a RecyclerView for the activities list with a vertical LinearLayoutManager and a new
 * ActivitiesAdapter, and can add paging that is triggered by scrolling.
 */
package tacx.android.ui.activity.list;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.ui.workout.details.overview.LoadMoreScrollListener;

public class ActivitiesListUtils {

    public static ActivitiesAdapter initActivitiesRecyclerView(final Context context,
                                                               final RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ActivitiesAdapter adapter = new ActivitiesAdapter();
        recyclerView.setAdapter(adapter);

        return adapter;
    }

    public static ActivitiesAdapter initActivitiesRecyclerView(final Context context,
                                                               final LoadMoreScrollListener.LoadMoreListener loadMoreListener,
                                                               final RecyclerView recyclerView) {
        // The base overload must run first, because it installs the LinearLayoutManager that the
        // cast on the next line relies on. The scroll listener receives that same manager
        // instance.
        final ActivitiesAdapter adapter = initActivitiesRecyclerView(context, recyclerView);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(loadMoreListener, (LinearLayoutManager) recyclerView.getLayoutManager()));

        return adapter;
    }
}
