/*
 * Holds the category view models of one library page and keeps them in step with the user's
 * account. A subclass supplies the category list, and updateLibraryCategoryViewModels turns it
 * into view models through a factory. While the page is started, a user manager delegate rebuilds
 * or redraws the categories whenever the profile or legacy subscriptions load. Each category
 * reports its reloaded course list back through one shared CourseUpdatedDelegate into
 * updateCourseList. Start and stop register and unregister that delegate, and the observer is told
 * about the current categories whenever it is set or the page starts.
 */
package tacx.unified.training.ui.workout.library.page;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.analytics.AnalyticsScreen;
import tacx.unified.training.data.course.repository.CourseList;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.user.BaseUserManagerDelegate;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ObserverHolder;

public abstract class WorkoutLibraryPageViewModel<N extends WorkoutLibraryPageNavigation>
        extends ViewModelCollection<WorkoutLibraryCategoryViewModel>
        implements HasNavigation<N>,
        HasObserver<WorkoutLibraryPageViewModelObservable> {

    private static final String SEARCH_NO_RESULT_ID = "search_no_result";
    private static final String SEARCH_NO_RESULT_TEXT_ID = "search_no_result_text";
    /**
     * Reported to analytics each time the page starts.
     */
    private static final AnalyticsScreen SCREEN = AnalyticsScreen.SEARCH;

    /**
     * The factory lambda uses the five-argument category constructor, so each category gets the
     * default item factory and the global resource manager.
     */
    public WorkoutLibraryPageViewModel(final WorkoutLibraryPage page, final CoursesRepository courseRepository, final N navigation, final WorkoutsItemViewModel.Style style) {
        this(page, courseRepository, navigation, style,
                (category, courseRepo, nav, itemStyle, courseUpdatedDelegate) -> new WorkoutLibraryCategoryViewModel(category, courseRepo, nav, itemStyle, courseUpdatedDelegate),
                TrainingInstanceManager.getInstance()
                        .getUserManager(),
                TrainingInstanceManager.getInstance()
                        .trainingFeatureManager(),
                InstanceManager.resourceManager(),
                TrainingInstanceManager.analyticsManager());
    }

    /**
     * Lets a caller inject the user and feature managers while keeping the default category
     * factory and the global resource and analytics managers.
     */
    protected WorkoutLibraryPageViewModel(final WorkoutLibraryPage page, final CoursesRepository courseRepository, final N navigation, final WorkoutsItemViewModel.Style style, final UserManager userManager, final TrainingFeatureManager trainingFeatureManager) {
        this(page, courseRepository, navigation, style,
                (category, courseRepo, nav, itemStyle, courseUpdatedDelegate) -> new WorkoutLibraryCategoryViewModel(category, courseRepo, nav, itemStyle, courseUpdatedDelegate),
                userManager,
                trainingFeatureManager,
                InstanceManager.resourceManager(),
                TrainingInstanceManager.analyticsManager());
    }

    public WorkoutLibraryPageViewModel(final WorkoutLibraryPage page, final CoursesRepository courseRepository, final N navigation, final WorkoutsItemViewModel.Style style, final WorkoutLibraryCategoryViewModelFactory libraryCategoryViewModelFactory, final UserManager userManager, final TrainingFeatureManager trainingFeatureManager, final ResourceManager resourceManager, @Nonnull final AnalyticsManager analyticsManager) {
        mUserManager = userManager;
        mPage = page;
        mItemStyle = style;
        mRepository = courseRepository;
        mNavigationHolder = new NavigationHolder<>(navigation);
        mCategoryViewModelFactory = libraryCategoryViewModelFactory;
        mTrainingFeatureManager = trainingFeatureManager;
        mResourceManager = resourceManager;
        mAnalyticsManager = analyticsManager;
    }

    public List<WorkoutLibraryCategoryViewModel> getCategories() {
        return mCategoriesViewModels;
    }

    @SuppressWarnings("squid:S1452")
    public N getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    public WorkoutLibraryPage getPage() {
        return mPage;
    }

    @Override
    public WorkoutLibraryPageViewModelObservable getViewModelObservable() {
        return mObservableHolder.getViewModelObservable();
    }

    public void reloadAllCategories() {
        for (final WorkoutLibraryCategoryViewModel categoryViewModel : mCategoriesViewModels) {
            categoryViewModel.reloadCategory();
        }
    }

    public void setViewModelObservable(@Nullable final WorkoutLibraryPageViewModelObservable viewModelObservable) {
        // The old holder is replaced outright, and passing null gives a holder with no observer.
        mObservableHolder = new ObserverHolder<>(viewModelObservable);

        // Before the page starts, nothing is pushed, because onStart sends the current categories
        // anyway.
        if (!isStarted()) {
            return;
        }

        notifyObserver(vmo -> vmo.onWorkoutsLibraryCategoriesChanged(mCategoriesViewModels));
    }

    @Override
    protected void onStart() {
        // A new delegate is made on each start because onStop drops the previous one.
        mUserManagerDelegate = new UserManagerDelegateImpl(this);
        mUserManager.addDelegate(mUserManagerDelegate);
        // The current categories are pushed before super.onStart, so the observer has them even if
        // no profile load follows.
        notifyObserver(vmo -> vmo.onWorkoutsLibraryCategoriesChanged(mCategoriesViewModels));
        super.onStart();

        mAnalyticsManager.viewScreen(SCREEN);
    }

    @Override
    protected void onStop() {
        // The delegate is removed after super.onStop and then cleared, so a later start registers
        // a fresh one.
        super.onStop();
        mUserManager.removeDelegate(mUserManagerDelegate);
        mUserManagerDelegate = null;
    }

    /**
     * Each call should return a fresh list, because recreateAllCategories compares it with the
     * stored list to decide between a rebuild and a redraw.
     */
    protected abstract List<WorkoutLibraryCategory> createLibraryCategories();

    protected void updateLibraryCategoryViewModels(final List<WorkoutLibraryCategory> workoutLibraryCategories, final boolean notifyChange) {
        // The old child view models are detached from the collection before new ones are appended,
        // so no stale category stays in the collection.
        removeAll();
        mCategories.clear();
        mCategories.addAll(workoutLibraryCategories);
        mCategoriesViewModels.clear();

        for (final WorkoutLibraryCategory category : workoutLibraryCategories) {
            // Every category gets the same delegate, so a course list update from any of them goes
            // to this page's updateCourseList.
            final WorkoutLibraryCategoryViewModel categoryViewModel = mCategoryViewModelFactory.create(category, mRepository, mNavigationHolder.getNavigation(), mItemStyle, mCourseUpdatedDelegate);
            mCategoriesViewModels.add(categoryViewModel);
            append(categoryViewModel);
        }

        // When stopped, or when the caller asks for silence, the lists are rebuilt but the
        // observer is not told.
        if (!isStarted() || !notifyChange) {
            return;
        }

        notifyObserver(vmo -> vmo.onWorkoutsLibraryCategoriesChanged(mCategoriesViewModels));
    }

    protected void recreateAllCategories(final boolean notifyChange) {
        final List<WorkoutLibraryCategory> workoutLibraryCategories = createLibraryCategories();

        // List.equals compares elements in order. If the stored list is [A, B], a new [A, B] only
        // redraws the existing view models, while [B, A] rebuilds them all.
        if (workoutLibraryCategories.equals(mCategories)) {
            redrawAllCategories();
            return;
        }

        updateLibraryCategoryViewModels(workoutLibraryCategories, notifyChange);
    }

    private void redrawAllCategories() {
        for (final WorkoutLibraryCategoryViewModel categoryViewModel : mCategoriesViewModels) {
            categoryViewModel.redrawCategory();
        }
    }

    /**
     * Does nothing here, but it is the target of CourseUpdatedDelegateImpl, so overriding it is
     * how a subclass reacts to a category's new course list.
     */
    public void updateCourseList(final WorkoutLibraryCategory category, final CourseList courseList) {
    }

    public String getSearchNoResult() {
        return mResourceManager.getStringByKey(SEARCH_NO_RESULT_ID);
    }

    public String getSearchNoResultText() {
        return mResourceManager.getStringByKey(SEARCH_NO_RESULT_TEXT_ID);
    }

    /**
     * The last category list applied, kept only for comparing against the next one in
     * recreateAllCategories.
     */
    private final List<WorkoutLibraryCategory> mCategories = new ArrayList<>();
    private final List<WorkoutLibraryCategoryViewModel> mCategoriesViewModels = new ArrayList<>();
    /**
     * Built during field initialization, before the constructor body runs, so it already exists
     * when the first category view model is created.
     */
    private final WorkoutLibraryCategoryViewModel.CourseUpdatedDelegate mCourseUpdatedDelegate = new CourseUpdatedDelegateImpl(this);
    private final WorkoutLibraryPage mPage;
    private final WorkoutsItemViewModel.Style mItemStyle;
    private final CoursesRepository mRepository;
    private final NavigationHolder<N> mNavigationHolder;
    private final WorkoutLibraryCategoryViewModelFactory mCategoryViewModelFactory;
    protected final TrainingFeatureManager mTrainingFeatureManager;
    private final ResourceManager mResourceManager;
    private final AnalyticsManager mAnalyticsManager;
    /**
     * Starts with a holder that has no observer until setViewModelObservable is called.
     */
    private ObserverHolder<WorkoutLibraryPageViewModelObservable> mObservableHolder = new ObserverHolder<>(null);
    protected final UserManager mUserManager;
    /**
     * Set only between onStart and onStop.
     */
    @Nullable
    private UserManagerDelegate mUserManagerDelegate;

    public interface WorkoutLibraryCategoryViewModelFactory {
        WorkoutLibraryCategoryViewModel create(
                WorkoutLibraryCategory category,
                CoursesRepository courseRepository,
                WorkoutLibraryPageNavigation navigation,
                WorkoutsItemViewModel.Style itemStyle,
                WorkoutLibraryCategoryViewModel.CourseUpdatedDelegate courseUpdatedDelegate);
    }

    /**
     * Turns user data loads into category rebuilds on the owning page.
     */
    private static class UserManagerDelegateImpl extends BaseUserManagerDelegate<WorkoutLibraryPageViewModel> {

        UserManagerDelegateImpl(final WorkoutLibraryPageViewModel owner) {
            super(owner);
        }

        @Override
        public void userProfileLoaded(UserProfile userProfile) {
            // The first load of either kind rebuilds the categories silently, and later loads
            // notify the observer. For example, if the profile loads first it passes false, and if
            // the subscriptions load next they pass true.
            notifyOwner(owner -> owner.recreateAllCategories(!mFirstRun));
            mFirstRun = Boolean.FALSE;
        }

        @Override
        public void userLegacySubscriptionsLoaded(@Nonnull Set<LegacySubscription> legacySubscriptions) {
            notifyOwner(owner -> owner.recreateAllCategories(!mFirstRun));
            mFirstRun = Boolean.FALSE;
        }

        /**
         * Both callbacks share this flag, so only the first of them, whichever arrives first,
         * counts as the first run.
         */
        private boolean mFirstRun = Boolean.TRUE;
    }

    /**
     * Passes each category's course list update on to the owning page's updateCourseList.
     */
    private static class CourseUpdatedDelegateImpl
            extends BaseInnerClass<WorkoutLibraryPageViewModel>
            implements WorkoutLibraryCategoryViewModel.CourseUpdatedDelegate {

        CourseUpdatedDelegateImpl(final WorkoutLibraryPageViewModel owner) {
            super(owner);
        }

        @Override
        public void onCourseListUpdated(@Nonnull WorkoutLibraryCategory category, @Nonnull CourseList courseList) {
            notifyOwner(owner -> owner.updateCourseList(category, courseList));
        }
    }
}
