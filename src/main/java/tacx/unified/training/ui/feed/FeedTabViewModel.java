/*
 * Loads one feed tab's activities through an entity-list data source and turns them into item view
 * models grouped by timestamp separators. The view model becomes the source's delegate in onStart
 * and detaches in onStop, and results arrive through onEntityListLoaded or
 * onEntityListLoadingFailed. A single loading state gates requests so a reload and a load-more
 * never overlap. State and item changes reach the observable only while started, and after the
 * first load a restart rebuilds the list from the source's current entities instead of fetching
 * again.
 */
package tacx.unified.training.ui.feed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.data.activity.source.ActivitiesFilter;
import tacx.unified.training.data.activity.source.ActivityListDataSource;
import tacx.unified.training.data.activity.source.ActivitySource;
import tacx.unified.training.data.entity.source.EntityListDataSource;
import tacx.unified.training.data.entity.source.EntityQueryCreator;
import tacx.unified.training.data.entity.source.EntitySearchQuery;
import tacx.unified.training.ui.activity.ActivityItemNavigation;
import tacx.unified.training.ui.activity.ActivityItemViewModel;
import tacx.unified.training.ui.activity.ActivityProfileStyle;
import tacx.unified.training.ui.entity.list.EntityListLoadingState;
import tacx.unified.training.ui.entity.list.timestampseparator.TimestampItemsMapConverter;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoIconFactory;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseNavigationViewModel;

