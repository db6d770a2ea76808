/*
 * View model of the training pause page. It picks the grid, showing a free-training pause grid or
 * a workout pause grid with workout info. It keeps the primary and secondary menu lists, rebuilds
 * them from their factories on each start, and offers keyboard input to the menu action items. The
 * public constructor gathers its dependencies from the instance managers through a private chain.
 * The package-level constructor takes all of them directly. A secondary menu factory exists only
 * when the app is in free training at construction time, and otherwise the secondary list is never
 * filled.
 */
package tacx.unified.training.ui.training.modern.pause;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.appstate.TrainingAppState;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.ModernTrainingPageNavigation;
import tacx.unified.training.ui.training.modern.ModernTrainingPageObservable;
import tacx.unified.training.ui.training.modern.ModernTrainingPageViewModel;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoViewModel;
import tacx.unified.training.ui.training.modern.grid.GridPrototypeFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.menu.items.FreeTrainingMenuItemListFactory;
import tacx.unified.training.ui.training.modern.menu.items.MenuItemListFactory;
import tacx.unified.training.ui.training.modern.menu.items.PrimaryMenuItemListFactory;
import tacx.unified.training.ui.training.modern.setpoint.FreeTrainingSetpointManager;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;
import tacx.unified.ui.input.KeyboardInput;
import tacx.unified.ui.input.KeyboardInputPhase;
import tacx.unified.ui.input.KeyboardInputReceiver;

