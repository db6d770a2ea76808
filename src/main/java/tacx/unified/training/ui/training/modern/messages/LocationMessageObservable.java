/*
 * Receives the percentage of a location message's window covered so far.
 */
package tacx.unified.training.ui.training.modern.messages;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface LocationMessageObservable extends BaseViewModelObservable {

    void onPercentCompleteChanged(int percentComplete);
}
