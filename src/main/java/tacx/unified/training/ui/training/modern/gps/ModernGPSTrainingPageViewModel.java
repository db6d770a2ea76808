/*
 * Drives the GPS training page: it builds the GPS grid and the my-location and zoom menu items,
 * and pushes GPS state, chase mode, overlay status and zoom events to a
 * ModernGPSTrainingPageObservable. onStart registers a delegate on the training manager and sends
 * the current points, position and chase mode; onStop removes that delegate. In between, GpsEvents
 * arriving through the delegate refresh the position. Pressing a zoom button turns chase mode off,
 * zooms once and keeps zooming on each scheduler tick until release. Release schedules a one-shot
 * callback that turns chase mode back on unless another press came first. GPS data and chase-mode
 * updates are posted to the main thread, while overlay and zoom notifications are sent directly.
 */
package tacx.unified.training.ui.training.modern.gps;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.base.GpsData;
import tacx.unified.communication.ThreadManager;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.GpsEvent;
import tacx.unified.settings.ResourceManager;
import tacx.unified.timer.Scheduler;
import tacx.unified.timer.SchedulerImpl;
import tacx.unified.training.BaseTrainingManagerDelegate;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.analytics.AnalyticsScreen;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.common.MenuItemType;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.state.GpsState;
import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate;
import tacx.unified.training.ui.training.modern.ModernTrainingPageNavigation;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerInterposer;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingMainGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingMenuPlotViewModel;
import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridPrototypeFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.menu.items.TwoStateMenuButtonViewModel;
import tacx.unified.training.ui.training.modern.messages.BaseMessageTrainingPageViewModel;
import tacx.unified.training.ui.training.modern.messages.MessageListViewModel;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Optional;

public class ModernGPSTrainingPageViewModel extends BaseMessageTrainingPageViewModel<ModernGPSTrainingPageObservable>
{
    /**
     * Interval passed to the zoom scheduler; the first zoom step happens at once on press, and
     * later ones follow at this interval.
     */
    private static final int LONG_PRESS_ZOOM_DELAY = 1_000;

    /**
     * Delay between releasing a zoom button and the one-shot attempt to restore chase mode.
     */
    private static final long RE_ENABLE_CHASE_MODE_DELAY = 1_500L;

    private static final AnalyticsScreen SCREEN = AnalyticsScreen.TRAINING_GPS;

    /**
     * Starts true, matching the my-location item, which is created selected in
     * generateActionItems.
     */
    private boolean mIsInChaseMode = true;

    /**
     * Set on each zoom press and cleared on release; the delayed chase-mode callback checks it, so
     * a press during the delay keeps chase mode off.
     */
    private boolean mIsPressed = false;

    /**
     * Null when workout edge navigation is disabled in the feature manager, so callers of the
     * getter must handle null.
     */
    @Nullable
    private final ModernTrainingMenuPlotViewModel mElevationGraphViewModel;

    /**
     * This and the two zoom items stay null until generateActionItems runs.
     */
    private MenuActionItemViewModel mMyLocationActionItem;

    private MenuActionItemViewModel mZoomInActionItem;

    private MenuActionItemViewModel mZoomOutActionItem;

    private final ShuffleUnitTypeViewModelPrototypeFactory mShuffleUnitTypeViewModelPrototypeFactory;

    private final ModernTrainingSlopeGraphViewModelFactory mSlopeGraphViewModelFactory;

    private final ModernTrainingClimbInfoViewModelFactory mClimbInfoViewModelFactory;

    /**
     * Last position sent to the observer, kept so the next update can pass it as the old value.
     */
    private GpsData mGpsData;

    private final TrainingManagerDelegateImpl mTrainingManagerDelegate;

    private final AnalyticsManager mAnalyticsManager;

    private final ZoomActionHandler mZoomInActionHandler;

    private final ZoomActionHandler mZoomOutActionHandler;

    /**
     * Kept separate from the zoom scheduler; it holds at most one pending re-enable callback at a
     * time, tracked in the field below.
     */
    private final Scheduler mReEnableChaseModeScheduler;

    private Scheduler.SchedulerCallback mReEnableChaseModeSchedulerCallback;

