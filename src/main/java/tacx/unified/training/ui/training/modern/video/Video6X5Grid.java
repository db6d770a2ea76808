/*
 * Video grid that reuses Gps6x5Grid as is, under a name in the video package.
 */
package tacx.unified.training.ui.training.modern.video;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.gps.Gps6x5Grid;
import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class Video6X5Grid extends Gps6x5Grid {

    public Video6X5Grid(@Nonnull GridSpec spec,
                        @Nonnull UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                        @Nonnull ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
                        @Nonnull ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory,
                        @Nonnull ModernTrainingClimbInfoViewModelFactory climbInfoViewModelFactory,
                        boolean enabled) {
        // Passes no dimensions, since Gps6x5Grid takes none from here. The spec, the four
        // factories and the enabled flag go through unchanged, so the layout is whatever the
        // parent builds.
        super(spec, unitTypeViewModelPrototypeFactory, shuffleUnitTypeViewModelPrototypeFactory, slopeGraphViewModelFactory, climbInfoViewModelFactory, enabled);
    }

}
