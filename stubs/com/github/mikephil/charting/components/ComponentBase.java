/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only by JitPack): the base of the chart components: whether one is drawn, its text and its offsets.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;
    protected Typeface mTypeface = null;
    /** The text size in dp. */
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /** @param xOffset the horizontal offset of the labels, in dp */
    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    /** @param yOffset the vertical offset of the labels, in dp */
    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    /** @param size the text size in dp, between 6 and 24 */
    public void setTextSize(float size) {
        mTextSize = Math.max(6f, Math.min(24f, size));
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public float getYOffset() {
        return mYOffset;
    }
}
