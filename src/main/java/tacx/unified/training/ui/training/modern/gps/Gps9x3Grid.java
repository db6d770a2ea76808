/*
 * Builds the GPS dashboard on a 9-column, 3-row grid. GpsLandscapePhoneGrid does all of the
 * layout: power at the top-left, speed and RPM beneath it, heart rate and calories beside them,
 * and the slope graph and optional climb info at the row ends.
 */
package tacx.unified.training.ui.training.modern.gps;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class Gps9x3Grid extends GpsLandscapePhoneGrid {

    /**
     * 9x3 grid:
     * |0 1 2 3 4 5 6 7 8|
     * |9 0 1 2 3 4 5 6 7|
     * |8 9 0 1 2 3 4 5 6|
     */
    public Gps9x3Grid(@Nonnull final GridSpec gridSpec,
                      @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                      @Nonnull final ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
                      @Nonnull final ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory,
                      @Nonnull final ModernTrainingClimbInfoViewModelFactory climbInfoViewModelFactory,
                      final boolean isHrAvailable) {
        // The 9 columns are used to place the slope graph and climb info at the end of their rows,
        // and the 3 rows bound the grid height.
        super(9, 3, gridSpec, unitTypeViewModelPrototypeFactory, shuffleUnitTypeViewModelPrototypeFactory, slopeGraphViewModelFactory, climbInfoViewModelFactory, isHrAvailable);
    }
}
