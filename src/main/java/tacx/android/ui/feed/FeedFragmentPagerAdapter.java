/*
 * Pager adapter that maps each FeedTab to its page fragment. Two static helpers act on a ViewPager
 * alone: one selects a tab and one replaces the tab set. Both do nothing when the pager has no
 * adapter yet.
 */
package tacx.android.ui.feed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;

import tacx.android.ui.tab.TabViewModelAdapter;
import tacx.unified.training.ui.feed.FeedTab;
import tacx.unified.training.ui.feed.FeedTabPlaceholderViewModel;
import tacx.unified.training.ui.feed.FeedTabViewModel;
import tacx.unified.training.ui.tab.ViewModelTab;
import tacx.unified.ui.base.ViewModel;

public class FeedFragmentPagerAdapter extends TabViewModelAdapter<FeedTab, ViewModel> {

	public static void setSelectedTab(ViewPager pager, ViewModelTab tab) {
		// The cast throws ClassCastException if the pager holds another adapter type.
		FeedFragmentPagerAdapter adapter = (FeedFragmentPagerAdapter) pager.getAdapter();
		if (adapter == null) {
			return;
		}
		int position = adapter.getPosition(((FeedTab)tab));

		// A position outside 0 to count-1, for example a tab not among the current tabs, leaves
		// the pager where it is.
		if (position >= 0 && position < adapter.getCount()) {
			pager.setCurrentItem(position);
		}
	}

	public static void setTabs(ViewPager pager, LinkedHashMap<ViewModelTab, ViewModel> tabs) {
		FeedFragmentPagerAdapter adapter = (FeedFragmentPagerAdapter) pager.getAdapter();
		if (adapter == null) {
			return;
		}
		// The tab map has ViewModelTab keys, so cast converts it to FeedTab keys before updateTabs
		// replaces the pages.
		adapter.updateTabs(adapter.cast(tabs));
	}

	FeedFragmentPagerAdapter(FragmentManager fm, TabsChangeCallback<FeedTab> tabsChangeCallback) {
		super(fm, tabsChangeCallback);
	}

	@Override
	protected Fragment generateFragmentFor(FeedTab tab, ViewModel viewModel) {
		// FOLLOWING_PLACEHOLDER gets a placeholder page. Every other tab must carry a
		// FeedTabViewModel; any other type throws ClassCastException.
		switch (tab) {
			case FOLLOWING_PLACEHOLDER:
				return FeedTabPlaceholderFragment.newInstance((FeedTabPlaceholderViewModel) viewModel);
			default:
				return FeedTabFragment.newInstance((FeedTabViewModel) viewModel);
		}
	}
}
