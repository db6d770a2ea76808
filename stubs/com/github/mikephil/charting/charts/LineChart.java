/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, served only by JitPack): a view that
 * draws its data sets as lines, optionally filled down to the fill line, within the view-port offsets, with the
 * labels of the enabled axes, or the no-data text while it has no data. Zooming, dragging and highlighting are
 * not rebuilt: the whole range of the data is shown.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final XAxis mXAxis = new XAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private LineData mData;
    private String mNoDataText = "No chart data available.";
    private boolean mDrawGridBackground = false;
    private boolean mTouchEnabled = true;
    private float[] mViewPortOffsets;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mNoDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(1f));
        mFillPaint.setStyle(Paint.Style.FILL);
        mNoDataPaint.setColor(Color.rgb(247, 189, 51));
        mNoDataPaint.setTextAlign(Paint.Align.CENTER);
        mNoDataPaint.setTextSize(dp(12f));
    }

    // region Settings

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /**
     * The legend can be configured, but onDraw here never draws it, unlike MPAndroidChart, which
     * draws a legend by default.
     */
    public Legend getLegend() {
        return mLegend;
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataPaint.setColor(color);
    }

    public void setNoDataTextTypeface(Typeface typeface) {
        mNoDataPaint.setTypeface(typeface);
    }

    /**
     * The flag is only stored and read back: this stub handles no touch events at all, unlike
     * MPAndroidChart, where it turns the chart's touch gestures on or off.
     */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    /** Fixed offsets in pixels of the drawing area from the view's edges. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortOffsets = new float[] { left, top, right, bottom };
        invalidate();
    }

    /**
     * Moves the left edge of the view to the x value; the whole range is always shown here, so the view stays
     * where it is.
     */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        invalidate();
    }

    // endregion

    // region Drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mNoDataPaint);
            }
            return;
        }
        float left = mViewPortOffsets != null ? mViewPortOffsets[0] : dp(15f);
        float top = mViewPortOffsets != null ? mViewPortOffsets[1] : dp(15f);
        float right = getWidth() - (mViewPortOffsets != null ? mViewPortOffsets[2] : dp(15f));
        float bottom = getHeight() - (mViewPortOffsets != null ? mViewPortOffsets[3] : dp(15f));
        if (right <= left || bottom <= top) {
            return;
        }
        // Only the background rectangle is drawn here; this stub draws no grid lines, which
        // MPAndroidChart draws on its axes by default.
        if (mDrawGridBackground) {
            mFillPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, mFillPaint);
        }

        mXAxis.computeEntries(mData.getXMin(), mData.getXMax());
        mAxisLeft.computeEntries(mData.getYMin(), mData.getYMax());
        mAxisRight.computeEntries(mData.getYMin(), mData.getYMax());
        float xMin = mXAxis.mAxisMinimum;
        float xRange = Math.max(mXAxis.mAxisMaximum - xMin, Float.MIN_NORMAL);
        float yMin = mAxisLeft.mAxisMinimum;
        float yRange = Math.max(mAxisLeft.mAxisMaximum - yMin, Float.MIN_NORMAL);
        float scaleX = (right - left) / xRange;
        float scaleY = (bottom - top) / yRange;

        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getEntries().isEmpty()) {
                continue;
            }
            Path line = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float px = left + (e.getX() - xMin) * scaleX;
                float py = bottom - (e.getY() - yMin) * scaleY;
                if (first) {
                    line.moveTo(px, py);
                    first = false;
                } else {
                    line.lineTo(px, py);
                }
            }
            if (set.isDrawFilledEnabled()) {
                float fillY = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this) : yMin;
                float fillPx = bottom - (fillY - yMin) * scaleY;
                Path fill = new Path(line);
                fill.lineTo(left + (set.getEntries().get(set.getEntries().size() - 1).getX() - xMin) * scaleX, fillPx);
                fill.lineTo(left + (set.getEntries().get(0).getX() - xMin) * scaleX, fillPx);
                fill.close();
                mFillPaint.setColor(set.getFillColor());
                mFillPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mFillPaint);
            }
            mLinePaint.setColor(set.getColor());
            // Every line is stroked 1 dp wide here, whatever the data set says; in MPAndroidChart
            // each data set has its own line width, 2.5 dp by default.
            mLinePaint.setStrokeWidth(dp(1f));
            canvas.drawPath(line, mLinePaint);
        }
        canvas.restore();

        drawYAxis(canvas, mAxisLeft, left, top, right, bottom, yMin, scaleY);
        drawYAxis(canvas, mAxisRight, left, top, right, bottom, yMin, scaleY);
        // The x labels are always drawn along the bottom edge inside the drawing area;
        // MPAndroidChart places the x axis at the top by default.
        if (mXAxis.isEnabled()) {
            setTextStyle(mXAxis);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (float value : mXAxis.mEntries) {
                canvas.drawText(mXAxis.getFormattedLabel(value), left + (value - xMin) * scaleX, bottom - dp(2f), mTextPaint);
            }
        }
        if (mDescription != null && mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            setTextStyle(mDescription);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), right, bottom, mTextPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float left, float top, float right, float bottom, float yMin,
                           float scaleY) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean isLeft = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float lineX = isLeft ? left : right;
        if (axis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(axis.getAxisLineColor());
            mLinePaint.setStrokeWidth(axis.getAxisLineWidth());
            canvas.drawLine(lineX, top, lineX, bottom, mLinePaint);
        }
        mLinePaint.setColor(axis.getZeroLineColor());
        mLinePaint.setStrokeWidth(axis.getZeroLineWidth());
        if (yMin < 0 && axis.mAxisMaximum > 0) {
            float zeroY = bottom + yMin * scaleY;
            canvas.drawLine(left, zeroY, right, zeroY, mLinePaint);
        }
        setTextStyle(axis);
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        mTextPaint.setTextAlign(isLeft == inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float textX = lineX + dp(axis.getXOffset()) * (isLeft == inside ? 1 : -1);
        for (float value : axis.mEntries) {
            float y = bottom - (value - yMin) * scaleY;
            canvas.drawText(axis.getFormattedLabel(value), textX, y + dp(axis.getYOffset()), mTextPaint);
        }
    }

    private void setTextStyle(ComponentBase component) {
        mTextPaint.setColor(component.getTextColor());
        mTextPaint.setTextSize(dp(component.getTextSize()));
        mTextPaint.setTypeface(component.getTypeface());
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // endregion
}
