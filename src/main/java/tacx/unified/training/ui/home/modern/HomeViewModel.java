/*
 * Drives the home screen: builds and owns child view models for challenges, recent activities,
 * free-training start, peripherals, news and one workout-library row, and exposes them and
 * localized labels to the view. The three constructors chain down to the last, which fills the
 * collection; the workout-library row is appended last and swapped whenever the best legacy
 * subscription changes, BASIC getting the demo row and any other value the shuffled movies row.
 * onStart checks for a recoverable session, registers for user-manager and toast-list callbacks
 * and reports the dashboard screen; onStop removes both registrations. Toast updates reach the
 * observer on the main thread.
 */
package tacx.unified.training.ui.home.modern;

import java.util.Arrays;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.CalibrationManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.RecoveryManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.analytics.AnalyticsScreen;
import tacx.unified.training.arch.domain.repository.challenges.ChallengesRepository;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.activity.source.ActivitiesFilter;
import tacx.unified.training.data.activity.source.ActivitySource;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder;
import tacx.unified.training.data.entity.source.EntityQueryCreator;
import tacx.unified.training.data.entity.source.EntitySearchQuery;
import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.dynamiclink.DynamicLinkGenerator;
import tacx.unified.training.notifications.Toast;
import tacx.unified.training.notifications.ToastList;
import tacx.unified.training.notifications.ToastListListener;
import tacx.unified.training.ui.activity.ActivityItemNavigation;
import tacx.unified.training.ui.activity.list.ActivitiesListViewModel;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.challenges.ChallengeFeedNavigation;
import tacx.unified.training.ui.challenges.ChallengeFeedViewModel;
import tacx.unified.training.ui.feed.ActivitiesListTab;
import tacx.unified.training.ui.main.MainPage;
import tacx.unified.training.ui.main.TabSwitcher;
import tacx.unified.training.ui.newsfeed.NewsFeedNavigation;
import tacx.unified.training.ui.newsfeed.NewsFeedViewModel;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListViewModel;
import tacx.unified.training.ui.training.start.FreeTrainingStartNavigation;
import tacx.unified.training.ui.training.start.FreeTrainingStartViewModel;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.ui.workout.library.page.DemoWorkoutLibraryCategoryViewModel;
import tacx.unified.training.ui.workout.library.page.ShuffleWorkoutLibraryCategoryViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategory;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryNavigation;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel;
import tacx.unified.training.user.BaseUserManagerDelegate;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.ui.base.ViewModel;
import tacx.unified.util.functional.Optional;

/**
 * Model for the home screen.
 */
