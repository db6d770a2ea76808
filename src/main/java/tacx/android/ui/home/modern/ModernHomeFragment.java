/*
 * Builds and shows the modern home screen. createRetainedViewModel links one HomeViewModel to
 * Android navigations and observables for each home section (free training, workout library,
 * activities, peripherals, news feed, challenge feed) and stores them all in a
 * RetainedHomeViewModel. The view callbacks then set up the section lists against that retained
 * model. The fragment needs a tab switcher, which only newInstance passes in; without one it
 * removes itself and skips view setup. While a view exists, a property callback on the home
 * observable watches for workout library category updates, reattaches a category observable if one
 * is missing and rebinds the layout.
 */
package tacx.android.ui.home.modern;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.android.databinding.ModernHomeFragmentBinding;
import tacx.android.event.OnNotificationEvent;
import tacx.android.ui.activity.AndroidActivityItemNavigation;
import tacx.android.ui.activity.list.ActivitiesListUtils;
import tacx.android.ui.activity.list.AndroidActivitiesListObservable;
import tacx.android.ui.base.BaseViewModelFragment;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.challenges.AndroidChallengeFeedNavigation;
import tacx.android.ui.challenges.AndroidChallengeFeedViewModelObservable;
import tacx.android.ui.challenges.ChallengeFeedItemsAdapter;
import tacx.android.ui.common.recyclerview.RecyclerViewMouseHelper;
import tacx.android.ui.newsfeed.AndroidNewsFeedNavigation;
import tacx.android.ui.newsfeed.AndroidNewsFeedObservable;
import tacx.android.ui.newsfeed.NewsFeedItemsAdapter;
import tacx.android.ui.training.modern.pages.peripherals.AndroidModernPeripheralListNavigation;
import tacx.android.ui.training.modern.pages.peripherals.AndroidModernPeripheralListViewModelObservable;
import tacx.android.ui.training.modern.pages.peripherals.ModernPeripheralsListAdapter;
import tacx.android.ui.training.start.AndroidFreeTrainingStartObservable;
import tacx.android.ui.workout.library.AndroidWorkoutLibraryNavigation;
import tacx.android.ui.workout.library.page.AndroidWorkoutLibraryCategoryViewModelObservable;
import tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryListUtils;
import tacx.android.ui.workout.library.page.structured.FreeTrainingCardUtils;
import tacx.android.view.LazyLoadingRecyclerViewListener;
import tacx.android.view.SpacingDecoration;
import tacx.unified.training.dynamiclink.DynamicLinkGeneratorImpl;
import tacx.unified.training.ui.home.modern.HomeViewModel;
import tacx.unified.training.ui.main.TabSwitcher;
import tacx.unified.training.ui.workout.BaseWorkoutListViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel;
import tacx.unified.util.functional.Optional;

public class ModernHomeFragment extends BaseViewModelFragment<ModernHomeFragmentBinding, HomeViewModel> {

    public static final String TAG = "modern_home_fragment";

    /**
     * Set only by newInstance; it is null if the fragment was made any other way, and
     * createRetainedViewModel then removes the fragment.
     */
    private TabSwitcher mTabSwitcher;
    /**
     * One placeholder count is passed both to the lazy loading listener and to the workout library
     * category observable, so the two always use the same number.
     */
    private static final int NUMBER_OF_LOADING_ELEMENTS = 3;
    /**
     * A single instance, so the object added in onCreateView is the same one removed in
     * onDestroyView.
     */
    private final HomeObserverOnPropertyChangedCallback mHomeObserverOnPropertyChangedCallback = new HomeObserverOnPropertyChangedCallback();

    /**
     * Creates a fragment bound to the given tab switcher
     */
    public static ModernHomeFragment newInstance(TabSwitcher tabSwitcher) {

        ModernHomeFragment resultModernHomeFragment = new ModernHomeFragment();
        // The tab switcher is stored on the instance, not in fragment arguments, so a fragment the
        // framework re-creates through the no-arg constructor has none.
        resultModernHomeFragment.setTabSwitcher(tabSwitcher);
        return resultModernHomeFragment;
    }

