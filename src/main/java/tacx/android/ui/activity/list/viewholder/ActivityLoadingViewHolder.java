/*
 * Holder for the trailing loading row, whose shimmer runs only while the holder is bound. The view
 * model argument is ignored, since the loading row has none.
 */
package tacx.android.ui.activity.list.viewholder;

import tacx.android.databinding.LoadMoreListItemBinding;
import tacx.unified.training.ui.activity.ActivityItemViewModel;

public class ActivityLoadingViewHolder extends ActivityHolder<ActivityItemViewModel> {

    private LoadMoreListItemBinding mBinding;

    public ActivityLoadingViewHolder(final LoadMoreListItemBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    @Override public void bindData(final ActivityItemViewModel viewModel) {
        mBinding.shimmerLayout.startShimmer();
    }

    @Override public void unbindData() {
        // Stopping on unbind means a recycled row does not keep animating.
        mBinding.shimmerLayout.stopShimmer();
    }
}
