/*
 * Keeps only heart rate monitors, speed-and-cadence sensors and demo peripherals from the given
 * list, then returns them sorted by PeripheralSorter.
 */
package tacx.unified.training.ui.connection.peripheral;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralUtils;
import tacx.unified.ui.peripherallist.PeripheralFilter;

public class OtherFilter implements PeripheralFilter {

    @Override
    public List<Peripheral> filter(List<Peripheral> peripherals) {

        // Works on a copy, so the caller's list is neither filtered nor reordered.
        List<Peripheral> otherPeripherals = new ArrayList<>(peripherals);
        for (Iterator<Peripheral> iterator = otherPeripherals.iterator(); iterator.hasNext(); ) {
            Peripheral peripheral = iterator.next();
            boolean heartRateMonitor = PeripheralUtils.isHeartRateMonitor(peripheral);
            boolean speedAndCadence = PeripheralUtils.isSpeedAndCadence(peripheral);
            boolean demoPeripheral = PeripheralUtils.isDemoPeripheral(peripheral);
            boolean remove = !(heartRateMonitor || speedAndCadence || demoPeripheral);
            if (remove) {
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the loop.
                iterator.remove();
            }
        }

        // An empty result sorts without any comparisons.
        Collections.sort(otherPeripherals, new PeripheralSorter());

        return otherPeripherals;
    }
}
