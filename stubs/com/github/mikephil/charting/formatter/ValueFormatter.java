/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only by JitPack): formats the values of the axis labels.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    /** The label of an axis value; by default the value itself. */
    public String getAxisLabel(float value, AxisBase axis) {
        return String.valueOf(value);
    }
}
