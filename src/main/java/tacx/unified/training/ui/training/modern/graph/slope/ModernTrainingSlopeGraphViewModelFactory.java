/*
 * Creates slope graph view models that all share one set of dependencies, with each call choosing
 * whether an elevation indicator is included. The public no-argument constructor takes the plot
 * data manager, plot factory, resource manager, training manager and app state manager from the
 * shared instance managers, and it creates a new unit type prototype factory. The package-private
 * constructor accepts all of these directly.
 */
package tacx.unified.training.ui.training.modern.graph.slope;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.plots.PlotDataManager;
import tacx.unified.training.plots.PlotFactory;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class ModernTrainingSlopeGraphViewModelFactory {

    private final PlotFactory mPlotFactory;
    private final PlotDataManager mPlotDataManager;
    private final ResourceManager mResourceManager;
    private final TrainingManager mTrainingManager;
    private final TrainingAppStateManager mTrainingAppStateManager;
    private final UnitTypeViewModelPrototypeFactory mUnitTypeViewModelPrototypeFactory;

    public ModernTrainingSlopeGraphViewModelFactory() {
        // The argument order must match the package-private constructor, which takes the plot data
        // manager before the plot factory.
        this(
                TrainingInstanceManager.getInstance().plotDataManager(),
                TrainingInstanceManager.getInstance().plotFactory(),
                InstanceManager.resourceManager(),
                TrainingInstanceManager.trainingManager(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                new UnitTypeViewModelPrototypeFactory());
    }

    /**
     * Stores the dependencies exactly as given, without checks; build passes them on unchanged to
     * every view model it creates.
     */
    ModernTrainingSlopeGraphViewModelFactory(PlotDataManager plotDataManager,
                                             PlotFactory plotFactory,
                                             ResourceManager resourceManager,
                                             TrainingManager trainingManager,
                                             TrainingAppStateManager trainingAppStateManager,
                                             UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory) {
        mPlotFactory = plotFactory;
        mPlotDataManager = plotDataManager;
        mResourceManager = resourceManager;
        mTrainingManager = trainingManager;
        mTrainingAppStateManager = trainingAppStateManager;
        mUnitTypeViewModelPrototypeFactory = unitTypeViewModelPrototypeFactory;
    }

    /**
     * Each call returns a new view model. Passing false for withElevation leaves its elevation
     * view model null, so only the slope indicator starts and stops.
     */
    public ModernTrainingSlopeGraphViewModel build(boolean withElevation) {
        return new ModernTrainingSlopeGraphViewModel(
                mPlotDataManager,
                mPlotFactory,
                mResourceManager,
                mTrainingManager,
                mTrainingAppStateManager,
                mUnitTypeViewModelPrototypeFactory,
                withElevation);
    }

}
