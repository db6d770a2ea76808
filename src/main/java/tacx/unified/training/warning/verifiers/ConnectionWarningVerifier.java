/*
 * Contract for checks that map the current peripheral list to a warning state.
 */
package tacx.unified.training.warning.verifiers;

import java.util.List;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.training.warning.WarningState;

public interface ConnectionWarningVerifier {

    WarningState verify(List<Peripheral> peripheralList);

}
