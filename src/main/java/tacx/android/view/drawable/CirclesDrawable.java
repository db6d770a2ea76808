/*
 * Animates a repeating pulse of up to three concentric stroked rings with a soft ring-shaped glow,
 * growing from the centre to past the corners of the bounds. onBoundsChange works out the centre
 * and end radius and builds a fresh, infinitely repeating animator. draw starts that animator on
 * first use, reads its current value into mOuterRadius, paints, then invalidates itself to get the
 * next frame. draw stamps mLastDraw and onAnimationRepeat checks it, so an animator whose drawable
 * is no longer drawn is cancelled at a cycle boundary.
 */
package tacx.android.view.drawable;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

@SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
public class CirclesDrawable extends Drawable implements ValueAnimator.AnimatorListener {

    private static final int SHADOW_ALPHA = 89;
    private static final int CIRCLES_COUNT = 3;
    private static final float SHADOW_WIDTH_PX = 30;
    private static final float CIRCLES_DISTANCE_DIFF = 15.0f;
    private static final float STROKE_WIDTH_PX = 1;
    private static final long ANIM_DURATION = 2500L;

    private final Paint mCirclePaint;
    private final Paint mShadowPaint;

    private PointF mCenter = new PointF();
    private ValueAnimator mAnimator;
    private float mOuterRadius = 70;

    private long mLastDraw;

    // Gradient stops for the glow: clear from the centre, fading in to the ring colour, solid,
    // then fading out at the edge; positions are computed per frame in createShadowColor.
    private final int[] mShadowColors;

    public CirclesDrawable(@ColorInt int color) {
        // Circles
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(color);
        mCirclePaint.setStrokeWidth(STROKE_WIDTH_PX);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        // Shadow
        mShadowColors = new int[]{
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                color,
                color,
                Color.TRANSPARENT
        };
        mShadowPaint = new Paint();
        mShadowPaint.setAlpha(SHADOW_ALPHA);
        mShadowPaint.setAntiAlias(true);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Save last update draw time
        mLastDraw = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());

        // Until onBoundsChange has run there is no animator, so nothing is drawn and no further
        // frames are requested.
        if (mAnimator == null) return;
        // Starts lazily on the first draw, and again after onAnimationRepeat has cancelled it,
        // since a cancelled animator no longer reports itself as started.
        if (!mAnimator.isStarted()) mAnimator.start();
        mOuterRadius = (float) mAnimator.getAnimatedValue();

        // Draw the circles
        float radius = mOuterRadius;
        for (int i = 0; i < CIRCLES_COUNT; i++) {
            // Rings step inward 15 apart and stop below 1; with an outer radius of 20 only radii
            // 20 and 5 are drawn, and the third (-10) is skipped.
            if (radius < 1) break;
            canvas.drawCircle(mCenter.x, mCenter.y, radius, mCirclePaint);
            radius -= CIRCLES_DISTANCE_DIFF;
        }

        // Draw the shadow
        mShadowPaint.setShader(createShadowColor());
        canvas.drawCircle(mCenter.x, mCenter.y, getShadowOuterRadius(), mShadowPaint);

        invalidateSelf();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Stop the animation if the last draw was more than the animation duration
        long current = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
        // Only checked at each 2500 ms cycle end, so drawing can stop up to about two cycles
        // before the animator is cancelled.
        if (current - mLastDraw > ANIM_DURATION) animation.cancel();
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        // Center of the drawable
        mCenter = new PointF(bounds.width() / 2f, bounds.height() / 2f);

        // Get the outer radius
        float distance = (float) Math.sqrt(mCenter.x * mCenter.x + mCenter.y * mCenter.y);
        float endRadius = calculateOuterRadius(distance);

        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(0, endRadius);
        mAnimator.addListener(this);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.setRepeatCount(Animation.INFINITE);

        invalidateSelf();
    }

    private RadialGradient createShadowColor() {
        float radius = getShadowOuterRadius();
        // The solid band sits in the outer part of the shadow radius; with mOuterRadius 100 the
        // radius is 115, innerRadius 55 and the stops become 0, 0.478, 0.609, 0.870, 1.
        float innerRadius = radius - SHADOW_WIDTH_PX - SHADOW_WIDTH_PX;
        float offset = innerRadius / radius;
        // Clamping to 0 keeps the stops nondecreasing while the radius is small: mOuterRadius 10
        // gives radius 25, innerRadius -35 and stops 0, 0, 0, 0.4, 1, so the colour fills from the
        // centre.
        float[] positions = new float[]{
                0,
                Math.max(offset, 0),
                Math.max((innerRadius + CIRCLES_DISTANCE_DIFF) / radius, 0),
                Math.max((radius - CIRCLES_DISTANCE_DIFF) / radius, 0),
                1
        };
        return new RadialGradient(
                mCenter.x,
                mCenter.y,
                radius,
                mShadowColors,
                positions,
                Shader.TileMode.CLAMP);
    }

    /**
     * The expected radius of the shadow
     *
     * @return The radius
     */
    private float getShadowOuterRadius() {
        return mOuterRadius + SHADOW_WIDTH_PX * 0.5f;
    }

    /**
     * Calculate the outer radius based on the distance to the center
     *
     * @param distance Distance to the center
     * @return Outer radius
     */
    private float calculateOuterRadius(float distance) {
        // Adds two shadow widths so the glow band clears the corners before a cycle restarts; a
        // distance of 111.8 becomes 171.8.
        return distance + SHADOW_WIDTH_PX + SHADOW_WIDTH_PX;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    // region Animator Listeners
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }
    // endregion Animator Listeners

}
