/*
 * Decides whether a connection warning shows. The peripheral list is narrowed by an accessories
 * filter, and any selected accessory dismisses the warning; otherwise the warning stays shown.
 */
package tacx.unified.training.warning.verifiers;

import java.util.List;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.training.warning.WarningState;
import tacx.unified.ui.connectionwizard.accessories.AccessoriesFilter;
import tacx.unified.ui.peripherallist.PeripheralFilter;

public class AccessoriesVerifier implements ConnectionWarningVerifier {

    private final PeripheralFilter mAccessoriesFilter = new AccessoriesFilter();

    @Override
    public WarningState verify(List<Peripheral> peripheralList) {
        // An empty list, or one with no accessories, never enters the loop and ends at SHOWN.
        for (Peripheral peripheral : mAccessoriesFilter.filter(peripheralList)) {
            if (peripheral.isSelected()) {
                return WarningState.SYSTEM_DISMISSED;
            }
        }
        return WarningState.SHOWN;
    }

}
