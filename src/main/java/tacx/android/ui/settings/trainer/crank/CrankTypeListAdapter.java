/*
 * RecyclerView adapter that lists the crank types, diffing each new list against the old one. Each
 * row binding gets both its own CrankItem and the shared CrankPickerViewModel.
 */
package tacx.android.ui.settings.trainer.crank;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.databinding.CrankTypePickerItemBinding;
import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.android.ui.base.DifferRecyclerViewModelAdapter;
import tacx.unified.training.ui.settings.trainer.crank.CrankItem;
import tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModel;

public class CrankTypeListAdapter extends DifferRecyclerViewModelAdapter<CrankItem, CrankTypeListAdapter.CrankItemViewHolder> {

    private final CrankPickerViewModel mCrankPickerViewModel;

    /**
     * Expects the RecyclerView's adapter to be a CrankTypeListAdapter, as CrankSettingActivity
     * installs, and hands the list to the differ through updateViewModelList.
     */
    public static void setCrankItemList(
            @NonNull RecyclerView recyclerView, @Nullable List<CrankItem> items) {
        CrankTypeListAdapter adapter = (CrankTypeListAdapter) recyclerView.getAdapter();

        adapter.updateViewModelList(items);
    }

    CrankTypeListAdapter(CrankPickerViewModel crankPickerViewModel) {
        mCrankPickerViewModel = crankPickerViewModel;
        // Without stable ids, rows are matched only by the diff callbacks below.
        setHasStableIds(false);
    }

    @NonNull
    @Override
    public CrankItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CrankTypePickerItemBinding binding =
                CrankTypePickerItemBinding.inflate(getLayoutInflater(), parent, false);

        // Every row shares the one picker view model, so its views can reach the picker as well as
        // their own item.
        binding.setCrankPickerViewModel(mCrankPickerViewModel);

        return new CrankItemViewHolder(binding);
    }

    static class CrankItemViewHolder extends BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<CrankItem> {

        private final CrankTypePickerItemBinding mCrankTypePickerItemBinding;

        CrankItemViewHolder(CrankTypePickerItemBinding crankTypePickerItemBinding) {
            super(crankTypePickerItemBinding.getRoot());
            mCrankTypePickerItemBinding = crankTypePickerItemBinding;
        }

        @Override
        public void bindData(@NonNull CrankItem data) {
            mCrankTypePickerItemBinding.setViewModel(data);
        }
    }

    /**
     * Only the selection flag counts as content. For example, the same type going from unselected
     * to selected rebinds that row, while changes to other fields of a CrankItem do not.
     */
    @Override
    protected boolean areContentsTheSame(CrankItem oldModel, CrankItem newModel) {
        return oldModel.isSelected() == newModel.isSelected();
    }

    /**
     * Rows are matched by crank type alone, so two items of the same type count as one item when
     * the lists are diffed.
     */
    @Override
    protected boolean areItemsTheSame(CrankItem oldModel, CrankItem newModel) {
        return oldModel.getType() == newModel.getType();
    }
}
