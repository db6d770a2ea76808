/*
 * Narrows a peripheral list to those PeripheralUtils reports as trainers, returning a new list in
 * the input order.
 */
package tacx.unified.ui.connectionwizard.devicelist;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralUtils;
import tacx.unified.ui.peripherallist.PeripheralFilter;

/**
 * Keeps the trainers, real or virtual, in the given order.
 */
public class TrainersFilter implements PeripheralFilter {

    @Override
    public List<Peripheral> filter(final List<Peripheral> peripherals) {
        // A fresh list on each call, so callers may change the result without touching the input;
        // an empty input gives an empty list.
        final List<Peripheral> trainers = new ArrayList<>();
        for (final Peripheral peripheral : peripherals) {
            if (PeripheralUtils.isTrainer(peripheral)) {
                trainers.add(peripheral);
            }
        }
        return trainers;
    }

}
