/*
 * Optional callbacks, each a no-op by default, through which a Neo profile reports isotonic,
 * training setpoint and road feel changes.
 */
package tacx.unified.communication.peripherals.profiles;

import tacx.unified.communication.domain.units.RoadFeel;

public interface NeoSpecificProfileDelegate extends TacxPeripheralProfileDelegate {

    default void onIsotonicChanged(boolean isotonic, double resistance) {}

    default void onTrainingSetPointChanged(boolean isokinetic, int targetPower) {}

    default void onRoadFeelChanged(RoadFeel roadFeel, int intensity) {}

}
