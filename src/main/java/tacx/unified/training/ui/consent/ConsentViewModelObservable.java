/*
 * Dialog observable that is also told when consent saving starts or stops.
 */
package tacx.unified.training.ui.consent;

import tacx.unified.ui.base.DialogViewModelObservable;

public interface ConsentViewModelObservable extends DialogViewModelObservable
{
	void onLoadingStateChanged(final boolean loading);
}
