/*
 * Shows a list of activities fetched from an ActivityListDataSource and lets the screen page
 * through them. onStart attaches the inner delegate to the data source and reloads with the
 * current query. onStop detaches it, so load results reach this view model only while it is
 * started. Each successful load wraps the activities into item view models, replaces the held
 * list, and pushes it to the observable with a flag saying whether more can be requested. A
 * failure with code 401 is handed to the user manager.
 */
package tacx.unified.training.ui.activity.list;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.data.activity.source.ActivityListDataSource;
import tacx.unified.training.data.entity.source.EntitySearchQuery;
import tacx.unified.training.ui.activity.ActivityItemNavigation;
import tacx.unified.training.ui.activity.ActivityItemViewModel;
import tacx.unified.training.ui.activity.ActivityProfileStyle;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoIconFactory;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.util.functional.CollectionUtils;

/**
 * <p>
 * View model to handle displaying a list of activities.
 * </p>
 */

public class ActivitiesListViewModel extends BaseNavigationViewModel<ActivityItemNavigation, ActivitiesListObservable> {

    /**
     * Source of the pages. Its delegate is set only between onStart and onStop.
     */
    private final ActivityListDataSource mActivityListDataSource;

    /**
     * Items currently shown. getActivities returns this same instance, so callers see it being
     * cleared and refilled on each load.
     */
    private final List<ActivityItemViewModel> mActivities = new ArrayList<>();
    /**
     * Query used by every reload. request replaces it.
     */
    private EntitySearchQuery mQuery;

    /**
     * Created once, so the same delegate is attached on every start.
     */
    private final ActivitiesListDelegate mDelegate = new ActivitiesListDelegate(this);
    private final UserManager mUserManager;

    /**
     * Fixed at construction. When false, requestMore never loads and the observable is always told
     * false.
     */
    private final boolean mSupportsLoadMore;
    /**
     * Flag from the last load. It is false until the first result, so requestMore does nothing
     * before then.
     */
    private boolean mMoreItemsAvailable = false;

    /**
     * Main constructor; the other constructors end here. The data source is not used until
     * onStart.
     */
    public ActivitiesListViewModel(ActivityItemNavigation navigation, EntitySearchQuery query,
                                   ActivityListDataSource activityListDataSource, boolean supportsLoadMore,
                                   UserManager userManager) {
        super(navigation);
        mActivityListDataSource = activityListDataSource;
        mQuery = query;
        mSupportsLoadMore = supportsLoadMore;
        mUserManager = userManager;
    }

    /**
     * Defaults to supporting load more.
     */
    public ActivitiesListViewModel(ActivityItemNavigation navigation, EntitySearchQuery query,
                                   UserManager userManager, int pageSize) {
        this(navigation, query, userManager, pageSize, true);
    }

    /**
     * Builds a data source from the user manager and page size.
     */
    public ActivitiesListViewModel(ActivityItemNavigation navigation, EntitySearchQuery query,
                                   UserManager userManager, int pageSize, boolean supportsLoadMore) {
        this(navigation, query, new ActivityListDataSource(userManager, pageSize), supportsLoadMore, userManager);
    }

    public ActivitiesListViewModel(ActivityItemNavigation navigation, EntitySearchQuery query,
                                   ActivityListDataSource activityListDataSource, UserManager userManager) {
        this(navigation, query, activityListDataSource, true, userManager);
    }

    public List<ActivityItemViewModel> getActivities() {
        return mActivities;
    }

    /**
     * Replaces the query and reloads at once. Results are only delivered if the delegate is
     * attached, which means the view model is started.
     */
    public void request(EntitySearchQuery query) {
        mQuery = query;
        reloadData();
    }

    /**
     * Both conditions must hold. For example, with supportsLoadMore true but the last load
     * reporting moreAvailable false, no further page is requested.
     */
    public void requestMore() {
        if (mMoreItemsAvailable && mSupportsLoadMore) {
            mActivityListDataSource.loadMoreData();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The delegate is attached before reloading so the first result reaches this view model.
        mActivityListDataSource.setDelegate(mDelegate);
        reloadData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaching stops results that arrive after stop from updating the list.
        mActivityListDataSource.setDelegate(null);
    }

    private void reloadData() {
        mActivityListDataSource.reloadData(mQuery);
    }

    /**
     * Each Activity is mapped through wrapActivity into a new list. The held list is cleared and
     * refilled rather than appended to, so each callback's list becomes the whole displayed list.
     * The observable gets supportsLoadMore AND moreAvailable, e.g. true and true gives true.
     */
    private void onEntityListLoaded(List<Activity> activities, boolean moreAvailable) {
        List<ActivityItemViewModel> viewModels = CollectionUtils.map(activities, this::wrapActivity, new ArrayList<>());
        mActivities.clear();
        mActivities.addAll(viewModels);
        mMoreItemsAvailable = moreAvailable;
        ActivitiesListObservable observable = getViewModelObservable();
        if (null != observable) {
            observable.onAttachedActivitiesChanged(viewModels, mSupportsLoadMore && moreAvailable);
        }
    }

    /**
     * Only code 401 is acted on; any other failure is ignored here.
     */
    private void onEntityListLoadingFailed(RequestException exception) {
        // 401: the user session is no longer authorized
        if (exception.getCode() == 401) {
            mUserManager.handleUnauthorizedRequest();
        }
    }

    /**
     * Each item shows all profiles and gets its own icon factory, sharing this view model's
     * navigation.
     */
    private ActivityItemViewModel wrapActivity(Activity activity) {
        return new ActivityItemViewModel(activity, getNavigation(), ActivityProfileStyle.ALL_PROFILES,
                new ModernTrainingWorkoutInfoIconFactory(), true);
    }

    /**
     * Forwards data source callbacks to the owning view model through notifyOwner.
     */
    private static class ActivitiesListDelegate extends BaseInnerClass<ActivitiesListViewModel>
            implements ActivityListDataSource.Delegate {

        public ActivitiesListDelegate(ActivitiesListViewModel owner) {
            super(owner);
        }

        @Override
        public void onEntityListLoaded(List<Activity> activities, boolean moreAvailable) {
            notifyOwner(owner -> owner.onEntityListLoaded(activities, moreAvailable));
        }

        @Override
        public void onEntityListLoadingFailed(RequestException exception) {
            notifyOwner(owner -> owner.onEntityListLoadingFailed(exception));
        }
    }
}
