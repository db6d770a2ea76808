/*
 * RecyclerView adapter for entity lists made of separator, entity and load-more rows. setEntities
 * is the entry point: it finds the adapter on a RecyclerView, gives that view to the update
 * callback, and submits a copy of the items to an AsyncListDiffer. The differ compares the new
 * list with the current one and reports inserts, removals, moves and changes through the callback
 * as adapter notifications. Every read (count, item, id, view type) goes to the differ's current
 * list, and stable ids come from each item's id. Subclasses supply the entity row holder.
 */
package tacx.android.ui.entity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tacx.android.R;
import tacx.android.databinding.LoadMoreListItemBinding;
import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.unified.training.ui.entity.EntityItemViewModel;

public abstract class EntitiesAdapter<VM extends EntityItemViewModel> extends BaseRecyclerViewModelAdapter<EntityAdapterItem<VM>, BaseEntityViewHolder<VM>> {

    /**
     * The list observable stores these view type values in EntityAdapterItem, and they decide
     * which holder onCreateViewHolder builds.
     */
    public static final int VIEW_TYPE_LOAD_MORE = 0;
    public static final int VIEW_TYPE_SEPARATOR = 1;
    public static final int VIEW_TYPE_ENTITY = 2;
    protected final RecyclerView.RecycledViewPool mSharedPool = new RecyclerView.RecycledViewPool();
    private final EntitiesAdapterListUpdateCallback mEntitiesAdapterListUpdateCallback;
    private final AsyncListDiffer<EntityAdapterItem<VM>> mAsyncListDiffer;

    public EntitiesAdapter() {
        super();
        // Stable ids must be set before any observer registers with the adapter, which is why this
        // happens in the constructor; the ids come from getItemId.
        setHasStableIds(true);

        AsyncDifferConfig<EntityAdapterItem<VM>> config =
                new AsyncDifferConfig.Builder<>(new EntitiesAdapterDiffUtilCallback<VM>())
                        .build();

        mEntitiesAdapterListUpdateCallback = new EntitiesAdapterListUpdateCallback(this);
        mAsyncListDiffer = new AsyncListDiffer<>(mEntitiesAdapterListUpdateCallback, config);

    }

    /**
     * A RecyclerView without an adapter makes this a no-op. The recycler is handed to the callback
     * on every call, so insertions at the top can scroll it back to position zero.
     */
    public static <A extends EntityAdapterItem> void setEntities(RecyclerView entityRecycler, List<A> items) {
        EntitiesAdapter adapter = ((EntitiesAdapter) entityRecycler.getAdapter());
        if (adapter != null) {
            adapter.mEntitiesAdapterListUpdateCallback.setRecyclerView(entityRecycler);
            adapter.updateEntityList(items);
        }
    }

    @Override
    public EntityAdapterItem<VM> getItem(int position) {
        // Out-of-range positions return null here, while getItemId and getItemViewType index the
        // list directly.
        if (position < mAsyncListDiffer.getCurrentList().size()) return mAsyncListDiffer.getCurrentList().get(position);
        else return null;
    }

    @Override
    public int getItemCount() {
        return mAsyncListDiffer.getCurrentList().size();
    }

    @Override
    public long getItemId(int position) {
        return mAsyncListDiffer.getCurrentList().get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return mAsyncListDiffer.getCurrentList().get(position).getViewType();
    }

    @Override
    public BaseEntityViewHolder<VM> onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_LOAD_MORE:
                LoadMoreListItemBinding loadMoreBinding = LoadMoreListItemBinding.inflate(inflater, parent, false);
                return new EntityLoadMoreHolder<>(loadMoreBinding);
            case VIEW_TYPE_SEPARATOR:
                return createSeperatorViewHolder(inflater, parent);
            // Unknown view types fall through to an entity row.
            default:
            case VIEW_TYPE_ENTITY:
                return createEntityViewHolder(inflater, parent);
        }
    }

    protected BaseEntityViewHolder<VM> createSeperatorViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_separator_list_item, parent, false);
        return new EntityDateSeparator<>(view);
    }

    /**
     * Submits a copy of the given list to the list differ, which then updates the adapter.
     *
     * @param heatmapItemList The list of Items you want the Adapter to contain.
     */
    private void updateEntityList(List<EntityAdapterItem<VM>> heatmapItemList) {

        // AsyncListDiffer ignores a submit of the list instance it already holds. The copy makes a
        // reused caller list still get diffed, and it keeps later changes to the caller's list out
        // of the differ.
        List<EntityAdapterItem<VM>> newItems = new ArrayList<>(heatmapItemList);

        mAsyncListDiffer.submitList(newItems);
    }

    protected abstract BaseEntityViewHolder<VM> createEntityViewHolder(LayoutInflater inflater, ViewGroup parent);

    private static class EntitiesAdapterDiffUtilCallback<VM extends EntityItemViewModel> extends DiffUtil.ItemCallback<EntityAdapterItem<VM>> {

        /**
         * Items match by id alone. Because areContentsTheSame also compares ids, a matched item is
         * never reported as changed, so the differ does not rebind its row.
         */
        @Override
        public boolean areItemsTheSame(EntityAdapterItem<VM> oldAdapterItem, EntityAdapterItem<VM> newAdapterItem) {
            return oldAdapterItem.getId() == newAdapterItem.getId();
        }

        @Override
        public boolean areContentsTheSame(EntityAdapterItem<VM> oldAdapterItem, EntityAdapterItem<VM> newAdapterItem) {
            return EntitiesAdapterDiffUtilCallback.this.areItemsTheSame(oldAdapterItem, newAdapterItem);

        }
    }

    private static class EntitiesAdapterListUpdateCallback implements ListUpdateCallback {

        private final EntitiesAdapter mEntitiesAdapter;
        private RecyclerView mRecyclerView;

        EntitiesAdapterListUpdateCallback(EntitiesAdapter bodyItemsAdapter) {
            mEntitiesAdapter = bodyItemsAdapter;
        }

        @Override
        public void onInserted(int position, int count) {
            mEntitiesAdapter.notifyItemRangeInserted(position, count);

            // When rows are inserted at the top, the list scrolls to the start so they are
            // visible. If no recycler has been set through setEntities, nothing scrolls.
            if (position == 0 && mRecyclerView != null) {
                mRecyclerView.scrollToPosition(0);
            }
        }

        @Override
        public void onRemoved(int position, int count) {
            mEntitiesAdapter.notifyItemRangeRemoved(position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            mEntitiesAdapter.notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            mEntitiesAdapter.notifyItemRangeChanged(position, count, payload);
        }

        void setRecyclerView(RecyclerView recyclerView) {
            this.mRecyclerView = recyclerView;
        }
    }
}
