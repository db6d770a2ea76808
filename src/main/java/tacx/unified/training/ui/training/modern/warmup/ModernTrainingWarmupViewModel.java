/*
 * Drives the warmup page of a training. Building it starts the warmup; onStart fills the menus,
 * retries a pending start or decides on the calibration message, and onStop detaches from training
 * events. The start button either starts training or records a missing capability and pauses the
 * warmup for the connection screen, and the next onStart retries once that capability is present.
 * The calibration message is shown only within the first ten seconds of the training timer for a
 * brake that supports calibration, and training events can only hide it. Keyboard input is offered
 * to the primary menu actions, then the secondary ones.
 */
package tacx.unified.training.ui.training.modern.warmup;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.WarmupDurationEvent;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.TrainingManagerDelegate;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.analytics.AnalyticsScreen;
import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.appstate.TrainingAppState;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.ModernTrainingPageNavigation;
import tacx.unified.training.ui.training.modern.ModernTrainingPageViewModel;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoViewModel;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingMainGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridPrototypeFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.menu.items.FreeTrainingMenuItemListFactory;
import tacx.unified.training.ui.training.modern.menu.items.MenuItemListFactory;
import tacx.unified.training.ui.training.modern.setpoint.FreeTrainingSetpointManager;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.input.KeyboardInput;
import tacx.unified.ui.input.KeyboardInputPhase;
import tacx.unified.ui.input.KeyboardInputReceiver;

public class ModernTrainingWarmupViewModel extends ModernTrainingPageViewModel<ModernTrainingWarmupPageObservable> implements KeyboardInputReceiver
{
    /**
     * Screen reported to analytics on each onStart.
     */
    private static final AnalyticsScreen SCREEN = AnalyticsScreen.WARMUP;

    private static final String PAGE_WARMUP_TITLE_ID = "page_warmup";
    private static final String CALIBRATION_WARMUP_TEXT_ID = "calibration_warmup_text";
    private static final String CALIBRATION_WARMUP_BUTTON_ID = "calibration_warmup_button";
    private static final String CALIBRATION_WARMUP_TEXT_COLOR_ID = "white_100";
    private static final String CALIBRATION_WARMUP_BUTTON_COLOR_ID = "tacx_blue";
    /**
     * Ten seconds in milliseconds, compared against the training timer: the calibration message is
     * offered only while the timer reads below this.
     */
    private static final long CALIBRATION_TIME = 10000L;

    /**
     * Exit, start now and settings actions, filled once by setupMenuItems in the constructor.
     */
    private final List<MenuItemViewModel> mPrimaryMenuItemList = new ArrayList<>();
    /**
     * Refilled from the secondary factory on each onStart; stays empty when that factory is null.
     */
    private final List<MenuItemViewModel> mSecondaryMenuItemList = new ArrayList<>();
    private final ModernTrainingWorkoutInfoViewModelFactory mWorkoutInfoViewModelFactory;
    private final PeripheralManager mPeripheralManager;
    private final AnalyticsManager mAnalyticsManager;
    private final MenuItemListFactory mSecondaryMenuItemListFactory;
    /**
     * Added to the training manager in onStart and removed in onStop, so training events reach
     * this view model only while the page is started.
     */
    private final TrainingManagerDelegateImpl mTrainingManagerDelegate;
    private final TrainingManager mTrainingManager;
    /**
     * Capability that was missing when a start last failed; null when no retry is pending. onStart
     * clears it before retrying.
     */
    private Capability mCapabilityNeededForStart;
    /**
     * Whether the calibration message is currently shown; each change is pushed to the observer
     * through onCalibrationShown.
     */
    private boolean mShowCalibrationMessage;
    /**
     * Once set by dismissCalibrationMessage it is never cleared, so the message cannot reappear
     * for this view model.
     */
    private boolean mCalibrationMessageDismissed;

    ModernTrainingWarmupViewModel(ModernTrainingPageNavigation modernTrainingPageNavigation,
                                  ModernTrainingWarmupPageObservable observable,
                                  ModernTrainingViewModel modernTrainingViewModel,
                                  TrainingAppStateManager trainingAppStateManager,
                                  ThreadManager threadManager,
                                  ResourceManager resourceManager,
                                  PeripheralManager peripheralManager,
                                  UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                  ModernTrainingWorkoutInfoViewModelFactory workoutInfoViewModelFactory,
                                  MenuItemListFactory secondaryMenuItemListFactory,
                                  @Nonnull AnalyticsManager analyticsManager)
    {
        super(null,
                modernTrainingPageNavigation,
                observable,
                modernTrainingViewModel,
                trainingAppStateManager,
                threadManager,
                resourceManager,
                unitTypeViewModelPrototypeFactory);

        mWorkoutInfoViewModelFactory = workoutInfoViewModelFactory;
        mPeripheralManager = peripheralManager;
        mAnalyticsManager = analyticsManager;
        mSecondaryMenuItemListFactory = secondaryMenuItemListFactory;
        // Building the view model starts the warmup; exit later discards it, and the connection
        // and calibration screens pause it.
        mTrainingAppStateManager.startWarmup();
        // Created here but attached to the training manager only in onStart.
        mTrainingManagerDelegate = new TrainingManagerDelegateImpl(this);
        mTrainingManager = trainingAppStateManager.getTrainingManager();
        // The primary menu is set once here; only the secondary list is rebuilt on each start.
        setupMenuItems();
    }

