/*
 * Listener told when the info card has been dismissed.
 */
package tacx.unified.training.ui.info;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface InfoCardObservable extends BaseViewModelObservable {
	void onDismissed();
}
