/*
 * Groups everything one statistics page shows for a single type: a shuffle-capable current-value
 * display, a live plot, and average and maximum indicators. The constructor stores its
 * dependencies first and then builds the child view models, which read those fields. Starting or
 * stopping this page starts or stops all four children together, after the base class hook has
 * run.
 */
package tacx.unified.training.ui.training.modern.dashboard.graph;

import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.timer.TrainingTimer;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.common.unit.LongDescriptionUnitTypePresenter;
import tacx.unified.training.ui.training.modern.common.unit.ShortStatisticalUnitTypePresenter;
import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.training.ui.unittype.UnitTypeViewModelBuilder;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitType;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeTimer;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeViewModel;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeViewModelBuilder;
import tacx.unified.ui.base.ViewModel;

public class UnitStatisticViewModel extends ViewModel {

    private final UnitStatisticType mType;
    private final TrainingAppStateManager mTrainingAppStateManager;
    private final ThreadManager mThreadManager;
    private final TrainingManager mTrainingManager;

    private final ResourceManager mResourceManager;
    private final TrainingTimer mTimer;
    private final ShuffleUnitTypeTimer mShuffleTimer;

    private final ShuffleUnitType mShuffleType;

    private UnitStatisticPlotViewModel mPlotViewModel;
    private ShuffleUnitTypeViewModel mUnitTypeViewModel;
    private VariableUnitTypeViewModel mAvgIndicatorViewModel;
    private VariableUnitTypeViewModel mMaxIndicatorViewModel;

    UnitStatisticViewModel(UnitStatisticType type,
                           TrainingAppStateManager trainingAppStateManager,
                           ThreadManager threadManager,
                           TrainingManager trainingManager,
                           ResourceManager resourceManager,
                           ShuffleUnitTypeTimer shuffleUnitTypeTimer) {
        mType = type;
        mTrainingAppStateManager = trainingAppStateManager;
        // The plot's timer comes from the app state manager's training manager, not from the
        // separately injected training manager that the value displays use.
        mTimer = trainingAppStateManager.getTrainingManager().getTrainingTimer();
        mShuffleTimer = shuffleUnitTypeTimer;
        // Resolved before the create calls because createUnitTypeViewModel builds the
        // current-value display from it.
        mShuffleType = calculateShuffleType(type);
        mThreadManager = threadManager;
        mTrainingManager = trainingManager;
        mResourceManager = resourceManager;

        // Each create method reads the fields assigned above, so moving these calls earlier would
        // hand null dependencies to the builders.
        createUnitTypeViewModel();
        createPlotViewModel();
        createIndicatorViewModels();
    }
    /**
     * Linear search for the shuffle entry whose current unit type equals this statistic's live
     * unit type; the first match wins.
     */
    private ShuffleUnitType calculateShuffleType(final UnitStatisticType type) {
        for (ShuffleUnitType shuffleUnitType : ShuffleUnitType.values()) {
            if (shuffleUnitType.getCurrentUnitType() == type.unitType()) {
                return shuffleUnitType;
            }
        }
        // When no shuffle entry matches, the power entry is used, so the page always gets a
        // shuffle type.
        return ShuffleUnitType.POWER;
    }

    public VariableUnitTypeViewModel getUnitTypeViewModel() {
        return mUnitTypeViewModel;
    }

    public VariableUnitTypeViewModel avgIndicatorViewModel() {
        return mAvgIndicatorViewModel;
    }

    public VariableUnitTypeViewModel maxIndicatorViewModel() {
        return mMaxIndicatorViewModel;
    }


    public UnitStatisticPlotViewModel getPlotViewModel() {
        return mPlotViewModel;
    }

    @Override
    protected void onStart() {
        // Children are created in the constructor but started only here, so they run only between
        // this page's start and stop.
        super.onStart();

        mUnitTypeViewModel.start();
        mAvgIndicatorViewModel.start();
        mMaxIndicatorViewModel.start();
        mPlotViewModel.start();
    }

    @Override
    protected void onStop() {
        // Stops the children in the same order onStart started them, so each start has a matching
        // stop.
        super.onStop();
        mUnitTypeViewModel.stop();
        mAvgIndicatorViewModel.stop();
        mMaxIndicatorViewModel.stop();
        mPlotViewModel.stop();
    }

    private void createUnitTypeViewModel() {
        // Takes the app state manager's current state as it is at construction time, along with
        // the global training settings manager, and adds the type's icon, medium style and
        // left-aligned unit.
        mUnitTypeViewModel = new ShuffleUnitTypeViewModelBuilder(mShuffleType, mThreadManager, mTrainingManager, mTrainingAppStateManager.currentState(), mShuffleTimer, TrainingInstanceManager.trainingSettingsManager())
                .setIconName(mType.iconName())
                .setPresenter(new LongDescriptionUnitTypePresenter())
                .setStyle(AbstractUnitTypeViewModel.Style.MEDIUM)
                .setUnitAlignment(AbstractUnitTypeViewModel.Alignment.LEFT)
                .build();
    }


    private void createPlotViewModel() {
        mPlotViewModel = new UnitStatisticPlotViewModel(mType, mTrainingAppStateManager, mResourceManager, mTimer);
    }

    private void createIndicatorViewModels() {
        // The builder's result is cast down; if the VARIABLE value type yielded any other class,
        // this line would throw ClassCastException.
        mAvgIndicatorViewModel = (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(mType.avgUnitType(), UnitTypeViewModelBuilder.ValueType.VARIABLE, mThreadManager, mTrainingManager)
                .setPresenter(new ShortStatisticalUnitTypePresenter())
                .build();
        mMaxIndicatorViewModel = (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(mType.maxUnitType(), UnitTypeViewModelBuilder.ValueType.VARIABLE, mThreadManager, mTrainingManager)
                .setPresenter(new ShortStatisticalUnitTypePresenter())
                .build();
    }


}
