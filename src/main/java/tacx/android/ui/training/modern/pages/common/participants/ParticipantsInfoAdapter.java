/*
 * Shows participants-info rows in a RecyclerView with a single row layout. The participantsInfo
 * binding adapter passes each new list to the adapter already set on the view. Every holder binds
 * one view model after making sure it carries an Android observable, so the view model's updates
 * reach that row's observable fields. Stable ids come from each view model's own hashCode.
 */
package tacx.android.ui.training.modern.pages.common.participants;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.databinding.ModernParticipantsInfoBinding;
import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoObservable;
import tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoViewModel;

public class ParticipantsInfoAdapter extends
    BaseRecyclerViewModelAdapter<ModernParticipantsInfoViewModel, BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<ModernParticipantsInfoViewModel>> {

    //Binding adapter
    @BindingAdapter(value = "participantsInfo")
    public static void setParticipantsInfo(@NonNull final RecyclerView recyclerView,
                                           @NonNull final List<ModernParticipantsInfoViewModel> list) {
        // The cast assumes the view already carries a ParticipantsInfoAdapter, and this class does
        // not install one itself.
        final ParticipantsInfoAdapter
                adapter =
                (ParticipantsInfoAdapter) recyclerView.getAdapter();
        adapter.updateViewModelList(list);
    }

    public ParticipantsInfoAdapter() {
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The id follows whatever hashCode the view model defines, so equal hash codes yield equal
        // stable ids.
        return getItem(position).hashCode();
    }

    @Override
    public ParticipantInfoViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ModernParticipantsInfoBinding binding = ModernParticipantsInfoBinding
                .inflate(
                        getLayoutInflater(),
                        parent,
                        false
                );

        return new ParticipantInfoViewHolder(binding);
    }

    @SuppressWarnings("unused")
    public static class ParticipantInfoViewHolder extends
            BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<ModernParticipantsInfoViewModel> {

        private final ModernParticipantsInfoBinding mBinding;

        ParticipantInfoViewHolder(@NonNull final ModernParticipantsInfoBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        @Override
        public void bindData(@NonNull final ModernParticipantsInfoViewModel viewModel) {
            ModernParticipantsInfoObservable
                    androidObservable =
                    viewModel.getViewModelObservable();

            // The observable is created lazily, once per view model, and kept on it, so rebinding
            // a recycled holder to the same item reuses the existing fields instead of losing
            // values already set.
            if (androidObservable == null) {
                androidObservable = new AndroidModernParticipantsInfoObservable();
                viewModel.setViewModelObservable(androidObservable);
            }

            // The root view's tag keeps the observable with this row's views before the view model
            // is bound.
            mBinding.getRoot().setTag(androidObservable);

            mBinding.setViewModel(viewModel);
        }
    }
}
