/*
 * Shows a category's workouts, subscription card and loading placeholders from one list held in an
 * AsyncListDiffer. Each new list is submitted to the differ, which compares it with the current
 * one on a background thread. The differ reports the changes through a ListUpdateCallback that
 * forwards them to this adapter as notify calls. That callback also scrolls to the top when items
 * are inserted at position 0, but only once setWorkoutLibraryCategoryItems has given it the
 * RecyclerView. Subclasses supply the view holder for each of the three view types.
 */
package tacx.android.ui.workout.library.page.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.android.ui.workout.library.page.category.viewholder.BaseWorkoutLibraryCategoryItemLoadingViewHolder;
import tacx.android.ui.workout.library.page.category.viewholder.BaseWorkoutLibraryCategoryItemViewHolder;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;

/**
 * BaseRecyclerViewModelAdapter implementation for entity list
 */

public abstract class BaseWorkoutLibraryCategoryItemsAdapter
        extends BaseRecyclerViewModelAdapter<WorkoutLibraryCategoryItem, BaseWorkoutLibraryCategoryItemViewHolder> {

    /**
     * View type codes carried by each WorkoutLibraryCategoryItem and switched on in
     * onCreateViewHolder; the factories in WorkoutLibraryCategoryItem pair each code with a fixed
     * kind of entry.
     */
    static final int VIEW_TYPE_SUBSCRIPTION_CARD = 1;
    static final int VIEW_TYPE_LOAD_MORE = 0;
    static final int VIEW_TYPE_WORKOUT = 2;
    /**
     * One pool that subclasses can hand to the nested lists inside item rows, so their view
     * holders can be reused across rows.
     */
    protected final RecyclerView.RecycledViewPool mSharedPool = new RecyclerView.RecycledViewPool();

    private final EntitiesAdapterListUpdateCallback mAdapterListUpdateCallback;
    private final AsyncListDiffer<WorkoutLibraryCategoryItem> mAsyncListDiffer;

    /**
     * Sets live entity list.
     *
     * @param recyclerView         Recycler view
     * @param viewModelObservables all viewModels
     */
    public static void setWorkoutLibraryCategoryItems(final RecyclerView recyclerView,
            final List<WorkoutLibraryCategoryItem> viewModelObservables) {
        // The cast requires the RecyclerView's adapter to be a subclass of this class; any other
        // adapter type throws ClassCastException.
        BaseWorkoutLibraryCategoryItemsAdapter adapter =
                (BaseWorkoutLibraryCategoryItemsAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            // The RecyclerView is set before the list is submitted so the insert callback can
            // already scroll to the top for this update.
            adapter.mAdapterListUpdateCallback.setRecyclerView(recyclerView);
            adapter.updateEntityList(viewModelObservables);
        }
    }

    public BaseWorkoutLibraryCategoryItemsAdapter() {
        // Stable ids come from WorkoutLibraryCategoryItem.getId: 0 for the loading entry, 1 for
        // the subscription card, and the uuid hash for workouts.
        setHasStableIds(true);
        final AsyncDifferConfig<WorkoutLibraryCategoryItem> config = new AsyncDifferConfig.Builder<>(
                new EntitiesAdapterDiffUtilCallback()).build();
        mAdapterListUpdateCallback = new EntitiesAdapterListUpdateCallback(this);
        mAsyncListDiffer = new AsyncListDiffer<>(mAdapterListUpdateCallback, config);
    }

    @Override
    public WorkoutLibraryCategoryItem getItem(final int position) {

        // Positions at or past the end give null instead of throwing, e.g. position 5 in a 5-item
        // list returns null.
        return position < mAsyncListDiffer.getCurrentList().size() ? mAsyncListDiffer.getCurrentList().get(position)
                : null;
    }

    @Override
    public int getItemCount() {
        return mAsyncListDiffer.getCurrentList().size();
    }

    @Override
    public long getItemId(final int position) {
        // Unlike getItem, this has no bounds check and expects a position inside the current list.
        return mAsyncListDiffer.getCurrentList().get(position).getId();
    }

    @Override
    public int getItemViewType(final int position) {
        // return item view type
        return mAsyncListDiffer.getCurrentList().get(position).getViewType();
    }

    @Override
    public BaseWorkoutLibraryCategoryItemViewHolder onCreateViewHolder(final ViewGroup parent,
            final int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseWorkoutLibraryCategoryItemViewHolder returnValue = null;
        switch (viewType) {
            case VIEW_TYPE_WORKOUT:
                returnValue = createWorkoutViewHolder(inflater, parent);
                break;
            case VIEW_TYPE_SUBSCRIPTION_CARD:
                returnValue = createSubscriptionViewHolder(inflater, parent);
                break;
            case VIEW_TYPE_LOAD_MORE:
                returnValue = createLoadingViewHolder(inflater, parent);
                break;
            default:
                break;
        }
        // A view type other than the three constants falls through to the default branch and
        // returns null.
        return returnValue;
    }

    protected abstract BaseWorkoutLibraryCategoryItemViewHolder createWorkoutViewHolder(LayoutInflater inflater,
            ViewGroup parent);

    protected abstract BaseWorkoutLibraryCategoryItemLoadingViewHolder createSubscriptionViewHolder(
            LayoutInflater inflater, ViewGroup parent);

    protected abstract BaseWorkoutLibraryCategoryItemLoadingViewHolder createLoadingViewHolder(LayoutInflater inflater,
            ViewGroup parent);

    private void updateEntityList(final List<WorkoutLibraryCategoryItem> viewModelObservables) {
        // A fresh list is passed on every call because AsyncListDiffer ignores a submit of the
        // same list instance it already holds. A null input becomes an empty list, which removes
        // every item.
        List<WorkoutLibraryCategoryItem> newList = new ArrayList<>();
        if (viewModelObservables != null) {
            newList.addAll(viewModelObservables);
        }
        mAsyncListDiffer.submitList(newList);
    }

    private static class EntitiesAdapterListUpdateCallback implements ListUpdateCallback {

        private final BaseWorkoutLibraryCategoryItemsAdapter mEntitiesAdapter;
        private RecyclerView mRecyclerView;

        EntitiesAdapterListUpdateCallback(final BaseWorkoutLibraryCategoryItemsAdapter adapter) {
            mEntitiesAdapter = adapter;
        }

        @Override
        public void onChanged(final int position, final int count, final Object payload) {
            mEntitiesAdapter.notifyItemRangeChanged(position, count, payload);
        }

        @Override
        public void onInserted(final int position, final int count) {
            mEntitiesAdapter.notifyItemRangeInserted(position, count);
            // New items at the head would otherwise appear above the visible area, so the list
            // jumps to position 0 to show them.
            if (position == 0) {
                // Check now if recyclerView is initialized.
                if (mRecyclerView != null) {
                    mRecyclerView.scrollToPosition(0);
                }
            }
        }

        @Override
        public void onMoved(final int fromPosition, final int toPosition) {
            mEntitiesAdapter.notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onRemoved(final int position, final int count) {
            mEntitiesAdapter.notifyItemRangeRemoved(position, count);
        }

        void setRecyclerView(final RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }
    }

    private static class EntitiesAdapterDiffUtilCallback extends DiffUtil.ItemCallback<WorkoutLibraryCategoryItem> {

        EntitiesAdapterDiffUtilCallback() {
            // Nothing to do here
        }

        @Override
        public boolean areContentsTheSame(@NonNull final WorkoutLibraryCategoryItem oldItem,
                @NonNull final WorkoutLibraryCategoryItem newItem) {
            boolean returnValue = false;
            // Only two workout entries with the same favourite flag count as unchanged, so a
            // favourite toggle triggers a rebind. Example: old favourite true and new favourite
            // false give false, and that row is redrawn. Any pair that includes a card or loading
            // entry also returns false.
            if (isWorkoutItem(oldItem) && isWorkoutItem(newItem)) {
                boolean favoriteOld = ((WorkoutsItemViewModel) oldItem.getItemViewModel()).isFavourite();
                boolean favoriteNew = ((WorkoutsItemViewModel) newItem.getItemViewModel()).isFavourite();
                returnValue = favoriteOld == favoriteNew;
            }

            return returnValue;
        }

        @Override
        public boolean areItemsTheSame(@NonNull final WorkoutLibraryCategoryItem oldItem,
                @NonNull final WorkoutLibraryCategoryItem newItem) {
            // Loading and subscription entries never match, so each diff removes and reinserts
            // them instead of keeping them. Workouts match on equal ids.
            return isWorkoutItem(oldItem) && isWorkoutItem(newItem) && oldItem.getId() == newItem.getId();
        }

        private boolean isWorkoutItem(final WorkoutLibraryCategoryItem item) {
            // Ids 0 and 1 are the fixed ids given to the loading entry and the subscription card
            // by the WorkoutLibraryCategoryItem factories.
            return item.getId() != 0 && item.getId() != 1;
        }
    }
}
