package tacx.unified.event.bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event that bundles the values of one training tick, one per unit type. Built by {@link BatchEventBuilder}.
 */
public class BatchEvent extends BaseEvent {

    private final Map<UnitType, Double> mValues;

    BatchEvent(final Map<UnitType, Double> values) {
        mValues = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public boolean containsKey(final UnitType unitType) {
        return mValues.containsKey(unitType);
    }

    /**
     * @return The value of the unit type, or NaN (no value) when the batch holds none.
     */
    public double getValue(final UnitType unitType) {
        final Double value = mValues.get(unitType);
        return value == null ? Double.NaN : value;
    }

    /**
     * @return The unit types the batch holds a value for, in the order they were appended.
     */
    public Set<UnitType> keySet() {
        return mValues.keySet();
    }

    @Override
    public String toString() {
        return super.toString() + " " + mValues;
    }

}
