/*
 * Builds an 8-column, 5-row GPS dashboard by handing the dimensions, both view model prototype
 * factories, the slope graph and climb info factories, and the heart rate flag to
 * GpsLandscapeTabletGrid. That superclass decides all item placement.
 */
package tacx.unified.training.ui.training.modern.gps;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class Gps8x5Grid extends GpsLandscapeTabletGrid {

    /**
     * 8x5 grid:
     * |0 1 2 3 4 5 6 7|
     * |8 9 0 1 2 3 4 5|
     * |6 7 8 9 0 1 2 3|
     * |4 5 6 7 8 9 0 1|
     * |2 3 4 5 6 7 8 9|
     */

    public Gps8x5Grid(@Nonnull final GridSpec gridSpec,
                      @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                      @Nonnull final ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
                      @Nonnull final ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory,
                      @Nonnull final ModernTrainingClimbInfoViewModelFactory climbInfoViewModelFactory,
                      final boolean isHrAvailable) {
        // Width 8 and height 5 go first, and the factories and isHrAvailable are forwarded
        // unchanged.
        super(8, 5, gridSpec, unitTypeViewModelPrototypeFactory, shuffleUnitTypeViewModelPrototypeFactory, slopeGraphViewModelFactory, climbInfoViewModelFactory, isHrAvailable);
    }
}