    /**
     * Returns a free training menu factory only when the app state is FREE_TRAINING; for any other
     * state it returns null, which leaves the secondary menu empty.
     */
    private static MenuItemListFactory createSecondaryMenuItemListFactory(FreeTrainingSetpointManager freeTrainingSetpointManager,
                                                                         ThreadManager threadManager,
                                                                         TrainingAppStateManager trainingAppStateManager)
    {
        return trainingAppStateManager.currentAppState() == TrainingAppState.FREE_TRAINING
                ? new FreeTrainingMenuItemListFactory(threadManager, freeTrainingSetpointManager, trainingAppStateManager.getTrainingManager())
                : null;
    }

    /**
     * Resolves the state manager from TrainingInstanceManager and creates fresh unit-type and
     * graph factories, then chains through the private constructor.
     */
    public ModernTrainingWarmupViewModel(@Nullable ModernTrainingPageNavigation modernTrainingViewModelNavigation,
                                         @Nullable ModernTrainingWarmupPageObservable observable,
                                         @Nonnull ModernTrainingViewModel modernTrainingViewModel)
    {
        this(modernTrainingViewModelNavigation,
                observable,
                modernTrainingViewModel,
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                new UnitTypeViewModelPrototypeFactory(),
                new ModernTrainingMainGraphViewModelFactory());
    }

    /**
     * Pulls the thread, resource and peripheral managers from InstanceManager and builds the
     * workout info factory from the current state's context and its course start and end, so those
     * values are read once, at construction.
     */
    private ModernTrainingWarmupViewModel(@Nullable ModernTrainingPageNavigation modernTrainingViewModelNavigation,
                                          @Nullable ModernTrainingWarmupPageObservable observable,
                                          @Nonnull ModernTrainingViewModel modernTrainingViewModel,
                                          TrainingAppStateManager trainingAppStateManager,
                                          UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                          ModernTrainingMainGraphViewModelFactory modernTrainingMainGraphViewModelFactory)
    {
        this(modernTrainingViewModelNavigation,
                observable,
                modernTrainingViewModel,
                trainingAppStateManager,
                InstanceManager.threadManager(),
                InstanceManager.resourceManager(),
                InstanceManager.peripheralManager(),
                unitTypeViewModelPrototypeFactory,
                new ModernTrainingWorkoutInfoViewModelFactory(unitTypeViewModelPrototypeFactory,
                        modernTrainingMainGraphViewModelFactory,
                        trainingAppStateManager.currentState().getContext(),
                        ModernParticipantsInfoViewModel.forWarmup(trainingAppStateManager.currentState().getTcsData().getCourseStart(),
                                trainingAppStateManager.currentState().getTcsData().getCourseEnd())),
                createSecondaryMenuItemListFactory(modernTrainingViewModel.getFreeTrainingSetpointManager(),
                        InstanceManager.threadManager(),
                        trainingAppStateManager), TrainingInstanceManager.analyticsManager());
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Clearing first keeps a repeated start from appending the same items twice.
        if (mSecondaryMenuItemListFactory != null)
        {
            mSecondaryMenuItemList.clear();
            mSecondaryMenuItemListFactory.fill(mSecondaryMenuItemList);
        }

        // After a failed start, if the recorded capability is now present, it is cleared and the
        // start is retried; on this path the calibration message is not reevaluated or reported.
        if (isStartNeeded())
        {
            mCapabilityNeededForStart = null;
            onStartButtonPressed();
        }
        else
        {
            // Recomputed on every other start; after a calibration visit the dismissed flag keeps
            // it false.
            mShowCalibrationMessage = isCalibrationMessageNeeded();
            notifyObserver(observable -> observable.onCalibrationShown(mShowCalibrationMessage));
        }

        mTrainingManager.addDelegate(mTrainingManagerDelegate);
        mAnalyticsManager.viewScreen(SCREEN);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        mTrainingManager.removeDelegate(mTrainingManagerDelegate);
    }

