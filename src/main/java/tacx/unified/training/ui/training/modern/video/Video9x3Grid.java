/*
 * Video grid for landscape phones, built on VideoLandscapePhoneGrid with the dimensions fixed.
 */
package tacx.unified.training.ui.training.modern.video;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class Video9x3Grid extends VideoLandscapePhoneGrid {

    public Video9x3Grid(@Nonnull GridSpec spec,
                        @Nonnull UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                        @Nonnull ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
                        @Nonnull ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory,
                        @Nonnull ModernTrainingClimbInfoViewModelFactory climbInfoViewModelFactory, boolean enabled) {
        // Fixes rows to 9 and columns to 3, following the parameter order of
        // VideoLandscapePhoneGrid. The spec, the factories and the enabled flag are passed through
        // unchanged.
        super(9, 3, spec, unitTypeViewModelPrototypeFactory, shuffleUnitTypeViewModelPrototypeFactory, slopeGraphViewModelFactory, climbInfoViewModelFactory, enabled);
    }

}
