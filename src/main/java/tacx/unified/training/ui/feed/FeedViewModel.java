/*
 * Builds the three feed tabs once at construction, in the order my activities, following, public,
 * and hands them to the tab machinery. The middle slot is a live following feed when followed
 * users are enabled, otherwise a placeholder keyed by FOLLOWING_PLACEHOLDER. Loading the tabs
 * publishes the map, then selects my activities if nothing is selected yet or re-announces the
 * current selection.
 */
package tacx.unified.training.ui.feed;

import java.util.LinkedHashMap;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.activity.ActivityItemNavigation;
import tacx.unified.training.ui.tab.TabViewModel;
import tacx.unified.training.ui.tab.TabViewModelObservable;
import tacx.unified.ui.base.ViewModel;

public class FeedViewModel extends TabViewModel<FeedTab, ViewModel>
{

	/**
	 * Insertion order defines the tab order shown to the observable.
	 */
	private final LinkedHashMap<FeedTab, ViewModel> mFeedTabs = new LinkedHashMap<>();

	private final TrainingFeatureManager mTrainingFeatureManager;

	public FeedViewModel(
		ActivityItemNavigation navigation,
		TabViewModelObservable<FeedTab, ViewModel> observable,
		TrainingFeatureManager trainingFeatureManager)
	{
		super(observable);
		this.mTrainingFeatureManager = trainingFeatureManager;
		createFeedTabs(navigation);
	}

	public FeedViewModel(ActivityItemNavigation navigation, TabViewModelObservable<FeedTab, ViewModel> observable)
	{
		this(navigation, observable, TrainingInstanceManager.getInstance().trainingFeatureManager());
	}

	private void createFeedTabs(ActivityItemNavigation navigation)
	{
		// Tabs get a null observable here; FeedTabViewModel skips its notifications while none is
		// set.
		mFeedTabs.put(FeedTab.MY_ACTIVITIES, new FeedTabViewModel(FeedTab.MY_ACTIVITIES, navigation, null));

		if(mTrainingFeatureManager.areFollowedUsersEnabled())
		{
			mFeedTabs.put(FeedTab.FOLLOWING, new FeedTabViewModel(FeedTab.FOLLOWING, navigation, null));
		}
		else
		{
			mFeedTabs.put(FeedTab.FOLLOWING_PLACEHOLDER, new FeedTabPlaceholderViewModel());
		}

		mFeedTabs.put(FeedTab.PUBLIC_ACTIVITIES, new FeedTabViewModel(FeedTab.PUBLIC_ACTIVITIES, navigation, null));
	}

	@Override
	protected void loadTabs()
	{
		notifyTabViewModels(mFeedTabs);
		// Only the first load picks a default; later loads keep whatever tab the user selected.
		if(getSelectedTab() == null)
		{
			selectTab(FeedTab.MY_ACTIVITIES);
		}
		else
		{
			notifyTabSelected();
		}
	}
}
