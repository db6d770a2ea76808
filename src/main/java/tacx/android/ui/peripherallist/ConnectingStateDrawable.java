/*
 * Draws a looping connecting animation: a background rectangle with an active-colored band of the
 * same size that slides vertically through it. A linear ValueAnimator running from 0 to 2 every
 * 1200 ms drives the offset, and each draw requests the next frame. finishWith arms a two-step
 * stop. The request is approved while the value is below 1 and carried out once the value reaches
 * 1 or more, when the animator is cancelled and the target view's background is set to the given
 * color resource.
 */
package tacx.android.ui.peripherallist;

import static java.util.concurrent.TimeUnit.NANOSECONDS;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConnectingStateDrawable extends Drawable implements AnimatorListener {

    private final static float MIN_VALUE = 0f;
    private final static float MID_VALUE = 1f;
    private final static float MAX_VALUE = 2f;
    private static final long ANIM_DURATION = 1200;
    //region Fields
    private Paint mActivePaint = new Paint();
    private Rect mRect;
    private ValueAnimator mAnimator;
    private Paint mBackgroundPaint;
    private boolean mPendingFinish;
    private boolean mApprovedFinish;
    private long mLastDraw;
    private View mTargetView;
    private int mTargetColorResId;
    //endregion

    public ConnectingStateDrawable(final int activeColor, final int backgroundColor) {
        mActivePaint.setColor(activeColor);

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(backgroundColor);

        mAnimator = ValueAnimator.ofFloat(MIN_VALUE, MAX_VALUE);
        mAnimator.addListener(this);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        // Timestamp of the last frame, which onAnimationRepeat compares against to stop the
        // animator once drawing has ceased.
        mLastDraw = NANOSECONDS.toMillis(System.nanoTime());

        canvas.drawRect(mRect, mBackgroundPaint);

        // Started lazily on the first draw, and started again here if the repeat check cancelled
        // it.
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }

        // Draw the active band shifted by the animated fraction of the height
        final float v = getInterpolatedValue();
        final int offset = (int) (mRect.height() * v);
        // Shifted only for this draw and moved back afterwards, so mRect still equals the bounds
        // on the next frame.
        mRect.offset(0, offset);
        canvas.drawRect(mRect, mActivePaint);
        mRect.offset(0, -offset);

        invalidateSelf();
    }

    @Override
    public void setAlpha(final int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable final ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    public void finishWith(final View impactedView, @ColorRes final int colorResId) {

        mPendingFinish = true;

        mTargetColorResId = colorResId;
        mTargetView = impactedView;
    }

    @Override
    public void onAnimationRepeat(final Animator animation) {
        final long now = NANOSECONDS.toMillis(System.nanoTime());
        // More than one full cycle without a draw means the drawable is no longer being drawn, so
        // the animator is cancelled instead of repeating.
        final boolean drawingStopped = now - mLastDraw > ANIM_DURATION;
        if (drawingStopped) {
            animation.cancel();
        }
    }

    @Override
    protected void onBoundsChange(@NonNull final Rect bounds) {
        mRect = new Rect(bounds);
    }

    private float getInterpolatedValue() {
        final float value = (Float) mAnimator.getAnimatedValue();

        // Both branches give 1 minus value, so v falls from 1 to -1 each cycle. With a 100 px
        // height, a value of 0.5 moves the band 50 px down and a value of 1.5 moves it 50 px up.
        final float v = value < MID_VALUE ? MID_VALUE - value : MID_VALUE - value;
        if (value < MID_VALUE) {
            verifyPendingFinish();
        } else {
            verifyApprovedFinish();
        }
        return v;
    }

    private void verifyApprovedFinish() {
        if (mApprovedFinish) {
            mAnimator.cancel();

            mTargetView.setBackgroundResource(mTargetColorResId);
        }
    }

    private void verifyPendingFinish() {
        if (mPendingFinish && !mApprovedFinish) {
            mApprovedFinish = true;
        }
    }

    //region Not Used
    @Override
    public void onAnimationStart(final Animator animation) {

    }

    @Override
    public void onAnimationEnd(final Animator animation) {

    }

    @Override
    public void onAnimationCancel(final Animator animation) {

    }
    //endregion
}
