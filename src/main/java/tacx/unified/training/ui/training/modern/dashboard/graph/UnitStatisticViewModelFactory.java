/*
 * Holds the dependencies needed to build statistic page view models and hands the same instances
 * to every page it builds. The public constructor takes them from the global instance managers,
 * while the package-private one accepts them directly. build then creates one new page per call
 * for the requested type.
 */
package tacx.unified.training.ui.training.modern.dashboard.graph;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeTimer;

/**
 * Factory for creating new UnitStatisticViewModels
 */
public class UnitStatisticViewModelFactory {


    private final TrainingAppStateManager mTrainingAppStateManager;
    private final ThreadManager mThreadManager;
    private final TrainingManager mTrainingManager;
    private final ResourceManager mResourceManager;
    private final ShuffleUnitTypeTimer mShuffleTimer;

    /**
     * Each dependency is looked up once, here, so every later build reuses these instances instead
     * of asking the managers again.
     */
    public UnitStatisticViewModelFactory() {
        this(TrainingInstanceManager.getInstance().getTrainingAppStateManager(), InstanceManager.threadManager(), TrainingInstanceManager.trainingManager(), InstanceManager.resourceManager(), TrainingInstanceManager.getInstance().getShuffleUnitTypeTimer());
    }

    UnitStatisticViewModelFactory(TrainingAppStateManager trainingAppStateManager,
                                  ThreadManager threadManager,
                                  TrainingManager trainingManager,
                                  ResourceManager resourceManager,
                                  ShuffleUnitTypeTimer shuffleUnitTypeTimer) {
        mTrainingAppStateManager = trainingAppStateManager;
        mThreadManager = threadManager;
        mTrainingManager = trainingManager;
        mResourceManager = resourceManager;
        mShuffleTimer = shuffleUnitTypeTimer;
    }


    /**
     * Each call creates a new page, even for a type already built; the list view model calls it
     * once for each type it shows.
     */
    UnitStatisticViewModel build(UnitStatisticType type) {
        return new UnitStatisticViewModel(type, mTrainingAppStateManager, mThreadManager, mTrainingManager, mResourceManager, mShuffleTimer);
    }
}
