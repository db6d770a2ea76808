/*
 * Drives the tabbed workout library screen. It builds one page view model for each of the video,
 * GPS, structured and search pages, all sharing the same navigation. On loadTabs it hands them to
 * the inherited tab machinery and selects the initial tab only if nothing is selected yet. Every
 * tab selection is logged as an analytics event, and starting the screen logs a screen view.
 * closeSearch returns to the inherited previous tab, or to video. search forwards the query to the
 * search page's view model. Header and suggestion texts are looked up by key in the resource
 * manager.
 */
package tacx.unified.training.ui.workout.library;

import java.util.LinkedHashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.analytics.AnalyticsEvent;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.analytics.AnalyticsScreen;
import tacx.unified.training.analytics.ParameterBuilder;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.ui.tab.TabViewModel;
import tacx.unified.training.ui.tab.TabViewModelObservable;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPage;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel;
import tacx.unified.training.ui.workout.library.page.gps.WorkoutLibraryGPSPageViewModel;
import tacx.unified.training.ui.workout.library.page.search.WorkoutLibrarySearchPageViewModel;
import tacx.unified.training.ui.workout.library.page.structured.WorkoutLibraryStructuredPageViewModel;
import tacx.unified.training.ui.workout.library.page.video.WorkoutLibraryVideoPageViewModel;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;