    /**
     * Takes every collaborator explicitly, so schedulers and factories can be replaced; the public
     * constructor fills them with defaults.
     */
    ModernGPSTrainingPageViewModel(
            ModernTrainingContainerInterposer modernTrainingContainerInterposer,
            ModernTrainingPageNavigation modernTrainingPageNavigation,
            ModernGPSTrainingPageObservable modernTrainingPageObservable,
            ModernTrainingViewModel modernTrainingViewModel,
            TrainingAppStateManager trainingAppStateManager,
            ThreadManager threadManager,
            ResourceManager resourceManager,
            UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
            ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
            ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory,
            ModernTrainingClimbInfoViewModelFactory climbInfoViewModelFactory,
            MessageListViewModel messageListViewModel,
            @Nonnull AnalyticsManager analyticsManager,
            @Nonnull ModernTrainingMainGraphViewModelFactory mainGraphViewModelFactory,
            @Nonnull TrainingFeatureManager trainingFeatureManager,
            @Nonnull Scheduler zoomInOutScheduler,
            @Nonnull Scheduler reEnableChaseModeScheduler)
    {
        super(
                modernTrainingContainerInterposer,
                modernTrainingPageNavigation,
                modernTrainingPageObservable,
                modernTrainingViewModel,
                trainingAppStateManager,
                threadManager,
                resourceManager,
                unitTypeViewModelPrototypeFactory,
                messageListViewModel);

        mShuffleUnitTypeViewModelPrototypeFactory = shuffleUnitTypeViewModelPrototypeFactory;
        mSlopeGraphViewModelFactory = slopeGraphViewModelFactory;
        mClimbInfoViewModelFactory = climbInfoViewModelFactory;
        // The delegate is created once, so onStop removes the same instance that onStart added.
        mTrainingManagerDelegate = new TrainingManagerDelegateImpl(this);
        mAnalyticsManager = analyticsManager;
        mReEnableChaseModeScheduler = reEnableChaseModeScheduler;

        if (trainingFeatureManager.isWorkoutEdgeNavigationEnabled())
            mElevationGraphViewModel = mainGraphViewModelFactory.build();
        else
            mElevationGraphViewModel = null;

        // Both handlers share zoomInOutScheduler but each keeps its own callback; only the
        // notification run on each tick differs.
        mZoomInActionHandler = createZoomActionHandler(zoomInOutScheduler,
                () -> notifyObserver(ModernGPSTrainingPageObservable::onZoomedIn));
        mZoomOutActionHandler = createZoomActionHandler(zoomInOutScheduler,
                () -> notifyObserver(ModernGPSTrainingPageObservable::onZoomedOut));
    }

    public ModernGPSTrainingPageViewModel(
            @Nullable ModernTrainingContainerInterposer modernTrainingContainerInterposer,
            @Nullable ModernTrainingPageNavigation modernTrainingPageNavigation,
            @Nullable ModernGPSTrainingPageObservable modernTrainingPageObservable,
            @Nullable ModernTrainingViewModel modernTrainingViewModel)
    {
        // Creates two separate SchedulerImpl instances, so zoom ticks and the chase-mode re-enable
        // run on different schedulers.
        this(
                modernTrainingContainerInterposer,
                modernTrainingPageNavigation,
                modernTrainingPageObservable,
                modernTrainingViewModel,
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                InstanceManager.threadManager(),
                InstanceManager.resourceManager(),
                new UnitTypeViewModelPrototypeFactory(),
                new ShuffleUnitTypeViewModelPrototypeFactory(),
                new ModernTrainingSlopeGraphViewModelFactory(),
                new ModernTrainingClimbInfoViewModelFactory(),
                new MessageListViewModel(),
                TrainingInstanceManager.analyticsManager(),
                new ModernTrainingMainGraphViewModelFactory(),
                TrainingInstanceManager.getInstance().trainingFeatureManager(),
                new SchedulerImpl(InstanceManager.threadManager()),
                new SchedulerImpl(InstanceManager.threadManager()));
    }

    @Nullable
    public ModernTrainingMenuPlotViewModel getElevationGraphViewModel()
    {
        return mElevationGraphViewModel;
    }

