/*
 * Narrows a peripheral list to heart rate monitors and speed-and-cadence sensors, returning a new
 * list in the input order.
 */
package tacx.unified.ui.connectionwizard.accessories;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralUtils;
import tacx.unified.ui.peripherallist.PeripheralFilter;

/**
 * Keeps the accessories, heart rate monitors and speed-and-cadence sensors, in the given order.
 */
public class AccessoriesFilter implements PeripheralFilter {

    @Override
    public List<Peripheral> filter(final List<Peripheral> peripherals) {
        final List<Peripheral> accessories = new ArrayList<>();
        for (final Peripheral peripheral : peripherals) {
            // A peripheral that passes both checks is added only once, because the or stops at the
            // first match. The input list is never changed.
            if (PeripheralUtils.isHeartRateMonitor(peripheral) || PeripheralUtils.isSpeedAndCadence(peripheral)) {
                accessories.add(peripheral);
            }
        }
        return accessories;
    }

}
