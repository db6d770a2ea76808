package tacx.android.graph;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import tacx.android.R;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.data.segment.SegmentPoint;
import tacx.unified.training.ui.workout.details.graph.GraphSettings;

/**
 * Configures MPAndroidChart line charts for course profiles: filled areas only, with no values or
 * circles drawn on the lines.
 */
public class GraphHelper {

    /**
     * Splits the course into up to three filled parts. With indexDone 3 and indexNext 7, points 0
     * to 2 are dark, 3 to 7 are blue, and 7 up to and including the last point are dark.
     */
    public static void setCourse(final LineChart chart, final List<SegmentPoint> segmentPointList, final int indexDone, final int indexNext, final UnitInfo unitInfo) {
        // A null or empty list leaves the chart and its current data untouched.
        if(segmentPointList == null || segmentPointList.size() <= 0) return;

        LineData lineData = new LineData();

        //Add disabled graph part
        addDataSetToLine(
                lineData,
                segmentPointList,
                0,
                indexDone,
                ContextCompat.getColor(chart.getContext(), R.color.active_darker)
        );

        //Add disabled graph part
        addDataSetToLine(
                lineData,
                segmentPointList,
                indexNext,
                segmentPointList.size(),
                ContextCompat.getColor(chart.getContext(), R.color.active_darker)
        );

        //Add enabled blue graph part
        addDataSetToLine(
                lineData,
                segmentPointList,
                indexDone,
                indexNext+1,
                ContextCompat.getColor(chart.getContext(), R.color.tacx_blue)
        );

        // All parts are added before this, so the Y max and min below cover the whole course.
        chart.setData(lineData);

        // If no settings come back, the axis limits stay as they were set before.
        GraphSettings graphSettings = GraphSettings.calculateGraphSettings(lineData.getYMax(), lineData.getYMin(), unitInfo);
        if(graphSettings != null) {
            YAxis yAxis = chart.getAxisLeft();
            yAxis.setAxisMaximum(graphSettings.getMaxYValue());
            yAxis.setAxisMinimum(graphSettings.getMinYValue());
        }
        chart.invalidate();
    }

    /**
     * For a non-interactive preview: axes, legend, grid and description are hidden, and a loading
     * text shows until setCourse supplies data.
     */
    public static void setupStaticGraph(LineChart mGraph) {
        Context context = mGraph.getContext();
        int textColor = ContextCompat.getColor(context,R.color.white_100);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.din1451alt_regular);

        //hide x and y axis line and labels
        mGraph.getAxisLeft().setEnabled(false);
        mGraph.getAxisRight().setEnabled(false);
        mGraph.getXAxis().setEnabled(false);

        mGraph.getLegend().setForm(Legend.LegendForm.NONE);

        //Hide the default description text
        mGraph.setDescription(null);
        mGraph.setDrawGridBackground(false);

        //Configure the no data text
        mGraph.setNoDataText(context.getString(R.string.workout_details_graph_loading));
        mGraph.setNoDataTextColor(textColor);
        mGraph.setNoDataTextTypeface(typeface);

        //Disable zoom and user interaction
        mGraph.setTouchEnabled(false);
    }

    //does not need unit info because it does not draw numbers or values on the graph
    private static void addDataSetToLine(final LineData lineData, final List<SegmentPoint> segmentPointList, final int startIndex, final int endIndex, final int color) {
        final List<Entry> entries = new ArrayList<>(startIndex);

        // endIndex is exclusive; a start at or beyond the end yields no entries.
        for (int i = startIndex; i < endIndex; i++) {
            entries.add(new Entry(segmentPointList.get(i).getX(), segmentPointList.get(i).getY()));
        }

        // Empty ranges add no data set, so LineData may hold fewer than three sets.
        if (entries.size() > 0) {
            final LineDataSet lineDataSet = getLineData(entries, color);
            lineData.addDataSet(lineDataSet);
        }
    }

    //Create a filled dataset with the given color
    //does not need unit info because it does not draw numbers or values on the graph
    private static LineDataSet getLineData(final List<Entry> lineEntries, final int color) {
        LineDataSet lineDataSet = new LineDataSet(lineEntries, null);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setDrawValues(false);
        lineDataSet.setColor(color);
        // 255 makes the fill fully opaque, matching the line color.
        lineDataSet.setFillAlpha(255);
        lineDataSet.setFillColor(color);
        lineDataSet.setHighlightEnabled(false);

        // Fills each area down to y = 0 instead of the chart bottom, so negative values fill
        // upward to zero.
        lineDataSet.setFillFormatter((dataSet, dataProvider) -> 0);

        return lineDataSet;
    }

    public static void setupGraphWithContext(final Context context, final LineChart lineChart) {
        int textColor = ContextCompat.getColor(context,R.color.white_100);
        final Typeface typeface = ResourcesCompat.getFont(context, R.font.din1451alt_regular);

        //customize the y axis labels (numbers and the line on the left side of the graph)
        final YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setEnabled(true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // Forces exactly four labels, spread evenly between the axis minimum and maximum.
        yAxis.setLabelCount(4, true);
        yAxis.setTextColor(textColor);
        yAxis.setTextSize(12);
        yAxis.setTypeface(typeface);

        yAxis.setAxisLineWidth(1f);
        yAxis.setZeroLineWidth(2f);

        yAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.divider_graph));
        yAxis.setZeroLineColor(ContextCompat.getColor(context, R.color.white_100));

        // Small negative offsets shift the labels drawn inside the chart up and toward the edge.
        yAxis.setYOffset(-6f);
        yAxis.setDrawAxisLine(false);
        yAxis.setXOffset(-0.5f);

        final float topPadding = context.getResources().getDimension(R.dimen.workout_details_graph_top_padding);
        final float cornerRadius = context.getResources().getDimension(R.dimen.elevation_graph_progress_corner_radius);

        // Left, right and bottom insets equal the corner radius; the top uses its own padding.
        lineChart.setViewPortOffsets(cornerRadius,topPadding, cornerRadius, cornerRadius);
        lineChart.moveViewTo(0, 0, YAxis.AxisDependency.RIGHT);
        lineChart.invalidate();
    }
}
