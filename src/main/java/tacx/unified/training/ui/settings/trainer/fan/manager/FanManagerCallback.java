package tacx.unified.training.ui.settings.trainer.fan.manager;

import tacx.unified.communication.domain.units.VentilationControl;
import tacx.unified.communication.domain.units.VentilationLevel;

/**
 * {@link FanManagerCallback} provides callbacks for the {@link FanManager}
 * to interact with it.
 */
public interface FanManagerCallback {
    /**
     * Will be called when the ventilation controller has changed
     * @param ventilationControl new ventilation controller.
     */
    default void onVentilationControllerChanged(VentilationControl ventilationControl) {}

    /**
     * Will be called when the ventilation level has changed
     * @param ventilationLevel new ventilation level.
     */
    default void onVentilationLevelChanged(VentilationLevel ventilationLevel) {}
}
