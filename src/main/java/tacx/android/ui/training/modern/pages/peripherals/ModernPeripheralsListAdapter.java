/*
 * Backs the peripheral indicator RecyclerView. A binding adapter feeds the list from data binding
 * into this adapter, which gives each item a stable id and binds it through a view holder. On
 * bind, the holder creates an Android observable for an item view model the first time it sees it
 * and reuses it afterwards, so name and icon updates reach the bound layout.
 */
package tacx.android.ui.training.modern.pages.peripherals;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.databinding.ModernPeripheralIndicatorBinding;
import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralItemObservable;
import tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralItemViewModel;

public class ModernPeripheralsListAdapter extends BaseRecyclerViewModelAdapter<ModernPeripheralItemViewModel, BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<ModernPeripheralItemViewModel>> {

    @BindingAdapter("modernPeripheralList")
    public static void setModernPeripheralList(@NonNull final RecyclerView recyclerView, @Nullable final List<ModernPeripheralItemViewModel> modernPeripheralItemViewModelList) {
        ((ModernPeripheralsListAdapter) recyclerView.getAdapter()).updateViewModelList(modernPeripheralItemViewModelList);
    }

    public ModernPeripheralsListAdapter() {
        // Stable ids let RecyclerView match rows by each item's id across list updates instead of
        // by position.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(final int position) {
        return mViewModelList.get(position).getId();
    }

    @Override
    public ModernPeripheralItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        final ModernPeripheralIndicatorBinding binding = ModernPeripheralIndicatorBinding.inflate(getLayoutInflater(), parent, false);
        return new ModernPeripheralItemViewHolder(binding);
    }

    static public class ModernPeripheralItemViewHolder extends BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<ModernPeripheralItemViewModel> {

        private final ModernPeripheralIndicatorBinding mBinding;

        ModernPeripheralItemViewHolder(@NonNull final ModernPeripheralIndicatorBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        @Override
        public void bindData(@NonNull final ModernPeripheralItemViewModel modernPeripheralItemViewModel) {
            ModernPeripheralItemObservable observable = modernPeripheralItemViewModel.getViewModelObservable();

            // Only the first bind of an item creates the observable. Later binds reuse the one
            // stored on the view model, so its state survives view recycling.
            if (observable == null) {

                observable = new AndroidModernPeripheralItemViewModelObservable(mBinding.getRoot().getResources());
                modernPeripheralItemViewModel.setViewModelObservable(observable);
            }

            mBinding.getRoot().setTag(observable);
            mBinding.setModernPeripheralItemViewModel(modernPeripheralItemViewModel);
        }
    }

}
