/*
 * Video grid that reuses the GPS landscape tablet grid unchanged, apart from fixing its two
 * leading dimension arguments to 12 and 5.
 */
package tacx.unified.training.ui.training.modern.video;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.gps.GpsLandscapeTabletGrid;
import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class Video12x5Grid extends GpsLandscapeTabletGrid {

    public Video12x5Grid(@Nonnull GridSpec spec,
                         @Nonnull UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                         @Nonnull ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
                         @Nonnull ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory,
                         @Nonnull ModernTrainingClimbInfoViewModelFactory climbInfoViewModelFactory,
                         boolean enabled) {
        // Only the dimension arguments are fixed here. The spec, the four factories and the
        // enabled flag reach GpsLandscapeTabletGrid unchanged, so any layout behaviour comes from
        // that parent.
        super(12, 5, spec, unitTypeViewModelPrototypeFactory, shuffleUnitTypeViewModelPrototypeFactory, slopeGraphViewModelFactory, climbInfoViewModelFactory, enabled);
    }
}