    /**
     * True only when a failed start recorded a capability and the training manager now reports it;
     * with nothing pending it returns false without asking the manager.
     */
    public boolean isStartNeeded()
    {
        if (mCapabilityNeededForStart == null)
        {
            return false;
        }

        return mTrainingAppStateManager.getTrainingManager().hasCapability(mCapabilityNeededForStart, true);
    }

    public void onStartButtonPressed()
    {
        // The training type actually in use must be valid for the selected peripheral, and whether
        // a workout or free training is running is passed along with it.
        TrainingType requiredTrainingType = mTrainingAppStateManager.currentUsedTrainingType();

        if (mTrainingAppStateManager.isValidTrainingTypeForSelectedPeripheral(requiredTrainingType, isDoingWorkout()))
        {
            mTrainingAppStateManager.start();
        }
        else
        {
            // When heart-rate training fails but power training would pass, GET_HEART_RATE is
            // recorded; every other failure records GET_WATT, e.g. HEART_RATE with POWER also
            // invalid, or an invalid SLOPE.
            if (requiredTrainingType == TrainingType.HEART_RATE &&
                    mTrainingAppStateManager.isValidTrainingTypeForSelectedPeripheral(TrainingType.POWER, isDoingWorkout()))
            {
                mCapabilityNeededForStart = Capability.GET_HEART_RATE;
                showConnectionScreen();
            }
            else
            {
                mCapabilityNeededForStart = Capability.GET_WATT;
                showConnectionScreen();
            }
        }
    }

    /**
     * Dismissing first keeps the message hidden when the page starts again after calibration; the
     * calibration screen pauses the warmup.
     */
    public void onCalibrateButtonPressed()
    {
        dismissCalibrationMessage();
        showCalibrationScreen();
    }

    public void onCalibrateDismissedPressed()
    {
        dismissCalibrationMessage();
    }

    /**
     * Hides the message for good on this view model and tells the observer.
     */
    public void dismissCalibrationMessage()
    {
        mShowCalibrationMessage = false;
        mCalibrationMessageDismissed = true;
        notifyObserver(observable -> observable.onCalibrationShown(mShowCalibrationMessage));
    }

    /**
     * Counterpart to the pause done before showing the connection or calibration screen.
     */
    public void returnToWarmupScreen()
    {
        mTrainingAppStateManager.resumeWarmup();
    }

    /**
     * Returns the live list, not a copy, so callers see the same items the keyboard handler uses;
     * the secondary list is live too and refilled on each onStart.
     */
    @Nonnull
    public List<MenuItemViewModel> getPrimaryMenuItemList()
    {
        return mPrimaryMenuItemList;
    }

    @Nonnull
    public List<MenuItemViewModel> getSecondaryMenuItemList()
    {
        return mSecondaryMenuItemList;
    }

    // Doing a workout means not doing free training.
    private boolean isDoingWorkout()
    {
        return !mIsDoingFreeTraining;
    }

    /**
     * Builds a new string on each call: the localized text in one span coloured by
     * CALIBRATION_WARMUP_TEXT_COLOR_ID.
     */
    @Nonnull
    public SpannableString getCalibrationMessage()
    {
        return new SpannableString()
                .appendSpan(mResourceManager.getStringByKey(CALIBRATION_WARMUP_TEXT_ID), CALIBRATION_WARMUP_TEXT_COLOR_ID);
    }

    /**
     * Same shape as getCalibrationMessage, using the button text and button colour keys.
     */
    @Nonnull
    public SpannableString getCalibrationButtonMessage()
    {
        return new SpannableString()
                .appendSpan(mResourceManager.getStringByKey(CALIBRATION_WARMUP_BUTTON_ID), CALIBRATION_WARMUP_BUTTON_COLOR_ID);
    }

    /**
     * @param gridSpec object containing data used to generate the grid.
     * @return the free warmup grid when doing free training, otherwise the workout warmup grid
     */
    @Nonnull
    @Override
    protected PartiallyVisibleGrid generateGridImpl(@Nonnull GridSpec gridSpec, boolean isFreeTrainingOnly)
    {
        // Read on every grid generation; only the free warmup grid gets it, for its placeholder.
        TrainingType trainingType = mTrainingAppStateManager.currentUsedTrainingType();

        if (mIsDoingFreeTraining)
        {
            return GridPrototypeFactory.freeWarmup(gridSpec, mUnitTypeViewModelPrototypeFactory, trainingType);
        }
        else
        {
            return GridPrototypeFactory.warmup(gridSpec,
                    mUnitTypeViewModelPrototypeFactory,
                    mWorkoutInfoViewModelFactory,
                    mResourceManager);
        }
    }

