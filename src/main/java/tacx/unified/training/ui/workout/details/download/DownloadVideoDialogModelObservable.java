package tacx.unified.training.ui.workout.details.download;

import java.util.List;

import tacx.unified.training.ui.common.CheckboxViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;
import tacx.unified.ui.base.ViewModel;

/**
 * Observer for download video dialog model.
 */
public interface DownloadVideoDialogModelObservable extends DialogViewModelObservable {
    /**
     * Called when download qualities change.
     * @param videoItems list of quality video items.
     */
    void onQualityItemsChanged(final List<CheckboxViewModel> videoItems);

    /**
     * @param viewModel one of the possible view models.
     */
    void onContentViewModelChanged(ViewModel viewModel);
}
