package tacx.unified.ui.connectionwizard.navigation;

import tacx.unified.communication.peripherals.Peripheral;

/**
 * Told, on the main thread, when a peripheral becomes ready or disconnects.
 */
public interface PeripheralSelectionListener {

    void onPeripheralReady(Peripheral peripheral);

    void onPeripheralDisconnected(Peripheral peripheral);

}
