/*
 * Observer contract for a weight editor; it receives the weight as text and a styled error message
 * when either changes.
 */
package tacx.unified.training.ui.settings.trainer.defaults;

import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface DefaultWeightEditViewModelObserver extends BaseViewModelObservable {
    void onWeightUpdated(String weight);
    void onErrorMessageChanged(SpannableString message);
}