    /**
     * The null check lets chase mode change before generateActionItems has created the my-location
     * item; the observer is notified either way.
     */
    public void disableChaseMode()
    {
        mIsInChaseMode = false;
        notifyChaseModeState();
        if (mMyLocationActionItem != null)
        {
            mMyLocationActionItem.getActionItemViewModel().setSelected(false);
        }
    }

    public void enableChaseMode()
    {
        mIsInChaseMode = true;
        notifyChaseModeState();
        if (mMyLocationActionItem != null)
        {
            mMyLocationActionItem.getActionItemViewModel().setSelected(true);
        }
    }

    /**
     * Requires generateActionItems to have run first, because the item is used without a null
     * check. Disabling marks the item selected and also releases the handler, which unschedules
     * any pending tick so a held button stops zooming.
     */
    public void setZoomInEnabled(boolean enabled)
    {
        mZoomInActionItem.getActionItemViewModel().setSelected(!enabled);
        if (!enabled)
        {
            mZoomInActionHandler.onReleased();
        }
    }

    public void setZoomOutEnabled(boolean enabled)
    {
        mZoomOutActionItem.getActionItemViewModel().setSelected(!enabled);
        if (!enabled)
        {
            mZoomOutActionHandler.onReleased();
        }
    }

    @Nonnull
    @Override
    protected PartiallyVisibleGrid generateGridImpl(@Nonnull GridSpec gridSpec, boolean hasHeartrate)
    {
        // GridPrototypeFactory.gps picks the grid from the spec; the factories passed here are the
        // ones the grid items are built from.
        return GridPrototypeFactory.gps(
                gridSpec,
                mUnitTypeViewModelPrototypeFactory,
                mShuffleUnitTypeViewModelPrototypeFactory,
                mSlopeGraphViewModelFactory,
                mClimbInfoViewModelFactory,
                hasHeartrate);
    }

    @Override
    protected void onStart()
    {
        // The delegate is added before the initial pushes, so GPS events from here on also refresh
        // the observer. The observer receives the point list first, then the current position
        // (with a null old value on the first start), then the chase mode.
        super.onStart();
        mTrainingAppStateManager.getTrainingManager().addDelegate(mTrainingManagerDelegate);
        notifyGpsDataLoaded();
        notifyGpsStateUpdated();
        notifyChaseModeState();
        mAnalyticsManager.viewScreen(SCREEN);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // After this, GPS events no longer reach the page.
        mTrainingAppStateManager.getTrainingManager().removeDelegate(mTrainingManagerDelegate);
    }

    @Override
    protected void generateActionItems(@Nonnull List<MenuActionItemViewModel> actionItems)
    {
        super.generateActionItems(actionItems);

        // Tapping my location only calls enableChaseMode and leaves any pending re-enable callback
        // in place; that callback then finds chase mode already on and does nothing.
        mMyLocationActionItem = new MenuActionItemViewModel(
                ActionItemViewModel.Action.MY_LOCATION,
                MenuItemType.ACTION_BUTTON_SHORT,
                this::enableChaseMode);
        mMyLocationActionItem.getActionItemViewModel().setSelected(true);
        actionItems.add(mMyLocationActionItem);

        // The zoom items take separate press and release callbacks so that a long press can
        // repeat; they are added after super's items, zoom in before zoom out.
        mZoomInActionItem = new TwoStateMenuButtonViewModel(
                ActionItemViewModel.Action.ZOOM_IN,
                MenuItemType.VERTICAL_STACK_BUTTON_UP,
                this::onZoomInPressed,
                this::onZoomInReleased);

        mZoomOutActionItem = new TwoStateMenuButtonViewModel(
                ActionItemViewModel.Action.ZOOM_OUT,
                MenuItemType.VERTICAL_STACK_BUTTON_DOWN,
                this::onZoomOutPressed,
                this::onZoomOutReleased);

        actionItems.add(mZoomInActionItem);
        actionItems.add(mZoomOutActionItem);
    }

    @Override
    protected void updateOverlayStatus(@Nonnull ModernTrainingOverlayStatusDelegate.OverlayStatus status)
    {
        super.updateOverlayStatus(status);

        // Unlike the GPS and chase-mode updates, this notification is sent on the current thread.
        notifyObserver(o -> o.onOverlayStatusChanged(status));
    }

