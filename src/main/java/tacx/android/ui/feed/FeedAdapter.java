/*
 * Adapter for the activity feed list. The base EntitiesAdapter calls one factory here for entity
 * rows and one for separator rows. Entity rows bind the item's ActivityItemViewModel into their
 * layout, and separator rows are handled by FeedSeperatorViewHolder.
 */
package tacx.android.ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import tacx.android.databinding.ActivityItemListItemBinding;
import tacx.android.databinding.ActivitySeperatorBinding;
import tacx.android.ui.entity.BaseEntityViewHolder;
import tacx.android.ui.entity.EntitiesAdapter;
import tacx.android.ui.entity.EntityAdapterItem;
import tacx.unified.training.ui.activity.ActivityItemViewModel;

public class FeedAdapter extends EntitiesAdapter<ActivityItemViewModel> {

	@Override
	protected BaseEntityViewHolder<ActivityItemViewModel> createEntityViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
		// attachToParent is false because the RecyclerView attaches the row view itself.
		ActivityItemListItemBinding binding = ActivityItemListItemBinding.inflate(layoutInflater, parent, false);
		return new ActivityItemViewHolder(binding);
	}

	@Override
	protected BaseEntityViewHolder<ActivityItemViewModel> createSeperatorViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
		ActivitySeperatorBinding binding = ActivitySeperatorBinding.inflate(layoutInflater, parent, false);
		return new FeedSeperatorViewHolder(binding);
	}

	/**
	 * Row for one activity item; it keeps its binding so it can rebind when the row is recycled.
	 */
	public static class ActivityItemViewHolder extends BaseEntityViewHolder<ActivityItemViewModel> {

		private final ActivityItemListItemBinding mBinding;

		public ActivityItemViewHolder(ActivityItemListItemBinding binding) {
			super(binding.getRoot());
			this.mBinding = binding;
		}

		@Override
		public void bindData(EntityAdapterItem<ActivityItemViewModel> adapterItem) {
			// The base bind runs first; then the row's data-binding variable is set to this item's
			// view model.
			super.bindData(adapterItem);
			mBinding.setActivityItemViewModel(adapterItem.getEntityItemViewModel());
		}
	}
}
