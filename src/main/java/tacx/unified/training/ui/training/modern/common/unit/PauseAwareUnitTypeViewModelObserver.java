package tacx.unified.training.ui.training.modern.common.unit;

import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver;

/**
 * Observer for a pause aware unit type view model (see {@link PauseAwareUnitTypeViewModel}).
 */
public interface PauseAwareUnitTypeViewModelObserver extends DynamicUnitTypeViewModelObserver {

    /**
     * Called whenever the training is paused/resumed.
     * @param isPaused whether the training is paused.
     */
    void onPaused(boolean isPaused);
}
