/*
 * Defines how a device fan's control mode and level are read and changed, and how callbacks are
 * registered to hear about changes. The sets list the values that can be chosen, and the defaults
 * give the starting choice.
 */
package tacx.unified.training.ui.settings.trainer.fan.manager;

import java.util.Set;

import tacx.unified.communication.domain.units.VentilationControl;
import tacx.unified.communication.domain.units.VentilationLevel;

/**
 * {@link FanManager} is responsible for managing the state of the Fan of the device.
 */
public interface FanManager {
    void addCallback(FanManagerCallback callback);

    VentilationControl getDefaultVentilationControl();

    VentilationLevel getDefaultVentilationLevel();

    Set<VentilationControl> getVentilationControls();

    Set<VentilationLevel> getVentilationLevels();

    void removeCallback(FanManagerCallback callback);

    void setVentilationControl(VentilationControl ventilationControl);

    void setVentilationLevel(VentilationLevel ventilationLevel);
}
