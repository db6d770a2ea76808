/*
 * RecyclerView adapter that inflates each row through a caller-supplied binding factory and binds
 * each item by setting one data-binding variable to it. The variable id is fixed at construction
 * and shared by every holder. setEntities lets a static caller push a new list into whatever
 * adapter of this type the RecyclerView holds.
 */
package tacx.android.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class DataBindingRecyclerViewModelAdapter<T, VB extends ViewDataBinding>
    extends BaseRecyclerViewModelAdapter<T, DataBindingRecyclerViewModelAdapter.DataBindingViewHolder<T, VB>> {

  @FunctionalInterface
  public interface ViewBindingCreator<VB extends ViewDataBinding> {

    VB createViewDataBinding(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot);
  }

  private final ViewBindingCreator<VB> mViewBindingCreator;

  private final int mViewModelId;

  /**
   * modelId is the data-binding variable id declared in the row layout; the same id is handed to
   * every view holder.
   */
  public DataBindingRecyclerViewModelAdapter(@NonNull ViewBindingCreator<VB> viewBindingCreator, int modelId) {
    mViewBindingCreator = viewBindingCreator;
    mViewModelId = modelId;
  }

  @NonNull @Override public DataBindingViewHolder<T, VB> onCreateViewHolder(ViewGroup parent, int viewType) {
    // Create the inflater
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    // Get the binding object
    VB binding = mViewBindingCreator.createViewDataBinding(inflater, parent, false);

    // Return the ViewHolder
    return new DataBindingViewHolder<>(binding, mViewModelId);
  }

  public static <A> void setEntities(RecyclerView recyclerView, List<A> entities) {
    // Raw cast: throws if the RecyclerView holds another adapter type and fails on null if none is
    // set; element types are not checked.
    DataBindingRecyclerViewModelAdapter adapter = (DataBindingRecyclerViewModelAdapter) recyclerView.getAdapter();
    adapter.updateViewModelList(entities);
  }

  public static class DataBindingViewHolder<T, VB extends ViewDataBinding>
      extends BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<T> {
    private final VB mViewBinding;

    private final int mViewModelId;

    public DataBindingViewHolder(@NonNull VB binding, int viewModelId) {
      super(binding.getRoot());
      mViewBinding = binding;
      mViewModelId = viewModelId;
    }

    @Override public void bindData(T viewModel) {
      // setVariable returns false and does nothing when the layout declares no variable with this
      // id, so a wrong id shows unbound rows rather than failing.
      mViewBinding.setVariable(mViewModelId, viewModel);
    }
  }
}
