/*
 * Backs the main screen's tab bar, holding five page view models in fixed order, icon and text
 * colours, and the selected page, which starts at HOME. onStart subscribes to localization updates
 * and opens the selected page through navigation; onStop unsubscribes. selectTab ignores a repeat
 * of the current page, otherwise it stores the page, opens it, then reports it to the observable.
 * Localization updates pass from the callback to handleLocalizationUpdate, which tells the
 * observer to refresh its text.
 */
package tacx.unified.training.ui.main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

import dranoren.plotlib.PlotColor;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.localization.LocalizationManager;
import tacx.unified.training.localization.LocalizationManagerCallback;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.util.functional.CollectionUtils;
import tacx.unified.util.functional.Optional;

public class MainViewModel extends BaseNavigationViewModel<MainNavigation, MainPageObservable> implements TabSwitcher {

    private static final String INACTIVE_ICON_COLOR = "tacx_blue_grey";
    private static final String ACTIVE_ICON_COLOR = "tacx_light_blue";
    private static final String INACTIVE_TEXT_COLOR = "white_50";
    private static final String ACTIVE_TEXT_COLOR = "white_100";
    private static final MainPage INITIALLY_SELECTED_PAGE = MainPage.HOME;

    private final ResourceManager mResourceManager;
    private final LocalizationManager mLocalizationManager;
    /**
     * One instance is created per view model and used for both subscribe and unsubscribe, so the
     * two calls match.
     */
    private final LocalizationManagerCallbackImpl mLocalizationManagerCallback = new LocalizationManagerCallbackImpl(this);

    private final List<MainPageViewModel> mPages;
    /**
     * Kept across stop and start; onStart reopens the last selected page, not HOME.
     */
    private MainPage mSelectedPage = INITIALLY_SELECTED_PAGE;

    MainViewModel(MainNavigation navigation, ResourceManager resourceManager, LocalizationManager localizationManager) {
        super(navigation, null);
        mResourceManager = resourceManager;
        mLocalizationManager = localizationManager;
        // Built once, but each page resolves its title on every title() call, so a localization
        // update changes the text without rebuilding.
        mPages = createPages();
    }

    public MainViewModel(MainNavigation navigation) {
        this(navigation,
                InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getLocalizationManager());
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLocalizationManager.subscribe(mLocalizationManagerCallback);
        // Navigation may be null; the Optional skips the open in that case.
        Optional.ofNullable(getNavigation()).ifPresent(navigation -> navigation.open(mSelectedPage));
    }

    @Override
    protected void onStop() {
        super.onStop();
        mLocalizationManager.unsubscribe(mLocalizationManagerCallback);
    }

    public List<MainPageViewModel> pages() {return mPages;}

    /**
     * Each colour is looked up by key on every call rather than cached.
     */
    public PlotColor inactiveIconColor() {return mResourceManager.getColorByKey(INACTIVE_ICON_COLOR);}

    public PlotColor activeIconColor() {return mResourceManager.getColorByKey(ACTIVE_ICON_COLOR);}

    public PlotColor inactiveTextColor() {return mResourceManager.getColorByKey(INACTIVE_TEXT_COLOR);}

    public PlotColor activeTextColor() {return mResourceManager.getColorByKey(ACTIVE_TEXT_COLOR);}

    @Override
    public void selectTab(MainPage page) {
        // Selecting the current tab again does nothing: no navigation and no onTabSelected.
        if (page == mSelectedPage) return;
        mSelectedPage = page;
        Optional.ofNullable(getNavigation()).ifPresent(navigation -> navigation.open(page));
        Optional.ofNullable(getViewModelObservable()).ifPresent(observable -> observable.onTabSelected(page));
    }

    void handleLocalizationUpdate() {
        notifyObserver(MainPageObservable::onLocalizationUpdate);
    }

    private List<MainPageViewModel> createPages() {
        // Tab order comes from this explicit list, not from the declaration order of MainPage.
        return CollectionUtils.map(
                Arrays.asList(MainPage.HOME, MainPage.FEED, MainPage.NEW_RIDE, MainPage.TRAINING_ROOM, MainPage.SETTINGS),
                p -> new MainPageViewModel(p, mResourceManager),
                new ArrayList<>()
        );
    }

    private static class LocalizationManagerCallbackImpl extends BaseInnerClass<MainViewModel> implements LocalizationManagerCallback {

        public LocalizationManagerCallbackImpl(MainViewModel model) {
            super(model);
        }

        @Override
        public void onLocalizationReady() { /* Not Needed */ }

        @Override
        public void onLocalizationUpdate() {
            notifyOwner(MainViewModel::handleLocalizationUpdate);
        }

        @Override
        public void onLanguageSelected(@Nonnull String language) { /* Not Needed */ }
    }
}
