/*
 * Orders peripherals with a chain of tie-breakers: connected first, then selected, then
 * speed-and-cadence sensors, then heart rate monitors, then non-demo before demo, and finally by
 * name. Each stage decides only when exactly one of the two has the property, otherwise control
 * falls through to the next stage. Example: two connected, unselected heart rate monitors named
 * "B" and "A" reach the name stage, and "A" sorts first.
 */
package tacx.unified.training.ui.connection.peripheral;

import java.util.Comparator;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralUtils;

public class PeripheralSorter implements Comparator<Peripheral> {

    @Override
    public int compare(Peripheral peripheralA, Peripheral peripheralB) {
        if (peripheralA.isConnected() && !peripheralB.isConnected()) {
            return -1;
        } else if (peripheralB.isConnected() && !peripheralA.isConnected()) {
            return 1;
        }

        if (peripheralA.isSelected() && !peripheralB.isSelected()) {
            return -1;
        } else if (peripheralB.isSelected() && !peripheralA.isSelected()) {
            return 1;
        }

        // Puts speed-and-cadence sensors before heart rate monitors when neither connection nor
        // selection decides.
        if (PeripheralUtils.isSpeedAndCadence(peripheralA) &&
                !PeripheralUtils.isSpeedAndCadence(peripheralB)) {
            return -1;
        } else if (PeripheralUtils.isSpeedAndCadence(peripheralB) &&
                !PeripheralUtils.isSpeedAndCadence(peripheralA)) {
            return 1;
        }

        if (PeripheralUtils.isHeartRateMonitor(peripheralA) &&
                !PeripheralUtils.isHeartRateMonitor(peripheralB)) {
            return -1;
        } else if (PeripheralUtils.isHeartRateMonitor(peripheralB) &&
                !PeripheralUtils.isHeartRateMonitor(peripheralA)) {
            return 1;
        }

        // The signs are reversed here compared with the stages above, so demo peripherals sort
        // after real ones.
        if (PeripheralUtils.isDemoPeripheral(peripheralA) &&
                !PeripheralUtils.isDemoPeripheral(peripheralB)) {
            return 1;
        } else if (PeripheralUtils.isDemoPeripheral(peripheralB) &&
                !PeripheralUtils.isDemoPeripheral(peripheralA)) {
            return -1;
        }

        // If we couldn't sort the peripherals based on above criteria, sort by name.
        String peripheralNameA = peripheralA.getName();
        String peripheralNameB = peripheralB.getName();
        // String.compareTo orders by character code, so it is case-sensitive. A null name on
        // peripheralA throws NullPointerException.
        return peripheralNameA.compareTo(peripheralNameB);
    }

}
