/*
 * Callback through which a checkbox view model pushes its checked state to the view.
 */
package tacx.unified.training.ui.consent.checkbox;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface ConsentCheckboxViewModelObservable extends BaseViewModelObservable
{
	void onCheckmarkValueChanged(final boolean isChecked);
}
