/*
 * Hosts the feed tabs as a TabLayout over a ViewPager whose pages come from
 * FeedFragmentPagerAdapter. createRetainedViewModel builds one navigation and one tab observable
 * and gives both to the FeedViewModel and to the retained holder. The remaining overrides supply
 * the views and adapter that TabViewModelFragment wires together.
 */
package tacx.android.ui.feed;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tacx.android.R;
import tacx.android.databinding.FeedFragmentBinding;
import tacx.android.ui.activity.AndroidActivityItemNavigation;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.tab.AndroidTabViewModelObservable;
import tacx.android.ui.tab.TabViewModelAdapter;
import tacx.android.ui.tab.TabViewModelFragment;
import tacx.unified.training.ui.feed.FeedTab;
import tacx.unified.training.ui.feed.FeedViewModel;
import tacx.unified.ui.base.ViewModel;

public class FeedFragment extends TabViewModelFragment<FeedTab, ViewModel, FeedFragmentBinding,
		FeedFragmentPagerAdapter, FeedViewModel> {

	public static final String TAG = "FEED_FRAGMENT";

	@Override
	protected int getTitle() {
		return 0;
	}

	@Override
	public RetainedViewModel<FeedViewModel> createRetainedViewModel() {
		RetainedViewModel<FeedViewModel> retainedViewModel = new RetainedViewModel<>();

		AndroidActivityItemNavigation navigation = new AndroidActivityItemNavigation();
		// A plain AndroidTabViewModelObservable is used here, typed to feed tabs and generic view
		// models.
		AndroidTabViewModelObservable<FeedTab, ViewModel> observable = new AndroidTabViewModelObservable<>();

		retainedViewModel.setNavigation(navigation);
		retainedViewModel.setObservable(observable);

		// The view model is built after the holder has stored navigation and observable, so it
		// receives the same two instances the holder keeps.
		FeedViewModel viewModel = new FeedViewModel(navigation, observable);

		retainedViewModel.setViewModel(viewModel);

		return retainedViewModel;
	}

	@Override
	protected FeedFragmentPagerAdapter createTabAdapter(TabViewModelAdapter.TabsChangeCallback<FeedTab> changeCallback) {
		// The child fragment manager is used because the tab pages are fragments nested inside
		// this one; FeedTabFragment relies on this when it reaches its parent's child manager.
		return new FeedFragmentPagerAdapter(getChildFragmentManager(), changeCallback);
	}

	@Override
	protected TabLayout getTabLayout() {
		return getBinding().tabBar.tabLayout;
	}

	@Override
	protected ViewPager getViewPager() {
		return getBinding().feedViewPager;
	}

	@Override
	protected CustomTabChange getCustomTabChange() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.feed_fragment;
	}

	@Override
	public int getViewModelId() {
		return 58;
	}
}
