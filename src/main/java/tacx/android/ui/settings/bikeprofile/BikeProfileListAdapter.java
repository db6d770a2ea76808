/*
 * RecyclerView adapter for bike profiles. The static setBikeProfileList creates the adapter on
 * first use and then hands each new list to the differ-based base class. Every row binding gets
 * the shared view model plus its own BikeProfile, so a row layout can reference both.
 */
package tacx.android.ui.settings.bikeprofile;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.databinding.BikeProfileListItemBinding;
import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.android.ui.base.DifferRecyclerViewModelAdapter;
import tacx.unified.training.data.user.BikeProfile;
import tacx.unified.training.ui.settings.training.BikeProfilesViewModel;

public class BikeProfileListAdapter extends DifferRecyclerViewModelAdapter<BikeProfile, BikeProfileListAdapter.BikeProfileHolder> {
	public static void setBikeProfileList(RecyclerView recyclerView, List<BikeProfile> objectList, BikeProfilesViewModel viewModel) {
		// The cast expects any existing adapter on this RecyclerView to be a
		// BikeProfileListAdapter. The viewModel argument is used only when no adapter exists yet,
		// so later calls keep the first view model.
		BikeProfileListAdapter adapter = (BikeProfileListAdapter) recyclerView.getAdapter();
		if (adapter == null) {
			adapter = new BikeProfileListAdapter(viewModel);
			recyclerView.setAdapter(adapter);
		}
		adapter.updateViewModelList(objectList);
	}

	private final BikeProfilesViewModel mBikeProfilesViewModel;

	private BikeProfileListAdapter(BikeProfilesViewModel bikeProfilesViewModel) {
		mBikeProfilesViewModel = bikeProfilesViewModel;
	}

	@Override
	public long getItemId(int position) {
		// The id is the UUID value's int hashCode widened to long, so the same profile keeps its
		// id across list updates.
		return getItem(position).getUuid().hashCode();
	}

	@Override
	public BikeProfileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToParent is false because the RecyclerView attaches the row itself.
		final BikeProfileListItemBinding binding = BikeProfileListItemBinding.inflate(getLayoutInflater(), parent, false);
		binding.setBikeProfilesViewModel(mBikeProfilesViewModel);
		return new BikeProfileHolder(binding);
	}

	static class BikeProfileHolder extends BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<BikeProfile> {
		private final BikeProfileListItemBinding mBinding;

		BikeProfileHolder(BikeProfileListItemBinding binding) {
			super(binding.getRoot());
			mBinding = binding;
		}

		@Override
		public void bindData(BikeProfile data) {
			mBinding.setBikeProfile(data);
		}
	}
}
