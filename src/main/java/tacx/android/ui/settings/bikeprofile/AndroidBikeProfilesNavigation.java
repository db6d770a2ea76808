/*
 * Maps the bike profile view model's navigation requests onto the base training navigation: close
 * goes back, and the cloud website URL opens in a browser tab.
 */
package tacx.android.ui.settings.bikeprofile;

import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.unified.training.ui.settings.training.BikeProfilesNavigation;

public class AndroidBikeProfilesNavigation extends BaseTrainingNavigation implements BikeProfilesNavigation {
	@Override
	public void close() {
		back();
	}

	@Override
	public void openTacxCloudWebsite(String url) {
		openChromeTab(url);
	}
}
