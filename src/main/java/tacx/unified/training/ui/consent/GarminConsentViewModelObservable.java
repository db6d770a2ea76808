/*
 * Observable for the Garmin consent view model that receives loading changes and the consent text,
 * whether retrieved or built as a fallback.
 */
package tacx.unified.training.ui.consent;

import tacx.unified.training.data.consent.garmin.ConsentText;
import tacx.unified.ui.base.DialogViewModelObservable;

public interface GarminConsentViewModelObservable extends DialogViewModelObservable
{
	void onLoadingStateChanged(final boolean loading);
	void onConsentTextLoaded(final ConsentText consentText);
}
