/*
 * Separator row in the activity feed: it looks up the item's label key in the resource manager and
 * shows the resulting string.
 */
package tacx.android.ui.feed;

import tacx.android.databinding.ActivitySeperatorBinding;
import tacx.android.ui.entity.BaseEntityViewHolder;
import tacx.android.ui.entity.EntityAdapterItem;
import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.activity.ActivityItemViewModel;

public class FeedSeperatorViewHolder extends BaseEntityViewHolder<ActivityItemViewModel> {

	private final ActivitySeperatorBinding mBinding;
	private final ResourceManager mResourceManager;

	public FeedSeperatorViewHolder(ActivitySeperatorBinding binding) {
		super(binding.getRoot());
		this.mBinding = binding;
		// The resource manager is fetched once per holder and reused on every bind.
		mResourceManager = InstanceManager.resourceManager();
	}

	@Override
	public void bindData(EntityAdapterItem<ActivityItemViewModel> adapterItem) {
		String labelKey = adapterItem.getLabelKey();
		// With no key the text is left unchanged, so a recycled row keeps whatever text it last
		// showed.
		if (labelKey != null) {
			mBinding.seperatorText.setText(mResourceManager.getStringByKey(labelKey));
		}
	}
}
