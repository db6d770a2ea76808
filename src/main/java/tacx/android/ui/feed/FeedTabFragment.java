/*
 * One feed tab page: a RecyclerView of activity items with lazy loading and pull-to-refresh.
 * newInstance hands in the tab view model and stores the tab's ordinal in the arguments. The
 * arguments survive recreation and give each tab its own retained tag, but the view model field
 * does not survive, so a recreated fragment without one removes itself. createRetainedViewModel
 * wraps the view model together with its navigation and a new observable.
 */
package tacx.android.ui.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.android.databinding.FeedTabFragmentBinding;
import tacx.android.ui.base.BaseViewModelFragment;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.view.LazyLoadingRecyclerViewListener;
import tacx.unified.training.ui.feed.FeedTab;
import tacx.unified.training.ui.feed.FeedTabViewModel;

public class FeedTabFragment extends BaseViewModelFragment<FeedTabFragmentBinding, FeedTabViewModel> {

	private static final String TAG = "FEED_TAB_FRAGMENT";
	private static final String TAB_KEY = "tab_key";

	private FeedAdapter mAdapter;
	private LazyLoadingRecyclerViewListener mLazyLoadingListener;
	private FeedTabViewModel mViewModel;

	public static FeedTabFragment newInstance(FeedTabViewModel viewModel) {
		FeedTabFragment fragment = new FeedTabFragment();
		Bundle args = new Bundle();
		// The ordinal goes into the arguments because they survive recreation, while the
		// mViewModel field does not.
		args.putInt(TAB_KEY, viewModel.getTab().ordinal());
		fragment.setArguments(args);
		fragment.setViewModel(viewModel);
		return fragment;
	}

	@Override
	protected int getTitle() {
		return 0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Runs after the base creates the view, because setupFeedList reads the binding.
		setupFeedList();
		return view;
	}

	@Override
	public String getRetainedFragmentTag() {
		// For example, ordinal 1 maps back to FeedTab.values()[1] and yields TAG followed by that
		// tab's name, so each tab keeps its own retained view model. A missing key falls back to
		// the first tab.
		FeedTab tab = FeedTab.values()[getArguments().getInt(TAB_KEY, 0)];
		return TAG + tab.getName();
	}

	@Override
	public RetainedViewModel<FeedTabViewModel> createRetainedViewModel() {
		// Recreated without a view model: the fragment can't be restored, so drop it
		if (mViewModel == null) {
			// The parent is the FeedFragment whose child manager the pager adapter uses.
			removeThisFragment(getParentFragment().getChildFragmentManager());
			return null;
		}

		RetainedViewModel<FeedTabViewModel> retainedViewModel = new RetainedViewModel<>();
		retainedViewModel.setViewModel(mViewModel);
		retainedViewModel.setNavigation(mViewModel.getNavigation());

		AndroidActivityFeedTabObservable observable = new AndroidActivityFeedTabObservable();
		// The same new observable is given to the view model and stored in the holder.
		mViewModel.setViewModelObservable(observable);
		retainedViewModel.setObservable(observable);

		return retainedViewModel;
	}

	void setViewModel(FeedTabViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Override
	public int getLayoutId() {
		return R.layout.feed_tab_fragment;
	}

	@Override
	public int getViewModelId() {
		return 57;
	}

	private void setupFeedList() {
		mAdapter = new FeedAdapter();

		RecyclerView list = getBinding().activityFeedRecycler;
		LinearLayoutManager layoutManager = new LinearLayoutManager(list.getContext());
		list.setLayoutManager(layoutManager);

		mLazyLoadingListener = new LazyLoadingRecyclerViewListener(list, 1);
		// The callback reads the view model through the retained holder when it fires, not from
		// mViewModel.
		mLazyLoadingListener.setLoadMoreCallback(() -> getRetainedViewModel().getViewModel().loadMoreItems());
		list.setAdapter(mAdapter);
		// The listener watches both children attaching to the list and changes to the adapter's
		// data.
		list.addOnChildAttachStateChangeListener(mLazyLoadingListener);
		mAdapter.registerAdapterDataObserver(mLazyLoadingListener);

		getBinding().refreshLayout.setOnRefreshListener(() -> {
			getRetainedViewModel().getViewModel().reloadItems();
		});
	}
}
