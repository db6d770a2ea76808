/*
 * Removes heart-rate monitors, speed-and-cadence sensors and demo peripherals from a peripheral
 * list, then sorts what remains with PeripheralSorter.
 */
package tacx.unified.training.ui.connection.peripheral;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralUtils;
import tacx.unified.ui.peripherallist.PeripheralFilter;

public class TrainerPeripheralsFilter implements PeripheralFilter
{
	@Override
	public List<Peripheral> filter(final List<Peripheral> peripherals)
	{
		// Works on a copy, so the caller's list is left untouched. Removal goes through the
		// iterator so deleting while looping does not throw ConcurrentModificationException.
		List<Peripheral> newList = new ArrayList<>(peripherals);

		Iterator<Peripheral> it = newList.iterator();
		while (it.hasNext())
		{
			Peripheral current = it.next();

			final boolean isHeartRateMonitor = PeripheralUtils.isHeartRateMonitor(current);
			final boolean isSpeedAndCadence = PeripheralUtils.isSpeedAndCadence(current);
			final boolean isDemo = PeripheralUtils.isDemoPeripheral(current);

			if (isHeartRateMonitor || isSpeedAndCadence || isDemo)
			{
				it.remove();
			}
		}

		Collections.sort(newList, new PeripheralSorter());

		return newList;
	}
}