public class WorkoutLibraryViewModel extends TabViewModel<WorkoutLibraryPage, WorkoutLibraryPageViewModel>
		implements HasNavigation<WorkoutLibraryNavigation> {

	private static final String LIBRARY_HEADER_ID = "library_header";
	private static final String SEARCH_SUGGESTION_ID = "search_suggestions";

	private static final AnalyticsScreen SCREEN = AnalyticsScreen.NEW_RIDE;

	private static final AnalyticsEvent TAB_SWITCH_EVENT = AnalyticsEvent.SELECT_TAB;

	private final NavigationHolder<WorkoutLibraryNavigation> mNavigationHolder;
	private final LinkedHashMap<WorkoutLibraryPage, WorkoutLibraryPageViewModel> mLibraryTabs;
	private final WorkoutLibraryPage mInitialTab;

	private final ResourceManager mResourceManager;
	private final AnalyticsManager mAnalyticsManager;

	/**
	 * Iterating a LinkedHashMap follows the order of the puts, so the tabs come out as video, GPS,
	 * structured, search. A factory may return null for a page, and that null is stored as the
	 * value.
	 */
	private static LinkedHashMap<WorkoutLibraryPage, WorkoutLibraryPageViewModel> createTabs(
			PageViewModelFactory factory, WorkoutLibraryNavigation navigation,
			CoursesRepository repository) {
		LinkedHashMap<WorkoutLibraryPage, WorkoutLibraryPageViewModel> tabs = new LinkedHashMap<>();
		tabs.put(WorkoutLibraryPage.VIDEO, factory.createPageViewModel(WorkoutLibraryPage.VIDEO, repository, navigation));
		tabs.put(WorkoutLibraryPage.GPS, factory.createPageViewModel(WorkoutLibraryPage.GPS, repository, navigation));
		tabs.put(WorkoutLibraryPage.STRUCTURED, factory.createPageViewModel(WorkoutLibraryPage.STRUCTURED, repository, navigation));
		tabs.put(WorkoutLibraryPage.SEARCH, factory.createPageViewModel(WorkoutLibraryPage.SEARCH, repository, navigation));
		return tabs;
	}

	public WorkoutLibraryViewModel(WorkoutLibraryNavigation navigation,
								   TabViewModelObservable<WorkoutLibraryPage, WorkoutLibraryPageViewModel> tabObservable) {
		// Starts on the video tab and takes the repository, resource manager and analytics manager
		// from global accessors. The other constructor lets callers supply all of these and the
		// factory.
		this(WorkoutLibraryPage.VIDEO, navigation,
				tabObservable,
				DataSources.coursesRepository(),
				new DefaultPageViewModelFactory(),
				InstanceManager.resourceManager(),
				TrainingInstanceManager.analyticsManager());
	}

	public WorkoutLibraryViewModel(WorkoutLibraryPage initialTab, WorkoutLibraryNavigation navigation,
								   TabViewModelObservable<WorkoutLibraryPage, WorkoutLibraryPageViewModel>
											   tabObservable,
								   CoursesRepository repository,
								   PageViewModelFactory factory,
								   ResourceManager resourceManager,
								   @Nonnull AnalyticsManager analyticsManager) {
		super(tabObservable);
		mNavigationHolder = new NavigationHolder<>(navigation);
		// The same navigation instance goes to every page view model, so navigation calls made
		// from any page reach the handler this view model holds.
		mLibraryTabs = createTabs(factory, navigation, repository);
		mInitialTab = initialTab;
		mResourceManager = resourceManager;
		mAnalyticsManager = analyticsManager;
	}

	@Override
	public WorkoutLibraryNavigation getNavigation() {
		return mNavigationHolder.getNavigation();
	}

	@Override
	protected void loadTabs() {
		notifyTabViewModels(mLibraryTabs);
		// When a tab is already selected, for example on a second load, it is only re-announced.
		// This keeps the user's tab instead of resetting to the initial one, and because selectTab
		// logs analytics, it also avoids logging an extra tab switch.
		if (getSelectedTab() == null) {
			selectTab(mInitialTab);
		} else {
			notifyTabSelected();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		mAnalyticsManager.viewScreen(SCREEN);
	}

	@Override
	public void selectTab(@Nonnull WorkoutLibraryPage tab) {
		// The switch event is logged on every call, including the first selection made from
		// loadTabs and selecting the tab that is already current.
		super.selectTab(tab);
        ParameterBuilder parameterBuilder = new ParameterBuilder(TAB_SWITCH_EVENT);
        parameterBuilder.addWorkoutTab(tab);
        mAnalyticsManager.logEvent(parameterBuilder);
	}

	public void closeSearch() {
		// Closing search must not land back on search: if there is no previous tab, or the
		// previous tab was search itself, the video tab is chosen.
		if (mPreviousTab != null && !mPreviousTab.equals(WorkoutLibraryPage.SEARCH)) {
			selectTab(mPreviousTab);
		} else {
			selectTab(WorkoutLibraryPage.VIDEO);
		}
	}

	public void openFilters() {
		// The filter type comes from the inherited selected tab, so the filters that open match
		// whichever page is current.
		notifyNavigation(navigation -> navigation.openFilters(mSelectedTab.getFilterType()));
	}

	/**
	 * The cast holds because the default factory stores a WorkoutLibrarySearchPageViewModel under
	 * SEARCH. A custom factory must return that type for SEARCH, or this throws
	 * ClassCastException.
	 */
	public void search(final String query) {
		((WorkoutLibrarySearchPageViewModel)
				mLibraryTabs.get(WorkoutLibraryPage.SEARCH))
				.search(query);
	}

	public String getLibraryHeader() {
		return mResourceManager.getStringByKey(LIBRARY_HEADER_ID);
	}

	public String getSearchSuggestion() {
		return mResourceManager.getStringByKey(SEARCH_SUGGESTION_ID);
	}

	/**
	 * Used by the injecting constructor to supply page view models; createTabs calls it once for
	 * each of the four pages.
	 */
	interface PageViewModelFactory {
		WorkoutLibraryPageViewModel createPageViewModel(WorkoutLibraryPage page,
														CoursesRepository repository,
														WorkoutLibraryNavigation navigation);
	}

	private static class DefaultPageViewModelFactory implements PageViewModelFactory {

		@Nullable
		@Override
		public WorkoutLibraryPageViewModel createPageViewModel(WorkoutLibraryPage page,
															   CoursesRepository repository,
															   WorkoutLibraryNavigation navigation) {
			// Any page not listed here yields null.
			switch (page) {
				case GPS: return new WorkoutLibraryGPSPageViewModel(repository, navigation);
				case VIDEO: return new WorkoutLibraryVideoPageViewModel(repository, navigation);
				case STRUCTURED: return new WorkoutLibraryStructuredPageViewModel(repository, navigation);
				case SEARCH: return new WorkoutLibrarySearchPageViewModel(repository, navigation);
				default: return null;
			}
		}

	}

}
