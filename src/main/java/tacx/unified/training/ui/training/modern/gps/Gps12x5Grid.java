/*
 * Builds the GPS dashboard on a 12-column, 5-row grid. All placement comes from
 * GpsLandscapePhoneGrid, which adds power, speed, RPM, optional heart rate and calories, then the
 * slope graph and, when there is data, climb info.
 */
package tacx.unified.training.ui.training.modern.gps;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class Gps12x5Grid extends GpsLandscapePhoneGrid {

    public Gps12x5Grid(@Nonnull final GridSpec gridSpec,
                       @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                       @Nonnull final ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
                       @Nonnull final ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory,
                       @Nonnull final ModernTrainingClimbInfoViewModelFactory climbInfoViewModelFactory,
                       final boolean isHrAvailable) {
        // The width of 12 is used to position the slope graph and climb info at the end of their
        // rows. isHrAvailable decides whether heart rate is placed beside speed.
        super(12, 5, gridSpec, unitTypeViewModelPrototypeFactory, shuffleUnitTypeViewModelPrototypeFactory, slopeGraphViewModelFactory, climbInfoViewModelFactory, isHrAvailable);
    }


}
