/*
 * Computes the y-axis bounds and label count for a graph from the data's minimum and maximum and
 * the graph ranges of a unit. The static entry point sorts the data into non-negative, negative or
 * sign-crossing cases. The negative case reuses the positive calculation on negated, swapped
 * bounds and negates the result back, while the sign-crossing case uses ranges mirrored around
 * zero. Each helper snaps the bounds outward to a range's divider and counts labels from its
 * interval, returning null when the unit has no ranges.
 */
package tacx.unified.training.ui.workout.details.graph;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.base.UnitType;
import tacx.unified.settings.GraphRange;
import tacx.unified.settings.UnitInfo;
import tacx.unified.util.functional.CollectionUtils;

public class GraphSettings {

    private final float mMaxYValue;
    private final float mMinYValue;
    private final int mNumberOfYLabels;

    /**
     * Returns null when the unit has no graph ranges; a null unitInfo falls back to the info for
     * UnitType.NONE.
     */
    public static GraphSettings calculateGraphSettings(float maxYValue, float minYValue, UnitInfo unitInfo) {
        if (unitInfo == null) {
            unitInfo = UnitInfo.infoForUnitType(UnitType.NONE);
        }

        // The unit's minimum only decides which case is chosen; the helpers still receive the raw
        // minYValue.
        float extractedMinYValue = Math.max((float) unitInfo.getMinValue(), minYValue);
        if (maxYValue >= 0 && extractedMinYValue >= 0) {
            return calculatePositiveGraphSettings(maxYValue, minYValue, unitInfo);
        } else if (maxYValue < 0 && extractedMinYValue < 0) {
            // Example: max -3 and min -50 become a positive call with max 50 and min 3; a result
            // of max 100 and min 0 comes back as max 0 and min -100, with the same label count.
            GraphSettings graphSettings = calculatePositiveGraphSettings(minYValue * -1, maxYValue * -1, unitInfo);
            if (graphSettings == null) {
                return null;
            }
            return new GraphSettings(graphSettings.getMinYValue() * -1, graphSettings.getMaxYValue() * -1, graphSettings.getNumberOfYLabels());
        } else {
            return calculateMixedGraphSettings(maxYValue, minYValue, unitInfo);
        }
    }

    /**
     * Example with a first range of 0 to 100, divider 10, interval 20 and data from 5 to 87: the
     * bounds widen to 0 and 100, the max rounds up to 100, the label count is ceil(100 / 20) + 1 =
     * 6, and because 100 <= 100 the loop stops at that range.
     */
    private static GraphSettings calculatePositiveGraphSettings(float maxYValue, float minYValue, UnitInfo unitInfo) {
        List<GraphRange> graphRanges = unitInfo.getGraphRanges();
        if (graphRanges != null && graphRanges.size() > 0) {
            GraphRange range;
            range = graphRanges.get(0);
            float maxValueNeededOnGraph = Math.max(maxYValue, range.getMaxValue());
            float minValueOnGraph = Math.min(minYValue, range.getMinValue());
            // The minimum is floored using only the first range's divider and is not recomputed
            // inside the loop.
            minValueOnGraph = (float) Math.floor(minValueOnGraph / range.getDivider()) * range.getDivider();
            float maxYValue2 = maxValueNeededOnGraph;
            float minYValue2 = minValueOnGraph;
            float numberOfYLabels = 0;
            for (final GraphRange graphRange : graphRanges) {
                maxYValue2 = (float) Math.ceil(maxValueNeededOnGraph / graphRange.getDivider()) * graphRange.getDivider();
                minYValue2 = minValueOnGraph;
                numberOfYLabels = (int) Math.ceil((maxYValue2 - minYValue2) / graphRange.getInterval()) + 1;
                // Ranges are tried in list order; if none is large enough, the values computed for
                // the last range are kept.
                if (maxValueNeededOnGraph <= graphRange.getMaxValue()) {
                    break;
                }
            }

            return new GraphSettings(maxYValue2, minYValue2, (int) numberOfYLabels);
        } else {
            return null;
        }
    }

    private static GraphSettings calculateMixedGraphSettings(float maxYValue, float minYValue, UnitInfo unitInfo) {
        // mirror each range around zero so it covers both negative and positive values
        final List<GraphRange> negativeGraphRanges = CollectionUtils.map(unitInfo.getGraphRanges(),(graphRange) -> {
                    return new GraphRange(graphRange.getMaxValue()*-1, graphRange.getMaxValue(), graphRange.getDivider(), graphRange.getInterval());
                },new ArrayList<>());


        if (!negativeGraphRanges.isEmpty()) {
            GraphRange range = negativeGraphRanges.get(0);

            float maxValueNeededOnGraph = Math.max(maxYValue, range.getMaxValue());
            float minValueNeededOnGraph = Math.min(minYValue, range.getMinValue());

            float maxYValue2 = maxValueNeededOnGraph;
            float minYValue2 = minValueNeededOnGraph;
            float numberOfYLabels = 0;

            for (GraphRange newRange : negativeGraphRanges) {
                minYValue2 = (float) Math.floor(minValueNeededOnGraph / newRange.getDivider()) * newRange.getDivider();
                maxYValue2 = (float) Math.ceil(maxValueNeededOnGraph / newRange.getDivider()) * newRange.getDivider();
                numberOfYLabels = (int) Math.ceil((maxYValue2 - minYValue2) / newRange.getInterval()) + 1;

                // Unlike the positive case, a range must contain both bounds, and both bounds are
                // re-snapped to each range's divider.
                if (maxValueNeededOnGraph <= newRange.getMaxValue() && minValueNeededOnGraph >= newRange.getMinValue()) {
                    break;
                }
            }

            return new GraphSettings(maxYValue2, minYValue2, (int) numberOfYLabels);
        } else {
            return null;
        }
    }

    private GraphSettings(float maxYValue, float minYValue, int numberOfYLabels) {
        mMaxYValue = maxYValue;
        mMinYValue = minYValue;
        mNumberOfYLabels = numberOfYLabels;
    }

    public float getMaxYValue() {
        return mMaxYValue;
    }

    public float getMinYValue() {
        return mMinYValue;
    }

    public int getNumberOfYLabels() {
        return mNumberOfYLabels;
    }
}
