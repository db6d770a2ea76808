package tacx.unified.training.ui.settings.training;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Navigation for Setup Virtual Trainer Settings scene.
 *
 */

public interface SetupVirtualTrainerNavigation extends BaseNavigation {

	/**
	 * Change bike profile
	 */
	void changeBikeProfile();

	/**
	 * Close the scene.
	 */
	void close();

	/**
	 * Go back.
	 */
	void back();
}
