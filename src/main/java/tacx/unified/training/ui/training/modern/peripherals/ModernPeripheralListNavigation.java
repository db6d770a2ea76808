/*
 * Opens the connection screen, either with or without a continue-workout button.
 */
package tacx.unified.training.ui.training.modern.peripherals;

import tacx.unified.ui.base.BaseNavigation;

public interface ModernPeripheralListNavigation extends BaseNavigation
{
	void showConnectionScreenWithContinueWorkoutButton();

	void showConnectionScreenWithoutContinueWorkoutButton();
}
