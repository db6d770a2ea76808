/*
 * Drives the training menu bottom sheet: which page is shown, whether the menu is visible, the
 * layout counter title, the page selector buttons and keyboard shortcuts. Training-manager events
 * arrive through an inner delegate, are reduced to one stored TrainingState so that repeats are
 * dropped, and then open the matching page on the main thread. Opening a page first updates the
 * model in updateSelectedPage and then asks the navigation to show it. Layout changes from the
 * training view model, and swipes, become a formatted title that is pushed to the observer. The
 * available pages and their selector buttons are built once in the constructor and never change
 * afterwards.
 */
package tacx.unified.training.ui.training.modern.menu.sheet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.timer.TrainingTimer.TrainingState;
import tacx.unified.training.BaseTrainingManagerDelegate;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManagerDelegate;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.analytics.AnalyticsScreen;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.appstate.TrainingAppState;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.ModernTrainingNavigation;
import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate;
import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate.OverlayStatus;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel.Page;
import tacx.unified.training.ui.training.modern.menu.ModernTrainingMenuViewModelNavigation;
import tacx.unified.training.ui.training.modern.menu.ModernTrainingMenuViewModelNavigationImpl;
import tacx.unified.training.ui.training.modern.menu.items.MenuItemListFactory;
import tacx.unified.training.ui.training.modern.menu.items.PrimaryMenuItemListFactory;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.ButtonSpec;
import tacx.unified.ui.base.ButtonSpec.ButtonAction;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ImageButtonSpec;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.ui.base.ViewModel;
import tacx.unified.ui.input.KeyboardInput;
import tacx.unified.ui.input.KeyboardInputPhase;
import tacx.unified.ui.input.KeyboardInputReceiver;
import tacx.unified.util.functional.Optional;

