/*
 * Base view model for one page of the modern training screen; subclasses supply the grid, action
 * items and title key by overriding generateGridImpl, generateActionItems and getPageTitleId.
 * generateGrid rebuilds the grid for a spec and the heart-rate capability, stops the old grid and
 * starts the new one while the page is started, and notifies the observable. onStart rebuilds from
 * the last spec and registers an overlay delegate with the parent training view model, which is
 * held only weakly; onStop stops the grid and removes the delegate. Overlay changes arrive through
 * that delegate and are stored, so each new grid gets the current status.
 */
package tacx.unified.training.ui.training.modern;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.training.appstate.TrainingAppState;
import tacx.unified.training.ui.training.appstate.TrainingAppStateHolder;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerInterposer;
import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.grid.Grid;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;

public class ModernTrainingPageViewModel<O extends ModernTrainingPageObservable> extends BaseNavigationViewModel<ModernTrainingPageNavigation, O> implements EdgeStylePageActions {
    /**
     * Last overlay status received, starting as VISIBLE; it is applied to every grid started
     * later.
     */
    @Nonnull
    private ModernTrainingOverlayStatusDelegate.OverlayStatus mOverlayStatus = ModernTrainingOverlayStatusDelegate.OverlayStatus.VISIBLE;
    @Nonnull
    private PartiallyVisibleGrid mGrid = PartiallyVisibleGrid.emptyGrid();
    @Nonnull
    private final List<MenuActionItemViewModel> mActionItems = new ArrayList<>();
    /**
     * Last spec passed to generateGrid; it stays empty until then and is reused by onStart.
     */
    @Nonnull
    private GridSpec mGridSpec = GridSpec.empty();

    protected final TrainingAppStateManager mTrainingAppStateManager;
    protected final ThreadManager mThreadManager;
    protected final ResourceManager mResourceManager;
    protected final UnitTypeViewModelPrototypeFactory mUnitTypeViewModelPrototypeFactory;
    /**
     * Weak, so this page does not keep the parent alive; every use checks for null.
     */
    protected final WeakReference<ModernTrainingViewModel> mModernTrainingViewModel;
    /**
     * Created once, so the same instance is added in onStart and removed in onStop.
     */
    private final ModernTrainingOverlayStatusDelegate mOverlayDelegate;
    /**
     * Fixed at construction from the app state; a later state change does not update it.
     */
    protected final boolean mIsDoingFreeTraining;
    @Nullable
    private final ModernTrainingContainerInterposer mContainerInterposer;

    protected ModernTrainingPageViewModel(@Nullable ModernTrainingContainerInterposer containerInterposer,
                                          @Nullable ModernTrainingPageNavigation navigation,
                                          @Nullable O viewModelObservable,
                                          @Nullable ModernTrainingViewModel modernTrainingViewModel) {
        this(
                containerInterposer,
                navigation,
                viewModelObservable,
                modernTrainingViewModel,
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                InstanceManager.threadManager(),
                InstanceManager.resourceManager(),
                new UnitTypeViewModelPrototypeFactory()
        );
    }

    protected ModernTrainingPageViewModel(@Nullable ModernTrainingContainerInterposer containerInterposer,
                                          @Nullable ModernTrainingPageNavigation navigation,
                                          @Nullable O viewModelObservable,
                                          @Nullable ModernTrainingViewModel modernTrainingViewModel,
                                          @Nonnull TrainingAppStateManager trainingAppStateManager,
                                          @Nonnull ThreadManager threadManager,
                                          @Nonnull ResourceManager resourceManager,
                                          @Nonnull UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory) {
        super(navigation, viewModelObservable);
        mTrainingAppStateManager = trainingAppStateManager;
        mThreadManager = threadManager;
        mResourceManager = resourceManager;
        mUnitTypeViewModelPrototypeFactory = unitTypeViewModelPrototypeFactory;

        mModernTrainingViewModel = new WeakReference<>(modernTrainingViewModel);
        mOverlayDelegate = new ModernTrainingOverlayStatusDelegateImpl(this);
        mIsDoingFreeTraining = mTrainingAppStateManager.currentAppState() == TrainingAppState.FREE_TRAINING;

        // Runs during construction, before this class assigns mContainerInterposer and before any
        // subclass fields are set, so overrides must not rely on them.
        generateActionItems(mActionItems);

        mContainerInterposer = containerInterposer;
    }

    public void generateGrid(@Nonnull GridSpec gridSpec) {
        // Heart-rate availability is read on each call rather than cached at construction.
        boolean hasHeartRate = mTrainingAppStateManager.getTrainingManager().hasCapability(Capability.GET_HEART_RATE, true);
        performGenerateGrid(gridSpec, hasHeartRate);

        // The observable may be absent; the grid is still rebuilt and only the notification is
        // skipped.
        ModernTrainingPageObservable observable = getViewModelObservable();
        if (observable != null) {
            observable.onGridChanged(mGrid);
        }
    }

    @Nonnull
    public List<MenuActionItemViewModel> getActionItems() {
        return mActionItems;
    }

    @Nonnull
    public Grid getGrid() {
        return mGrid;
    }

