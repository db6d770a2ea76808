/*
 * Lists the climb info readouts, ascension and distance, each paired with the unit type its value
 * is shown in.
 */
package tacx.unified.training.ui.training.modern.graph.climb;

import tacx.unified.base.UnitType;

public enum ClimbInfoIndicatorType {
    ASCENSION(UnitType.ELEVATION),
    DISTANCE(UnitType.DISTANCE);

    private final UnitType mUnitType;

    ClimbInfoIndicatorType(UnitType unitType) {
        mUnitType = unitType;
    }

    public UnitType getUnitType() {
        return mUnitType;
    }

}
