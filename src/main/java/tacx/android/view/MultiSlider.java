/*
 * Draws a two-thumb range slider and moves its thumbs by touch. Thumb values go through clamp,
 * which keeps them on the step grid between mMin and mMax. moveThumb also stops the lower thumb
 * from passing above the upper thumb, and the upper from passing below the lower. onTouchEvent
 * turns the touch x into a value with toValue, picks a thumb on ACTION_DOWN, and moves that same
 * thumb until the touch ends. onDraw maps values back to x with toX to lay out the track, both
 * range drawables and the thumbs. The listener hears only of touch moves that change a value.
 */
package tacx.android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A slider with two thumbs that pick a range between a minimum and a maximum, in whole steps. Thumb 0 is the lower
 * bound and thumb 1 the upper; a thumb is dragged, never past the other, and each thumb draws its range drawable
 * between itself and the track start or the thumb before it.
 */
public class MultiSlider extends View {

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

    /**
     * Told the value of a thumb the user moved.
     */
    public interface OnThumbValueChangeListener {
        /**
         * Called from moveThumb, and only when a touch actually changes the thumb's value; value
         * is already stepped and clamped.
         */
        void onValueChanged(MultiSlider multiSlider, Thumb thumb, int thumbIndex, int value);
    }

    /**
     * One thumb: its value, its drawable and the drawable of its part of the range.
     */
    public class Thumb {

        /**
         * Kept on the step grid within mMin and mMax by clamp; thumb 0 starts at 0, and the
         * constructor puts thumb 1 at mMax.
         */
        private int mValue;

        @Nullable
        private Drawable mThumb;

        @Nullable
        private Drawable mRange;

        public int getValue() {
            return mValue;
        }

        public void setValue(int value) {
            // Snaps and clamps but tells the listener nothing, since only moveThumb notifies.
            mValue = clamp(value);
            invalidate();
        }

        @Nullable
        public Drawable getThumb() {
            return mThumb;
        }

        public void setThumb(@Nullable Drawable thumb) {
            mThumb = thumb;
            // A thumb's intrinsic height feeds onMeasure, so the view may need a new size, not
            // just a redraw.
            requestLayout();
            invalidate();
        }

        public void setRange(@Nullable Drawable range) {
            mRange = range;
            // Range drawables are stretched to fit the track, so they do not affect the view's
            // size and need only a redraw.
            invalidate();
        }
    }

    // ===========================================================
    // Fields
    // ===========================================================

    private final Thumb[] mThumbs = {new Thumb(), new Thumb()};

    private int mMin;

    private int mMax = 100;

    private int mStep = 1;

    @Nullable
    private Drawable mTrackDrawable;

    @Nullable
    private OnThumbValueChangeListener mOnThumbValueChangeListener;

    /**
     * Index of the thumb the current touch drags, or -1 between touches; set on ACTION_DOWN and
     * cleared on ACTION_UP or ACTION_CANCEL.
     */
    private int mDraggedThumb = -1;

    // ===========================================================
    // Constructors
    // ===========================================================

    public MultiSlider(Context context) {
        this(context, null);
    }