public class HomeViewModel
        extends ViewModelCollection<ViewModel>
        implements HasObserver<HomeObserver> {

    /**
     * Shared by every instance: a cached movie-course query in random order, used by the
     * suggested-movies row that non-BASIC subscriptions get.
     */
    private static final CoursesSearchSpec SUGGESTED_MOVIES_CATEGORY_SEARCH_SPEC =
            new CoursesSearchSpecBuilder().cachedQuery(CoursesSearchSpecBuilder.CachedQuery.MOVIE_COURSE).random().build();
    private static final String SUGGESTED_MOVIES_CATEGORY_TITLE_ID = "suggested_movies_row_header";
    /**
     * Category handed to the shuffle view model; its title is the resource key above and its
     * second argument is left null.
     */
    private static final WorkoutLibraryCategory
            SUGGESTED_MOVIES_CATEGORY = new WorkoutLibraryCategory(SUGGESTED_MOVIES_CATEGORY_TITLE_ID, null, SUGGESTED_MOVIES_CATEGORY_SEARCH_SPEC);
    private static final AnalyticsScreen SCREEN = AnalyticsScreen.DASHBOARD;
    /**
     * Caps the recent-activities row at three entries; passed straight to ActivitiesListViewModel.
     */
    private static final int MY_ACTIVITIES_LIMIT = 3;
    /**
     * Maximum number of movies the shuffled suggested-movies row is given.
     */
    private static final int SUGGESTED_MOVIES_LIMIT = 10;
    /**
     * Resource keys looked up through ResourceManager by the label getters at the end of the
     * class.
     */
    private static final String TITLE_STRING_RESOURCE_ID = "home_title";
    private static final String NEW_MOVIES_SHOW_ALL_LABEL_ID = "new_movies_show_all";
    private static final String RECENT_RIDES_SHOW_ALL_LABEL_ID = "recent_rides_show_all";
    private static final String RECENT_RIDES_ROW_HEADER_ID = "recent_rides_row_header";
    private static final String RECENT_RIDES_NO_ACTIVITIES_ID = "workout_details_no_activities_sub";
    /**
     * The two candidates for the workout-library row: this demo one is used for a BASIC
     * subscription, the shuffle one below for every other value.
     */
    private final DemoWorkoutLibraryCategoryViewModel mWorkoutLibraryCategoryBasicViewModel;
    private final TabSwitcher mTabSwitcher;
    private final UserManager mUserManager;
    private final UserManagerDelegate mUserManagerDelegate;
    private final ResourceManager mResourceManager;
    private final ThreadManager mThreadManager;
    private final AnalyticsManager mAnalyticsManager;
    private final ActivitiesListViewModel mActivitiesListViewModel;
    private final FreeTrainingStartViewModel mFreeTrainingStartViewModel;
    private final ModernPeripheralListViewModel mPeripheralListViewModel;
    private final WorkoutLibraryCategoryViewModel mWorkoutLibraryCategoryViewModel;
    private final NewsFeedViewModel mNewsFeedViewModel;
    private final ChallengeFeedViewModel mChallengeFeedViewModel;
    private final RecoveryManager mRecoveryManager;
    private final TrainingAppStateManager mTrainingAppStateManager;
    private final ToastList mToastList;
    private final ToastListListener mToastListListener;
    /**
     * The row currently appended to the collection and the subscription it was chosen for; both
     * stay null until a non-null subscription is seen.
     */
    private WorkoutLibraryCategoryViewModel mCurrentWorkoutLibraryCategoryViewModel;
    private LegacySubscription mCurrentSubscription;
    /**
     * Start as empty holders so the getters work before anything is set; field initializers run
     * before the constructor body, so the setNavigation call there is not undone by them.
     */
    private NavigationHolder<HomeNavigation> mNavigationHolder = NavigationHolder.empty();
    private ObserverHolder<HomeObserver> mObserverHolder = ObserverHolder.empty();

    /**
     * Fills in repositories and managers from the global singletons. Its parameters list
     * activityItemNavigation before workoutLibraryCategoryNavigation, while the next constructor
     * takes them the other way round, so the call below passes them swapped to match.
     */
    public HomeViewModel(@Nonnull TabSwitcher tabSwitcher,
            @Nonnull FreeTrainingStartNavigation freeTrainingStartNavigation,
            @Nonnull ActivityItemNavigation activityItemNavigation,
            @Nonnull WorkoutLibraryCategoryNavigation workoutLibraryCategoryNavigation,
            @Nonnull HomeNavigation homeNavigation,
            @Nonnull NewsFeedNavigation newsFeedNavigation,
            @Nonnull ChallengeFeedNavigation challengeFeedNavigation,
            @Nonnull DynamicLinkGenerator dynamicLinkGenerator) {
        this(tabSwitcher, freeTrainingStartNavigation,
                workoutLibraryCategoryNavigation,
                activityItemNavigation,
                homeNavigation,
                newsFeedNavigation,
                challengeFeedNavigation,
                DataSources.coursesRepository(),
                DataSources.challengesRepository(),
                InstanceManager.calibrationManager(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                TrainingInstanceManager.getInstance().getUserManager(),
                InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getRecoveryManager(),
                InstanceManager.threadManager(),
                TrainingInstanceManager.getInstance().getToastList(),
                dynamicLinkGenerator,
                TrainingInstanceManager.analyticsManager());
    }

    /**
     * Builds the query for the recent-activities row, all of the current user's own activities via
     * ActivitiesFilter(ALL, MY, userManager), then delegates to the full constructor.
     */
    public HomeViewModel(@Nonnull TabSwitcher tabSwitcher,
            @Nonnull FreeTrainingStartNavigation freeTrainingStartNavigation,
            @Nonnull WorkoutLibraryCategoryNavigation workoutLibraryCategoryNavigation,
            @Nonnull ActivityItemNavigation activityItemNavigation,
            @Nonnull HomeNavigation homeNavigation,
            @Nonnull NewsFeedNavigation newsFeedNavigation,
            @Nonnull ChallengeFeedNavigation challengeFeedNavigation,
            @Nonnull CoursesRepository coursesRepository,
            @Nonnull ChallengesRepository challengesRepository,
            @Nonnull CalibrationManager calibrationManager,
            @Nonnull TrainingAppStateManager trainingAppStateManager,
            @Nonnull UserManager userManager,
            @Nonnull ResourceManager resourceManager,
            @Nonnull RecoveryManager recoveryManager,
            @Nonnull ThreadManager threadManager,
            @Nonnull ToastList toastList,
            @Nonnull DynamicLinkGenerator dynamicLinkGenerator,
            @Nonnull AnalyticsManager analyticsManager) {
        this(tabSwitcher,
                freeTrainingStartNavigation,
                workoutLibraryCategoryNavigation,
                activityItemNavigation,
                homeNavigation,
                newsFeedNavigation,
                challengeFeedNavigation,
                coursesRepository,
                challengesRepository,
                calibrationManager,
                trainingAppStateManager,
                userManager,
                EntityQueryCreator.activitiesSearchQueryForFilter(new ActivitiesFilter(ActivitiesListTab.ALL, ActivitySource.MY, userManager)),
                resourceManager,
                recoveryManager,
                threadManager,
                toastList,
                dynamicLinkGenerator,
                analyticsManager);
    }

    /**
     * Does the real setup: navigation is set first, the child view models are created and
     * appended, and the workout-library row is chosen last, once both candidates exist.
     */
    public HomeViewModel(@Nonnull TabSwitcher tabSwitcher,
            @Nonnull FreeTrainingStartNavigation freeTrainingStartNavigation,
            @Nonnull WorkoutLibraryCategoryNavigation workoutLibraryCategoryNavigation,
            @Nonnull ActivityItemNavigation activityItemNavigation,
            @Nonnull HomeNavigation homeNavigation,
            @Nonnull NewsFeedNavigation newsFeedNavigation,
            @Nonnull ChallengeFeedNavigation challengeFeedNavigation,
            @Nonnull CoursesRepository coursesRepository,
            @Nonnull ChallengesRepository challengesRepository,
            @Nonnull CalibrationManager calibrationManager,
            @Nonnull TrainingAppStateManager trainingAppStateManager,
            @Nonnull UserManager userManager,
            @Nonnull EntitySearchQuery entitySearchQuery,
            @Nonnull ResourceManager resourceManager,
            @Nonnull RecoveryManager recoveryManager,
            @Nonnull ThreadManager threadManager,
            @Nonnull ToastList toastList,
            @Nonnull DynamicLinkGenerator dynamicLinkGenerator,
            @Nonnull AnalyticsManager analyticsManager) {
        setNavigation(homeNavigation);

        mTabSwitcher = tabSwitcher;
        mUserManager = userManager;
        mUserManagerDelegate = new UserManagerDelegateImpl(this);
        mResourceManager = resourceManager;
        mThreadManager = threadManager;
        mAnalyticsManager = analyticsManager;

        // Recent-activities row showing at most three items from the query built by the chaining
        // constructor.
        mActivitiesListViewModel = new ActivitiesListViewModel(activityItemNavigation, entitySearchQuery, mUserManager, MY_ACTIVITIES_LIMIT, false);
        mFreeTrainingStartViewModel = new FreeTrainingStartViewModel(freeTrainingStartNavigation, null, trainingAppStateManager, resourceManager);
        // Peripheral list seeded with the NO_CADENCE and NO_TRAINER placeholders.
        mPeripheralListViewModel = new ModernPeripheralListViewModel(Arrays.asList(ModernPeripheralListViewModel.PlaceHolderType.NO_CADENCE,
                ModernPeripheralListViewModel.PlaceHolderType.NO_TRAINER),
                false);
        // Demo row used only while the best subscription is BASIC, shown with large items.
        mWorkoutLibraryCategoryBasicViewModel =
                new DemoWorkoutLibraryCategoryViewModel(coursesRepository,
                        workoutLibraryCategoryNavigation,
                        WorkoutsItemViewModel.Style.LARGE,
                        dynamicLinkGenerator);
        mWorkoutLibraryCategoryViewModel
                = new ShuffleWorkoutLibraryCategoryViewModel(SUGGESTED_MOVIES_CATEGORY,
                coursesRepository,
                workoutLibraryCategoryNavigation,
                WorkoutsItemViewModel.Style.LARGE,
                SUGGESTED_MOVIES_LIMIT);
        mNewsFeedViewModel = new NewsFeedViewModel(newsFeedNavigation);
        mChallengeFeedViewModel = new ChallengeFeedViewModel(challengesRepository, challengeFeedNavigation);
        mRecoveryManager = recoveryManager;
        mTrainingAppStateManager = trainingAppStateManager;

        // Collection order is challenges, activities, free training, peripherals, news; the
        // workout-library row is added after these and, after any swap, ends up last again.
        append(mChallengeFeedViewModel);
        append(mActivitiesListViewModel);
        append(mFreeTrainingStartViewModel);
        append(mPeripheralListViewModel);
        append(mNewsFeedViewModel);

        mToastList = toastList;
        mToastListListener = new ToastListListenerImpl(this);
        // Must run after both row candidates are assigned. Example: if the best subscription is
        // BASIC it differs from the initial null, so the demo row is picked and appended; if it is
        // null, the early return leaves no row until the subscriptions callback brings a non-null
        // one.
        updateWorkoutLibraryCategoryIfNecessary(userManager.getBestLegacySubscription());
    }

    /**
     * Order matters: recovery is checked first; the delegate is added before subscriptions are
     * requested so the result can reach it; toast navigation is set and the current toast pushed
     * before the listener is added, so the view gets the present state and later changes arrive
     * through the listener.
     */
    @Override
    protected void onStart() {
        super.onStart();
        checkRecovery();
        mUserManager.addDelegate(mUserManagerDelegate);
        mUserManager.requestSubscriptions();
        mToastList.setToastListNavigation(getNavigation());
        handleToastListChanged();
        mToastList.addListener(mToastListListener);

        mAnalyticsManager.viewScreen(SCREEN);
    }

    /**
     * Removes the toast listener and the user-manager delegate added in onStart, so neither calls
     * back into a stopped screen.
     */
    @Override
    protected void onStop() {
        mToastList.removeListener(mToastListListener);
        mUserManager.removeDelegate(mUserManagerDelegate);
        super.onStop();
    }

    /**
     * Starts recovery only when the recovery manager allows it and there is either unsaved
     * training data or something recoverable. Example: canStartRecover true, hasDataToSave false,
     * canRecover true, so recovery starts and the recovery screen opens.
     */
    private void checkRecovery() {
        if (mRecoveryManager.canStartRecover()) {
            if (mTrainingAppStateManager.hasDataToSave() || mRecoveryManager.canRecover()) {
                mRecoveryManager.startRecovery();
                // Navigation is read through a nullable holder, so the Optional skips opening
                // recovery when none is attached.
                Optional.ofNullable(getNavigation()).ifPresent(HomeNavigation::openRecovery);
            }
        }
    }

    @Nonnull
    public FreeTrainingStartViewModel getFreeTrainingStartViewModel() {
        return mFreeTrainingStartViewModel;
    }

    /**
     * Returns whichever row updateWorkoutLibraryCategoryIfNecessary last selected; before any
     * non-null subscription has been seen, none has been selected.
     */
    @Nonnull
    public WorkoutLibraryCategoryViewModel getWorkoutLibraryCategoryViewModel() {
        return mCurrentWorkoutLibraryCategoryViewModel;
    }

    @Nonnull
    public ActivitiesListViewModel getActivitiesListViewModel() {
        return mActivitiesListViewModel;
    }

    @Nonnull
    public ModernPeripheralListViewModel getPeripheralListViewModel() {
        return mPeripheralListViewModel;
    }

    @Nonnull
    public NewsFeedViewModel getNewsFeedViewModel() {
        return mNewsFeedViewModel;
    }

    @Nonnull
    public ChallengeFeedViewModel getChallengeFeedViewModel() {
        return mChallengeFeedViewModel;
    }

    /**
     * Switches main tabs instead of navigating; the Optional only guards a null tab switcher.
     */
    public void onShowAllWorkoutsPressed() {
        Optional.ofNullable(mTabSwitcher).ifPresent(tabSwitcher -> tabSwitcher.selectTab(MainPage.NEW_RIDE));
    }

    public void onShowAllActivitiesPressed() {
        Optional.ofNullable(mTabSwitcher).ifPresent(tabSwitcher -> tabSwitcher.selectTab(MainPage.FEED));
    }

    @Nullable
    public HomeNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    @Nullable
    @Override
    public HomeObserver getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    /**
     * Each call replaces the holder, so only the latest navigation or observer is kept.
     */
    public void setNavigation(@Nonnull HomeNavigation navigation) {
        mNavigationHolder = new NavigationHolder<>(navigation);
    }

    public void setObserver(@Nonnull HomeObserver observer) {
        mObserverHolder = new ObserverHolder<>(observer);
    }

    /* package */ void handleToastListChanged() {
        // Posts to the main thread and reads the toast list inside the posted task, so the
        // observer sees the list as it is when the task runs. Only one toast is passed on: the
        // first the set's iterator yields, or null when the set is empty.
        mThreadManager.runOnMain(() -> {
            notifyObserver(observer -> {
                Set<Toast> toasts = mToastList.get();
                if (toasts.isEmpty()) {
                    observer.onToastUpdated(null);
                } else {
                    observer.onToastUpdated(toasts.iterator().next());
                }
            });
        });
    }

    /**
     * Reduces the loaded set to its best subscription before deciding about the row.
     */
    private void updateWorkoutLibraryForSubscriptions(@Nonnull Set<LegacySubscription> subscriptions) {
        updateWorkoutLibraryCategoryIfNecessary(LegacySubscription.getBestSubscription(subscriptions));
    }

    /**
     * Acts only when the subscription changes, compared by reference. On a change the old row is
     * removed before the new one is appended, so the collection never holds both; BASIC picks the
     * demo row and any other value, null included once a non-null one was seen, picks the shuffle
     * row. The observer is told afterwards so the view can rebind the row.
     */
    private void updateWorkoutLibraryCategoryIfNecessary(LegacySubscription subscription) {
        if (mCurrentSubscription == subscription) {
            return;
        }

        mCurrentSubscription = subscription;
        if (mCurrentWorkoutLibraryCategoryViewModel != null) {
            remove(mCurrentWorkoutLibraryCategoryViewModel);
        }

        if (mCurrentSubscription == LegacySubscription.BASIC) {
            mCurrentWorkoutLibraryCategoryViewModel = mWorkoutLibraryCategoryBasicViewModel;
        } else {
            mCurrentWorkoutLibraryCategoryViewModel = mWorkoutLibraryCategoryViewModel;
        }

        append(mCurrentWorkoutLibraryCategoryViewModel);
        notifyObserver(HomeObserver::onWorkoutLibraryCategoryUpdated);
    }

    /**
     * Localized strings are fetched by key on each call, so they follow whatever ResourceManager
     * returns at that moment.
     */
    @Nonnull
    public String getTitle() {
        return mResourceManager.getStringByKey(TITLE_STRING_RESOURCE_ID);
    }

    @Nonnull
    public Boolean isSkipMode() {
        return mUserManager.isInSkipMode();
    }

    @Nonnull
    public String getNewMoviesShowAllLabel() {
        return mResourceManager.getStringByKey(NEW_MOVIES_SHOW_ALL_LABEL_ID);
    }

    @Nonnull
    public String getRecentRidesShowAllLabel() {
        return mResourceManager.getStringByKey(RECENT_RIDES_SHOW_ALL_LABEL_ID);
    }

    @Nonnull
    public String getRecentRidesRowHeader() {
        return mResourceManager.getStringByKey(RECENT_RIDES_ROW_HEADER_ID);
    }

    @Nonnull
    public String getRecentRidesNoActivities() {
        return mResourceManager.getStringByKey(RECENT_RIDES_NO_ACTIVITIES_ID);
    }

    /**
     * Static nested adapter that holds its owner explicitly instead of through an inner class's
     * implicit outer reference; each toast-list change is forwarded to handleToastListChanged
     * through notifyOwner.
     */
    private final static class ToastListListenerImpl
            extends BaseInnerClass<HomeViewModel>
            implements ToastListListener {

        ToastListListenerImpl(HomeViewModel owner) {
            super(owner);
        }

        @Override
        public void onToastListChanged() {
            notifyOwner(HomeViewModel::handleToastListChanged);
        }
    }

    /**
     * Receives user-manager callbacks; when legacy subscriptions load, the owner reconsiders which
     * workout-library row to show.
     */
    private static class UserManagerDelegateImpl
            extends BaseUserManagerDelegate<HomeViewModel> {

        UserManagerDelegateImpl(HomeViewModel owner) {
            super(owner);
        }

        @Override
        public void userLegacySubscriptionsLoaded(@Nonnull Set<LegacySubscription> subscriptions) {
            notifyOwner(home -> home.updateWorkoutLibraryForSubscriptions(subscriptions));
        }
    }
}
