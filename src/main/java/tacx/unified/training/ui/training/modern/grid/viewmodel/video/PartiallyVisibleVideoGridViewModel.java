/*
 * Video grid variant that marks the overlay as partially visible each time it starts, after the
 * normal start handling has run.
 */
package tacx.unified.training.ui.training.modern.grid.viewmodel.video;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerInterposer;

public class PartiallyVisibleVideoGridViewModel extends VideoGridViewModel {
    public PartiallyVisibleVideoGridViewModel(@Nonnull ModernTrainingContainerInterposer containerViewModelInterposer) {
        super(containerViewModelInterposer);
    }

    /**
     * super.onStart() runs first, so the base start logic finishes before the overlay status
     * changes.
     */
    @Override
    protected void onStart() {
        super.onStart();
        updateOverlayStatus(ModernTrainingOverlayStatusDelegate.OverlayStatus.PARTIALLY_VISIBLE);
    }
}
