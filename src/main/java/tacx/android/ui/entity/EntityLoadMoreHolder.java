/*
 * Load-more row holder that runs the shimmer animation while bound and stops it on unbind. The
 * base bindData finds no view model on a load-more item, so it starts nothing.
 */
package tacx.android.ui.entity;

import tacx.android.databinding.LoadMoreListItemBinding;
import tacx.unified.training.ui.entity.EntityItemViewModel;

public class EntityLoadMoreHolder<VM extends EntityItemViewModel> extends BaseEntityViewHolder<VM> {

    private LoadMoreListItemBinding mBinding;

    public EntityLoadMoreHolder(LoadMoreListItemBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }

    @Override
    public void bindData(EntityAdapterItem<VM> item) {
        super.bindData(item);

        mBinding.shimmerLayout.startShimmer();
    }

    @Override
    public void unbindData() {
        mBinding.shimmerLayout.stopShimmer();
    }
}
