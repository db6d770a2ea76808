/*
 * Lists the climb time readouts, ETA and duration, each paired with the minute-based unit type it
 * is displayed in.
 */
package tacx.unified.training.ui.training.modern.graph.climb;

import tacx.unified.base.UnitType;

public enum ClimbTimeIndicatorType {
    ETA(UnitType.DURATION_TO_END_MINUTES),
    DURATION(UnitType.TRAINING_DURATION_MINUTES);

    private final UnitType mUnitType;

    ClimbTimeIndicatorType(UnitType unitType) {
        mUnitType = unitType;
    }

    public UnitType getUnitType() {
        return mUnitType;
    }

}
