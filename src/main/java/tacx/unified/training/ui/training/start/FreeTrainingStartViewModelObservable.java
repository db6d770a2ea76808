/*
 * Receives the built item list and start-failure messages from the start screen view model.
 */
package tacx.unified.training.ui.training.start;

import java.util.List;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface FreeTrainingStartViewModelObservable extends BaseViewModelObservable {
    void onItemsChanged(List<FreeTrainingItemViewModel> items);

    void onTrainingStartFailed(String error);
}
