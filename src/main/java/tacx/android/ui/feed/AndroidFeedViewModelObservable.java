/*
 * Tab observable fixed to feed tabs and generic view models, with no behaviour of its own.
 */
package tacx.android.ui.feed;

import tacx.android.ui.tab.AndroidTabViewModelObservable;
import tacx.unified.training.ui.feed.FeedTab;
import tacx.unified.ui.base.ViewModel;

public class AndroidFeedViewModelObservable extends AndroidTabViewModelObservable<FeedTab, ViewModel> {
}