public class FeedTabViewModel extends BaseNavigationViewModel<ActivityItemNavigation, ActivityFeedTabObservable>
	implements ActivityListDataSource.Delegate
{
	/**
	 * Group label to items in insertion order; replaced as a whole on each update, never edited in
	 * place.
	 */
	private LinkedHashMap<String, List<ActivityItemViewModel>> mItemsByGroup = new LinkedHashMap<>();

	private EntityListLoadingState mLoadingState = EntityListLoadingState.IDLE;

	/**
	 * Taken from the last result; loadMoreItems does nothing while this is false.
	 */
	private boolean mMoreItemsAvailable = false;

	/**
	 * Set only by a successful load, so after a failure the next onStart fetches again.
	 */
	private boolean hasPerformedInitialLoad = false;

	/**
	 * Source used by every search query; starts as the tab's source and, being protected,
	 * subclasses can reassign it before a reload.
	 */
	protected ActivitySource mFilter;

	private final EntityListDataSource<Activity> mDataSource;

	private final FeedTab mTab;

	private final UserManager mUserManager;

	private final ResourceManager mResourceManager;

	public FeedTabViewModel(FeedTab tab, ActivityItemNavigation navigation, ActivityFeedTabObservable
		viewModelObservable, EntityListDataSource<Activity> dataSource, UserManager userManager, ResourceManager
		resourceManager)
	{
		super(navigation, viewModelObservable);
		mFilter = tab.getSource();
		mDataSource = dataSource;
		mTab = tab;
		mUserManager = userManager;
		mResourceManager = resourceManager;
	}

	public FeedTabViewModel(FeedTab tab, ActivityItemNavigation navigation, ActivityFeedTabObservable
		viewModelObservable)
	{
		this(
			tab,
			navigation,
			viewModelObservable,
			TrainingInstanceManager.getInstance().getUserManager(),
			InstanceManager.resourceManager());
	}

	public FeedTabViewModel(
		FeedTab tab,
		ActivityItemNavigation navigation,
		ActivityFeedTabObservable observable,
		UserManager userManager,
		ResourceManager resourceManager)
	{
		// The built data source is bound to the same user manager that createSearchQuery uses.
		this(
			tab,
			navigation,
			observable,
			new ActivityListDataSource(userManager),
			userManager,
			resourceManager);
	}

	/**
	 * Each item shows all profiles and takes its workout-info icons from the modern training
	 * factory.
	 */
	protected ActivityItemViewModel createItemViewModel(Activity activity)
	{
		return new ActivityItemViewModel(
			activity,
			getNavigation(),
			ActivityProfileStyle.ALL_PROFILES,
			new ModernTrainingWorkoutInfoIconFactory(),
			true);
	}

	/**
	 * The list tab is always ALL, so only the activity source varies between feed tabs.
	 */
	protected EntitySearchQuery createSearchQuery(ActivitySource source)
	{
		ActivitiesFilter activitiesFilter = new ActivitiesFilter(
			ActivitiesListTab.ALL,
			source,
			mUserManager);
		return EntityQueryCreator.activitiesSearchQueryForFilter(activitiesFilter);
	}

	protected LinkedHashMap<String, List<ActivityItemViewModel>> groupEntities(List<ActivityItemViewModel> entities)
	{
		return TimestampItemsMapConverter.generateSeparatedItemMap(entities);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// Set before any reload so results come back to this view model.
		mDataSource.setDelegate(this);

		if(!hasPerformedInitialLoad)
		{
			// Forces IDLE so the guard in reloadItems passes even if an earlier start left LOADING
			// while no delegate could receive the result.
			setLoadingState(EntityListLoadingState.IDLE);
			reloadItems();
		}
		else
		{
			// A stored LOADING or LOADING_MORE is kept only while the source is still busy;
			// otherwise a callback missed while stopped would leave the state stuck.
			setLoadingState(mDataSource.isLoading() ? mLoadingState : EntityListLoadingState.IDLE);
			// Rebuilds from the source's current list, picking up results that arrived while no
			// delegate was set.
			updateEntityList(mDataSource.getEntityList(), mDataSource.hasMoreItemsAvailable());
		}
	}

	public String getName()
	{
		return mResourceManager.getStringByKey(mTab.getName());
	}

	public String getNoActivitesText()
	{
		return mResourceManager.getStringByKey(mTab.getNoActivitiesText());
	}

	public String getNoActivitesTitle()
	{
		return mResourceManager.getStringByKey(mTab.getNoActivitiesTitle());
	}

	public FeedTab getTab()
	{
		return mTab;
	}

	public LinkedHashMap<String, List<ActivityItemViewModel>> getItemViewModels()
	{
		return mItemsByGroup;
	}

	public EntityListLoadingState getLoadingState()
	{
		return mLoadingState;
	}

	public EntityListDataSource<Activity> getDataSource()
	{
		return mDataSource;
	}

	public void reloadItems()
	{
		// Ignored during any load, so a reload requested during LOADING_MORE does nothing.
		if(mLoadingState == EntityListLoadingState.IDLE)
		{
			setLoadingState(EntityListLoadingState.LOADING);
			// The query is built from mFilter at this moment, so a changed filter takes effect on
			// the next reload.
			mDataSource.reloadData(createSearchQuery(mFilter));
		}
	}

	public void loadMoreItems()
	{
		if(mLoadingState == EntityListLoadingState.IDLE && mMoreItemsAvailable)
		{
			setLoadingState(EntityListLoadingState.LOADING_MORE);
			mDataSource.loadMoreData();
		}
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		// Callbacks after stop no longer reach this view model; onStart reads the source's state
		// again instead.
		mDataSource.setDelegate(null);
	}

	private void notifyItemsLoaded()
	{
		// Before start the new items are only stored; onStart pushes them later.
		if(!isStarted())
		{
			return;
		}

		ActivityFeedTabObservable viewModelObservable = getViewModelObservable();
		if(viewModelObservable == null)
		{
			return;
		}

		viewModelObservable.onEntityListChanged(mItemsByGroup, mMoreItemsAvailable);
	}

	@Override
	public void onEntityListLoaded(List<Activity> entities, boolean moreItemsAvailable)
	{
		hasPerformedInitialLoad = true;
		setLoadingState(EntityListLoadingState.IDLE);
		updateEntityList(entities, moreItemsAvailable);
	}

	private void updateEntityList(List<Activity> entities, boolean moreItemsAvailable)
	{
		List<ActivityItemViewModel> itemViewModels = viewModelsForItems(entities);
		mItemsByGroup = groupEntities(itemViewModels);
		mMoreItemsAvailable = moreItemsAvailable;
		notifyItemsLoaded();
	}

	@Override
	public void onEntityListLoadingFailed(RequestException error)
	{
		// Reset before the error is handled, so any error code leaves a retry possible.
		setLoadingState(EntityListLoadingState.IDLE);
		switch(error.getCode())
		{
			case -1:
				// Network error: nothing is reported
				break;
			case 401: // Unauthorized
				mUserManager.handleUnauthorizedRequest();
				break;
			default:
				ActivityFeedTabObservable viewModelObservable = getViewModelObservable();
				if(viewModelObservable != null)
				{
					viewModelObservable.onEntityListRequestFailed(error);
				}
				break;
		}
	}

	private void setLoadingState(EntityListLoadingState state)
	{
		mLoadingState = state;
		notifyLoadingState(state);
	}

	private void notifyLoadingState(EntityListLoadingState state)
	{
		if(!isStarted())
		{
			return;
		}

		ActivityFeedTabObservable viewModelObservable = getViewModelObservable();
		if(viewModelObservable == null)
		{
			return;
		}

		viewModelObservable.onEntityListLoadingStateChanged(state);
	}

	private List<ActivityItemViewModel> viewModelsForItems(List<Activity> entities)
	{
		// Keeps the source's order, which groupEntities receives unchanged.
		List<ActivityItemViewModel> items = new ArrayList<>(entities.size());
		for(Activity item : entities)
		{
			items.add(createItemViewModel(item));
		}
		return items;
	}
}
