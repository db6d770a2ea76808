/*
 * Builds and keeps the list of filter rows for one WorkoutFilterType, and exposes it both as the
 * collection's items and through the observer. The rows come from WorkoutFiltersFactory and are
 * rebuilt whenever the FilterManager listener reports a reset or a structured-type change; the
 * listener is subscribed only from onStart to onStop. Row taps reach this view model through small
 * delegate classes and become navigation calls to the creator or catalog pickers. The button
 * handlers close the screen, reset the manager, or show results with the manager's current search
 * spec. The STRUCTURED type also gets a scope view model; the other types get null.
 */
package tacx.unified.training.ui.workout.filter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.analytics.AnalyticsScreen;
import tacx.unified.training.data.catalog.CatalogObjectType;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.workout.filter.base.WorkoutFilterViewModel;
import tacx.unified.training.ui.workout.filter.catalog.WorkoutFilterCatalogViewModel;
import tacx.unified.training.ui.workout.filter.creator.WorkoutFilterCreatorViewModel;
import tacx.unified.training.ui.workout.filter.handler.WorkoutFiltersFactory;
import tacx.unified.training.ui.workout.filter.manager.FilterManager;
import tacx.unified.training.ui.workout.filter.manager.FilterManagerListener;
import tacx.unified.training.ui.workout.filter.manager.FilterStructuredType;
import tacx.unified.training.ui.workout.filter.scope.FilterStructuredTypeScopeViewModel;
import tacx.unified.training.ui.workout.filter.scope.ScopeViewModel;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ObserverHolder;

