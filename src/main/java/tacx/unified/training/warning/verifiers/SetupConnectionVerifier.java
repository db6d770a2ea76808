/*
 * Runs the same selection check as the accessories verifier, but through a trainers filter. One
 * selected trainer dismisses the warning, and none keeps it shown.
 */
package tacx.unified.training.warning.verifiers;

import java.util.List;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.training.warning.WarningState;
import tacx.unified.ui.connectionwizard.devicelist.TrainersFilter;
import tacx.unified.ui.peripherallist.PeripheralFilter;

public class SetupConnectionVerifier implements ConnectionWarningVerifier {

    private final PeripheralFilter mTrainersFilter = new TrainersFilter();

    @Override
    public WarningState verify(List<Peripheral> peripheralList) {
        // Returns at the first selected trainer, so any further entries are not examined.
        for (Peripheral peripheral : mTrainersFilter.filter(peripheralList)) {
            if (peripheral.isSelected()) {
                return WarningState.SYSTEM_DISMISSED;
            }
        }
        return WarningState.SHOWN;
    }

}
