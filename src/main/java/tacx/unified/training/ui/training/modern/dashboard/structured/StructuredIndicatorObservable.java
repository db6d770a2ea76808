/*
 * Callbacks the structured indicator view model sends to its view: segment progress, a flash on
 * feedback, and the next-segment text.
 */
package tacx.unified.training.ui.training.modern.dashboard.structured;

import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface StructuredIndicatorObservable extends BaseViewModelObservable {
	void onCurrentSegmentProgressUpdated(double progress, boolean immediately);
	void onFlash();
	void onNextSegmentTextChanged(SpannableString message);
}