public class WorkoutFiltersViewModel extends ViewModelCollection<WorkoutFilterViewModel>
        implements
        HasNavigation<WorkoutFiltersNavigation>,
        HasObserver<WorkoutFiltersObservable> {
    /**
     * Resource keys that the button title getters resolve through the ResourceManager.
     */
    protected static final String CLEAR_ALL_BUTTON_TITLE = "workout_filter_clear_all";
    protected static final String SHOW_RESULTS_BUTTON_TITLE = "workout_filter_show_results";

    /**
     * Analytics screen reported on every start.
     */
    private static final AnalyticsScreen SCREEN = AnalyticsScreen.FILTER_MOVIES;

    private final ResourceManager mResourceManager;
    private final NavigationHolder<WorkoutFiltersNavigation> mNavigationHolder;
    private final ObserverHolder<WorkoutFiltersObservable> mObserverHolder;
    private final FilterManager mFilterManager;
    private final WorkoutFiltersFactory mFiltersFactory;
    /**
     * A single listener instance, so the same object is passed to both subscribe and unsubscribe.
     */
    private final FilterManagerListenerImpl mFilterManagerListener = new FilterManagerListenerImpl(this);
    /**
     * Copy of the current rows, kept alongside the collection's own items and sent to the
     * observer.
     */
    private final List<WorkoutFilterViewModel> mFilters = new ArrayList<>();
    /**
     * Null for every type except STRUCTURED.
     */
    private final ScopeViewModel<?> mScopeViewModel;
    private final WorkoutFilterType mType;
    private final AnalyticsManager mAnalyticsManager;

    /**
     * Uses the shared resource manager, feature manager and analytics manager, plus the
     * FilterManager obtained for this filter type.
     */
    public WorkoutFiltersViewModel(WorkoutFiltersNavigation navigation,
                                   WorkoutFiltersObservable membersFiltersObservable,
                                   WorkoutFilterType type) {
        this(navigation,
                membersFiltersObservable,
                type,
                InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().trainingFeatureManager(),
                FilterManager.getOrCreateInstance(type),
                TrainingInstanceManager.analyticsManager());
    }

    /**
     * Builds the default WorkoutFiltersFactory from the given filter manager, resource manager and
     * feature manager.
     */
    WorkoutFiltersViewModel(WorkoutFiltersNavigation navigation,
                            WorkoutFiltersObservable membersFiltersObservable,
                            WorkoutFilterType type,
                            ResourceManager resourceManager,
                            TrainingFeatureManager trainingFeatureManager,
                            FilterManager filterManager, @Nonnull AnalyticsManager analyticsManager) {
        this(navigation, membersFiltersObservable, type, resourceManager,
                filterManager,
                new WorkoutFiltersFactory(filterManager, resourceManager, trainingFeatureManager),
                analyticsManager);
    }

    public WorkoutFiltersViewModel(WorkoutFiltersNavigation navigation,
                                   WorkoutFiltersObservable membersFiltersObservable,
                                   WorkoutFilterType type,
                                   ResourceManager resourceManager,
                                   FilterManager filterManager,
                                   WorkoutFiltersFactory filtersFactory, @Nonnull AnalyticsManager analyticsManager) {
        mNavigationHolder = new NavigationHolder<>(navigation);
        mObserverHolder = new ObserverHolder<>(membersFiltersObservable);
        mType = type;
        mResourceManager = resourceManager;
        mFilterManager = filterManager;
        // Needs mType and mFilterManager to be assigned first, because it switches on the type and
        // passes the manager.
        mScopeViewModel = createScopeViewModel();
        mFiltersFactory = filtersFactory;
        mAnalyticsManager = analyticsManager;
        // Must stay last, because createFilters uses mFiltersFactory, mType and mFilterManager.
        // The initial rows reach the observer through onStart.
        setupFilters();
    }

    @Override
    public WorkoutFiltersNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    @Override
    public WorkoutFiltersObservable getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listens only while started, so resets that happen while stopped are not received.
        mFilterManager.subscribe(mFilterManagerListener);
        // Pushes the current rows on every start, because setFilters stays silent while stopped.
        notifyObserver(observable -> observable.onFiltersChanged(mFilters));
        mAnalyticsManager.viewScreen(SCREEN);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFilterManager.unsubscribe(mFilterManagerListener);
    }

    public void onShowResultsButtonPressed() {
        // The search spec is read from the manager at the moment of the press, not cached here.
        notifyNavigation(navigation -> navigation.showResults(mType, mFilterManager.searchSpec()));
    }

    public void onClearAllFiltersButtonPressed() {
        // Rows are not rebuilt here; that happens when the manager reports the reset to the
        // subscribed listener.
        mFilterManager.reset();
    }

    public void onBackButtonPressed() {
        notifyNavigation(WorkoutFiltersNavigation::close);
    }

    public String getTitle() {
        return mResourceManager.getStringByKey(mType.getFilterTitleKey());
    }

    public ScopeViewModel<?> getScopeViewModel() {
        return mScopeViewModel;
    }

    public String getClearAllFiltersButtonTitle() {
        return mResourceManager.getStringByKey(CLEAR_ALL_BUTTON_TITLE);
    }

    public String getShowResultsButtonTitle() {
        return mResourceManager.getStringByKey(SHOW_RESULTS_BUTTON_TITLE);
    }

    /**
     * Both resets and structured-type changes end up here, and each rebuilds all rows from
     * scratch.
     */
    private void onFiltersReset() {
        setupFilters();
    }

    private void setupFilters() {
        setFilters(createFilters());
    }

    private ScopeViewModel<?> createScopeViewModel() {
        // Only STRUCTURED has a scope view model, so callers of getScopeViewModel must handle
        // null.
        switch (mType) {
            case STRUCTURED:
                return new FilterStructuredTypeScopeViewModel(mFilterManager);
            default:
                return null;
        }
    }

    private List<WorkoutFilterViewModel> createFilters() {
        // Structured rows depend on the manager's current structured type, which is why a type
        // change triggers a rebuild. Each rebuild creates new delegate instances tied to this view
        // model.
        switch (mType) {
            case STRUCTURED:
                return mFiltersFactory.getStructuredFilters(mFilterManager.getStructuredType(), new CreatorDelegateImpl(this));
            case VIDEO:
                return mFiltersFactory.getVideoFilters(new CatalogDelegateImpl(this));
            case GPS:
                return mFiltersFactory.getGPSFilters(new CreatorDelegateImpl(this));
        }
        // Reached only if a WorkoutFilterType constant has no case above; a null mType fails
        // earlier, at the switch, with a NullPointerException.
        throw new IllegalStateException("Silencing missing return statement error");
    }

    private void setFilters(List<WorkoutFilterViewModel> filters) {
        // Clears and then refills both the copy and the collection, so neither keeps rows from the
        // previous build. For example, going from 3 structured rows to 2 leaves exactly 2 in each.
        mFilters.clear();
        mFilters.addAll(filters);
        removeAll();
        addAll(mFilters);

        // Silent while stopped; onStart sends mFilters instead.
        if (isStarted()) {
            notifyObserver(observable -> observable.onFiltersChanged(filters));
        }
    }

    private void onCreatorSelected() {
        notifyNavigation(WorkoutFiltersNavigation::showCreatorPicker);
    }

    private void onCatalogSelected(CatalogObjectType type) {
        notifyNavigation(navigation -> navigation.showCatalogPicker(type));
    }

    /**
     * Forwards manager events to the owning view model through BaseInnerClass; both events trigger
     * the same full rebuild.
     */
    private static class FilterManagerListenerImpl extends BaseInnerClass<WorkoutFiltersViewModel> implements FilterManagerListener {
        FilterManagerListenerImpl(WorkoutFiltersViewModel workoutFiltersViewModel) {
            super(workoutFiltersViewModel);
        }

        @Override
        public void onFiltersReset() {
            notifyOwner(WorkoutFiltersViewModel::onFiltersReset);
        }

        @Override
        public void onStructuredFilterTypeChanged(FilterStructuredType type) {
            notifyOwner(WorkoutFiltersViewModel::onFiltersReset);
        }
    }

    /**
     * Passed to creator rows; a creator tap becomes a showCreatorPicker navigation call on the
     * owner.
     */
    private static class CreatorDelegateImpl extends BaseInnerClass<WorkoutFiltersViewModel> implements WorkoutFilterCreatorViewModel.Delegate {

        CreatorDelegateImpl(WorkoutFiltersViewModel workoutFiltersViewModel) {
            super(workoutFiltersViewModel);
        }

        @Override
        public void onCreatorSelected() {
            notifyOwner(WorkoutFiltersViewModel::onCreatorSelected);
        }
    }

    /**
     * Passed to the VIDEO type's catalog rows; it carries the selected catalog object type through
     * to showCatalogPicker.
     */
    private static class CatalogDelegateImpl extends BaseInnerClass<WorkoutFiltersViewModel> implements WorkoutFilterCatalogViewModel.Delegate {

        CatalogDelegateImpl(WorkoutFiltersViewModel workoutFiltersViewModel) {
            super(workoutFiltersViewModel);
        }

        @Override
        public void onCatalogSelected(CatalogObjectType type) {
            notifyOwner(itemsFiltersViewModel -> itemsFiltersViewModel.onCatalogSelected(type));
        }
    }
}
