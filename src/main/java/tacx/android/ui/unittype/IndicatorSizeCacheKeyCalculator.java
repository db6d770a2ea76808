package tacx.android.ui.unittype;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.unified.base.UnitType;
import tacx.unified.settings.UnitInfo;

/**
 * The key under which indicators share their font size: the widest text a value of the unit type can show (its
 * whole digits, then a point and its decimals), written in 8s. Indicators whose keys are equally long get the
 * same size in the same space.
 */
public final class IndicatorSizeCacheKeyCalculator {

    private static final char WIDEST_DIGIT = '8';

    private IndicatorSizeCacheKeyCalculator() {
    }

    @NonNull
    public static String calculateCacheKey(@Nullable UnitType unitType) {
        final UnitInfo unitInfo = UnitInfo.infoForUnitType(unitType == null ? UnitType.NONE : unitType);
        final StringBuilder key = new StringBuilder();
        for (int i = 0; i < Math.max(1, unitInfo.getIntegerPartLength()); i++) {
            key.append(WIDEST_DIGIT);
        }
        if (unitInfo.getPrecision() > 0) {
            key.append('.');
            for (int i = 0; i < unitInfo.getPrecision(); i++) {
                key.append(WIDEST_DIGIT);
            }
        }
        return key.toString();
    }
}
