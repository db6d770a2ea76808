/*
 * Shows FAQ entries in a RecyclerView, where each row binds one item view model and expands or
 * collapses its description when the title is clicked. Rows read the list the adapter was given,
 * by reference.
 */
package tacx.android.ui.test.faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.databinding.TrainingTestFaqItemBinding;
import tacx.unified.training.ui.test.faq.FaqItemViewModel;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqItemHolder> {

    private final List<FaqItemViewModel> mFaqItemViewModelList;

    public FaqAdapter(List<FaqItemViewModel> faqItemViewModels) {
        mFaqItemViewModelList = faqItemViewModels;
    }

    @Override
    public int getItemCount() {
        return mFaqItemViewModelList.size();
    }

    @Override
    public void onBindViewHolder(FaqItemHolder holder, int position) {
        FaqItemViewModel ftpTestViewModel = mFaqItemViewModelList.get(position);
        // With three items, only position 2 counts as last, and that row hides its divider.
        boolean isLastItem = position == getItemCount() - 1;
        holder.bind(ftpTestViewModel, isLastItem);
    }

    @Override
    public FaqItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TrainingTestFaqItemBinding binding = TrainingTestFaqItemBinding.inflate(inflater, parent, false);
        return new FaqItemHolder(binding);
    }

    static class FaqItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TrainingTestFaqItemBinding mBinding;

        FaqItemHolder(TrainingTestFaqItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // The holder itself handles clicks on the title, so each row needs no separate
            // listener.
            mBinding.faqItemTitle.setOnClickListener(this);
        }

        /**
         * Reads the view model from the binding, so bind must have run before a click can be
         * handled. It toggles the expanded flag and then shows or hides the description to match
         * the new state.
         */
        @Override
        public void onClick(final View v) {
            FaqItemViewModel viewModel = mBinding.getFaqItemViewModel();
            viewModel.toggleExpanded();

            int visibility = viewModel.isExpanded() ? View.VISIBLE : View.GONE;
            mBinding.faqItemDescription.setVisibility(visibility);
        }

        void bind(FaqItemViewModel faqItemViewModel, boolean isLastItem) {
            mBinding.setFaqItemViewModel(faqItemViewModel);
            // INVISIBLE keeps the divider's space in the last row while hiding it, and every other
            // row shows it.
            mBinding.faqItemDivider.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
