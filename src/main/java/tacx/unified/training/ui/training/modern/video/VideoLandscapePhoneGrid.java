/*
 * Video counterpart of GpsLandscapePhoneGrid, which the fixed-size phone grids Video7x3Grid and
 * Video9x3Grid extend.
 */
package tacx.unified.training.ui.training.modern.video;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.gps.GpsLandscapePhoneGrid;
import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class VideoLandscapePhoneGrid extends GpsLandscapePhoneGrid {

    /**
     * Unlike the other video grids, this one takes rows and columns from the caller instead of
     * fixing them.
     */
    public VideoLandscapePhoneGrid(int rows,
                                   int columns,
                                   @Nonnull GridSpec spec,
                                   @Nonnull UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                   @Nonnull ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
                                   @Nonnull ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory,
                                   @Nonnull ModernTrainingClimbInfoViewModelFactory climbInfoViewModelFactory,
                                   boolean enabled) {
        // Every argument, including rows and columns, goes to GpsLandscapePhoneGrid in the same
        // order it was received, and nothing is added here.
        super(rows, columns, spec, unitTypeViewModelPrototypeFactory, shuffleUnitTypeViewModelPrototypeFactory, slopeGraphViewModelFactory, climbInfoViewModelFactory, enabled);
    }

}