    @Nonnull
    public String getPageTitle() {
        // Resolves the key returned by getPageTitleId through the resource manager.
        return mResourceManager.getStringByKey(getPageTitleId());
    }

    /**
     * Closes the page through navigation when one is attached; otherwise the press is ignored.
     */
    public void onBackButtonPressed() {
        ModernTrainingPageNavigation navigation = getNavigation();
        if (navigation != null) {
            navigation.close();
        }
    }

    @Override
    public void pageContentTapped() {
        // Forwards taps to the container when one was given; pages without one ignore taps.
        if (mContainerInterposer != null) {
            mContainerInterposer.onScreenTapped();
        }
    }

    /**
     * The default yields an empty grid, so a subclass that does not override this shows nothing.
     */
    @Nonnull
    protected PartiallyVisibleGrid generateGridImpl(@Nonnull GridSpec gridSpec, boolean hasHeartRateSensor) {
        // Should be overridden with actual grid components.
        return PartiallyVisibleGrid.emptyGrid();
    }

    @Nullable
    protected UnitStatisticListViewModel generateDashboardGraphsViewModel(boolean hasHeartRateSensor) {
        // Delegates to the parent view model and returns null once the parent has been collected.
        ModernTrainingViewModel modernTrainingViewModel = mModernTrainingViewModel.get();
        return modernTrainingViewModel != null ? modernTrainingViewModel.generateDashboardGraphsViewModel(hasHeartRateSensor) : null;
    }

    protected void generateActionItems(@Nonnull List<MenuActionItemViewModel> actionItems) {
        // Should be overridden with actual action items.
    }

    @Nonnull
    protected String getPageTitleId() {
        return "";
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Rebuilds from the stored spec, which is empty if generateGrid has not been called yet.
        generateGrid(mGridSpec);

        ModernTrainingViewModel modernTrainingViewModel = mModernTrainingViewModel.get();
        if (modernTrainingViewModel != null) {
            // The delegate is registered only while the page is started; onStop removes it again.
            modernTrainingViewModel.addOverlayStatusDelegate(mOverlayDelegate);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The grid is stopped here because performGenerateGrid starts and stops grids only while
        // the page is started.
        mGrid.stop();

        ModernTrainingViewModel modernTrainingViewModel = mModernTrainingViewModel.get();
        if (modernTrainingViewModel != null) {
            modernTrainingViewModel.removeOverlayStatusDelegate(mOverlayDelegate);
        }
    }

    @Nonnull
    @Override
    protected String logInfo() {
        TrainingAppStateHolder holder = mTrainingAppStateManager.currentState();
        // Example: free training with a holder gives " FREE TRAINING: " followed by the training
        // type, and a workout adds the reference or UUID; without a holder only the label is used.
        return mIsDoingFreeTraining ? freeTrainingLogInfo(holder) : workoutLogInfo(holder);
    }

    /**
     * Storing the status lets performGenerateGrid apply it to grids created later.
     */
    protected void updateOverlayStatus(@Nonnull ModernTrainingOverlayStatusDelegate.OverlayStatus overlayStatus) {
        mOverlayStatus = overlayStatus;
        mGrid.updateOverlayStatus(overlayStatus);
    }

    private String workoutLogInfo(TrainingAppStateHolder holder) {
        String info;
        if (holder == null) {
            info = " WORKOUT";
        } else {
            info = " WORKOUT: " + holder.getUsedTrainingType() + " UUID: " + holder.getRefOrUUID();
        }
        return info;
    }

    private String freeTrainingLogInfo(TrainingAppStateHolder holder) {
        String info;
        if (holder == null) {
            info = " FREE TRAINING";
        } else {
            info = " FREE TRAINING: " + holder.getUsedTrainingType();
        }
        return info;
    }

    private void performGenerateGrid(@Nonnull GridSpec gridSpec, boolean hasHeartRateSensor) {
        // Saved first so that onStart can rebuild the same layout.
        mGridSpec = gridSpec;

        // The old grid is stopped only while the page is started, since grids are started only
        // then.
        if (mGrid != null && isStarted()) {
            mGrid.stop();
        }

        mGrid = generateGridImpl(gridSpec, hasHeartRateSensor);

        // A new grid is started and given the current overlay status only while the page is
        // started; otherwise onStart rebuilds and starts one later.
        if (isStarted()) {
            mGrid.start();
            mGrid.updateOverlayStatus(mOverlayStatus);
        }
    }

    /**
     * Relays overlay changes from the parent to the owning page and ignores them once getOwner
     * returns null; it never blocks a status change.
     */
    private static class ModernTrainingOverlayStatusDelegateImpl extends BaseInnerClass<ModernTrainingPageViewModel> implements ModernTrainingOverlayStatusDelegate {
        ModernTrainingOverlayStatusDelegateImpl(ModernTrainingPageViewModel owner) {
            super(owner);
        }

        @Override
        public void onOverlayStatusChanged(@Nonnull OverlayStatus overlayStatus) {
            ModernTrainingPageViewModel owner = getOwner();
            if (owner == null) {
                return;
            }

            owner.updateOverlayStatus(overlayStatus);
        }

        @Override
        public boolean isBlockingOverlayStatusChange() {
            return false;
        }
    }
}
