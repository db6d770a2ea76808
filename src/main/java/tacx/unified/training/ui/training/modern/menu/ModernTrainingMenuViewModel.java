/*
 * Drives the training screen's menu by tracking the shown page, the menu and overlay status, and
 * the primary and secondary menu item lists. Training manager callbacks arrive through a nested
 * delegate and are filtered against the last seen training state. They then open pages on the main
 * thread through openPage, which updates selection and status before asking the navigation to show
 * the page. Every status change goes to the observer and sets the plot view model's expanded flag.
 * onStart and onStop register and unregister the delegates, and onStart opens an initial page when
 * none is selected yet.
 */
package tacx.unified.training.ui.training.modern.menu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.timer.TrainingTimer;
import tacx.unified.training.BaseTrainingManagerDelegate;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManagerDelegate;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.common.MenuItemType;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.appstate.TrainingAppState;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.ModernTrainingNavigation;
import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel.Page;
import tacx.unified.training.ui.training.modern.common.InterfaceIdiom;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingMainGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingMenuPlotViewModel;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotViewModel;
import tacx.unified.training.ui.training.modern.menu.items.FreeTrainingMenuItemListFactory;
import tacx.unified.training.ui.training.modern.menu.items.MenuItemListFactory;
import tacx.unified.training.ui.training.modern.menu.items.PageMenuItemListFactory;
import tacx.unified.training.ui.training.modern.menu.items.PageMenuItemViewModel;
import tacx.unified.training.ui.training.modern.menu.items.PrimaryMenuItemListFactory;
import tacx.unified.training.ui.training.modern.menu.items.StructuredTrainingMenuItemListFactory;
import tacx.unified.training.ui.training.modern.menu.sheet.TrainingMenuPageSelector;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.ui.base.ViewModel;
import tacx.unified.ui.input.KeyboardInput;
import tacx.unified.ui.input.KeyboardInputPhase;
import tacx.unified.ui.input.KeyboardInputReceiver;
import tacx.unified.ui.input.KeyboardShortcutsManager;
import tacx.unified.util.functional.Optional;