    @Override
    public RetainedViewModel<HomeViewModel> createRetainedViewModel() {
        // The null result reaches onCreateView and onViewCreated, which both treat a missing
        // retained model as nothing to set up.
        if (mTabSwitcher == null) {
            // without a tab switcher the fragment cannot work, so it is removed
            removeThisFragment();
            return null;
        } else {
            final RetainedHomeViewModel retainedViewModel = new RetainedHomeViewModel();
            AndroidFreeTrainingStartObservable freeTrainingStartViewModelObservable =
                    new AndroidFreeTrainingStartObservable(new OnNotificationEvent());
            // These are two separate workout library navigations: HomeViewModel receives one as
            // its free training navigation and the other as its workout library navigation. Both
            // are stored in the retained model, so each receives the activity on activity changes.
            AndroidWorkoutLibraryNavigation freeTrainingNavigation = new AndroidWorkoutLibraryNavigation();
            AndroidWorkoutLibraryNavigation workoutLibraryNavigation = new AndroidWorkoutLibraryNavigation();
            AndroidActivityItemNavigation activityItemNavigation = new AndroidActivityItemNavigation();
            AndroidActivitiesListObservable activitiesListObservable = new AndroidActivitiesListObservable();
            AndroidModernPeripheralListViewModelObservable peripheralListViewModelObservable =
                    new AndroidModernPeripheralListViewModelObservable();
            AndroidModernPeripheralListNavigation peripheralListNavigation = new AndroidModernPeripheralListNavigation();
            final AndroidHomeNavigation homeNavigation = new AndroidHomeNavigation();
            final AndroidHomeObservable homeObservable = new AndroidHomeObservable();
            AndroidNewsFeedNavigation androidNewsFeedNavigation = new AndroidNewsFeedNavigation();
            AndroidNewsFeedObservable androidNewsFeedObservable = new AndroidNewsFeedObservable();
            AndroidChallengeFeedNavigation androidChallengeFeedNavigation = new AndroidChallengeFeedNavigation();
            AndroidChallengeFeedViewModelObservable androidChallengeFeedViewModelObservable = new AndroidChallengeFeedViewModelObservable();

            // The dynamic link generator is built from the host activity's package name, so
            // getLifecycleActivity must be non-null at this point.
            final HomeViewModel viewModel = new HomeViewModel(mTabSwitcher, freeTrainingNavigation, activityItemNavigation,
                    workoutLibraryNavigation, homeNavigation, androidNewsFeedNavigation, androidChallengeFeedNavigation,
                    new DynamicLinkGeneratorImpl(getLifecycleActivity().getPackageName()));
            // onCreateView later casts getViewModelObservable to AndroidHomeObservable, which
            // holds only while this observer is the observable in place.
            viewModel.setObserver(homeObservable);
            // Most collaborators are registered twice: in the retained model, so they can be given
            // the activity or read back by the fragment, and on the matching child view model, so
            // that view model reports to them.
            retainedViewModel.setViewModel(viewModel);
            retainedViewModel.setNavigation(homeNavigation);
            retainedViewModel.setObservable(homeObservable);
            retainedViewModel.setFreeTrainingStartObservable(freeTrainingStartViewModelObservable);
            retainedViewModel.setFreeTrainingStartNavigation(freeTrainingNavigation);
            retainedViewModel.setWorkoutsItemNavigation(workoutLibraryNavigation);
            retainedViewModel.setChallengeFeedNavigation(androidChallengeFeedNavigation);
            retainedViewModel.setChallengeFeedViewModelObservable(androidChallengeFeedViewModelObservable);
            viewModel.getChallengeFeedViewModel().setViewModelObservable(androidChallengeFeedViewModelObservable);
            retainedViewModel.setActivityItemNavigation(activityItemNavigation);
            retainedViewModel.setActivitiesListObservable(activitiesListObservable);
            retainedViewModel.setPeripheralListViewModelDelegate(peripheralListViewModelObservable);
            retainedViewModel.setPeripheralListViewModelNavigation(peripheralListNavigation);
            retainedViewModel.setNewsFeedNavigation(androidNewsFeedNavigation);
            // The news feed navigation gets the current activity right away as well; the retained
            // model's onActivityChange passes it any later activity.
            androidNewsFeedNavigation.setActivity(getLifecycleActivity());
            retainedViewModel.setNewsFeedViewModelObservable(androidNewsFeedObservable);
            viewModel.getNewsFeedViewModel().setViewModelObservable(androidNewsFeedObservable);
            viewModel.getFreeTrainingStartViewModel().setViewModelObservable(freeTrainingStartViewModelObservable);
            viewModel.getActivitiesListViewModel().setViewModelObservable(activitiesListObservable);
            viewModel.getPeripheralListViewModel().setNavigation(peripheralListNavigation);
            viewModel.getPeripheralListViewModel().setViewModelObservable(peripheralListViewModelObservable);
            // Attaches the workout library category observable now; the property callback repeats
            // this after a category update.
            initWorkoutLibrarySection(retainedViewModel);
            return retainedViewModel;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // super creates the binding first; the callback is registered only when a retained model
        // exists.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        RetainedViewModel<HomeViewModel> retainedViewModel = getRetainedViewModel();
        if (retainedViewModel != null) {
            AndroidHomeObservable homeObservable = (AndroidHomeObservable) retainedViewModel.getViewModel().getViewModelObservable();
            homeObservable.addOnPropertyChangedCallback(mHomeObserverOnPropertyChangedCallback);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removing the callback stops the retained observable from invalidating a binding whose
        // view is gone.
        super.onDestroyView();
        RetainedViewModel<HomeViewModel> retainedViewModel = getRetainedViewModel();
        if (retainedViewModel != null) {
            AndroidHomeObservable homeObservable = (AndroidHomeObservable) retainedViewModel.getViewModel().getViewModelObservable();
            homeObservable.removeOnPropertyChangedCallback(mHomeObserverOnPropertyChangedCallback);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The retained model is null when createRetainedViewModel removed the fragment, so no
        // section is set up.
        if (getRetainedViewModel() == null) {
            return;
        }

        // Each section reads its observable from the retained model, so these calls must come
        // after the null check above.
        initMoviesView();
        initChallengeFeedSection();

        FreeTrainingCardUtils.initTrainingCardsRecycler(getBinding().freeTrainingRow.trainingCardsRecycler,
                getContext(), R.dimen.home_side_padding);
        ActivitiesListUtils.initActivitiesRecyclerView(getContext(),
                getBinding().workoutDetailsActivitiesList);
        getBinding().peripheralIndicators.selectedPeripheralRecycler.setAdapter(new ModernPeripheralsListAdapter());
        initNewsFeedSection();
    }

    /**
     * Sets up the horizontal workout category list: lazy paging with the shared placeholder count,
     * spacing built from the home side padding and workout item spacing, and mouse navigation
     * arrows whose start and end visibility is pushed into the workout library category
     * observable.
     */
    private void initMoviesView() {
        RecyclerView categoryItemsList = getBinding().categoryItemsList;
        LazyLoadingRecyclerViewListener loadingRecyclerViewListener = new LazyLoadingRecyclerViewListener(categoryItemsList
                , NUMBER_OF_LOADING_ELEMENTS);
        WorkoutLibraryCategoryListUtils.initWorkoutCategoryItemsRecycler(categoryItemsList, loadingRecyclerViewListener);
        categoryItemsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        categoryItemsList.addItemDecoration(new SpacingDecoration(
                getResources().getDimensionPixelSize(R.dimen.home_side_padding),
                getResources().getDimensionPixelSize(R.dimen.workout_item_spacing),
                getResources().getDimensionPixelSize(R.dimen.home_side_padding)));

        // The callback looks up the view model when it fires rather than capturing it, so it pages
        // whichever category view model HomeViewModel holds at that moment.
        loadingRecyclerViewListener.setLoadMoreCallback(() -> Optional.of(getRetainedViewModel().getViewModel())
                .map(HomeViewModel::getWorkoutLibraryCategoryViewModel)
                .ifPresent(BaseWorkoutListViewModel::loadNextPage));

        RecyclerViewMouseHelper recyclerViewMouseHelper =
                new RecyclerViewMouseHelper(getBinding().homeMoviesNavLayout.listNavHover, getBinding().categoryItemsList,
                        getBinding().homeMoviesNavLayout.listNavLeft, getBinding().homeMoviesNavLayout.listNavRight);
        recyclerViewMouseHelper.initMouseHandling();

        // The cast relies on initWorkoutLibrarySection having stored an
        // AndroidWorkoutLibraryCategoryViewModelObservable, which is the only type it creates.
        AndroidWorkoutLibraryCategoryViewModelObservable workoutLibraryObservable = (AndroidWorkoutLibraryCategoryViewModelObservable) ((RetainedHomeViewModel) getRetainedViewModel())
                .getWorkoutsItemObservable();
        // The mouse helper reports whether the start and end indicators should show, and the
        // observable exposes that state to the layout.
        recyclerViewMouseHelper.setEndIndicatorCallback(workoutLibraryObservable::setEndIndicatorVisible);
        recyclerViewMouseHelper.setStartIndicatorCallback(workoutLibraryObservable::setStartIndicatorVisible);
    }

    /**
     * Creates an observable only when the category view model has none, so repeated calls keep an
     * existing one. If the category view model has no observable after an update, a new one with
     * NUMBER_OF_LOADING_ELEMENTS placeholders is attached and stored in the retained model for
     * initMoviesView to read.
     */
    private void initWorkoutLibrarySection(RetainedHomeViewModel viewModel) {
        final WorkoutLibraryCategoryViewModel workoutLibraryCategoryViewModel = viewModel.getViewModel().getWorkoutLibraryCategoryViewModel();
        if (workoutLibraryCategoryViewModel.getViewModelObservable() == null) {
            AndroidWorkoutLibraryCategoryViewModelObservable workoutLibraryCategoryViewModelObservable = new AndroidWorkoutLibraryCategoryViewModelObservable(NUMBER_OF_LOADING_ELEMENTS);
            viewModel.setWorkoutsItemObservable(workoutLibraryCategoryViewModelObservable);
            workoutLibraryCategoryViewModel.setViewModelObservable(workoutLibraryCategoryViewModelObservable);
        }
    }

    /**
     * Sets up the horizontal news feed list with spacing and mouse navigation. Its start and end
     * paging indicators are driven through the news feed observable held by the retained model.
     * Unlike the challenge feed adapter, this adapter does not use stable ids.
     */
    private void initNewsFeedSection() {
        NewsFeedItemsAdapter newsFeedAdapter = new NewsFeedItemsAdapter();
        newsFeedAdapter.setHasStableIds(false);

        RecyclerView newsFeedList = getBinding().newsFeedRow.newsFeedRecycler;

        newsFeedList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        newsFeedList.addItemDecoration(new SpacingDecoration(
                getResources().getDimensionPixelSize(R.dimen.home_side_padding),
                getResources().getDimensionPixelSize(R.dimen.newsfeed_item_spacing),
                getResources().getDimensionPixelSize(R.dimen.home_side_padding)));
        newsFeedList.setAdapter(newsFeedAdapter);
        RecyclerViewMouseHelper recyclerViewMouseHelper =
                new RecyclerViewMouseHelper(getBinding().newsFeedRow.listNavLayout.listNavHover, getBinding().newsFeedRow.newsFeedRecycler,
                        getBinding().newsFeedRow.listNavLayout.listNavLeft, getBinding().newsFeedRow.listNavLayout.listNavRight);
        recyclerViewMouseHelper.initMouseHandling();
        AndroidNewsFeedObservable androidNewsFeedObservable = (AndroidNewsFeedObservable) ((RetainedHomeViewModel) getRetainedViewModel())
                .getNewsFeedViewModelObservable();
        recyclerViewMouseHelper.setStartIndicatorCallback(androidNewsFeedObservable::setStartPagingIndicatorVisible);
        recyclerViewMouseHelper.setEndIndicatorCallback(androidNewsFeedObservable::setEndPagingIndicatorVisible);
    }

    /**
     * Sets up the horizontal challenge feed list with the home side padding and the news feed item
     * spacing; unlike the other two lists, it gets no mouse navigation helper.
     */
    private void initChallengeFeedSection() {
        ChallengeFeedItemsAdapter challengeFeedItemsAdapter = new ChallengeFeedItemsAdapter();
        challengeFeedItemsAdapter.setHasStableIds(true);

        RecyclerView challengeFeedList = getBinding().challengeFeedRow.challengeFeedRecycler;

        challengeFeedList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        challengeFeedList.addItemDecoration(new SpacingDecoration(
                getResources().getDimensionPixelSize(R.dimen.home_side_padding),
                getResources().getDimensionPixelSize(R.dimen.newsfeed_item_spacing),
                getResources().getDimensionPixelSize(R.dimen.home_side_padding)));
        challengeFeedList.setAdapter(challengeFeedItemsAdapter);
    }

    private void setTabSwitcher(final TabSwitcher tabSwitcher) {
        mTabSwitcher = tabSwitcher;
    }

    @Override
    public int getLayoutId() {
        return R.layout.modern_home_fragment;
    }

    @Override
    public int getViewModelId() {
        // binding id of viewModel
        return 67;
    }

    @Override
    protected int getTitle() {
        return 0;
    }

    /**
     * Rebinds the layout when the home observable reports a workout library category update; it
     * ignores every other property id.
     */
    private class HomeObserverOnPropertyChangedCallback extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            switch (propertyId) {
                // binding id of workoutLibraryCategoryUpdated
                case 138:
                    // The observable is reattached before invalidateAll, so the rebind reads a
                    // category view model that has one.
                    initWorkoutLibrarySection((RetainedHomeViewModel) getRetainedViewModel());
                    getBinding().invalidateAll();
                default:
                    break;
            }
        }
    }
}
