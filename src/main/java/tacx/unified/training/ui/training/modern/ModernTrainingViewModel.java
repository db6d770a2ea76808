/*
 * Holds the state of the modern training screen: its page set, the active overlay status and the
 * per-mode helper managers the screen exposes. The overlay status is the shared state. It starts
 * at VISIBLE and changes either by cycling forward or backward or through syncStatus with an
 * explicit index. Weakly held overlay delegates receive each new status, and grid pager delegates
 * are paged in step when the status cycles. Training type, mode and UUID are read from the app
 * state manager on every call, and stopping this view model can stop the training app state.
 */
package tacx.unified.training.ui.training.modern;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.base.TrainingType;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.training.appstate.TrainingAppState;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.pager.GridPagerDelegate;
import tacx.unified.training.ui.training.modern.intensity.StructuredTrainingIntensityManager;
import tacx.unified.training.ui.training.modern.setpoint.FreeTrainingSetpointManager;
import tacx.unified.ui.base.ViewModel;
import tacx.unified.util.weak.WeakReferenceList;

public class ModernTrainingViewModel extends ViewModel {

    /**
     * Pages of the training screen; each page also reports whether it allows visualization
     * rotation and whether it shows a menu.
     */
    public enum Page {
        DASHBOARD,
        GPS,
        VIDEO,
        WARMUP,
        COOLDOWN,
        PAUSE;

        @Nonnull
        public String getName() {
            // Maps each page to its string key; PAUSE has no case here, so it reaches the final
            // return and gets the empty string.
            switch (this) {
                case GPS: return "gps_page";
                case VIDEO: return "video_page";
                case WARMUP: return "warmup_page";
                case COOLDOWN: return "cooldown_page";
                case DASHBOARD: return "dashboard_page";
            }

            return "";
        }

