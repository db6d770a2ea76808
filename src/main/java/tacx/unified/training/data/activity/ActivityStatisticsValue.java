/*
 * Pairs the max and avg of one activity measure and decides whether they are worth showing.
 */
package tacx.unified.training.data.activity;

import tacx.unified.settings.UnitInfo;

public class ActivityStatisticsValue {
    public final ActivityStatisticsType type;
    public final float max;
    public final float avg;

    public ActivityStatisticsValue(final ActivityStatisticsType type, final float max, final float avg) {
        this.type = type;
        this.max = max;
        this.avg = avg;
    }

    /**
     * Valid when at least one of max or avg is normal for the unit and the two are not both equal
     * to its default value.
     */
    public boolean isValid() {
        final UnitInfo info = UnitInfo.infoForUnitType(type.getUnitType());
        final boolean inRange = info.isNormal(max) || info.isNormal(avg);
        final boolean notMinOrMax = max != info.getDefaultValue() || avg != info.getDefaultValue();

        return inRange && notMinOrMax;
    }
}
