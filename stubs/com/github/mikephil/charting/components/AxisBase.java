/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only by JitPack): an axis: its range, its labels (mEntries, spread evenly over the range) and its line.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    /** The values of the labels, computed by {@link #computeEntries(float, float)}. */
    public float[] mEntries = new float[] {};

    protected ValueFormatter mValueFormatter;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected boolean mDrawAxisLine = true;
    protected float mAxisLineWidth = 1f;
    protected int mAxisLineColor = Color.GRAY;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    /**
     * @param count the number of labels, between 2 and 25
     * @param force true for exactly that many labels from the minimum to the maximum
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setAxisLineWidth(float width) {
        mAxisLineWidth = width;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** The label of a value: through the formatter if one is set, else the value with up to one decimal. */
    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) {
            return mValueFormatter.getAxisLabel(value, this);
        }
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }

    /**
     * Sets the range (unless a minimum or maximum was set) and the label values: the label count spread evenly
     * over the range.
     */
    public void computeEntries(float dataMin, float dataMax) {
        if (!mCustomAxisMin) {
            mAxisMinimum = dataMin;
        }
        if (!mCustomAxisMax) {
            mAxisMaximum = dataMax;
        }
        int count = mLabelCount;
        float step = (mAxisMaximum - mAxisMinimum) / (count - 1);
        mEntries = new float[count];
        for (int i = 0; i < count; i++) {
            mEntries[i] = mAxisMinimum + i * step;
        }
    }
}