public class ModernTrainingMenuViewModel extends ViewModel
    implements HasNavigation<ModernTrainingMenuViewModelNavigation>,
                HasObserver<ModernTrainingMenuViewModelObserver>,
                KeyboardInputReceiver,
                TrainingMenuPageSelector {
    private final ModernTrainingMenuViewModelNavigation mNavigation;
    private final ObserverHolder<ModernTrainingMenuViewModelObserver> mObserverHolder;
    private final ThreadManager mThreadManager;

    private final TrainingAppStateManager mTrainingAppStateManager;
    /**
     * Created in the field initializer, before the constructor body runs; it is added to the
     * training manager only in onStart and removed in onStop.
     */
    final TrainingManagerDelegate mTrainingManagerDelegate = new TrainingManagerDelegateImpl(this);

    /**
     * The page shown before the current one, which handleTrainingResumed uses to leave the pause
     * page; it changes only when updateSelectedPage receives a different page.
     */
    private Page mPreviousPage;
    private Page mCurrentPage;
    /**
     * Last training state handled by the manager callbacks; it starts as null, so the first start,
     * pause or cooldown event is always acted on.
     */
    private TrainingTimer.TrainingState mTrainingState;

    private final ModernTrainingOverlayStatusDelegate mTrainingOverlayStatusDelegate;

    private final ViewModelCollection<VariableUnitTypeViewModel> mTrainingStatusIndicators;

    /**
     * Held weakly, so onStart and onStop check get() for null and skip the overlay delegate when
     * the training view model is gone.
     */
    private final WeakReference<ModernTrainingViewModel> mTrainingViewModel;
    private final InterfaceIdiom mInterfaceIdiom;

    /**
     * Empty until a training start or resume fills it through setupMenuItems.
     */
    private final List<MenuActionItemViewModel> mPrimaryMenuItemList = new ArrayList<>();
    /**
     * Filled once in the constructor and never rebuilt; its PAGE items drive selection marking and
     * visualization rotation.
     */
    private final List<MenuItemViewModel> mSecondaryMenuItemList = new ArrayList<>();
    private final ModernTrainingMenuPlotViewModel mPlotViewModel;

    /**
     * Starts hidden with an invisible overlay; only the two-argument updateMenuStatus changes
     * these two values.
     */
    private TrainingMenuStatus mMenuStatus = TrainingMenuStatus.HIDDEN;
    private ModernTrainingOverlayStatusDelegate.OverlayStatus mOverlayStatus = ModernTrainingOverlayStatusDelegate.OverlayStatus.INVISIBLE;

    private final MenuItemListFactory mPrimaryMenuItemListFactory;
    private final KeyboardShortcutsManager mKeyboardShortcutsManager;

    /**
     * Receives every collaborator directly; the other two constructors resolve the defaults and
     * end up here.
     */
    ModernTrainingMenuViewModel(ModernTrainingMenuViewModelNavigation navigation,
                                ModernTrainingMenuViewModelObserver viewModelObservable,
                                MenuItemListFactory primaryMenuItemListFactory,
                                MenuItemListFactory secondaryMenuItemListFactory,
                                ThreadManager threadManager,
                                TrainingAppStateManager trainingAppStateManager,
                                ModernTrainingViewModel trainingViewModel,
                                InterfaceIdiom interfaceIdiom,
                                UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                ModernTrainingMainGraphViewModelFactory plotViewModelFactory,
                                KeyboardShortcutsManager keyboardShortcutsManager) {
        mNavigation = navigation;
        mObserverHolder = new ObserverHolder<>(viewModelObservable);

        mThreadManager = threadManager;

        mTrainingAppStateManager = trainingAppStateManager;

        mTrainingOverlayStatusDelegate = new ModernTrainingOverlayStatusDelegateImpl(this);

        mTrainingStatusIndicators = unitTypeViewModelPrototypeFactory.trainingStatusIndicators();

        mTrainingViewModel = new WeakReference<>(trainingViewModel);
        mInterfaceIdiom = interfaceIdiom;

        mKeyboardShortcutsManager = keyboardShortcutsManager;

        mPrimaryMenuItemListFactory = primaryMenuItemListFactory;
        // The secondary list is built once here, while the primary list is refilled on each
        // training start or resume.
        secondaryMenuItemListFactory.fill(mSecondaryMenuItemList);

        mPlotViewModel = plotViewModelFactory.build();

        // Registers this object as the page selector last, after every field is assigned.
        mNavigation.setMenuViewModel(this);
    }

    /**
     * Static because it runs as an argument of a this(...) call, before the instance exists.
     * Chooses from the current app state: free training gets the free training factory, a GPS
     * based training type gets the page factory, and any other training gets the structured
     * training factory.
     */
    private static MenuItemListFactory createSecondaryMenuItemListFactory(ModernTrainingMenuViewModelNavigation navigation,
                                                                          ModernTrainingViewModel trainingViewModel) {
        TrainingAppStateManager trainingAppStateManager = TrainingInstanceManager.getInstance().getTrainingAppStateManager();
        if (trainingAppStateManager.currentAppState() == TrainingAppState.FREE_TRAINING) {
            return new FreeTrainingMenuItemListFactory(InstanceManager.threadManager(), trainingViewModel.getFreeTrainingSetpointManager(), TrainingInstanceManager.trainingManager());
        } else {
            if (trainingAppStateManager.currentUsedTrainingType().isGpsBased()) {
                return new PageMenuItemListFactory(navigation, trainingAppStateManager);
            } else {
                return new StructuredTrainingMenuItemListFactory(InstanceManager.threadManager(), trainingViewModel.getStructuredTrainingIntensityManager(), TrainingInstanceManager.trainingManager());
            }
        }
    }

    /**
     * Wraps the screen navigation in the menu navigation implementation and hands off to the
     * private constructor, which also passes that wrapper to both menu item factories.
     */
    public ModernTrainingMenuViewModel(ModernTrainingNavigation navigation,
                                ModernTrainingMenuViewModelObserver viewModelObservable,
                                ModernTrainingViewModel trainingViewModel,
                                InterfaceIdiom interfaceIdiom) {
        this(new ModernTrainingMenuViewModelNavigationImpl(navigation),
                viewModelObservable,
                trainingViewModel,
                interfaceIdiom);
    }

    /**
     * Supplies the default factories, thread manager, app state manager and keyboard shortcuts
     * manager from the shared instance managers.
     */
    private ModernTrainingMenuViewModel(ModernTrainingMenuViewModelNavigation navigation,
                                        ModernTrainingMenuViewModelObserver viewModelObservable,
                                        ModernTrainingViewModel trainingViewModel,
                                        InterfaceIdiom interfaceIdiom) {
        this(navigation,
                viewModelObservable,
                new PrimaryMenuItemListFactory(navigation, TrainingInstanceManager.trainingManager()),
                createSecondaryMenuItemListFactory(navigation, trainingViewModel),
                InstanceManager.threadManager(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                trainingViewModel,
                interfaceIdiom,
                new UnitTypeViewModelPrototypeFactory(),
                new ModernTrainingMainGraphViewModelFactory(),
                InstanceManager.sharedInstance().getKeyboardShortcutsManager());
    }

    @Override
    public ModernTrainingMenuViewModelObserver getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    @Override
    public ModernTrainingMenuViewModelNavigation getNavigation() {
        return mNavigation;
    }

    List<MenuActionItemViewModel> getPrimaryMenuItemList() {
        return mPrimaryMenuItemList;
    }

    public List<MenuItemViewModel> getSecondaryMenuItemList() { return mSecondaryMenuItemList; }

    public TrainingMenuStatus getMenuStatus() {
        return mMenuStatus;
    }

    public List<VariableUnitTypeViewModel> getTrainingStatusIndicators() {
        return mTrainingStatusIndicators.getViewModels();
    }

    /**
     * Returns the ViewModel that contains the data for the menu plot.
     * @return the ViewModel that contains the data for the menu plot.
     */
    public ModernTrainingPlotViewModel getPlotViewModel() { return mPlotViewModel; }

    Page getSelectedPage() {
        return mCurrentPage;
    }

    /**
     * Collects the pages of the secondary list's PAGE items in list order and returns the one
     * after the current page, wrapping around. With three pages and the current one at index 2, (2
     * + 1) % 3 = 0 selects the first; if the current page is not in the list, indexOf gives -1 and
     * the result is index 0.
     */
    private Page getNextTrainingVisualizationPage() {
        List<Page> trainingVisualizationPages = new ArrayList<>();
        for (MenuItemViewModel menuItemViewModel : mSecondaryMenuItemList) {
            if (menuItemViewModel.getMenuItemType() == MenuItemType.PAGE) {
                trainingVisualizationPages.add(((PageMenuItemViewModel) menuItemViewModel).getPage());
            }
        }

        if (trainingVisualizationPages.isEmpty()) {
            // Avoid a modulo by zero below
            return mCurrentPage;
        }

        int nextTrainingVisualizationIndex = (trainingVisualizationPages.indexOf(mCurrentPage) + 1) % trainingVisualizationPages.size();

        return trainingVisualizationPages.get(nextTrainingVisualizationIndex);
    }

    /**
     * Selection state and menu status are updated before the navigation shows the page.
     */
    void openPage(Page page) {
        updateSelectedPage(page);
        mNavigation.openPage(page);
    }

    /**
     * Registers for training events, starts the indicators and listens to overlay changes, then
     * pushes the current status so a freshly started view matches it.
     */
    @Override
    protected void onStart() {
        mTrainingAppStateManager.getTrainingManager().addDelegate(mTrainingManagerDelegate);
        mTrainingStatusIndicators.start();
        final ModernTrainingViewModel trainingViewModel = mTrainingViewModel.get();
        if (trainingViewModel != null) {
            trainingViewModel.addOverlayStatusDelegate(mTrainingOverlayStatusDelegate);
        }
        ModernTrainingMenuViewModelObserver observer = getViewModelObservable();
        if (observer != null) {
            observer.onTrainingMenuStatusChanged(mMenuStatus, mOverlayStatus);
        }
        // Opens a page only when none is selected yet, so restarting the view model keeps the
        // current page.
        openInitialPageIfNecessary();
    }

    /**
     * Undoes each registration made in onStart.
     */
    @Override
    protected void onStop() {
        mTrainingAppStateManager.getTrainingManager().removeDelegate(mTrainingManagerDelegate);
        mTrainingStatusIndicators.stop();
        final ModernTrainingViewModel trainingViewModel = mTrainingViewModel.get();
        if (trainingViewModel != null) {
            trainingViewModel.removeOverlayStatusDelegate(mTrainingOverlayStatusDelegate);
        }
    }

    /**
     * Only the warmup and cooldown pages react to the back button; every other page, pause
     * included, ignores it.
     */
    public void backButtonPressed() {
        switch (mCurrentPage) {
            case WARMUP:
                mTrainingAppStateManager.discardWarmup();
                break;
            case COOLDOWN:
                mTrainingAppStateManager.discardAfterConfirm();
                break;
        }
    }

    /**
     * The rotation shortcut is checked first; any other input is offered to the primary action
     * items and then the secondary ones, and the first item that handles it ends the search.
     */
    @Override
    public boolean handleKeyboardInput(@Nonnull KeyboardInput input,
                                       @Nonnull KeyboardInputPhase phase) {
        if (input == mKeyboardShortcutsManager.getKeyEquivalentForEvent(KeyboardShortcutsManager.Event.ROTATE_TRAINING_VISUALIZATION)) {
            if (phase == KeyboardInputPhase.ENDED) {
                return rotateTrainingVisualization();
            }
            // Returning true claims the rotation key in every phase, but rotation happens only
            // when the phase ends, and then the result tells whether the page actually changed.
            return true;
        }

        // Only MenuActionItemViewModel entries can take input; the primary list comes first, so it
        // wins when items in both lists accept the same key.
        List<MenuItemViewModel> menuItemViewModels = new ArrayList<>();
        menuItemViewModels.addAll(mPrimaryMenuItemList);
        menuItemViewModels.addAll(mSecondaryMenuItemList);
        for (MenuItemViewModel menuItemViewModel : menuItemViewModels) {
            if (menuItemViewModel instanceof MenuActionItemViewModel) {
                if (((MenuActionItemViewModel) menuItemViewModel).handleKeyboardInput(input, phase)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns false when the current page does not support rotation or when there is no other page
     * to go to, as with an empty page list or one holding only the current page.
     */
    private boolean rotateTrainingVisualization() {
        if (!mCurrentPage.supportsTrainingVisualizationRotation())
            return false;

        Page nextPage = getNextTrainingVisualizationPage();
        if (nextPage != mCurrentPage) {
            mNavigation.openPage(nextPage);
            return true;
        }

        return false;
    }

    // Side effect updates menu with the current state
    // Mainly manipulates menuStatus
    @Override
    public void updateSelectedPage(@Nonnull Page page) {
        // Keeps the previous page only on a real change, so selecting the same page twice does not
        // overwrite it. Example: DASHBOARD then PAUSE leaves previous DASHBOARD and current PAUSE.
        if (!page.equals(mCurrentPage)) {
            mPreviousPage = mCurrentPage;
            mCurrentPage = page;
        }

        // Marks the matching page item selected and clears the selection of every other page item.
        for (MenuItemViewModel menuItemViewModel : mSecondaryMenuItemList) {
            if (menuItemViewModel.getMenuItemType() == MenuItemType.PAGE) {
                PageMenuItemViewModel pageMenuItemViewModel = (PageMenuItemViewModel) menuItemViewModel;
                boolean isSelected = pageMenuItemViewModel.getPage() == page;
                pageMenuItemViewModel.getActionItemViewModel().setSelected(isSelected);
            }
        }

        // The overlay status is kept; only the menu status follows the page.
        updateMenuStatus(menuStatusForPage(page), mOverlayStatus);
    }

    /**
     * Returns true when the state equals the last handled one, so repeated callbacks are ignored;
     * otherwise it records the new state and returns false.
     */
    private boolean checkAndUpdateTrainingState(TrainingTimer.TrainingState trainingState) {
        if (mTrainingState == trainingState) {
            return true;
        }

        mTrainingState = trainingState;

        return false;
    }

    private void handleCooldownStarted() {
        if (checkAndUpdateTrainingState(TrainingTimer.TrainingState.COOLDOWN)) { return; }
        // Page changes are posted to the main thread, while the state check above runs on the
        // calling thread.
        mThreadManager.runOnMain(() -> openPage(Page.COOLDOWN));
    }

    private void handleTrainingManualPaused() {
        if (checkAndUpdateTrainingState(TrainingTimer.TrainingState.PAUSED)) { return; }
        mThreadManager.runOnMain(() -> openPage(Page.PAUSE));
    }

    /**
     * Refills the primary items before posting, then on the main thread opens the page matching
     * the timer state and hands the new items to the observer.
     */
    private void handleTrainingStarted() {
        if (checkAndUpdateTrainingState(TrainingTimer.TrainingState.STARTED)) {
            return;
        }

        setupMenuItems();

        mThreadManager.runOnMain(() -> {
            openPage(detectInitialPage());

            ModernTrainingMenuViewModelObserver observer = mObserverHolder.getViewModelObservable();
            if (observer != null) {
                observer.onTrainingResumed(mPrimaryMenuItemList);
            }
        });
    }

    /**
     * Shares the STARTED state with handleTrainingStarted, so a resume right after a start is
     * ignored. Leaving the pause page returns to the page shown before the pause, or to the
     * initial page if none was recorded; any other page stays as it is.
     */
    private void handleTrainingResumed() {
        if (checkAndUpdateTrainingState(TrainingTimer.TrainingState.STARTED)) {
            return;
        }

        setupMenuItems();

        mThreadManager.runOnMain(() -> {
            if (mCurrentPage != null && mCurrentPage.equals(Page.PAUSE) && mPreviousPage != null) {
                openPage(mPreviousPage);
            } else if (mCurrentPage != null && mCurrentPage.equals(Page.PAUSE)){
                openPage(detectInitialPage());
            }
            ModernTrainingMenuViewModelObserver observer = mObserverHolder.getViewModelObservable();
            if (observer != null) {
                observer.onTrainingResumed(mPrimaryMenuItemList);
            }
        });
    }

    /**
     * Maps the timer state to a page: stopped and warmup states give WARMUP, running, preloading
     * and paused states give the training type's page, cooldown gives COOLDOWN, and any other
     * state throws IllegalStateException.
     */
    private Page detectInitialPage() {
        TrainingTimer timer = mTrainingAppStateManager.getTrainingManager().getTrainingTimer();
        switch (timer.getTrainingState()) {
            case STOPPED:
            case WARMUP:
            case WARMUP_PAUSED:
                return Page.WARMUP;
            case STARTED:
            case PRELOADING:
            case PRELOADING_PAUSED:
            case PAUSED:
                // Check training type
                return detectInitialTrainingPage();
            case COOLDOWN:
                return Page.COOLDOWN;
            default:
                throw new IllegalStateException("Silencing missing return statement error");
        }
    }

    private boolean isDoingFreeTraining() {
        return mTrainingAppStateManager.currentAppState() == TrainingAppState.FREE_TRAINING;
    }

    /**
     * Free training always shows the dashboard; otherwise VIDEO and GPS training types get their
     * own page and every other type falls back to the dashboard.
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
        }
        return Page.DASHBOARD;
    }

    /**
     * Warmup, pause and cooldown pages hide the menu; every other page uses the preferred status.
     */
    private TrainingMenuStatus menuStatusForPage(Page page) {
        switch (page) {
            case COOLDOWN:
            case PAUSE:
            case WARMUP:
                return TrainingMenuStatus.HIDDEN;
            default:
                return preferredMenuStatus();
        }
    }

    /**
     * Free training shows the graph together with the menu; other training shows only the graph.
     */
    private TrainingMenuStatus preferredMenuStatus() {
        if (isDoingFreeTraining()) {
            return TrainingMenuStatus.EXPANDED_GRAPH_MENU;
        }
        return TrainingMenuStatus.EXPANDED_GRAPH;
    }

    /**
     * Does nothing while the menu is hidden; otherwise switches between the graph-with-menu status
     * and the preferred one. In free training the preferred status is the graph-with-menu status
     * itself, so toggling from it leaves the status unchanged.
     */
    public void toggleMenuStatus() {
        if (mMenuStatus == TrainingMenuStatus.HIDDEN) {
            return;
        }

        TrainingMenuStatus menuStatus = mMenuStatus == TrainingMenuStatus.EXPANDED_GRAPH_MENU ? preferredMenuStatus() : TrainingMenuStatus.EXPANDED_GRAPH_MENU;

        updateMenuStatus(menuStatus, mOverlayStatus);
    }

    public void updateMenuStatus(TrainingMenuStatus newMenuStatus) {
        updateMenuStatus(newMenuStatus, mOverlayStatus);
    }

    /**
     * The observer and plot are updated only when the menu or overlay status actually changes, so
     * repeated calls with equal values send nothing.
     */
    private void updateMenuStatus(TrainingMenuStatus newMenuStatus,
                                  ModernTrainingOverlayStatusDelegate.OverlayStatus newOverlayStatus) {
        if (mMenuStatus != newMenuStatus || mOverlayStatus != newOverlayStatus) {
            mMenuStatus = newMenuStatus;
            mOverlayStatus = newOverlayStatus;
            ModernTrainingMenuViewModelObserver observer = getViewModelObservable();
            if (observer != null) {
                observer.onTrainingMenuStatusChanged(mMenuStatus, mOverlayStatus);
            }
            // The plot is expanded for both expanded statuses and collapsed for hidden or any
            // other status.
            if (mPlotViewModel != null) {
                mPlotViewModel.setIsExpanded(isGraphExpanded(newMenuStatus));
            }
        }
    }

    private boolean isGraphExpanded(TrainingMenuStatus status) {
        switch (status) {
            case EXPANDED_GRAPH:
            case EXPANDED_GRAPH_MENU:
                return true;
            default:
                return false;
        }
    }

    /**
     * Static, so it holds no implicit reference to the outer view model; every callback reaches
     * the owner through the wrapper and is dropped when getOwner returns null.
     */
    private static class TrainingManagerDelegateImpl extends BaseTrainingManagerDelegate {

        private final BaseInnerClass<ModernTrainingMenuViewModel> mOwnerWrapper;

        TrainingManagerDelegateImpl(ModernTrainingMenuViewModel ownerViewModel) {
            mOwnerWrapper = new BaseInnerClass<>(ownerViewModel);
        }

        @Override
        public void cooldownStarted() {
            Optional.ofNullable(mOwnerWrapper.getOwner())
                    .ifPresent(ModernTrainingMenuViewModel::handleCooldownStarted);
        }

        /**
         * Only a manual pause opens the pause page; a pause that is not manual is handled as a
         * resume.
         */
        @Override
        public void trainingPaused(boolean manually) {
            if (manually) {
                Optional.ofNullable(mOwnerWrapper.getOwner())
                        .ifPresent(ModernTrainingMenuViewModel::handleTrainingManualPaused);
            } else {
                Optional.ofNullable(mOwnerWrapper.getOwner())
                        .ifPresent(ModernTrainingMenuViewModel::handleTrainingResumed);
            }
        }

        @Override
        public void trainingStarted() {
            Optional.ofNullable(mOwnerWrapper.getOwner())
                    .ifPresent(ModernTrainingMenuViewModel::handleTrainingStarted);
        }

        @Override
        public void trainingResumed() {
            Optional.ofNullable(mOwnerWrapper.getOwner())
                    .ifPresent(ModernTrainingMenuViewModel::handleTrainingResumed);
        }
    }

    private static class ModernTrainingOverlayStatusDelegateImpl
        extends BaseInnerClass<ModernTrainingMenuViewModel>
        implements ModernTrainingOverlayStatusDelegate {

        ModernTrainingOverlayStatusDelegateImpl(ModernTrainingMenuViewModel ownerViewModel) {
            super(ownerViewModel);
        }

        /**
         * Keeps the current menu status and records only the new overlay status.
         */
        @Override
        public void onOverlayStatusChanged(OverlayStatus overlayStatus) {
            Optional.ofNullable(getOwner()).ifPresent(viewModel -> viewModel.updateMenuStatus(viewModel.getMenuStatus(), overlayStatus));
        }

        /**
         * While the menu is expanded with the graph, the overlay change is blocked: the menu falls
         * back to the preferred status and true is returned. In free training that preferred
         * status equals the current one, so the status stays and the change is still blocked.
         */
        @Override
        public boolean isBlockingOverlayStatusChange() {
            ModernTrainingMenuViewModel owner = getOwner();
            if (owner == null) {
                return false;
            }
            if (owner.getMenuStatus() == TrainingMenuStatus.EXPANDED_GRAPH_MENU) {
                owner.updateMenuStatus(owner.preferredMenuStatus());
                return true;
            }
            return false;
        }
    }

    /**
     * Clearing first keeps repeated starts and resumes from adding the items twice.
     */
    private void setupMenuItems() {
        mPrimaryMenuItemList.clear();
        mPrimaryMenuItemListFactory.fill(mPrimaryMenuItemList);
    }

    private void openInitialPageIfNecessary() {
        if (getSelectedPage() == null) {
            openPage(detectInitialPage());
        }
    }
}
