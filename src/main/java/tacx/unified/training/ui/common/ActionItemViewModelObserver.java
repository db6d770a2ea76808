package tacx.unified.training.ui.common;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Act as a delegate for {@link ActionItemViewModel}.
 */
public interface ActionItemViewModelObserver extends BaseViewModelObservable {

    /**
     * Method called when the selection state has changed.
     *
     * @param selected True if the item is selected, false if not.
     */
    void onSelectedChanged(boolean selected);

}
