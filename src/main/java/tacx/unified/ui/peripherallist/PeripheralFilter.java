package tacx.unified.ui.peripherallist;

import java.util.List;

import tacx.unified.communication.peripherals.Peripheral;

/**
 * Chooses and orders the peripherals a list shows.
 */
public interface PeripheralFilter {

    /**
     * @return A new list with the peripherals to show; the given list is not changed.
     */
    List<Peripheral> filter(List<Peripheral> peripherals);

}
