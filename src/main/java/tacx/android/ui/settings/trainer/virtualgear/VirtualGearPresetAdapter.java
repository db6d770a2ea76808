/*
 * RecyclerView adapter that lists virtual gear presets as selectable items. The static
 * setVirtualGearPresets installs one adapter per RecyclerView and passes each new list to
 * updateViewModelList. Each row inflates SelectableItemSingleBinding, and its holder gives every
 * item an observer before binding it.
 */
package tacx.android.ui.settings.trainer.virtualgear;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.databinding.SelectableItemSingleBinding;
import tacx.android.ui.base.AndroidSelectableItemViewModelObserver;
import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.android.ui.base.DifferRecyclerViewModelAdapter;
import tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPreset;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModelObserver;

public class VirtualGearPresetAdapter
	extends
		DifferRecyclerViewModelAdapter<SelectableItemViewModel<VirtualGearPreset>, VirtualGearPresetAdapter.VirtualGearPresetViewHolder>
{
	/**
	 * Reuses the adapter already on the RecyclerView, so repeated calls update one adapter instead
	 * of replacing it. Any adapter already set must be a VirtualGearPresetAdapter, or the cast
	 * throws ClassCastException.
	 */
	public static void setVirtualGearPresets(
		final RecyclerView recyclerView,
		final List<SelectableItemViewModel<VirtualGearPreset>> virtualGearPresets)
	{
		VirtualGearPresetAdapter adapter = (VirtualGearPresetAdapter) recyclerView.getAdapter();
		if (adapter == null)
		{
			adapter = new VirtualGearPresetAdapter();
			recyclerView.setAdapter(adapter);
		}

		adapter.updateViewModelList(virtualGearPresets);
	}

	@Override
	public long getItemId(final int position)
	{
		// The id comes from the wrapped preset's hashCode, widened to long, so two presets with
		// equal hash codes get the same id.
		return getItem(position).getItem().hashCode();
	}

	@Override
	public VirtualGearPresetViewHolder onCreateViewHolder(
		final ViewGroup parent,
		final int viewType)
	{
		SelectableItemSingleBinding itemBinding = SelectableItemSingleBinding
			.inflate(getLayoutInflater(), parent, false);
		return new VirtualGearPresetViewHolder(itemBinding);
	}

	static class VirtualGearPresetViewHolder
		extends
			BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<SelectableItemViewModel<VirtualGearPreset>>
	{
		private final SelectableItemSingleBinding mSelectableItemSingleBinding;

		VirtualGearPresetViewHolder(final SelectableItemSingleBinding selectableItemSingleBinding)
		{
			super(selectableItemSingleBinding.getRoot());

			mSelectableItemSingleBinding = selectableItemSingleBinding;
		}

		@Override
		public void bindData(final SelectableItemViewModel<VirtualGearPreset> data)
		{
			// An observer is created only when the item has none, so a rebound item keeps its
			// first observer and never gets a second one.
			SelectableItemViewModelObserver observer = data.getViewModelObservable();
			if (observer == null)
			{
				observer = new AndroidSelectableItemViewModelObserver();
				data.setViewModelObservable(observer);
			}

			// The observer is stored as the root view's tag and attached before the view model is
			// bound.
			mSelectableItemSingleBinding.getRoot().setTag(observer);
			mSelectableItemSingleBinding.setViewModel(data);
		}
	}
}
