package tacx.unified.event.bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import tacx.unified.base.UnitType;

/**
 * Collects the values of one training tick into a {@link BatchEvent}. A value appended again for the same unit type replaces the former.
 */
public class BatchEventBuilder {

    private final Map<UnitType, Double> mValues = new LinkedHashMap<>();

    public void append(final UnitType unitType, final double value) {
        mValues.put(unitType, value);
    }

    public BatchEvent build() {
        return new BatchEvent(mValues);
    }

}
