/*
 * Builds climb-info view models, either from the app-wide instance managers or from collaborators
 * passed in. The climb list is fixed when the factory is created, by default from the current
 * state's TCS data. Every build call then shares that same list and the same collaborators.
 * hasData lets a caller check whether there are any climbs before building a panel.
 */
package tacx.unified.training.ui.training.modern.graph.climb;

import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.protos.ClimbData;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.unittype.timer.TrainingIndicatorTimer;

public class ModernTrainingClimbInfoViewModelFactory {

    private final TrainingManager mTrainingManager;
    private final TrainingAppStateManager mTrainingAppStateManager;
    private final ResourceManager mResourceManager;
    private final ThreadManager mThreadManager;
    private final ModernTrainingClimbGraphViewModelFactory mClimbGraphViewModelFactory;
    private final TrainingIndicatorTimer mTrainingIndicatorTimer;
    private final ClimbETACalculatorFactory mClimbETACalculatorFactory;

    private final List<ClimbData> mClimbDataList;

    /**
     * Takes the training singletons from the instance managers and creates new graph and ETA
     * calculator factories.
     */
    public ModernTrainingClimbInfoViewModelFactory() {
        this(TrainingInstanceManager.trainingManager(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                InstanceManager.resourceManager(),
                InstanceManager.threadManager(),
                new ModernTrainingClimbGraphViewModelFactory(),
                TrainingInstanceManager.getInstance().getTrainingIndicatorTimer(),
                new ClimbETACalculatorFactory());
    }

    public ModernTrainingClimbInfoViewModelFactory(TrainingManager trainingManager, TrainingAppStateManager trainingAppStateManager,
                                                   ResourceManager resourceManager, ThreadManager threadManager,
                                                   ModernTrainingClimbGraphViewModelFactory climbGraphViewModelFactory,
                                                   TrainingIndicatorTimer trainingIndicatorTimer,
                                                   ClimbETACalculatorFactory climbETACalculatorFactory) {
        // The climb list is read from the current app state at this point, so later state changes
        // do not reach this factory.
        this(trainingManager, trainingAppStateManager, resourceManager, threadManager,
                climbGraphViewModelFactory, trainingIndicatorTimer, climbETACalculatorFactory, trainingAppStateManager.currentState().getTcsData().getClimb());
    }

    public ModernTrainingClimbInfoViewModelFactory(TrainingManager trainingManager, TrainingAppStateManager trainingAppStateManager,
                                                   ResourceManager resourceManager, ThreadManager threadManager,
                                                   ModernTrainingClimbGraphViewModelFactory climbGraphViewModelFactory,
                                                   TrainingIndicatorTimer trainingIndicatorTimer,
                                                   ClimbETACalculatorFactory climbETACalculatorFactory, List<ClimbData> climbData) {
        mTrainingManager = trainingManager;
        mTrainingAppStateManager = trainingAppStateManager;
        mResourceManager = resourceManager;
        mThreadManager = threadManager;
        mClimbGraphViewModelFactory = climbGraphViewModelFactory;
        mTrainingIndicatorTimer = trainingIndicatorTimer;
        mClimbETACalculatorFactory = climbETACalculatorFactory;
        mClimbDataList = climbData;
    }

    public boolean hasData() {
        // Requires a non-null list; an empty list means there are no climbs to show.
        return !mClimbDataList.isEmpty();
    }

    /**
     * Each call creates a new view model, which reads the route length from the app state at the
     * time of the call.
     */
    public ModernTrainingClimbInfoViewModel build() {
        return new ModernTrainingClimbInfoViewModel(mTrainingManager, mThreadManager, mClimbDataList, mTrainingAppStateManager,
                mResourceManager, mClimbGraphViewModelFactory, mTrainingIndicatorTimer, mClimbETACalculatorFactory);
    }
}
