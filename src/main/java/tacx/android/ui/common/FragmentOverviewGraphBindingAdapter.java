/*
 * Binding adapters that set up an MPAndroidChart LineChart for a course overview. The segments
 * adapter draws the course through GraphHelper and labels only every second mark on the left axis.
 * It then fits the left axis range and label count to the chart data through GraphSettings. Axis
 * labels come from UnitInfo, which falls back to the UnitType.NONE info when none is given.
 */
package tacx.android.ui.common;

import androidx.databinding.BindingAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

import tacx.android.graph.GraphHelper;
import tacx.unified.base.UnitType;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.data.segment.SegmentPoint;
import tacx.unified.training.ui.workout.details.graph.GraphSettings;

public class FragmentOverviewGraphBindingAdapter {
    @BindingAdapter("heightAxisUnit")
    public static void setAxisXInfo(final LineChart view, UnitInfo unitInfo) {
        XAxis xAxis = view.getXAxis();
        // This replaces only the X axis label formatter.
        xAxis.setValueFormatter(new AxisValueFormatter(unitInfo));
    }

    @BindingAdapter({"segments", "start", "end", "unit"})
    public static void setSegments(final LineChart view, List<SegmentPoint> segments,
                                   int startMeters, int endMeters, UnitInfo unitInfo) {

        // applyGraphSettings later reads the chart's data and does nothing if there is none.
        GraphHelper.setCourse(view, segments, startMeters, endMeters, unitInfo);

        //show only every second mark
        view.getAxisLeft().setValueFormatter(new AxisValueFormatterWithBlanks(unitInfo, 1));
        applyGraphSettings(view, unitInfo);
    }

    /**
     * Calculate the min, max and labelCount from all LineDataSets of a LineData
     *
     * @param lineChart extracts the DataSets
     * @param unitInfo  extra info
     */
    private static void applyGraphSettings(LineChart lineChart, UnitInfo unitInfo) {

        if (lineChart.getData() != null) {

            GraphSettings graphSettings = GraphSettings.calculateGraphSettings(
                    lineChart.getData().getYMax(), lineChart.getData().getYMin(), unitInfo);

            // A null result leaves the axis bounds unchanged, but the chart is still invalidated.
            if (graphSettings != null) {
                YAxis yAxisLeft = lineChart.getAxisLeft();
                yAxisLeft.setAxisMinimum(graphSettings.getMinYValue());
                yAxisLeft.setAxisMaximum(graphSettings.getMaxYValue());
                // With force set to true, the chart places exactly this many evenly spaced labels
                // from the minimum to the maximum.
                yAxisLeft.setLabelCount(graphSettings.getNumberOfYLabels(), true);

            }
            lineChart.invalidate();
        }
    }

    private static class AxisValueFormatterWithBlanks extends AxisValueFormatter {
        int mNumOfBlankLines;

        AxisValueFormatterWithBlanks(UnitInfo unitInfo, int numOfEmptyLines) {
            super(unitInfo);
            mNumOfBlankLines = numOfEmptyLines;
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            float[] entries = axis.mEntries;
            // Only the entries meant to carry a label are visited: with one blank line these are
            // indices 1, 3, 5 and so on, and the entries are taken as ascending. With entries 0,
            // 50, 100, 150: 50 matches at i=1 and is labelled; 100 reaches 150 > 100 at i=3 and
            // gets ""; 0 gets "" at i=1.
            for (int i = mNumOfBlankLines; i < entries.length; i += (mNumOfBlankLines + 1)) {
                float f = entries[i];
                if (f == value) {
                    return super.getAxisLabel(value, axis);
                } else if (f > value) {
                    return "";
                }
            }
            // Values past the last labelled entry also get a blank.
            return "";
        }
    }

    private static class AxisValueFormatter extends ValueFormatter {
        private final UnitInfo mUnitInfo;

        AxisValueFormatter(UnitInfo unitInfo) {
            // A null unitInfo falls back to the UnitType.NONE info, so getAxisLabel always has one
            // to use.
            if (unitInfo != null) {
                mUnitInfo = unitInfo;
            } else {
                mUnitInfo = UnitInfo.infoForUnitType(UnitType.NONE);
            }
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            return mUnitInfo.displayExtendedValue(value);
        }
    }
}
