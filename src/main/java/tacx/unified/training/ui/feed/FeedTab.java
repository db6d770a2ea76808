/*
 * Defines the feed tabs, each holding the activity source it loads from and three resource keys:
 * the tab name and the empty-state title and text. nameIsKey returns true, so getName yields a key
 * that callers resolve into display text, and getIconName returns null for every tab.
 */
package tacx.unified.training.ui.feed;

import tacx.unified.training.data.activity.source.ActivitySource;
import tacx.unified.training.ui.tab.ViewModelTab;

public enum FeedTab implements ViewModelTab
{
	MY_ACTIVITIES(
		ActivitySource.MY,
		"my_activities",
		"feed_no_self_activities_title",
		"feed_no_self_activities_text"),
	FOLLOWING(
		ActivitySource.FOLLOWING,
		"activities_by_people_you_follow",
		"feed_no_following_activities_title",
		"feed_no_following_activities_text"),
	/**
	 * Shares FOLLOWING's source and keys; being a separate constant lets a map keyed by FeedTab
	 * hold a distinct placeholder entry for the following slot.
	 */
	FOLLOWING_PLACEHOLDER(
		ActivitySource.FOLLOWING,
		"activities_by_people_you_follow",
		"feed_no_following_activities_title",
		"feed_no_following_activities_text"),
	PUBLIC_ACTIVITIES(
		ActivitySource.PUBLIC,
		"public_activities",
		"feed_no_public_activities_title",
		"feed_no_public_activities_text");

	private final ActivitySource mSource;

	private final String mTabName;

	private final String mNoActivitiesTitle;

	private final String mNoActivitiesText;


	FeedTab(ActivitySource source, String tabName, String noActivitiesTitle, String noActivitiesText)
	{
		mSource = source;
		mTabName = tabName;
		mNoActivitiesTitle = noActivitiesTitle;
		mNoActivitiesText = noActivitiesText;
	}

	@Override
	public String getName()
	{
		return mTabName;
	}

	public ActivitySource getSource()
	{
		return mSource;
	}

	public String getNoActivitiesText()
	{
		return mNoActivitiesText;
	}

	public String getNoActivitiesTitle()
	{
		return mNoActivitiesTitle;
	}

	@Override
	public String getIconName()
	{
		return null;
	}

	@Override
	public boolean nameIsKey()
	{
		return true;
	}
}
