/*
 * Adapter base that stores its items in an AsyncListDiffer, which diffs each submitted list in the
 * background. It forwards the resulting insert, remove, move and change events to the adapter's
 * notify methods. Item identity and content checks are delegated back to two overridable adapter
 * methods through a small callback class. Stable ids are switched on in the constructor.
 */
package tacx.android.ui.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public abstract class DifferRecyclerViewModelAdapter<T, VH extends
    BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<T>> extends BaseRecyclerViewModelAdapter<T, VH> {
  private final AsyncListDiffer<T> mAsyncListDiffer;

  protected DifferRecyclerViewModelAdapter() {
    // Use stable ids
    setHasStableIds(true);

    DiffUtil.ItemCallback<T> diffUtilItemCallback = new DiffUtilItemCallbackImpl<>(this);
    AsyncDifferConfig<T> differConfig = new AsyncDifferConfig.Builder<>(diffUtilItemCallback).build();
    ListUpdateCallbackImpl listUpdateCallback = new ListUpdateCallbackImpl(this);
    // The differ reports changes to listUpdateCallback rather than to the adapter directly, so
    // every notify call passes through ListUpdateCallbackImpl.
    mAsyncListDiffer = new AsyncListDiffer<>(listUpdateCallback, differConfig);
  }

  @Override public T getItem(int position) {
    // Positions past the end return null instead of throwing; negative positions are not guarded
    // and reach get.
    if (position < mAsyncListDiffer.getCurrentList().size()) {
      return mAsyncListDiffer.getCurrentList().get(position);
    }

    return null;
  }

  // region Delegate

  @Override public int getItemCount() {
    return mAsyncListDiffer.getCurrentList().size();
  }

  /**
   * Both comparisons default to false, so no old item matches a new one and every submit removes
   * all old rows and inserts all new ones; e.g. replacing [a,b] with [a,b,c] yields a remove of 2
   * and an insert of 3 rather than an insert of 1.
   */
  protected boolean areContentsTheSame(T oldItem, T newItem) {
    return false;
  }

  protected boolean areItemsTheSame(T oldItem, T newItem) {
    return false;
  }

  @Override protected void updateViewModelList(List<T> viewModelList) {
    // Create a new list (so we don't apply the updates directly to the model reference)
    List<T> mutableViewModelList = new ArrayList<>(viewModelList);

    // Submit the list to the differ
    mAsyncListDiffer.submitList(mutableViewModelList);
  }

  private static class DiffUtilItemCallbackImpl<T>
      extends DiffUtil.ItemCallback<T> {
    private final DifferRecyclerViewModelAdapter<T, ? extends BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<T>>
        mAdapter;

    DiffUtilItemCallbackImpl(DifferRecyclerViewModelAdapter<T, ? extends
        BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<T>> adapter) {
      mAdapter = adapter;
    }

    /**
     * DiffUtil asks about contents only for pairs where areItemsTheSame returned true.
     */
    @Override public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
      return mAdapter.areContentsTheSame(oldItem, newItem);
    }

    @Override public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
      return mAdapter.areItemsTheSame(oldItem, newItem);
    }
  }

  private static class ListUpdateCallbackImpl implements ListUpdateCallback {
    private final DifferRecyclerViewModelAdapter mAdapter;

    ListUpdateCallbackImpl(DifferRecyclerViewModelAdapter adapter) {
      mAdapter = adapter;
    }

    @Override public void onChanged(int position, int count, Object payload) {
      mAdapter.notifyItemRangeChanged(position, count, payload);
    }

    @Override public void onInserted(int position, int count) {
      mAdapter.notifyItemRangeInserted(position, count);
    }

    @Override public void onMoved(int fromPosition, int toPosition) {
      mAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override public void onRemoved(int position, int count) {
      mAdapter.notifyItemRangeRemoved(position, count);
    }
  }

  // endregion Delegate
}
