package com.garmin.lib.uicomponents;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * A layer drawable that holds each layer for a pause, then cross-fades into the next, wrapping to
 * the first after the last.
 */
public class CyclicTransitionDrawable extends LayerDrawable implements Drawable.Callback {

    public static final int STATE_STARTING = 0;
    public static final int STATE_PAUSED = 1;
    public static final int STATE_RUNNING = 2;

    private static final String TAG = "CyclicTransDrawable";

    public static final int OPAQUE_HEX = 0xff;
    public static final int OPAQUE_DECIMAL = OPAQUE_HEX;

    @IntDef(value = {STATE_STARTING, STATE_PAUSED, STATE_RUNNING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TransitionState {
    }

    private Drawable[] mDrawables;
    private int mFromAlpha;
    private int mToAlpha;
    private int mCurrentDrawableIndex;
    private int mAlpha = 0;
    private long mPauseDuration;
    private int[] mPauseDurations;

    // The time in uptimeMillis when the transitionStatus started
    private long mStartTimeMillis;
    // The duration of the fade between two drawables
    private long mDuration;

    @TransitionState
    private int mTransitionStatus;

    // This variable holds a reference to the listener
    private OnDrawableChangedListener onDrawableChangedListener;


    /**
     * Create a new TransitionDrawable by a single pause duration value, same for each drawable.
     *
     * @param layers        The list of drawables (one per state)
     * @param pauseDuration A single pause duration for each
     *                      drawables index
     */
    public CyclicTransitionDrawable(final Drawable[] layers, final int pauseDuration) {
        super(layers);

        this.mDrawables = layers;
        // mPauseDurations stays null here, which tells draw to use this single value for every
        // index.
        this.mPauseDuration = pauseDuration;

        setDrawablesGravityToCenter();
    }

    /**
     * Create a new TransitionDrawable with a list of durations corresponding to each drawable.
     *
     * @param layers         The list of drawables (one per state)
     * @param pauseDurations A second list where the durations corresponding
     *                       to each drawables index
     */
    public CyclicTransitionDrawable(Drawable[] layers, int[] pauseDurations) {
        super(layers);

        // Validate our arrays
        if (layers.length > pauseDurations.length) {
            Log.e(TAG, "The drawables array's length is greater than pauseTimesMillis's! Truncating.");
            layers = Arrays.copyOf(layers, pauseDurations.length);
        } else if (layers.length < pauseDurations.length) {
            Log.e(TAG, "The pauseTimesMillis array's length is greater than drawables's! Truncating.");
            pauseDurations = Arrays.copyOf(pauseDurations, layers.length);
        }

        this.mDrawables = layers;
        this.mPauseDurations = pauseDurations;

        setDrawablesGravityToCenter();
    }

    private void setDrawablesGravityToCenter() {
        for (Drawable drawable : mDrawables) {
            if (drawable instanceof BitmapDrawable) {
                ((BitmapDrawable) drawable).setGravity(Gravity.CENTER);
            }
        }
    }

    /**
     * Start the fading before the layered drawable.
     *
     * @param duration Duration of time that the fade should take place
     */
    public void startTransition(int duration) {
        // Restarts at index 0, held for its pause before the first fade. The listener hears index
        // 0 at once, not only after a fade.
        mFromAlpha = 0;
        mToAlpha = OPAQUE_DECIMAL;
        mDuration = duration;
        mStartTimeMillis = SystemClock.uptimeMillis();
        mTransitionStatus = STATE_PAUSED;
        mCurrentDrawableIndex = 0;

        if (onDrawableChangedListener != null) {
            onDrawableChangedListener.drawableChanged(0);
        }

        invalidateSelf();
    }

    /**
     * Draw the current drawable, fading between the two drawables accordingly.
     *
     * @param canvas The canvas to draw
     */
    @Override
    public void draw(Canvas canvas) {
        boolean isDone;
        int nextDrawableIndex = 0;

        switch (mTransitionStatus) {
            case STATE_STARTING:
                mTransitionStatus = STATE_RUNNING;
                isDone = false;
                break;
            case STATE_PAUSED:
                // Find the correct pause duration from the duration array/value based on the current index
                long currentPauseDuration = mPauseDurations != null ? mPauseDurations[mCurrentDrawableIndex] : mPauseDuration;
                boolean doneNow = SystemClock.uptimeMillis() - mStartTimeMillis >= currentPauseDuration;

                if (doneNow) {
                    // Restarting the clock makes the fade time count from the end of the pause,
                    // not from its start.
                    mStartTimeMillis = SystemClock.uptimeMillis();
                    mTransitionStatus = STATE_RUNNING;
                    isDone = false;
                } else {
                    isDone = true;
                }

                break;
            case STATE_RUNNING:
            default:
                isDone = true;
                break;
        }

        if (mStartTimeMillis >= 0) {
            // Fade progress as a fraction of mDuration; for example, with 500 ms and 250 ms
            // elapsed, this gives 0.5 and an alpha of 127 (255 * 0.5 = 127.5, truncated).
            float normalizedTime = (float) (SystemClock.uptimeMillis() - mStartTimeMillis) / mDuration;
            final boolean done = normalizedTime >= 1.0f;
            normalizedTime = Math.min(normalizedTime, 1.0f);
            mAlpha = (int) (mFromAlpha + (mToAlpha - mFromAlpha) * normalizedTime);
            isDone = done;
        }

        if (mTransitionStatus == STATE_RUNNING) {
            // Wraps to 0 after the last drawable; with a single drawable, it fades into itself.
            nextDrawableIndex = mCurrentDrawableIndex + 1 >= mDrawables.length ? 0 : mCurrentDrawableIndex + 1;
            Drawable currentDrawable = getDrawable(mCurrentDrawableIndex);
            Drawable nextDrawable = getDrawable(nextDrawableIndex);

            // The current layer fades out as the next fades in. Alpha is reset to opaque after
            // each draw because the paused branch draws without setting alpha.
            currentDrawable.setAlpha(OPAQUE_DECIMAL - mAlpha);
            currentDrawable.draw(canvas);
            currentDrawable.setAlpha(OPAQUE_DECIMAL);

            // At alpha 0 the next layer would be invisible, so drawing it is skipped.
            if (mAlpha > 0) {
                nextDrawable.setAlpha(mAlpha);
                nextDrawable.draw(canvas);
                nextDrawable.setAlpha(OPAQUE_DECIMAL);
            }

            // When the fade completes, the next layer becomes current and its pause is timed from
            // now.
            if (isDone) {
                mCurrentDrawableIndex = nextDrawableIndex;

                if (onDrawableChangedListener != null) {
                    onDrawableChangedListener.drawableChanged(nextDrawableIndex);
                }

                mStartTimeMillis = SystemClock.uptimeMillis();
                mTransitionStatus = STATE_PAUSED;
            }
        } else {
            Drawable currentDrawable = getDrawable(mCurrentDrawableIndex);
            currentDrawable.draw(canvas);
        }

        // Asks for another frame on every draw so pauses and fades keep advancing without outside
        // calls.
        invalidateSelf();
    }

    /**
     * Set a listener for every time that the view changes the index of the drawable it's rendering
     *
     * @param onDrawableChangedListener The listener object
     */
    public void setOnDrawableChangedListener(OnDrawableChangedListener onDrawableChangedListener) {
        // Only one listener is kept; a new one replaces the old, and null stops notifications.
        this.onDrawableChangedListener = onDrawableChangedListener;
    }

    /**
     * Listener notified when the displayed drawable changes.
     */
    public interface OnDrawableChangedListener {
        // The method to override
        void drawableChanged(int index);
    }

}
