/*
 * Distance reading: the first argument becomes the base value under UnitType.DISTANCE, and the
 * second, which defaults to 0, is kept in rawDistanceInMeter. Equality and hashing use only these
 * two numbers and ignore training times and the peripheral.
 */
package tacx.unified.event;

import java.util.Objects;

import tacx.unified.base.UnitType;

public class DistanceEvent extends BaseEvent {
    public final double rawDistanceInMeter;

    public DistanceEvent(double distance) {
        this(distance, 0);
    }

    public DistanceEvent(double distance, double totalDistance) {
        super(distance, UnitType.DISTANCE);
        // The second argument goes here, not the first.
        rawDistanceInMeter = totalDistance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DistanceEvent that = (DistanceEvent) o;
        return that.rawDistanceInMeter == rawDistanceInMeter && that.value == value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rawDistanceInMeter, value);
    }
}
