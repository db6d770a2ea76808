/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only by JitPack): the vertical axis of a chart, with its zero line.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {

    /** The side of the chart an axis is drawn on. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    /** Where the labels are drawn: beside the chart or inside it. */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency mAxisDependency;
    protected YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    protected int mZeroLineColor = Color.GRAY;
    protected float mZeroLineWidth = 1f;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        mXOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }

    public void setZeroLineWidth(float width) {
        mZeroLineWidth = width;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    public float getZeroLineWidth() {
        return mZeroLineWidth;
    }
}
