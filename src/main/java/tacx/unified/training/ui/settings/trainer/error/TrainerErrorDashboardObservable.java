/*
 * View callbacks from the error dashboard view model, sent whenever the error item list or the
 * support-details text is rebuilt.
 */
package tacx.unified.training.ui.settings.trainer.error;

import java.util.List;

import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface TrainerErrorDashboardObservable extends BaseViewModelObservable
{
    void onErrorsChangedList(List<TrainerErrorItemViewModel> errorItems);
    void onSupportDetailsTextChanged(SpannableString supportDetailsText);
}
