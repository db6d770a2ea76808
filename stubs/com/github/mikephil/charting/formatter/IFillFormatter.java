/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only by JitPack): where the area under a filled line ends.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

public interface IFillFormatter {

    /** @return the y value down (or up) to which the area of the data set is filled */
    float getFillLinePosition(LineDataSet dataSet, LineChart dataProvider);
}