public class ModernTrainingMenuSheetViewModel extends ViewModel implements HasObserver<ModernTrainingMenuSheetViewModelObserver>,
        HasNavigation<ModernTrainingMenuViewModelNavigation>, TrainingMenuPageSelector, KeyboardInputReceiver {
    /**
     * Package-visible so code in the same package can reach the delegate that onStart registers
     * with the training manager and onStop removes.
     */
    final TrainingManagerDelegate mTrainingManagerDelegate;
    /**
     * Resource identifiers looked up by name, for colours, the layout title string and the chevron
     * images of the two layout buttons.
     */
    private static final String PAGE_CONTROL_BUTTON_BACKGROUND_COLOR_ID = "tacx_grey_two";
    private static final String LAYOUT_COLOR_RES_ID                     = "white_100";
    private static final String BACKGROUND_COLOR_RES_ID                 = "tacx_black";
    private static final String LAYOUT_TITLE_RES_ID                     = "workout_menu_bottom_sheet_layout_title";
    private static final String BUTTON_LEFT_IMAGE_RES_ID                = "chevron_left_no_padding";
    private static final String BUTTON_RIGHT_IMAGE_RES_ID               = "chevron_right_no_padding";
    /**
     * Placeholder names that the layout title format uses for the position and the total.
     */
    private static final String INDEX_PARAM                             = "index";
    private static final String COUNT_PARAM                             = "count";

    /**
     * Refilled on every start and on every training start or resume. The same list instance is
     * handed out by getPrimaryMenuItemList and to observers.
     */
    private final List<MenuActionItemViewModel>         mPrimaryMenuItemList      = new ArrayList<>();
    /**
     * This list and mAvailablePages are filled together in generatePageSelectorItems, one entry
     * each per page, in the same order.
     */
    private final List<ButtonSpec>                      mPageSelectorItemList     = new ArrayList<>();
    private final List<Page>                            mAvailablePages           = new ArrayList<>();
    private final ModernTrainingMenuViewModelNavigation mNavigation;
    private final ObserverHolder<ModernTrainingMenuSheetViewModelObserver> mObserverHolder;
    private final ResourceManager                       mResourceManager;
    private final AnalyticsManager                      mAnalyticsManager;
    private final ThreadManager                         mThreadManager;
    private final ModernTrainingOverlayStatusDelegate   mTrainingOverlayStatusDelegate;
    /**
     * Held weakly, so the training view model may already be gone. Every use reads it once and
     * checks it for null.
     */
    private final WeakReference<ModernTrainingViewModel> mTrainingViewModel;
    private final ViewModelCollection<VariableUnitTypeViewModel> mTrainingStatusIndicators;
    private final ImageButtonSpec                       mPreviousLayoutButtonSpec;
    private final ImageButtonSpec                       mNextLayoutButtonSpec;
    private final MenuItemListFactory                   mPrimaryMenuItemListFactory;
    private final TrainingAppStateManager               mTrainingAppStateManager;
    private final TrainingFeatureManager                mTrainingFeatureManager;

    /**
     * Null until the first updateSelectedPage. mPreviousPage keeps the page that was current
     * before the last real change, and handleTrainingResumed uses it to leave the pause page.
     */
    private Page                                        mCurrentPage;
    private Page                                        mPreviousPage;
    /**
     * The last state accepted by checkAndUpdateTrainingState, used to drop repeated training
     * events.
     */
    private TrainingState                               mTrainingState;
    /**
     * Only showMenu and hideMenu change this, and each of them notifies the observer only when the
     * value really flips.
     */
    private Boolean isMenuVisible = false;

    /**
     * Wires all collaborators. Before the constructor returns it passes this object to the two
     * button actions, the two delegates and the navigation (through setMenuViewModel). The
     * selector pages are then generated from the app state as it stands at construction.
     */
    ModernTrainingMenuSheetViewModel(@Nonnull final ModernTrainingMenuViewModelNavigation navigation,
                                                        @Nonnull final ModernTrainingMenuSheetViewModelObserver observer,
                                                        @Nonnull final ResourceManager                          resourceManager,
                                                        @Nonnull final AnalyticsManager                         analyticsManager,
                                                        @Nonnull final ThreadManager                            threadManager,
                                                        @Nonnull final TrainingAppStateManager                  trainingAppStateManager,
                                                        @Nonnull final ModernTrainingViewModel                  trainingViewModel,
                                                        @Nonnull final MenuItemListFactory                      menuItemListFactory,
                                                        @Nonnull final UnitTypeViewModelPrototypeFactory        unitTypeViewModelPrototypeFactory,
                                                        @Nonnull final TrainingFeatureManager                   trainingFeatureManager) {
        mNavigation                 = navigation;
        mObserverHolder             = new ObserverHolder<>(observer);
        mResourceManager            = resourceManager;
        mAnalyticsManager           = analyticsManager;
        mThreadManager              = threadManager;
        mTrainingOverlayStatusDelegate = new ModernTrainingOverlayStatusDelegateImpl(this);
        mTrainingViewModel          = new WeakReference<>(trainingViewModel);
        mTrainingStatusIndicators   = unitTypeViewModelPrototypeFactory.trainingStatusIndicators();
        // The two layout buttons are bound to the left and right arrow keys, so
        // handleKeyboardInput can forward arrow presses to them.
        mPreviousLayoutButtonSpec = new ImageButtonSpec(new PreviousLayoutButtonAction(this),
                true,
                BUTTON_LEFT_IMAGE_RES_ID,
                mThreadManager,
                KeyboardInput.ARROW_LEFT);
        mPreviousLayoutButtonSpec.setBackgroundResourceId(PAGE_CONTROL_BUTTON_BACKGROUND_COLOR_ID);

        mNextLayoutButtonSpec = new ImageButtonSpec(new NextLayoutButtonAction(this),
                true,
                BUTTON_RIGHT_IMAGE_RES_ID,
                mThreadManager,
                KeyboardInput.ARROW_RIGHT);
        mNextLayoutButtonSpec.setBackgroundResourceId(PAGE_CONTROL_BUTTON_BACKGROUND_COLOR_ID);
        mPrimaryMenuItemListFactory = menuItemListFactory;
        mTrainingAppStateManager    = trainingAppStateManager;
        mTrainingManagerDelegate    = new TrainingManagerDelegateImpl(this);
        mTrainingFeatureManager     = trainingFeatureManager;
        navigation.setMenuViewModel(this);

        // page name has to be a string resource name
        generatePageSelectorItems();
    }

    /**
     * Public entry point: wraps the plain navigation in the menu-specific navigation and gets
     * every other dependency from the shared instance managers.
     */
    public ModernTrainingMenuSheetViewModel(@Nonnull final ModernTrainingNavigation navigation,
                                @Nonnull final ModernTrainingMenuSheetViewModelObserver observer,
                                @Nonnull final ModernTrainingViewModel trainingViewModel) {
        this(new ModernTrainingMenuViewModelNavigationImpl(navigation), observer, trainingViewModel);
    }

    /**
     * The same navigation object goes both to this view model and to the primary menu item
     * factory, so menu items and pages share one navigation.
     */
    private ModernTrainingMenuSheetViewModel(@Nonnull final ModernTrainingMenuViewModelNavigation navigation,
                                      @Nonnull final ModernTrainingMenuSheetViewModelObserver      observer,
                                      @Nonnull final ModernTrainingViewModel trainingViewModel) {
        this(navigation,
                observer,
                InstanceManager.resourceManager(),
                TrainingInstanceManager.analyticsManager(),
                InstanceManager.threadManager(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                trainingViewModel,
                new PrimaryMenuItemListFactory(navigation, TrainingInstanceManager.trainingManager()),
                new UnitTypeViewModelPrototypeFactory(),
                TrainingInstanceManager.getInstance().trainingFeatureManager());
    }

    @Nonnull
    @Override
    public ModernTrainingMenuSheetViewModelObserver getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    @Nonnull
    @Override
    public ModernTrainingMenuViewModelNavigation getNavigation() {
        return mNavigation;
    }

    /**
     * Order matters here. Events start arriving once the delegate is registered. The layout title
     * is pushed before the menu items are rebuilt and before a page is opened.
     */
    @Override
    public void onStart() {
        super.onStart();

        mTrainingAppStateManager.getTrainingManager().addDelegate(mTrainingManagerDelegate);
        mTrainingStatusIndicators.start();

        final ModernTrainingViewModel trainingViewModel = mTrainingViewModel.get();

        // If the training view model is already gone, the overlay delegate is not registered and
        // no initial layout title is sent.
        if (trainingViewModel != null) {
            trainingViewModel.addOverlayStatusDelegate(mTrainingOverlayStatusDelegate);
            handleLayoutChanged(trainingViewModel.getOverlayStatus());
        }

        setupMenuItems();
        // Runs only while no page has been selected, so later starts keep the page the user is
        // already on.
        openInitialPageIfNecessary();
        mAnalyticsManager.viewScreen(AnalyticsScreen.TRAINING_MENU);
    }

    /**
     * Undoes the registrations made in onStart. The menu item list and the selected page are kept.
     */
    @Override
    protected void onStop() {
        super.onStop();

        mTrainingAppStateManager.getTrainingManager().removeDelegate(mTrainingManagerDelegate);
        mTrainingStatusIndicators.stop();
        final ModernTrainingViewModel trainingViewModel = mTrainingViewModel.get();

        if (trainingViewModel != null) {
            trainingViewModel.removeOverlayStatusDelegate(mTrainingOverlayStatusDelegate);
        }
    }

    @Nonnull
    public ImageButtonSpec getPreviousLayoutButtonSpec() {
        return mPreviousLayoutButtonSpec;
    }

    @Nonnull
    public ImageButtonSpec getNextLayoutButtonSpec() {
        return mNextLayoutButtonSpec;
    }

    @Nonnull
    public List<VariableUnitTypeViewModel> getTrainingStatusIndicators() {
        return mTrainingStatusIndicators.getViewModels();
    }

    /**
     * @return currently selected page
     */
    @Nonnull
    public Page getSelectedPage() {
        return mCurrentPage;
    }

    /**
     * @return list of primary menu items
     */
    @Nonnull
    public List<MenuActionItemViewModel> getPrimaryMenuItemList() {
        return mPrimaryMenuItemList;
    }

    /**
     * Update current page - only changes model - to change page UI open one of pages
     *
     * @see #openPage
     */
    @Override
    public void updateSelectedPage(@Nonnull final Page page) {
        // Only a real change moves the current page into mPreviousPage and notifies the observer.
        // Selecting the same page again leaves the history as it is.
        if (!page.equals(mCurrentPage)) {
            mPreviousPage = mCurrentPage;
            mCurrentPage  = page;
            notifyObserver(observer -> observer.onCurrentPageUpdated(page));
        }

        // Runs even when the page did not change: a page that does not support the menu always
        // forces the menu closed.
        if (!isMenuAvailableOnCurrentPage()) {
            hideMenu();
        }
    }

    /**
     * @return returns a list of pages which are currently available
     */
    @Nonnull
    public List<Page> getAvailablePages() {
        return mAvailablePages;
    }

    /**
     * @return index of element position in available pages list
     */
    public int indexOfPage(@Nonnull final Page page) {
        return mAvailablePages.indexOf(page);
    }

    /**
     * Switches on the stored flag. Showing can still be refused by showMenu when the current page
     * has no menu.
     */
    public void toggleMenu() {
        if (isMenuVisible) {
            hideMenu();
        }
        else {
            showMenu();
        }
    }

    /**
     * Show menu if is available
     */
    public void showMenu() {
        // Showing is a no-op when the menu is already open, or when there is no page or the page
        // does not support the menu. In those cases the observer hears nothing.
        if (isMenuVisible) {
            return;
        }
        if (!isMenuAvailableOnCurrentPage()) {
            return;
        }
        isMenuVisible = true;
        notifyObserverStatusChanged();
    }

    /**
     * Hide menu if it is visible
     */
    public void hideMenu() {
        if (!isMenuVisible) {
            return;
        }
        isMenuVisible = false;
        notifyObserverStatusChanged();
    }

    /**
     * Method to notify ViewModel that the user swiped to another layout
     *
     * @param index index of page user swiped to
     */
    public void swipedToPage(final int index) {
        handleLayoutChanged(index);
    }

    /**
     * Only the cooldown and warmup pages react to back: cooldown discards after confirmation,
     * warmup discards the warmup. Every other page, and a null page, ignore it.
     */
    public void backButtonPressed() {
        if (mCurrentPage == null) {
            return;
        }
        switch (mCurrentPage) {
            case COOLDOWN:
                mTrainingAppStateManager.discardAfterConfirm();
                break;
            case WARMUP:
                mTrainingAppStateManager.discardWarmup();
                break;
            default:
                break;
        }
    }

    /**
     * The order of checks sets priority: the menu-availability gate, then TAB, then the menu items
     * in list order, then the previous and next layout buttons. The first receiver that returns
     * true stops the search.
     */
    @Override
    public boolean handleKeyboardInput(@Nonnull KeyboardInput input, @Nonnull KeyboardInputPhase phase) {
        if (!isMenuAvailableOnCurrentPage()) {
            return false;
        }

        // TAB is reported as handled in every phase, so no other receiver sees it. The rotation
        // runs only when the key is released (ENDED).
        if (input == KeyboardInput.TAB) {
            if (phase == KeyboardInputPhase.ENDED) {
                return rotateTrainingVisualization();
            }

            return true;
        }

        for (final MenuItemViewModel viewModel : mPrimaryMenuItemList) {
            if (viewModel instanceof KeyboardInputReceiver && ((KeyboardInputReceiver) viewModel).handleKeyboardInput(input, phase)) {
                return true;
            }
        }

        if (mPreviousLayoutButtonSpec.handleKeyboardInput(input, phase)) {
            return true;
        }

        return mNextLayoutButtonSpec.handleKeyboardInput(input, phase);
    }

    @Nonnull
    public List<ButtonSpec> getPageSelectorItemList() {
        return mPageSelectorItemList;
    }

    /**
     * The previous and next handlers only ask the training view model to cycle its overlay. The
     * title update comes back later through the overlay delegate. The analytics event is sent even
     * when the view model is gone.
     */
    private void handlePreviousLayoutButtonPressed() {
        final ModernTrainingViewModel trainingViewModel = mTrainingViewModel.get();

        if (trainingViewModel != null) {
            trainingViewModel.cycleOverlayStatusPrevious();
        }

        mAnalyticsManager.workoutScreenLayoutPreviousPressed();
    }

    private void handleNextLayoutButtonPressed() {
        final ModernTrainingViewModel trainingViewModel = mTrainingViewModel.get();

        if (trainingViewModel != null) {
            trainingViewModel.cycleOverlayStatusNext();
        }

        mAnalyticsManager.workoutScreenLayoutNextPressed();
    }

    /**
     * With workout edge navigation enabled, overlay status changes are ignored here and the title
     * is not updated.
     */
    private void handleLayoutChanged(@Nonnull final ModernTrainingOverlayStatusDelegate.OverlayStatus overlayStatus) {
        if (!mTrainingFeatureManager.isWorkoutEdgeNavigationEnabled()) {
            handleLayoutChanged(overlayStatus.index());
        }
    }

    /**
     * Builds a one-based title. For example, index 2 with a count of 4 fills the index placeholder
     * with "3" and the count placeholder with "4", colours the text white, and sends it to the
     * observer along with the raw zero-based index and the count.
     */
    private void handleLayoutChanged(final int index) {
        final int    availableOverlayStatusCount = OverlayStatus.count();
        final String indexString                 = String.valueOf(index + 1);
        final String countString                 = String.valueOf(availableOverlayStatusCount);
        final String layoutTitleFormat           = mResourceManager.getStringByKey(LAYOUT_TITLE_RES_ID);
        final String layoutTitle                 = mResourceManager.getPhrase(layoutTitleFormat, INDEX_PARAM, indexString, COUNT_PARAM, countString);
        final SpannableString string             = new SpannableString().appendSpan(layoutTitle, LAYOUT_COLOR_RES_ID);
        notifyObserver(observer -> observer.layoutStatusChanged(string, index, availableOverlayStatusCount));
    }

    private void openInitialPageIfNecessary() {
        if (getSelectedPage() == null) {
            openPage(detectInitialPage());
        }
    }

    /**
     * Clears the list before the factory fills it, so repeated calls do not pile up duplicates.
     */
    private void setupMenuItems() {
        mPrimaryMenuItemList.clear();
        mPrimaryMenuItemListFactory.fill(mPrimaryMenuItemList);
    }

    /**
     * Returns true when the state is unchanged, meaning the caller should skip the event.
     * Otherwise it stores the new state and returns false. For example, a second STARTED after a
     * resume is dropped, because resume and start both record STARTED.
     */
    private boolean checkAndUpdateTrainingState(final TrainingState newState) {
        if (mTrainingState == newState) {
            return true;
        }

        mTrainingState = newState;
        return false;
    }

    private boolean isDoingFreeTraining() {
        return mTrainingAppStateManager.currentAppState() == TrainingAppState.FREE_TRAINING;
    }

    /**
     * Free training always shows the dashboard. Otherwise video and GPS training types get their
     * own pages, and any other type falls back to the dashboard.
     */
    private Page detectInitialTrainingPage() {
        if (isDoingFreeTraining()) {
            return Page.DASHBOARD;
        }

        switch (mTrainingAppStateManager.currentUsedTrainingType()) {
            case VIDEO:
                return Page.VIDEO;
            case GPS:
                return Page.GPS;
            default:
                return Page.DASHBOARD;
        }
    }

    /**
     * Reads the live timer state, not mTrainingState. A stopped timer opens warmup. Any state not
     * listed throws IllegalStateException.
     */
    private Page detectInitialPage() {
        final TrainingState trainingState = mTrainingAppStateManager.getTrainingManager().getTrainingTimer().getTrainingState();

        switch (trainingState) {
            case STOPPED:
            case WARMUP:
            case WARMUP_PAUSED:
                return Page.WARMUP;
            case COOLDOWN:
                return Page.COOLDOWN;
            case STARTED:
            case PAUSED:
            case PRELOADING:
            case PRELOADING_PAUSED:
                return detectInitialTrainingPage();
            default:
                throw new IllegalStateException("Silencing missing return statement error");
        }
    }

    /**
     * The model is updated before navigation, so observers and the menu visibility rule already
     * see the new page when the page is shown.
     */
    private void openPage(@Nonnull final Page page) {
        updateSelectedPage(page);
        mNavigation.openPage(page);
    }

    /**
     * The event handlers may be called off the main thread. State filtering happens at once, and
     * the page opening is posted to the main thread.
     */
    private void handleCooldownStarted() {
        if (checkAndUpdateTrainingState(TrainingState.COOLDOWN)) {
            return;
        }

        mThreadManager.runOnMain(() -> openPage(Page.COOLDOWN));
    }

    private void handleTrainingManualPaused() {
        if (checkAndUpdateTrainingState(TrainingState.PAUSED)) {
            return;
        }

        // Opens the pause page. Because openPage goes through updateSelectedPage, the page shown
        // before the pause becomes mPreviousPage.
        mThreadManager.runOnMain(() -> {
            openPage(Page.PAUSE);
        });
    }

    /**
     * Also reached from a non-manual pause, which the delegate routes here. On a non-pause page it
     * only rebuilds the menu items and notifies the observer.
     */
    private void handleTrainingResumed() {
        if (checkAndUpdateTrainingState(TrainingState.STARTED)) {
            return;
        }

        mThreadManager.runOnMain(() -> {
            // The item list is refilled on the main thread, before it is handed to the observer.
            setupMenuItems();
            // Leaving the pause page goes back to the page shown before it. If that page is
            // unknown, the page is worked out again from the timer state.
            if (mCurrentPage != null && mCurrentPage.equals(Page.PAUSE) && mPreviousPage != null) {
                openPage(mPreviousPage);
            } else if (mCurrentPage != null && mCurrentPage.equals(Page.PAUSE)) {
                openPage(detectInitialPage());
            }

            notifyObserver(observer -> observer.onTrainingResumed(mPrimaryMenuItemList));
        });
    }

    /**
     * Unlike a resume, a start always re-detects the page from the timer, whatever page is
     * current.
     */
    private void handleTrainingStarted() {
        if (checkAndUpdateTrainingState(TrainingState.STARTED)) {
            return;
        }

        mThreadManager.runOnMain(() -> {
            setupMenuItems();
            openPage(detectInitialPage());
            notifyObserver(observer -> observer.onTrainingResumed(mPrimaryMenuItemList));
        });
    }

    /**
     * Treats a missing page as having no menu, so keyboard handling and showMenu do nothing before
     * the first page is chosen.
     */
    private Boolean isMenuAvailableOnCurrentPage() {
        return mCurrentPage == null ? false : mCurrentPage.supportsMenu();
    }

    private void notifyObserverStatusChanged() {
        notifyObserver(observer -> observer.onMenuStatusChanged(isMenuVisible));
    }

    /**
     * Cycles through the available pages with wrap-around. For example, with [VIDEO, GPS] and
     * current GPS (index 1), (1 + 1) % 2 = 0 gives VIDEO. If the current page is not in the list,
     * indexOf gives -1, which leads to index 0. With fewer than two pages the current page is
     * returned.
     */
    private Page getNextTrainingVisualizationPage() {

        if (mAvailablePages.size() < 2) {
            return mCurrentPage;
        }

        final int currentPageIndex = mAvailablePages.indexOf(mCurrentPage);
        final int nextPageIndex = (currentPageIndex + 1) % mAvailablePages.size();

        return mAvailablePages.get(nextPageIndex);
    }

    /**
     * Returns true only when it asked navigation to show a different page. It does not call
     * updateSelectedPage itself.
     */
    private boolean rotateTrainingVisualization() {
        if (mCurrentPage == null) {
            return false;
        }
        
        if (!mCurrentPage.supportsTrainingVisualizationRotation()) {
            return false;
        }

        final Page nextPage = getNextTrainingVisualizationPage();

        if (nextPage == null) {
            return false;
        }

        if (nextPage != mCurrentPage) {
            mNavigation.openPage(nextPage);
            return true;
        }

        return false;
    }

    /**
     * Called only from the constructor. Free training leaves both lists empty. A video type adds
     * VIDEO, and a GPS-based type adds GPS; a type that is both adds VIDEO first. The button
     * labels come from the page name used as a string resource key.
     */
    private void generatePageSelectorItems() {
        if (isDoingFreeTraining()) {
            return;
        }

        final TrainingType trainingType = mTrainingAppStateManager.currentUsedTrainingType();

        if (trainingType == TrainingType.VIDEO) {
            final ButtonSpec videoOptionButtonSpec = new ButtonSpec(new VideoPageButtonAction(this),
                    true,
                    mResourceManager.getStringByKey(Page.VIDEO.getName()));

            mPageSelectorItemList.add(videoOptionButtonSpec);
            mAvailablePages.add(Page.VIDEO);
        }

        if (trainingType.isGpsBased()) {
            final ButtonSpec gpsOptionButtonSpec = new ButtonSpec(new GPSPageButtonAction(this),
                    true,
                    mResourceManager.getStringByKey(Page.GPS.getName()));

            mPageSelectorItemList.add(gpsOptionButtonSpec);
            mAvailablePages.add(Page.GPS);
        }
    }

    /**
     * The selector buttons go straight to navigation and do not update the selected page here.
     */
    private void handleVideoButtonPressed() {
        mNavigation.openPage(Page.VIDEO);
    }

    private void handleGPSButtonPressed() {
        mNavigation.openPage(Page.GPS);
    }

    @Nonnull
    public String getBackgroundColor() {
        return BACKGROUND_COLOR_RES_ID;
    }

    /////////////////// LOCAL DEFINITIONS ////////////////////

    static class VideoPageButtonAction extends ButtonAction<ModernTrainingMenuSheetViewModel> {
        VideoPageButtonAction(final ModernTrainingMenuSheetViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            notifyOwner(owner -> owner.handleVideoButtonPressed());
        }
    }

    /**
     * Routes training-manager callbacks to the owner's handlers and does nothing when getOwner
     * returns null. trainingPaused splits on the manual flag: a manual pause opens the pause page,
     * any other pause goes through the resume handler.
     */
    private static class TrainingManagerDelegateImpl extends BaseTrainingManagerDelegate {
        private final BaseInnerClass<ModernTrainingMenuSheetViewModel> mOwnerWrapper;

        TrainingManagerDelegateImpl(final ModernTrainingMenuSheetViewModel owner) {
            mOwnerWrapper = new BaseInnerClass<>(owner);
        }

        @Override
        public void cooldownStarted() {
            Optional.ofNullable(mOwnerWrapper.getOwner())
                    .ifPresent(owner -> owner.handleCooldownStarted());
        }

        @Override
        public void trainingPaused(boolean manual) {
            if (manual) {
                Optional.ofNullable(mOwnerWrapper.getOwner())
                        .ifPresent(owner -> owner.handleTrainingManualPaused());
            }
            else {
                Optional.ofNullable(mOwnerWrapper.getOwner())
                        .ifPresent(owner -> owner.handleTrainingResumed());
            }
        }

        @Override
        public void trainingStarted() {
            Optional.ofNullable(mOwnerWrapper.getOwner())
                    .ifPresent(owner -> owner.handleTrainingStarted());
        }

        @Override
        public void trainingResumed() {
            Optional.ofNullable(mOwnerWrapper.getOwner())
                    .ifPresent(owner -> owner.handleTrainingResumed());
        }
    }

    /**
     * Each button action forwards run to one private handler of the owning view model through
     * notifyOwner.
     */
    static class PreviousLayoutButtonAction extends ButtonAction<ModernTrainingMenuSheetViewModel> {
        PreviousLayoutButtonAction(final ModernTrainingMenuSheetViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            notifyOwner(owner -> owner.handlePreviousLayoutButtonPressed());
        }
    }

    static class NextLayoutButtonAction extends ButtonAction<ModernTrainingMenuSheetViewModel> {
        NextLayoutButtonAction(final ModernTrainingMenuSheetViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            notifyOwner(owner -> owner.handleNextLayoutButtonPressed());
        }
    }

    static class GPSPageButtonAction extends ButtonAction<ModernTrainingMenuSheetViewModel> {
        GPSPageButtonAction(final ModernTrainingMenuSheetViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            notifyOwner(owner -> owner.handleGPSButtonPressed());
        }
    }


    /**
     * Passes overlay status changes to the owner's layout title logic.
     * isBlockingOverlayStatusChange returns false, so this delegate never blocks a change.
     */
    private static class ModernTrainingOverlayStatusDelegateImpl extends BaseInnerClass<ModernTrainingMenuSheetViewModel>
            implements ModernTrainingOverlayStatusDelegate {
        ModernTrainingOverlayStatusDelegateImpl(final ModernTrainingMenuSheetViewModel owner) {
            super(owner);
        }

        @Override
        public void onOverlayStatusChanged(@Nonnull final OverlayStatus overlayStatus) {
            notifyOwner(owner -> owner.handleLayoutChanged(overlayStatus));
        }

        @Override
        public boolean isBlockingOverlayStatusChange() {
            return false;
        }
    }
}