public class ModernTrainingPauseViewModel
        extends ModernTrainingPageViewModel<ModernTrainingPageObservable>
        implements KeyboardInputReceiver {

    private static final String PAGE_PAUSE_TITLE_ID = "page_pause";

    /**
     * These lists are final and the getters hand out the same instances, so holders of a list see
     * the refills that onStart performs in place.
     */
    private final List<MenuItemViewModel> mPrimaryMenuItemList = new ArrayList<>();
    private final List<MenuItemViewModel> mSecondaryMenuItemList = new ArrayList<>();

    private final ModernTrainingWorkoutInfoViewModelFactory mWorkoutInfoViewModelFactory;
    private final MenuItemListFactory mPrimaryMenuItemListFactory;
    /**
     * Null unless the app state was FREE_TRAINING when this object was constructed, which is why
     * onStart checks it.
     */
    private final MenuItemListFactory mSecondaryMenuItemListFactory;

    ModernTrainingPauseViewModel(ModernTrainingPageNavigation viewModelNavigation,
            ModernTrainingPageObservable modelObservable,
            ModernTrainingViewModel trainViewModel,
            TrainingAppStateManager appStateManager, ThreadManager threadManager,
            ResourceManager resourceManager,
            UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
            ModernTrainingWorkoutInfoViewModelFactory workoutInfoViewModelFactory,
            MenuItemListFactory primaryMenuItemListFactory,
            MenuItemListFactory secondaryMenuItemListFactory) {
        super(null, viewModelNavigation, modelObservable, trainViewModel, appStateManager,
                threadManager, resourceManager, unitTypeViewModelPrototypeFactory);
        mWorkoutInfoViewModelFactory = workoutInfoViewModelFactory;
        mPrimaryMenuItemListFactory = primaryMenuItemListFactory;
        mSecondaryMenuItemListFactory = secondaryMenuItemListFactory;
    }

    /**
     * Decided once from the app state at construction time. FREE_TRAINING yields a factory built
     * from the thread manager, the setpoint manager and the training manager. Any other state
     * yields null.
     */
    private static MenuItemListFactory createSecondaryMenuItemListFactory(
            FreeTrainingSetpointManager setpointManager, ThreadManager threadManager,
            TrainingAppStateManager appStateManager) {
        if (appStateManager.currentAppState() == TrainingAppState.FREE_TRAINING) {
            return new FreeTrainingMenuItemListFactory(threadManager, setpointManager,
                    appStateManager.getTrainingManager());
        }
        return null;
    }

    public ModernTrainingPauseViewModel(ModernTrainingPageNavigation viewModelNavigation,
            ModernTrainingPageObservable modelObservable,
            ModernTrainingViewModel trainViewModel) {
        // The app state manager is fetched once here and passed down, so the same instance reaches
        // both the base class and the secondary-factory decision.
        this(viewModelNavigation, modelObservable, trainViewModel,
                TrainingInstanceManager.getInstance().getTrainingAppStateManager());
    }

    private ModernTrainingPauseViewModel(ModernTrainingPageNavigation viewModelNavigation,
            ModernTrainingPageObservable modelObservable,
            ModernTrainingViewModel trainViewModel, TrainingAppStateManager appStateManager) {
        // Java allows no local variables before this(...), so this intermediate constructor is
        // what lets the one appStateManager be reused. The workout-info factory is built with
        // participants hidden, and the primary menu navigates through a
        // ModernTrainingPauseMenuNavigation wrapping the same page navigation.
        this(viewModelNavigation, modelObservable, trainViewModel, appStateManager,
                InstanceManager.threadManager(), InstanceManager.resourceManager(),
                new UnitTypeViewModelPrototypeFactory(),
                new ModernTrainingWorkoutInfoViewModelFactory(ModernParticipantsInfoViewModel
                        .hidden()),
                new PrimaryMenuItemListFactory(
                        new ModernTrainingPauseMenuNavigation(viewModelNavigation),
                        TrainingInstanceManager.trainingManager()),
                createSecondaryMenuItemListFactory(trainViewModel.getFreeTrainingSetpointManager(),
                        InstanceManager.threadManager(), appStateManager));
    }

    public List<MenuItemViewModel> getPrimaryMenuItemList() {
        // Returns the live list, not a copy, and the list is empty until onStart has run.
        return mPrimaryMenuItemList;
    }

    public List<MenuItemViewModel> getSecondaryMenuItemList() {
        return mSecondaryMenuItemList;
    }

    @Override
    protected PartiallyVisibleGrid generateGridImpl(GridSpec gridSpec, boolean showClimbProfile) {
        // mIsDoingFreeTraining is inherited. Free training gets the two-row free-pause grid with
        // no workout info, and any other case gets the pause grid that includes the workout info
        // panel.
        if (mIsDoingFreeTraining) {
            return GridPrototypeFactory.freePause(gridSpec, mUnitTypeViewModelPrototypeFactory);
        }
        return GridPrototypeFactory.pause(gridSpec, mUnitTypeViewModelPrototypeFactory,
                mWorkoutInfoViewModelFactory);
    }

    @Override
    protected void onStart() {
        // The base start runs first and the lists are rebuilt afterwards. Each list is cleared
        // before it is filled, so repeated starts do not duplicate items.
        super.onStart();
        mPrimaryMenuItemList.clear();
        mPrimaryMenuItemListFactory.fill(mPrimaryMenuItemList);
        // Without a secondary factory the secondary list is left untouched rather than cleared.
        if (mSecondaryMenuItemListFactory != null) {
            mSecondaryMenuItemList.clear();
            mSecondaryMenuItemListFactory.fill(mSecondaryMenuItemList);
        }
    }

    @Override
    public boolean handleKeyboardInput(@Nonnull KeyboardInput input,
            @Nonnull KeyboardInputPhase phase) {
        // Primary items are merged ahead of secondary items into a fresh list, so primary items
        // get the first chance at the input. Only MenuActionItemViewModel entries are asked, and
        // the first one that reports the input handled ends the search with true. If none does,
        // false is returned, so the caller can pass the input on.
        List<MenuItemViewModel> interfaceMenu = new ArrayList<>();
        interfaceMenu.addAll(mPrimaryMenuItemList);
        interfaceMenu.addAll(mSecondaryMenuItemList);
        for (MenuItemViewModel menuItem : interfaceMenu) {
            if (menuItem instanceof MenuActionItemViewModel &&
                ((MenuActionItemViewModel) menuItem).handleKeyboardInput(input, phase)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected String getPageTitleId() {
        return PAGE_PAUSE_TITLE_ID;
    }
}
