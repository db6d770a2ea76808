package dranoren.plotlib;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Reads values from lists of plot data values sorted by ascending indicator. Between two values the value is interpolated linearly;
 * before the first and after the last value it is the first or last value.
 */
public final class PlotDataValueUtils {

    private PlotDataValueUtils() {
    }

    /**
     * @return The smallest and the largest value; both 0 for an empty list.
     */
    @Nonnull
    public static ResultPair<Float, Float> getMinMaxValue(@Nonnull final List<PlotDataValue> values) {
        if (values.isEmpty()) {
            return new ResultPair<>(0f, 0f);
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (final PlotDataValue value : values) {
            min = Math.min(min, value.getValue());
            max = Math.max(max, value.getValue());
        }
        return new ResultPair<>(min, max);
    }

    /**
     * @return The value at the indicator; 0 for an empty list.
     */
    public static double value(final float indicator, @Nonnull final List<PlotDataValue> values) {
        if (values.isEmpty()) {
            return 0;
        }
        // The last value whose indicator is at or below the given one.
        int low = 0;
        int high = values.size() - 1;
        if (indicator <= values.get(0).getIndicator()) {
            return values.get(0).getValue();
        }
        while (low < high) {
            final int middle = (low + high + 1) / 2;
            if (values.get(middle).getIndicator() <= indicator) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return interpolate(indicator, values, low);
    }

    /**
     * Finds the value at the indicator, searching from the given index (a position the indicator is known to be near) backwards or
     * forwards.
     *
     * @throws CheckedIllegalArgumentException When the index is not a position in the list.
     */
    public static double calculateIntermediateValue(final float indicator, @Nonnull final List<PlotDataValue> values, final int index)
            throws CheckedIllegalArgumentException {
        if (index >= values.size()) {
            throw new CheckedIllegalArgumentException("index (" + index + ") must be less than number of values (" + values.size() + ")");
        }
        if (index < 0) {
            throw new CheckedIllegalArgumentException("index (" + index + ") must be greater than 0");
        }
        int i = index;
        while (i > 0 && values.get(i).getIndicator() > indicator) {
            i--;
        }
        while (i < values.size() - 1 && values.get(i + 1).getIndicator() <= indicator) {
            i++;
        }
        if (indicator < values.get(i).getIndicator()) {
            return values.get(i).getValue();
        }
        return interpolate(indicator, values, i);
    }

    /**
     * @param index The last value whose indicator is at or below the given one.
     */
    private static double interpolate(final float indicator, final List<PlotDataValue> values, final int index) {
        final PlotDataValue from = values.get(index);
        if (index == values.size() - 1) {
            return from.getValue();
        }
        final PlotDataValue to = values.get(index + 1);
        final float range = to.getIndicator() - from.getIndicator();
        if (range <= 0) {
            return from.getValue();
        }
        return from.getValue() + (to.getValue() - from.getValue()) * (indicator - from.getIndicator()) / range;
    }

}
