/*
 * Placeholder page for a feed tab. It holds the view model handed to newInstance and wraps it in a
 * retained holder with no navigation and no observable. It stores nothing in arguments, and a
 * recreated instance without a view model removes itself from the parent's child manager.
 */
package tacx.android.ui.feed;

import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.base.BaseViewModelFragment;
import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.feed.FeedTabPlaceholderViewModel;

public class FeedTabPlaceholderFragment extends BaseViewModelFragment<ViewDataBinding, FeedTabPlaceholderViewModel> {

	private FeedTabPlaceholderViewModel mViewModel;

	public static FeedTabPlaceholderFragment newInstance(FeedTabPlaceholderViewModel viewModel) {
		FeedTabPlaceholderFragment fragment = new FeedTabPlaceholderFragment();
		// The view model lives only in this field, so it is null after the system recreates the
		// fragment.
		fragment.setViewModel(viewModel);
		return fragment;
	}

	@Override
	protected int getTitle() {
		return 0;
	}

	@Override
	public RetainedViewModel<FeedTabPlaceholderViewModel> createRetainedViewModel() {
		// Recreated without a view model: the fragment can't be restored, so drop it
		if (mViewModel == null) {
			// The parent is FeedFragment, whose child fragment manager hosts the pager's pages.
			removeThisFragment(getParentFragment().getChildFragmentManager());
			return null;
		}

		RetainedViewModel<FeedTabPlaceholderViewModel> retainedViewModel = new RetainedViewModel<>();
		retainedViewModel.setViewModel(mViewModel);

		return retainedViewModel;
	}

	private void setViewModel(FeedTabPlaceholderViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Override
	public int getLayoutId() {
		return R.layout.feed_tab_placeholder_fragment;
	}

	@Override
	public int getViewModelId() {
		return 130;
	}
}
