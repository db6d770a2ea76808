/*
 * Grid view model for GPS rides. It builds its grid by handing the layout spec, the kiosk top mode
 * flag and all four factories to GridPrototypeFactory.gps.
 */
package tacx.unified.training.ui.training.modern.grid.viewmodel.gps;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerInterposer;
import tacx.unified.training.ui.training.modern.grid.GridPrototypeFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.grid.viewmodel.BaseTrainingGridViewModel;

public class GPSGridViewModel extends BaseTrainingGridViewModel {
    /**
     * Binds the grid to a training view model; the one-argument form leaves it null.
     */
    public GPSGridViewModel(@Nonnull ModernTrainingContainerInterposer containerViewModelInterposer,
                            @Nonnull ModernTrainingViewModel modernTrainingViewModel) {
        super(containerViewModelInterposer, modernTrainingViewModel);
    }

    public GPSGridViewModel(@Nonnull ModernTrainingContainerInterposer containerViewModelInterposer) {
        super(containerViewModelInterposer);
    }

    /**
     * mUnitTypeViewModelPrototypeFactory is inherited, while the other three factories come from
     * BaseTrainingGridViewModel. The result is whatever grid the GPS prototype builds from them.
     */
    @Nonnull
    @Override
    protected PartiallyVisibleGrid generateGridImpl(@Nonnull GridSpec spec, boolean modernRTNKiosTopMode) {
        return GridPrototypeFactory.gps(spec,
                mUnitTypeViewModelPrototypeFactory,
                mShuffleUnitTypeViewModelPrototypeFactory,
                mSlopeGraphViewModelFactory,
                mClimbInfoViewModelFactory,
                modernRTNKiosTopMode
        );
    }
}