    /**
     * Only a GpsEvent triggers a refresh; all other training events are ignored here.
     */
    void onTrainingEventOccurred(BaseEvent event)
    {
        if (event instanceof GpsEvent)
        {
            notifyGpsStateUpdated();
        }
    }

    private void notifyChaseModeState()
    {
        // mIsInChaseMode is read when the posted runnable runs on the main thread, not when this
        // method is called, so two quick toggles may both report the final value.
        notifyObserver(observer ->
                mThreadManager.runOnMain(() ->
                        observer.onChaseModeChanged(mIsInChaseMode)));
    }

    private void notifyGpsDataLoaded()
    {
        // If the current GPS state has no points, onDataLoaded is not sent at all.
        Optional.ofNullable(mTrainingAppStateManager.currentGpsState().getPoints())
                .ifPresent(gpsDataPoints ->
                        notifyObserver(observer ->
                                mThreadManager.runOnMain(() ->
                                        observer.onDataLoaded(gpsDataPoints))));
    }

    private void notifyGpsStateUpdated()
    {
        // All values are captured into locals before posting, so the main-thread callback sees a
        // snapshot of this moment. mGpsData is updated at once, so the next call reports this
        // position as old. Example: the first update sends (index, p1, null, started) and the next
        // sends (index, p2, p1, started).
        GpsState gpsState = mTrainingAppStateManager.currentGpsState();
        int index = gpsState.getIndex();
        GpsData oldData = mGpsData;
        boolean isStarted = mTrainingAppStateManager
                .getTrainingManager().getTrainingTimer().isStarted();
        GpsData newData = mGpsData = gpsState.getCurrent();

        notifyObserver(observer ->
                mThreadManager.runOnMain(() ->
                        observer.onDataChanged(index, newData, oldData, isStarted)));
    }

    /**
     * Chase mode is turned off before the first zoom step runs inside onPressed. mIsPressed then
     * stops a pending re-enable from turning chase mode back on mid-press.
     */
    private void onZoomInPressed()
    {
        disableChaseMode();
        mIsPressed = true;
        mAnalyticsManager.zoomInPressed(mModernTrainingViewModel.get().getTrainingUUID());
        mZoomInActionHandler.onPressed();
    }

    private void onZoomInReleased()
    {
        mZoomInActionHandler.onReleased();
        reEnableChaseMode();
    }

    /**
     * Same sequence as zoom in, using the zoom-out handler and the zoom-out analytics event.
     */
    private void onZoomOutPressed()
    {
        disableChaseMode();
        mIsPressed = true;
        mAnalyticsManager.zoomOutPressed(mModernTrainingViewModel.get().getTrainingUUID());
        mZoomOutActionHandler.onPressed();
    }

    private void onZoomOutReleased()
    {
        mZoomOutActionHandler.onReleased();
        reEnableChaseMode();
    }

    /**
     * Each release cancels any pending callback and schedules a fresh one, so the delay counts
     * from the last release. Example: with releases at 0 and 1,000 and a delay of 1,500, the first
     * callback is cancelled and the re-enable runs at 2,500.
     */
    private void reEnableChaseMode()
    {
        mIsPressed = false;
        if (mReEnableChaseModeSchedulerCallback != null)
        {
            mReEnableChaseModeScheduler.unSchedule(mReEnableChaseModeSchedulerCallback);
        }
        mReEnableChaseModeSchedulerCallback =
                new ReEnableChaseModeSchedulerCallback(ModernGPSTrainingPageViewModel.this);
        mReEnableChaseModeScheduler.scheduleOneShot(RE_ENABLE_CHASE_MODE_DELAY, mReEnableChaseModeSchedulerCallback);
    }

    /**
     * Runs from the scheduler callback. It is skipped if a zoom button is held again or chase mode
     * is already on; otherwise enableChaseMode is posted to the main thread.
     */
    private void onChaseModeReEnabled()
    {
        if (!mIsPressed)
        {
            if (!mIsInChaseMode)
            {
                mThreadManager.runOnMain(this::enableChaseMode);
            }
        }
    }

