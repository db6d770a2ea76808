/*
 * Drives the cooldown page shown after a modern training session. It builds the page grid, offers
 * Discard and Save menu actions, and turns the current training output into summary statistics
 * rows. The constructor chain fills in default collaborators from the instance managers. It also
 * builds a workout info factory from the app state's current context, then fills the menu list
 * once. Keyboard input is matched against those same menu items, so the menu order also sets which
 * action gets a key first. onStart reports the cooldown screen to analytics after the base class
 * has started.
 */
package tacx.unified.training.ui.training.modern.cooldown;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.training.TrainingOutput;
import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.analytics.AnalyticsScreen;
import tacx.unified.training.ui.activity.moderndetails.statistics.ActivityStatisticsRowViewModel;
import tacx.unified.training.ui.activity.moderndetails.statistics.StatisticsUtility;
import tacx.unified.training.ui.activity.moderndetails.statistics.TrainingStatistics;
import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.ModernTrainingPageNavigation;
import tacx.unified.training.ui.training.modern.ModernTrainingPageObservable;
import tacx.unified.training.ui.training.modern.ModernTrainingPageViewModel;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoViewModel;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingMainGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridPrototypeFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;
import tacx.unified.ui.input.KeyboardInput;
import tacx.unified.ui.input.KeyboardInputPhase;
import tacx.unified.ui.input.KeyboardInputReceiver;

