/*
 * Receives display-setting changes; both methods do nothing by default, so a subscriber overrides
 * only the event it needs.
 */
package tacx.unified.training.ui.settings.trainer.display.manager;

import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.communication.domain.units.DisplaySpeedUnit;

public interface DisplayManagerCallback
{
    default void onPowerIntervalChanged(DisplayPowerInterval interval) {}
    default void onSpeedUnitChanged(DisplaySpeedUnit unit) {}
}
