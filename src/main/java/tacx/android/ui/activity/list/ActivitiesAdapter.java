/*
 * RecyclerView adapter for the activities list. It keeps its own copy of the ActivityListItem
 * rows, filled through setAttachedActivities and updateActivitiesList. Each row's view type
 * chooses either an activity row holder or a loading shimmer holder. Activity rows expose their
 * ActivityItemViewModel through getItem, while the loading row carries none.
 */
package tacx.android.ui.activity.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tacx.android.databinding.ActivityItemListItemBinding;
import tacx.android.databinding.LoadMoreListItemBinding;
import tacx.android.ui.activity.list.viewholder.ActivityHolder;
import tacx.android.ui.activity.list.viewholder.ActivityItemViewHolder;
import tacx.android.ui.activity.list.viewholder.ActivityLoadingViewHolder;
import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.unified.training.ui.entity.EntityItemViewModel;

public class ActivitiesAdapter extends BaseRecyclerViewModelAdapter<EntityItemViewModel, ActivityHolder<EntityItemViewModel>> {

    public static final int VIEW_TYPE_LOAD_MORE = 0;
    public static final int VIEW_TYPE_ENTITY = 1;

    /**
     * Each write copies the backing array, so a read never sees a half-applied mutation, though a
     * read between clear and addAll sees an empty list.
     */
    private final List<ActivityListItem> mActivitiesList = new CopyOnWriteArrayList<>();

    /**
     * Static entry point that takes the RecyclerView rather than the adapter. It does nothing
     * while no adapter is set, and the cast throws ClassCastException if the adapter is of another
     * type.
     */
    public static void setAttachedActivities(RecyclerView view, final List<ActivityListItem> attachedActivities) {
        ActivitiesAdapter adapter  = (ActivitiesAdapter) view.getAdapter();
        if (adapter != null) {
            adapter.updateActivitiesList(attachedActivities);
        }
    }

    /**
     * Returns null for the loading row, because ActivityListItem.forLoadingIndicator stores no
     * view model, and also for any position past the end of the list.
     */
    @Override public EntityItemViewModel getItem(int position) {
        if (position >= getActivitiesCount()) {
            return null;
        }

        return mActivitiesList.get(position).getActivityItemViewModel();
    }

    /**
     * The view type comes from the row itself, for example VIEW_TYPE_LOAD_MORE (0) for the
     * trailing loading row and VIEW_TYPE_ENTITY (1) for an activity.
     */
    @Override public int getItemViewType(int position) {
        if (position >= getActivitiesCount()) {
            return VIEW_TYPE_LOAD_MORE;
        }
        return mActivitiesList.get(position).getViewType();
    }

    @Override public int getItemCount() {
        return getActivitiesCount();
    }

    @Override public ActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_ENTITY:
                return createEntityViewHolder(layoutInflater, parent);
            case VIEW_TYPE_LOAD_MORE:
                return createLoadingViewHolder(layoutInflater, parent);
            // Any unknown view type falls back to the activity row holder.
            default:
                return createEntityViewHolder(layoutInflater, parent);
        }
    }

    private ActivityHolder createEntityViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches holder views itself.
        ActivityItemListItemBinding binding = ActivityItemListItemBinding.inflate(inflater, parent, false);
        return new ActivityItemViewHolder(binding);
    }

    private ActivityHolder createLoadingViewHolder(LayoutInflater inflater, ViewGroup parent) {
        LoadMoreListItemBinding binding = LoadMoreListItemBinding.inflate(inflater, parent, false);
        return new ActivityLoadingViewHolder(binding);
    }

    void updateActivitiesList(final List<ActivityListItem> activitiesList) {
        // Skips the notify only when an empty list stays empty. Any other update replaces every
        // row and redraws the whole list, with no per-item diff.
        if (mActivitiesList.isEmpty() && activitiesList.isEmpty()) {
            return;
        }

        mActivitiesList.clear();
        mActivitiesList.addAll(activitiesList);
        notifyDataSetChanged();
    }

    private int getActivitiesCount() {
        return mActivitiesList.size();
    }
}