public class ModernTrainingCooldownViewModel
        extends ModernTrainingPageViewModel<ModernTrainingPageObservable>
        implements KeyboardInputReceiver, TrainingStatistics {

    /**
     * Resource key returned by getPageTitleId to title this page.
     */
    private static final String PAGE_COOLDOWN_TITLE_ID = "page_cooldown";
    private static final AnalyticsScreen SCREEN = AnalyticsScreen.COOLDOWN;

    /**
     * Filled by setupMenuItems during construction. getMenuItems hands out this same list instead
     * of a copy, and handleKeyboardInput walks it in insertion order.
     */
    @Nonnull private final List<MenuItemViewModel> mMenuItems = new ArrayList<>();
    /**
     * Only the non-free-training grid uses this factory, in generateGridImpl.
     */
    @Nonnull private final ModernTrainingWorkoutInfoViewModelFactory mWorkoutInfoViewModelFactory;
    private final AnalyticsManager mAnalyticsManager;

    /**
     * Full constructor that takes every collaborator directly and is package-private. The other
     * constructors funnel into it with defaults.
     */
    ModernTrainingCooldownViewModel(ModernTrainingPageNavigation navigation,
                                    @Nonnull ModernTrainingPageObservable observable,
                                    @Nonnull ModernTrainingViewModel viewModel,
                                    @Nonnull TrainingAppStateManager trainingAppStateManager,
                                    @Nonnull ThreadManager threadManager,
                                    @Nonnull ResourceManager resourceManager,
                                    @Nonnull UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                    @Nonnull ModernTrainingWorkoutInfoViewModelFactory workoutInfoViewModelFactory,
                                    @Nonnull AnalyticsManager analyticsManager) {
        super(null, navigation, observable, viewModel, trainingAppStateManager,
                threadManager, resourceManager, unitTypeViewModelPrototypeFactory);
        mWorkoutInfoViewModelFactory = workoutInfoViewModelFactory;
        mAnalyticsManager = analyticsManager;
        // Runs last, after both fields are assigned. The menu actions are method references on
        // this instance, so they act on the fully built view model.
        setupMenuItems();
    }

    /**
     * Public entry point. It takes the app state manager from TrainingInstanceManager, uses hidden
     * participants info, and creates new unit type and graph factories.
     */
    public ModernTrainingCooldownViewModel(@Nonnull ModernTrainingPageNavigation navigation,
                                           @Nonnull ModernTrainingPageObservable observable,
                                           @Nonnull ModernTrainingViewModel viewModel) {
        this(
                navigation, observable, viewModel, TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                ModernParticipantsInfoViewModel.hidden(), new UnitTypeViewModelPrototypeFactory(),
                new ModernTrainingMainGraphViewModelFactory()
        );
    }

    /**
     * Middle step that lets one trainingAppStateManager instance serve both the base class and the
     * workout info factory. The factory gets currentState().getContext() read at construction
     * time, so a later state change does not update it.
     */
    private ModernTrainingCooldownViewModel(ModernTrainingPageNavigation navigation,
                                            @Nonnull ModernTrainingPageObservable observable,
                                            @Nonnull ModernTrainingViewModel viewModel,
                                            @Nonnull TrainingAppStateManager trainingAppStateManager,
                                            @Nonnull List<ModernParticipantsInfoViewModel> participantsInfoViewModels,
                                            @Nonnull UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                            @Nonnull ModernTrainingMainGraphViewModelFactory graphViewModelFactory) {
        this(
                navigation, observable, viewModel,
                trainingAppStateManager, InstanceManager.threadManager(), InstanceManager.resourceManager(),
                unitTypeViewModelPrototypeFactory,
                new ModernTrainingWorkoutInfoViewModelFactory(
                        unitTypeViewModelPrototypeFactory, graphViewModelFactory, trainingAppStateManager.currentState().getContext(),
                        participantsInfoViewModels),
                TrainingInstanceManager.analyticsManager()
        );
    }

    @Nonnull
    public List<MenuItemViewModel> getMenuItems() {
        return mMenuItems;
    }

    /**
     * Does not discard directly; it only opens the confirmation dialog. Nothing happens if the
     * navigation is no longer available.
     */
    private void onDiscardButtonPressed() {
        final ModernTrainingPageNavigation navigation = getNavigation();
        if (navigation != null) {
            navigation.openDialog(ModernTrainingViewModel.Dialog.DISCARD_CONFIRMATION);
        }
    }

    /**
     * The page is closed first, but the state manager is told about the save even when navigation
     * is null, so the save request is never lost with the page.
     */
    private void onSaveButtonPressed() {
        final ModernTrainingPageNavigation navigation = getNavigation();
        if (navigation != null) {
            navigation.close();
        }
        mTrainingAppStateManager.saveDialogButtonPressed();
    }

    @Nonnull
    public TrainingOutput getTrainingOutput() {
        return mTrainingAppStateManager.getTrainingManager().getCurrentTrainingOutput();
    }

    @Nonnull
    public ResourceManager getResourceManager() {
        return mResourceManager;
    }

    /**
     * Free training gets the freeCooldown prototype, which takes no workout info factory. A
     * structured workout gets the cooldown prototype, which also lays out workout info.
     */
    @Nonnull
    @Override
    protected PartiallyVisibleGrid generateGridImpl(@Nonnull GridSpec gridSpec, boolean showCustomButton) {
        if (mIsDoingFreeTraining) {
            return GridPrototypeFactory.freeCooldown(gridSpec, mUnitTypeViewModelPrototypeFactory, showCustomButton);
        } else {
            return GridPrototypeFactory.cooldown(
                    gridSpec, mUnitTypeViewModelPrototypeFactory, mWorkoutInfoViewModelFactory, showCustomButton
            );
        }
    }

    /**
     * Clearing first means a second call rebuilds the list instead of duplicating entries. Discard
     * comes before Save, so Discard is offered first and gets first chance at keyboard input.
     */
    private void setupMenuItems() {
        mMenuItems.clear();
        mMenuItems.add(new MenuActionItemViewModel(ActionItemViewModel.Action.DISCARD, this::onDiscardButtonPressed));
        mMenuItems.add(new MenuActionItemViewModel(ActionItemViewModel.Action.SAVE, this::onSaveButtonPressed));
    }

    /**
     * Returns true as soon as the first menu action consumes the input, so later items never see
     * it. Items that are not MenuActionItemViewModel are skipped, and false means no item handled
     * it.
     */
    @Override
    public boolean handleKeyboardInput(@Nonnull KeyboardInput keyboardInput, @Nonnull KeyboardInputPhase phase) {
        for (MenuItemViewModel menuItem : mMenuItems) {
            if (menuItem instanceof MenuActionItemViewModel) {
                MenuActionItemViewModel menuItemVm = (MenuActionItemViewModel) menuItem;
                if (menuItemVm.handleKeyboardInput(keyboardInput, phase)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a new list on each call. Speed (max and average virtual speed), power and cadence
     * rows are always added, with the max shown before the average. A heart rate row is added only
     * when isValidHeartRate accepts the recorded values, so the result has 3 or 4 rows.
     */
    @Nonnull
    @Override
    public List<ActivityStatisticsRowViewModel> getStatistics() {
        TrainingOutput trainingOutput = mTrainingAppStateManager.getTrainingManager().getCurrentTrainingOutput();
        List<ActivityStatisticsRowViewModel> statisticRows = new ArrayList<>();
        statisticRows.add(StatisticsUtility.createRow(
                "ic_statistics_speed", UnitType.SPEED,
                trainingOutput.getStatVirtualSpeed().getMax(), trainingOutput.getAverageVirtualSpeed()
        ));
        statisticRows.add(StatisticsUtility.createRow(
                "ic_statistics_power", UnitType.WATT,
                trainingOutput.getStatWatt().getMax(), trainingOutput.getStatWatt().getTotalAvg()
        ));
        statisticRows.add(StatisticsUtility.createRow(
                "ic_statistics_cadence", UnitType.RPM,
                trainingOutput.getStatRpm().getMax(), trainingOutput.getStatRpm().getTotalAvg()
        ));
        if (isValidHeartRate(trainingOutput.getStatHr().getMax(), trainingOutput.getStatHr().getTotalAvg())) {
            statisticRows.add(StatisticsUtility.createRow(
                    "ic_statistics_heartrate", UnitType.HEARTRATE,
                    trainingOutput.getStatHr().getMax(), trainingOutput.getStatHr().getTotalAvg()
            ));
        }
        return statisticRows;
    }

    /**
     * Both conditions must hold: at least one of max or avg counts as normal for the heart rate
     * unit, and the pair is not both equal to the unit's default value. Example: with max normal
     * and avg equal to the default, the result is true. With both equal to the default, the result
     * is false even if the default itself counts as normal.
     */
    public boolean isValidHeartRate(@Nonnull Double max, @Nonnull Double avg) {
        UnitInfo heartRateUnitInfo = UnitInfo.infoForUnitType(UnitType.HEARTRATE);
        boolean hasValidValues = heartRateUnitInfo.isNormal(max) || heartRateUnitInfo.isNormal(avg);
        boolean differentFromDefault = !(
                max == heartRateUnitInfo.getDefaultValue() && avg == heartRateUnitInfo.getDefaultValue()
        );

        return hasValidValues && differentFromDefault;
    }

    @Nonnull
    @Override
    public String getStatisticsAvgHeader() {
        return StatisticsUtility.getStatisticsAvgHeader(mResourceManager);
    }

    @Nonnull
    @Override
    public String getStatisticsMaxHeader() {
        return StatisticsUtility.getStatisticsMaxHeader(mResourceManager);
    }

    /**
     * Analytics sees the screen only after the base start logic has run.
     */
    @Override
    public void onStart() {
        super.onStart();
        mAnalyticsManager.viewScreen(SCREEN);
    }

    /**
     * Exposes the base class flag that also picks the grid prototype in generateGridImpl.
     */
    public boolean isDoingFreeTraining() {
        return mIsDoingFreeTraining;
    }

    @Nonnull
    @Override
    protected String getPageTitleId() {
        return PAGE_COOLDOWN_TITLE_ID;
    }
}
