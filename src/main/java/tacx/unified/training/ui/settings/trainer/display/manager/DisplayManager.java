/*
 * Contract for reading and changing a trainer display's power-averaging interval and speed unit,
 * listing the offered choices, subscribing to changes and persisting the current pair.
 */
package tacx.unified.training.ui.settings.trainer.display.manager;

import java.util.Set;

import javax.annotation.Nonnull;

import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.communication.domain.units.DisplaySpeedUnit;

public interface DisplayManager
{
    void setPowerInterval(@Nonnull DisplayPowerInterval interval);

    @Nonnull
    DisplayPowerInterval getPowerInterval();

    @Nonnull
    Set<DisplayPowerInterval> getPowerIntervals();

    void setSpeedUnit(@Nonnull DisplaySpeedUnit unit);

    @Nonnull
    DisplaySpeedUnit getSpeedUnit();

    @Nonnull
    Set<DisplaySpeedUnit> getSpeedUnits();

    void subscribe(@Nonnull DisplayManagerCallback callback);

    void unsubscribe(@Nonnull DisplayManagerCallback callback);

    /**
     * Persists the interval and unit that are current when it is called.
     */
    void saveSettings();
}
