/*
 * Draws a ProgressBar as a ring: a filled background circle set as the view background and an arc
 * drawn clockwise from the top whose sweep follows progress. setProgress animates from the current
 * value to the new one, and each animation frame maps the value to a ratio between min and max for
 * the arc drawable. Ring width and inner radius come from XML attributes and fix the measured
 * size; without attributes no drawables are created and the progress and color setters draw
 * nothing.
 */
package tacx.android.ui.training.upload;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dranoren.plotlib.PlotColor;

import tacx.android.R;

public class CircularProgressBar extends ProgressBar {

    public static final int DEFAULT_PROGRESS_CIRCLE_WIDTH = 30;
    public static final int DEFAULT_BACKGROUND_RADIUS = 30;
    private ProgressDrawable mProgressDrawable;
    private BackgroundDrawable mBackgroundDrawable;
    private int mProgressCircleWidth;
    private int mInnerCircleRadius;
    private ValueAnimator mAnimator;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);

        init(attrs);
    }

    @Override
    public synchronized void setProgress(int progress) {
        // The animation is set up before super.setProgress so getProgress() still returns the old
        // value as the start point.
        updateAnimation(progress);
        super.setProgress(progress);
    }

    private void updateAnimation(int progress) {
        // A running animation is cancelled and the single animator reused, so the arc restarts
        // from the last stored progress rather than from a half-drawn frame.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofInt(getProgress(), progress);
            mAnimator.setInterpolator(getInterpolator());
            mAnimator.addUpdateListener(animation -> setProgressInternal((int) animation.getAnimatedValue()));
        } else {
            mAnimator.setIntValues(getProgress(), progress);
        }
        mAnimator.start();
    }

    private void setProgressInternal(int progress) {
        // getMin() exists only from API 26, so older versions use 0. Example: progress 45 with min
        // 0 and max 100 gives ratio 0.45, which the arc draws as 162 degrees.
        int min = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? getMin() : 0;
        if (mProgressDrawable != null) {
            mProgressDrawable.setProgress(ratioBetween(progress, min, getMax()));
        }
    }

    public void setProgressCircleBackgroundColor(@Nullable PlotColor plotColor) {
        if (mBackgroundDrawable != null && plotColor != null) {
            mBackgroundDrawable.setColor(plotColor.argb());
        }
    }

    public void setProgressCircleColor(@Nullable PlotColor plotColor) {
        if (mProgressDrawable != null && plotColor != null) {
            mProgressDrawable.setColor(plotColor.argb());
        }
    }

    private void init(AttributeSet attrs) {
        // With no attributes, as from the one-argument constructor, the drawables stay null and
        // the width and radius stay 0.
        if (attrs == null) return;
        setIndeterminate(false);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.CircularProgressBar);

        // Styleable index 1: progress circle width, index 0: inner circle radius
        mProgressCircleWidth = typedArray.getDimensionPixelSize(1, DEFAULT_PROGRESS_CIRCLE_WIDTH);
        mInnerCircleRadius = typedArray.getDimensionPixelSize(0, DEFAULT_BACKGROUND_RADIUS);

        // Both drawables take the ring width: the arc uses it as stroke width and the background
        // shrinks its circle by it.
        mBackgroundDrawable = new BackgroundDrawable(mProgressCircleWidth);
        mProgressDrawable = new ProgressDrawable(mProgressCircleWidth);

        typedArray.recycle();

        setBackground(mBackgroundDrawable);
        setProgressDrawable(mProgressDrawable);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The draw area fits the inner circle plus the progress ring on both sides
        int size = mInnerCircleRadius * 2 + (mProgressCircleWidth * 2);
        // With the default 30 pixel radius and width this gives 30*2 + 30*2 = 120 pixels,
        // replacing whatever size super measured.
        setMeasuredDimension(size, size);
    }

    private double ratioBetween(int value, int min, int max) {
        return (double)(value - min) / (max - min);
    }

    private class ProgressDrawable extends Drawable {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mBound;
        private double mProgress = 0;

        public ProgressDrawable(int bound) {
            super();
            mBound = bound;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(bound);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // The bounding box is inset by half the stroke so the stroke stays inside the view;
            // 270 degrees is the top and the sweep runs clockwise, so 0.25 progress draws a
            // quarter ending at the right side.
            float halfBound = mBound / 2F;
            canvas.drawArc(new RectF(
                halfBound,
                halfBound,
                CircularProgressBar.this.getWidth() - (halfBound),
                CircularProgressBar.this.getHeight() - (halfBound)
            ), 270, (float)(mProgress * 360), false, mPaint);
        }

        public void setColor(int color) {
            // Unchanged colors skip the redraw; postInvalidate lets this be called from a non-UI
            // thread.
            if (color == mPaint.getColor()) return;
            mPaint.setColor(color);
            CircularProgressBar.this.postInvalidate();
        }

        public void setProgress(double progress) {
            // Receives the ratio computed in setProgressInternal, not a raw progress value.
            mProgress = progress;
            CircularProgressBar.this.postInvalidate();
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }

    private class BackgroundDrawable extends Drawable {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mBound;

        public BackgroundDrawable(int bound) {
            super();
            mBound = bound;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // The circle is centred with radius half the width minus the ring width, so it fills
            // the space inside the ring; for a 120 pixel view and a 30 pixel ring the radius is
            // 30. The paint keeps its default fill style.
            float middleX = getBounds().width() / 2F;
            float middleY = getBounds().height() / 2F;
            canvas.drawCircle(middleX, middleY, middleX - mBound, mPaint);
        }

        public void setColor(int color) {
            if (color == mPaint.getColor()) return;
            mPaint.setColor(color);
            CircularProgressBar.this.postInvalidate();
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