    public MultiSlider(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Thumb 1 starts at the default maximum, so the first range spans the whole track.
        mThumbs[1].mValue = mMax;
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public Thumb getThumb(int index) {
        return mThumbs[index];
    }

    /**
     * Sets the lowest value; the thumbs keep within it.
     */
    public void setMin(int min) {
        mMin = min;
        for (Thumb thumb : mThumbs) {
            // Re-snaps to the grid measured from the new minimum, e.g. min 5, step 10: value 20
            // gives 5 + round(1.5) * 10 = 25.
            thumb.mValue = clamp(thumb.mValue);
        }
        invalidate();
    }

    /**
     * Sets the highest value; the thumbs keep within it.
     */
    public void setMax(int max) {
        mMax = max;
        for (Thumb thumb : mThumbs) {
            thumb.mValue = clamp(thumb.mValue);
        }
        invalidate();
    }

    public void setStep(int step) {
        // A step of at least 1 keeps clamp from dividing by zero; existing values are not
        // re-snapped until they are next set.
        mStep = Math.max(1, step);
    }

    public void setTrackDrawable(@Nullable Drawable trackDrawable) {
        mTrackDrawable = trackDrawable;
        invalidate();
    }

    public void setOnThumbValueChangeListener(@Nullable OnThumbValueChangeListener listener) {
        mOnThumbValueChangeListener = listener;
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    /**
     * As tall as its tallest thumb, unless the layout sets a height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thumbHeight = 0;
        for (Thumb thumb : mThumbs) {
            if (thumb.mThumb != null) {
                thumbHeight = Math.max(thumbHeight, thumb.mThumb.getIntrinsicHeight());
            }
        }
        // With no thumb drawables the wanted height is just the vertical padding.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(thumbHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int centerY = getHeight() / 2;
        // The track is an eighth of the view's height but at least 2 px, centred; a height of 48
        // gives trackHeight 6, top 21, bottom 27.
        final int trackHeight = Math.max(2, getHeight() / 8);
        final int top = centerY - trackHeight / 2;
        final int bottom = top + trackHeight;
        final int min = toX(mThumbs[0].mValue);
        final int max = toX(mThumbs[1].mValue);
        // Track first, then the ranges, then the thumbs, so each layer covers the one before it.
        draw(canvas, mTrackDrawable, getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom);
        draw(canvas, mThumbs[0].mRange, getPaddingLeft(), top, min, bottom);
        draw(canvas, mThumbs[1].mRange, min, top, max, bottom);
        for (Thumb thumb : mThumbs) {
            if (thumb.mThumb != null) {
                // Each thumb is stretched to at least the view's height in both directions and
                // centred on its value's x.
                final int halfWidth = Math.max(thumb.mThumb.getIntrinsicWidth(), getHeight()) / 2;
                final int halfHeight = Math.max(thumb.mThumb.getIntrinsicHeight(), getHeight()) / 2;
                final int x = toX(thumb.mValue);
                draw(canvas, thumb.mThumb, x - halfWidth, centerY - halfHeight, x + halfWidth, centerY + halfHeight);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Worked out before the switch and not yet clamped; a touch in the padding can give a
        // value outside mMin..mMax.
        final int value = toValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // When both thumbs share a value, a touch to their right takes the upper thumb and
                // any other touch the lower, so the pair can be pulled apart either way. Otherwise
                // the nearer thumb wins and a tie goes to thumb 0: thumbs at 20 and 60 with a
                // touch at 40 take thumb 0.
                mDraggedThumb = mThumbs[0].mValue == mThumbs[1].mValue ? (value > mThumbs[0].mValue ? 1 : 0)
                        : Math.abs(value - mThumbs[0].mValue) <= Math.abs(value - mThumbs[1].mValue) ? 0 : 1;
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(mDraggedThumb, value);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A MOVE with no thumb picked, e.g. one that arrives without a preceding DOWN, is
                // consumed but moves nothing.
                if (mDraggedThumb >= 0) {
                    moveThumb(mDraggedThumb, value);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDraggedThumb = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    // ===========================================================
    // Methods
    // ===========================================================

    private void moveThumb(int index, int value) {
        // Snaps and clamps first, then limits the value by the other thumb, so the lower thumb
        // never passes the upper.
        int newValue = clamp(value);
        if (index == 0) {
            newValue = Math.min(newValue, mThumbs[1].mValue);
        } else {
            newValue = Math.max(newValue, mThumbs[0].mValue);
        }
        // Moves that land on the same stepped value neither redraw nor notify the listener.
        if (newValue != mThumbs[index].mValue) {
            mThumbs[index].mValue = newValue;
            invalidate();
            if (mOnThumbValueChangeListener != null) {
                mOnThumbValueChangeListener.onValueChanged(this, mThumbs[index], index, newValue);
            }
        }
    }

    private int clamp(int value) {
        // Rounds the offset from mMin to the nearest step, then limits it to the range. With min 0
        // and step 5, 12 gives round(2.4) = 2, so 10, and 13 gives 15. If max 98 is off the grid,
        // 98 rounds to 100 and is cut back to 98.
        final int stepped = mMin + Math.round((value - mMin) / (float) mStep) * mStep;
        return Math.max(mMin, Math.min(mMax, stepped));
    }

    private int toX(int value) {
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // At least 1, so a range with max equal to min does not divide by zero.
        final int range = Math.max(1, mMax - mMin);
        // Linear map: width 200, left padding 10, range 0..100 and value 25 give 10 + 50 = 60.
        return getPaddingLeft() + Math.round(width * (value - mMin) / (float) range);
    }

    private int toValue(float x) {
        final int width = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        // Inverse of toX: x 60 with the same numbers gives 0 + round(50 * 100 / 200) = 25. The
        // result is not clamped here.
        return mMin + Math.round((x - getPaddingLeft()) * (mMax - mMin) / width);
    }

    private static void draw(Canvas canvas, @Nullable Drawable drawable, int left, int top, int right, int bottom) {
        // Skips a missing drawable and an empty or reversed span, such as thumb 0's range when
        // that thumb sits at the track start.
        if (drawable != null && right > left) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }
}