        /**
         * Only GPS, VIDEO and DASHBOARD return true; WARMUP, COOLDOWN and PAUSE fall to the
         * default.
         */
        public boolean supportsTrainingVisualizationRotation() {
            switch (this) {
                case GPS:
                case VIDEO:
                case DASHBOARD:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * Warmup, cooldown and pause pages return false and show no menu; DASHBOARD, GPS and VIDEO
         * return true.
         */
        public boolean supportsMenu() {
            switch (this) {
                case WARMUP: case COOLDOWN: case PAUSE: return false;
                default: return true;
            }
        }
    }

    public enum Dialog {
        DISCARD_CONFIRMATION,
        STOP_CONFIRMATION,
    }

    /**
     * Holds whatever the constructor received; the private constructor passes one only when the
     * app state is FREE_TRAINING at construction, and null otherwise.
     */
    private final FreeTrainingSetpointManager mFreeTrainingSetpointManager;
    /**
     * Holds whatever the constructor received; the private constructor passes one only when the
     * current training type is not GPS based, and null otherwise.
     */
    private final StructuredTrainingIntensityManager mStructuredTrainingIntensityManager;
    private final UnitStatisticViewModelFactory mUnitStatisticViewModelFactory;
    private final TrainingAppStateManager mTrainingAppStateManager;

    /**
     * Takes every collaborator directly, so the managers and factory can be supplied instead of
     * being created from the singleton.
     */
    ModernTrainingViewModel(FreeTrainingSetpointManager freeTrainingSetpointManager,
                                   StructuredTrainingIntensityManager structuredTrainingIntensityManager,
                                   UnitStatisticViewModelFactory unitStatisticViewModelFactory,
                                   TrainingAppStateManager trainingAppStateManager) {
        mFreeTrainingSetpointManager = freeTrainingSetpointManager;
        mStructuredTrainingIntensityManager = structuredTrainingIntensityManager;
        mTrainingAppStateManager = trainingAppStateManager;
        mUnitStatisticViewModelFactory = unitStatisticViewModelFactory;
    }

    /**
     * Builds from the app state manager held by the TrainingInstanceManager singleton.
     */
    public ModernTrainingViewModel() {
        this(TrainingInstanceManager.getInstance().getTrainingAppStateManager());
    }

    /**
     * Chooses the managers from the app state at this moment. With FREE_TRAINING a setpoint
     * manager is created, and with a training type that is not GPS based an intensity manager is
     * created; otherwise null is passed. Because the choice is made once, a later change of mode
     * neither creates nor drops either manager.
     */
    private ModernTrainingViewModel(TrainingAppStateManager trainingAppStateManager) {
        this(
                trainingAppStateManager.currentAppState() == TrainingAppState.FREE_TRAINING ? new FreeTrainingSetpointManager() : null,
                !trainingAppStateManager.currentUsedTrainingType().isGpsBased() ? new StructuredTrainingIntensityManager() : null,
                new UnitStatisticViewModelFactory(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager()
        );
    }

    /***************************************************************************************
     *  Fields
     **************************************************************************************/

    private final List<WeakReference<ModernTrainingOverlayStatusDelegate>> mOverlayDelegates = new ArrayList<>();
    /**
     * Grid pagers are moved page by page whenever cycleOverlayStatus changes the status.
     */
    private final WeakReferenceList<GridPagerDelegate> mGridPagerDelegates = new WeakReferenceList<>();

    /**
     * The one overlay status that both delegate lists follow; overlay delegates get the value
     * itself, and grid pagers get its index().
     */
    private ModernTrainingOverlayStatusDelegate.OverlayStatus mOverlayStatus;

    /***************************************************************************************
     *  Constructor & Initialization
     **************************************************************************************/

    {
        // An instance initializer runs before any constructor body, so the status is already
        // VISIBLE before a delegate can be registered.
        mOverlayStatus = ModernTrainingOverlayStatusDelegate.OverlayStatus.VISIBLE;
    }

    /***************************************************************************************
     *  UI Functions
     **************************************************************************************/

    @Nonnull
    public TrainingType getTrainingType() {
        // Read live from the app state manager on each call, not cached at construction.
        return mTrainingAppStateManager.currentUsedTrainingType();
    }

    public boolean isFreeTraining() {
        return mTrainingAppStateManager.currentAppState() == TrainingAppState.FREE_TRAINING;
    }

    @Nonnull
    public String getTrainingUUID() {
        return mTrainingAppStateManager.currentState().getRefOrUUID();
    }

    @Nonnull
    public UnitStatisticListViewModel generateDashboardGraphsViewModel(boolean showExtraStatisticsOnly) {
        // Each call builds a new list view model, and all of them share this view model's single
        // factory.
        return new UnitStatisticListViewModel(mUnitStatisticViewModelFactory, showExtraStatisticsOnly);
    }

    public void addOverlayStatusDelegate(@Nonnull ModernTrainingOverlayStatusDelegate overlayStatusDelegate) {
        // Held only through a weak reference, so registering does not keep the delegate alive.
        // Duplicates are not checked, so a delegate added twice is notified twice per change.
        mOverlayDelegates.add(new WeakReference<>(overlayStatusDelegate));
        // Pushes the current status at once, so a new delegate starts in sync without waiting for
        // the next change.
        overlayStatusDelegate.onOverlayStatusChanged(mOverlayStatus);
    }

    public void removeOverlayStatusDelegate(@Nonnull ModernTrainingOverlayStatusDelegate overlayStatusDelegate) {
        for (Iterator<WeakReference<ModernTrainingOverlayStatusDelegate>> iterator = mOverlayDelegates.iterator(); iterator.hasNext(); ) {
            WeakReference<ModernTrainingOverlayStatusDelegate> overlayStatusDelegateWR = iterator.next();
            // Removes every entry for this delegate, duplicates included, and also drops entries
            // whose referent was collected; this is the only place where dead entries leave the
            // list.
            if (overlayStatusDelegateWR.get() == null || overlayStatusDelegateWR.get() == overlayStatusDelegate) {
                iterator.remove();
            }
        }
    }

    public void addGridPagerDelegate(@Nonnull GridPagerDelegate gridPagerDelegate) {
        mGridPagerDelegates.add(gridPagerDelegate);
        // Starts the new pager on the current status; for example, if the status's index() is 2,
        // the pager is set to index 2.
        gridPagerDelegate.setCurrentIndex(mOverlayStatus.index());
    }

    public void removeGridPagerDelegate(@Nonnull GridPagerDelegate gridPagerDelegate) {
        mGridPagerDelegates.remove(gridPagerDelegate);
    }

    public void syncStatus(int index) {
        // Maps a position in values() straight to a status. With count() of 3, maxIndex is 2, so
        // indexes 0 to 2 are accepted and -1 or 3 throw.
        int maxIndex = ModernTrainingOverlayStatusDelegate.OverlayStatus.count() - 1;
        if (index < 0 || index > maxIndex) {
            throw new IllegalArgumentException("Index out of bounds. Expected between 0 and " + maxIndex + ", but was: " + index);
        }
        mOverlayStatus = ModernTrainingOverlayStatusDelegate.OverlayStatus.values()[index];
        // Only overlay delegates are notified here; grid pagers are not told to move.
        notifyOverlayDelegate();
    }

    public void cycleOverlayStatusNext() {
        cycleOverlayStatus(true);
    }

    public void cycleOverlayStatusPrevious() {
        cycleOverlayStatus(false);
    }

    private void cycleOverlayStatus(final boolean forward) {
        boolean blockStatusChange = false;
        // Every live delegate is asked, with no early exit, and any single true blocks the change.
        for (WeakReference<ModernTrainingOverlayStatusDelegate> overlayStatusDelegateWR : mOverlayDelegates) {
            ModernTrainingOverlayStatusDelegate overlayStatusDelegate = overlayStatusDelegateWR.get();
            if (overlayStatusDelegate != null) {
                blockStatusChange |= overlayStatusDelegate.isBlockingOverlayStatusChange();
            }
        }
        if (blockStatusChange) {
            return;
        }

        // next() and previous() define the step, including what happens at either end of the
        // status order.
        mOverlayStatus = forward ? mOverlayStatus.next() : mOverlayStatus.previous();
        // Pagers move before overlay delegates hear the new status.
        notifyGridPagerDelegate(forward);
        notifyOverlayDelegate();
    }

    private void notifyGridPagerDelegate(Boolean forwards) {
        if (forwards) {
            mGridPagerDelegates.notify(GridPagerDelegate::nextPage);
        } else {
            mGridPagerDelegates.notify(GridPagerDelegate::previousPage);
        }
    }

    private void notifyOverlayDelegate() {
        for (WeakReference<ModernTrainingOverlayStatusDelegate> overlayStatusDelegateWR : mOverlayDelegates) {
            // Collected delegates are skipped but stay in the list until
            // removeOverlayStatusDelegate runs.
            ModernTrainingOverlayStatusDelegate overlayStatusDelegate = overlayStatusDelegateWR.get();
            if (overlayStatusDelegate != null) {
                overlayStatusDelegate.onOverlayStatusChanged(mOverlayStatus);
            }
        }
    }

    @Nonnull
    public FreeTrainingSetpointManager getFreeTrainingSetpointManager() {
        // Returns the manager fixed at construction; the private constructor shows when it is
        // created.
        return mFreeTrainingSetpointManager;
    }

    @Nonnull
    public StructuredTrainingIntensityManager getStructuredTrainingIntensityManager() {
        return mStructuredTrainingIntensityManager;
    }

    /***************************************************************************************
     *  ViewModel Life Cycle Methods
     **************************************************************************************/

    @Override
    protected void onStop() {
        super.onStop();
        // Runs after the parent stop. The app state is stopped with SHOW_COOLDOWN only when no
        // training is active and there is no data to save; in any other case it is left as it is.
        if (!mTrainingAppStateManager.getTrainingManager().isTrainingActive() && !mTrainingAppStateManager.hasDataToSave()) {
            mTrainingAppStateManager.stop(TrainingAppStateManager.StopMode.SHOW_COOLDOWN);
        }
    }

    /***************************************************************************************
     *  Getters
     **************************************************************************************/


    @Nonnull
    public ModernTrainingOverlayStatusDelegate.OverlayStatus getOverlayStatus() {
        return mOverlayStatus;
    }

}
