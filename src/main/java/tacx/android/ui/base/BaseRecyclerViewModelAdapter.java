package tacx.android.ui.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the view model list and tracks the holders currently attached to the window, so they can
 * be bound and unbound along with the fragment lifecycle.
 */
public abstract class BaseRecyclerViewModelAdapter<T, VH extends BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<T>> extends RecyclerView.Adapter<VH> {

    private LayoutInflater mLayoutInflater;

    protected final List<T> mViewModelList = new ArrayList<>();

    /**
     * Holds attached holders only. onViewAttachedToWindow and onViewDetachedFromWindow keep it in
     * step.
     */
    private final Set<BaseRecyclerViewModelHolder<T>> mBoundHolderSet = new HashSet<>();

    @Override
    public int getItemCount() {
        return mViewModelList.size();
    }

    public T getItem(int position) {
        return mViewModelList.get(position);
    }

    /**
     * Rebinds each attached holder to the item at its last bound position. Holders reset to
     * NO_POSITION by updateViewModelList are skipped.
     */
    public void notifyStartedLifecycleEvent() {
        for (BaseRecyclerViewModelHolder<T> holder : mBoundHolderSet) {
            final int position = holder.getBoundToPosition();
            if (position != BaseRecyclerViewModelHolder.NO_POSITION) {
                final T viewModel = getItem(position);
                if (viewModel != null) {
                    holder.bindData(viewModel);
                }
            }
        }
    }

    /**
     * Unbinds but keeps each holder's position, so a later start event can rebind the same items.
     */
    public void notifyStoppedLifecycleEvent() {
        for (BaseRecyclerViewModelHolder<T> holder : mBoundHolderSet) {
            holder.unbindData();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The inflater stays null until the adapter is attached to a RecyclerView.
        mLayoutInflater = LayoutInflater.from(recyclerView.getContext());
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Unbinding first makes a recycled holder drop its previous view model before it takes the
        // new one.
        holder.unbindData();
        holder.bindData(getItem(position));
        holder.setBoundToPosition(position);
    }

    @Override
    public void onViewDetachedFromWindow(VH holder) {
        mBoundHolderSet.remove(holder);
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        mBoundHolderSet.add(holder);
    }

    protected LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    /**
     * Given a non-null list of {@link T}s, updates list items accordingly such that the old list is replaced with the newly given one.
     * {@link RecyclerView.Adapter#notifyDataSetChanged} is called, so views will be rebound, allowing the filtering of data to be supported.
     *
     * @param viewModelList the new list, if {@code null} then method call and data set update will be ignored
     */
    protected void updateViewModelList(List<T> viewModelList) {
        if (viewModelList != null) {
            mViewModelList.clear();

            // Holders are unbound and their positions cleared before the new list is added.
            // Otherwise a start event could rebind them to indexes of a list that no longer
            // matches. The set refills as views re-attach.
            for (final BaseRecyclerViewModelHolder<T> holder : mBoundHolderSet) {
                holder.unbindData();
                holder.setBoundToPosition(BaseRecyclerViewModelHolder.NO_POSITION);
            }
            mBoundHolderSet.clear();

            mViewModelList.addAll(viewModelList);

            notifyDataSetChanged();
        }
    }

    /**
     * All ViewHolders taking part in the recycling process need to use this with a concrete data type.
     *
     * @param <T> the view model type bound to this holder.
     */
    public static abstract class BaseRecyclerViewModelHolder<T> extends RecyclerView.ViewHolder {

        static final int NO_POSITION = RecyclerView.NO_POSITION;

        private int mBoundToPosition = NO_POSITION;

        public BaseRecyclerViewModelHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindData(T t);

        public void unbindData() {

        }

        int getBoundToPosition() {
            return mBoundToPosition;
        }

        void setBoundToPosition(int position) {
            mBoundToPosition = position;
        }
    }
}