    /**
     * Discards rather than pauses the warmup before the page closes.
     */
    private void onExitButtonPressed()
    {
        mTrainingAppStateManager.discardWarmup();
        notifyNavigation(ModernTrainingPageNavigation::close);
    }

    /**
     * The warmup is paused before navigating away; returnToWarmupScreen resumes it.
     */
    private void showConnectionScreen()
    {
        mTrainingAppStateManager.pauseWarmup();
        notifyNavigation(ModernTrainingPageNavigation::showConnectionScreen);
    }

    private void showCalibrationScreen()
    {
        mTrainingAppStateManager.pauseWarmup();
        notifyNavigation(ModernTrainingPageNavigation::showCalibrationScreen);
    }

    /**
     * Opens the full settings without pausing the warmup, unlike the connection and calibration
     * screens.
     */
    private void onSettingsPressed()
    {
        notifyNavigation(navigation -> navigation.openSettings(TrainingSettingsStyle.FULL));
    }

    /**
     * List order is the order in which handleKeyboardInput offers keys, so exit gets the first
     * chance.
     */
    private void setupMenuItems()
    {
        mPrimaryMenuItemList.clear();
        mPrimaryMenuItemList.add(new MenuActionItemViewModel(ActionItemViewModel.Action.EXIT, this::onExitButtonPressed));
        mPrimaryMenuItemList.add(new MenuActionItemViewModel(ActionItemViewModel.Action.START_NOW, this::onStartButtonPressed));
        mPrimaryMenuItemList.add(new MenuActionItemViewModel(ActionItemViewModel.Action.SETTINGS, this::onSettingsPressed));
    }

    /**
     * All three must hold: a timer under 10000 ms, a brake peripheral that supports calibration,
     * and no earlier dismissal. E.g. 9999 ms with such a brake gives true; 10000 ms, a null brake
     * or a dismissed message gives false.
     */
    private boolean isCalibrationMessageNeeded()
    {
        long currentTimeMillis = mTrainingManager.getTrainingTimer().currentTimeMillis();
        boolean withinFirst10Seconds = currentTimeMillis < CALIBRATION_TIME;
        Peripheral brakePeripheral = mPeripheralManager.brakePeripheral();
        boolean supportsCalibration = brakePeripheral != null && brakePeripheral.isCalibrationSupported();
        return withinFirst10Seconds && supportsCalibration && !mCalibrationMessageDismissed;
    }

    /**
     * Acts on WarmupDurationEvent only and can only hide the message: once the conditions fail,
     * e.g. after ten seconds, a shown message is turned off and the observer is told; it is never
     * shown from here.
     */
    private void trainingEventOccurred(BaseEvent event)
    {
        if (event instanceof WarmupDurationEvent)
        {
            if (!isCalibrationMessageNeeded() && mShowCalibrationMessage)
            {
                mShowCalibrationMessage = false;
                notifyObserver(observable -> observable.onCalibrationShown(mShowCalibrationMessage));
            }
        }
    }

    @Override
    public boolean handleKeyboardInput(@Nonnull KeyboardInput keyboardInput, @Nonnull KeyboardInputPhase keyboardInputPhase)
    {
        // Primary items are tried before secondary ones; the first action item that consumes the
        // input ends the search, and items of other kinds are skipped.
        List<MenuItemViewModel> allMenuItems = new ArrayList<>();
        allMenuItems.addAll(mPrimaryMenuItemList);
        allMenuItems.addAll(mSecondaryMenuItemList);

        for (MenuItemViewModel menuItemViewModel : allMenuItems)
        {
            if (menuItemViewModel instanceof MenuActionItemViewModel)
            {
                MenuActionItemViewModel menuActionItemViewModel = (MenuActionItemViewModel) menuItemViewModel;
                if (menuActionItemViewModel.handleKeyboardInput(keyboardInput, keyboardInputPhase))
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Nonnull
    @Override
    protected String getPageTitleId()
    {
        return PAGE_WARMUP_TITLE_ID;
    }

    /**
     * Forwards each training event to the owning view model's private handler through notifyOwner.
     */
    private static class TrainingManagerDelegateImpl extends BaseInnerClass<ModernTrainingWarmupViewModel> implements TrainingManagerDelegate
    {
        TrainingManagerDelegateImpl(ModernTrainingWarmupViewModel owner)
        {
            super(owner);
        }

        @Override
        public void trainingEventOccurred(BaseEvent trainingEvent)
        {
            notifyOwner(owner -> owner.trainingEventOccurred(trainingEvent));
        }
    }
}
