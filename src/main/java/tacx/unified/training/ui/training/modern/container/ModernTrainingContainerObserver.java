/*
 * Callbacks the container's view implements, so that gesture handling can drive the menu, overlay
 * and page changes.
 */
package tacx.unified.training.ui.training.modern.container;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface ModernTrainingContainerObserver
        extends BaseViewModelObservable {

    void toggleWorkoutMenu();

    void cycleOverlayNext();

    void cycleOverlayPrevious();

    void swipedTo(int position);
}