    /**
     * action is the per-tick zoom notification, and the other two runnables report button press
     * and release to the observer.
     */
    private ZoomActionHandler createZoomActionHandler(Scheduler scheduler, Runnable action)
    {
        return new ZoomActionHandler(
                scheduler,
                action,
                () -> notifyObserver(ModernGPSTrainingPageObservable::onZoomButtonPressed),
                () -> notifyObserver(ModernGPSTrainingPageObservable::onZoomButtonReleased));
    }

    /**
     * A static nested class that holds the owner through BaseInnerClass instead of an implicit
     * outer reference, and forwards each training event to onTrainingEventOccurred through
     * notifyOwner.
     */
    private static class TrainingManagerDelegateImpl
            extends BaseTrainingManagerDelegate
    {
        private final BaseInnerClass<ModernGPSTrainingPageViewModel> mOwnerWrapper;

        TrainingManagerDelegateImpl(ModernGPSTrainingPageViewModel owner)
        {
            mOwnerWrapper = new BaseInnerClass<>(owner);
        }

        @Override
        public void trainingEventOccurred(BaseEvent event)
        {
            mOwnerWrapper.notifyOwner(o -> o.onTrainingEventOccurred(event));
        }
    }

    private static class ZoomActionHandler
    {
        private final Scheduler mScheduler;

        private final Runnable mAction;

        private final Runnable mZoomButtonPressedAction;

        private final Runnable mZoomButtonReleasedAction;

        /**
         * Set on press; onReleased unschedules it and clears it.
         */
        private Scheduler.SchedulerCallback mSchedulerCallback;

        ZoomActionHandler(Scheduler scheduler, Runnable action,
                Runnable zoomButtonPressedAction, Runnable zoomButtonReleasedAction)
        {
            mScheduler = scheduler;
            mAction = action;
            mZoomButtonPressedAction = zoomButtonPressedAction;
            mZoomButtonReleasedAction = zoomButtonReleasedAction;
        }

        /**
         * Zooms once immediately, then schedules the callback so each tick zooms again until
         * onReleased unschedules it. The press notification comes after the first zoom step.
         */
        void onPressed()
        {
            onTimerTick();
            mSchedulerCallback = new ZoomActionSchedulerCallback(ZoomActionHandler.this);
            mScheduler.schedule(LONG_PRESS_ZOOM_DELAY, mSchedulerCallback);
            mZoomButtonPressedAction.run();
        }

        /**
         * Also works without a prior press: with no callback set, it only sends the release
         * notification, which setZoomInEnabled(false) relies on.
         */
        void onReleased()
        {
            if (mSchedulerCallback != null)
            {
                mScheduler.unSchedule(mSchedulerCallback);
                mSchedulerCallback = null;
            }
            mZoomButtonReleasedAction.run();
        }

        private void onTimerTick()
        {
            // mAction is the onZoomedIn or onZoomedOut notifier passed in from
            // createZoomActionHandler.
            if (mAction != null)
            {
                mAction.run();
            }
        }

        /**
         * Holds the handler through BaseInnerClass and calls onTimerTick on it at each scheduler
         * tick.
         */
        private static class ZoomActionSchedulerCallback
                extends BaseInnerClass<ZoomActionHandler>
                implements Scheduler.SchedulerCallback
        {
            ZoomActionSchedulerCallback(ZoomActionHandler owner)
            {
                super(owner);
            }

            @Override
            public void onTick()
            {
                notifyOwner(ZoomActionHandler::onTimerTick);
            }
        }
    }

    /**
     * A new instance is created for each release; its single tick calls onChaseModeReEnabled on
     * the owner.
     */
    private static class ReEnableChaseModeSchedulerCallback
            extends BaseInnerClass<ModernGPSTrainingPageViewModel>
            implements Scheduler.SchedulerCallback
    {
        ReEnableChaseModeSchedulerCallback(ModernGPSTrainingPageViewModel owner)
        {
            super(owner);
        }

        @Override
        public void onTick()
        {
            notifyOwner(ModernGPSTrainingPageViewModel::onChaseModeReEnabled);
        }
    }
}
