/*
 * Creates climb graph view models, each sharing the plot data manager, plot factory, resource
 * manager and the two sub-factories held here. The public no-argument constructor takes the
 * managers from the training and app instance managers and creates fresh sub-factories. The
 * package-private constructor lets code in this package supply all five.
 */
package tacx.unified.training.ui.training.modern.graph.climb;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.plots.PlotDataManager;
import tacx.unified.training.plots.PlotFactory;
import tacx.unified.training.ui.training.modern.graph.elevation.ModernTrainingElevationOpponentViewModelFactory;
import tacx.unified.training.ui.training.modern.menu.items.pois.POIIndicatorViewModelFactory;

public class ModernTrainingClimbGraphViewModelFactory {

    private final PlotDataManager mPlotDataManager;
    private final PlotFactory mPlotFactory;
    private final ResourceManager mResourceManager;
    private final ModernTrainingElevationOpponentViewModelFactory mElevationOpponentViewModelFactory;
    private final POIIndicatorViewModelFactory mPOIIndicatorViewModelFactory;

    /**
     * Only the plot managers and the resources come from shared instances. One opponent factory
     * and one POI factory are created per factory and reused by every view model it builds.
     */
    public ModernTrainingClimbGraphViewModelFactory() {
        this(TrainingInstanceManager.getInstance().plotDataManager(),
                TrainingInstanceManager.getInstance().plotFactory(),
                InstanceManager.resourceManager(),
                new ModernTrainingElevationOpponentViewModelFactory(),
                new POIIndicatorViewModelFactory());

    }

    ModernTrainingClimbGraphViewModelFactory(PlotDataManager plotDataManager,
                                                    PlotFactory plotFactory,
                                                    ResourceManager resourceManager,
                                                    ModernTrainingElevationOpponentViewModelFactory elevationOpponentViewModelFactory,
                                                    POIIndicatorViewModelFactory poiIndicatorViewModelFactory) {
        mPlotDataManager = plotDataManager;
        mPlotFactory = plotFactory;
        mResourceManager = resourceManager;
        mElevationOpponentViewModelFactory = elevationOpponentViewModelFactory;
        mPOIIndicatorViewModelFactory = poiIndicatorViewModelFactory;
    }

    /**
     * Each call returns a new view model. Its constructor calls the POI factory's build, so each
     * view model gets its own POI indicators list.
     */
    public ModernTrainingClimbGraphViewModel build() {
        return new ModernTrainingClimbGraphViewModel(mPlotDataManager, mPlotFactory, mResourceManager, mElevationOpponentViewModelFactory, mPOIIndicatorViewModelFactory);
    }

}
