package tacx.unified.ui.peripherallist;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.communication.peripherals.Peripheral;

/**
 * Keeps the peripherals the dashboard shows: the connected ones, in the given order.
 */
public class PeripheralDashboardFilter implements PeripheralFilter {

    @Override
    public List<Peripheral> filter(final List<Peripheral> peripherals) {
        final List<Peripheral> connected = new ArrayList<>();
        for (final Peripheral peripheral : peripherals) {
            if (peripheral.isConnected()) {
                connected.add(peripheral);
            }
        }
        return connected;
    }

}
