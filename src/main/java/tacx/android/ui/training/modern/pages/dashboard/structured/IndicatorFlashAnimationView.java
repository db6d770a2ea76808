package tacx.android.ui.training.modern.pages.dashboard.structured;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import tacx.android.R;
import tacx.android.view.FrameLayout;

/**
 * Custom view for structured workout to flash the border
 */
public class IndicatorFlashAnimationView extends FrameLayout {

    /** Flash color int. */
    private int mFlashColor;

    /** Default corner radius. */
    private static final int DEFAULT_CORNER_RADIUS = 9;

    /**
     * Flash animation duration.
     */
    private static final int FLASH_ANIMATION_DURATION = 400;

    /** Initial zoom on X. */
    private static final float FLASH_INITIAL_ZOOM_X = 0.9f;
    /** Initial zoom on Y. */
    private static final float FLASH_INITIAL_ZOOM_Y = 0;
    /** Final zoom on X. */
    private static final float FLASH_FINAL_ZOOM_X = 1f;
    /** Final zoom on Y. */
    private static final float FLASH_FINAL_ZOOM_Y = 1f;
    /** Initial alpha. */
    private static final float FLASH_INITIAL_ALPHA = 0.4f;
    /** Final alpha. */
    private static final float FLASH_FINAL_ALPHA = 0.1f;

    /** The border radius in pixels of the flash border */
    private int mBorderRadius;

    /**
     * Basic constructor
     *
     * @param context the context
     */
    public IndicatorFlashAnimationView(Context context) {
        super(context, null);
        // With no attributes, init returns early and mBorderRadius stays 0, so the flash
        // background has square corners.
        init(null);
    }

    /**
     * Basic Constructor
     *
     * @param context the context to use
     * @param attrs   the attribute set to apply to the view
     */
    public IndicatorFlashAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Basic Constructor
     *
     * @param context  the context to use
     * @param attrs    the attribute set to apply to the view
     * @param defStyle the default style to apply to the view
     */
    public IndicatorFlashAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Basic Constructor
     *
     * @param context  the context to use
     * @param attrs    the attribute set to apply to the view
     * @param defStyle the default style to apply to the view
     */
    public IndicatorFlashAnimationView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(attrs);
    }

    /**
     * Set the flash color
     */
    public void setFlashColor(@ColorInt int flashColor) {
        // The color is only read when the background drawable is first created in animateFlash.
        // Changing it after the first flash does not recolor the existing drawable.
        mFlashColor = flashColor;
    }

    /**
     * Initialize the custom attributes for the flash view
     *
     * @param attrs the attributes to initialize
     */
    private void init(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // If the attribute is absent, DEFAULT_CORNER_RADIUS is used as a raw pixel value, not dp.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.IndicatorFlashAnimationView);
        // index 1 holds the border radius attribute
        mBorderRadius = a.getDimensionPixelSize(1, DEFAULT_CORNER_RADIUS);
        // Recycle only after the last read; the TypedArray must not be used afterwards.
        a.recycle();
    }

    @SuppressLint("ObjectAnimatorBinding")
    private void animateFlash() {
        // The background is built lazily on the first flash and reused for every later one.
        if (getBackground() == null) {
            // RoundRectShape takes eight values, an x/y radius pair for each corner, all set to
            // the same radius here. The null inset and inner radii give a filled rectangle.
            float[] radii = new float[8];
            Arrays.fill(radii, mBorderRadius);
            ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
            drawable.getPaint().setColor(mFlashColor);
            setBackground(drawable);
        }
        AnimatorSet animatorSet = new AnimatorSet();

        // Alpha fades from 0.4 to 0.1 over 400 ms. The listener then sets it to 0, which hides the
        // view between flashes.
        ObjectAnimator alphaAnim = ObjectAnimator
                .ofFloat(this, View.ALPHA, FLASH_INITIAL_ALPHA, FLASH_FINAL_ALPHA);

        ObjectAnimator animScaleX = ObjectAnimator
                .ofFloat(this, View.SCALE_X, FLASH_INITIAL_ZOOM_X, FLASH_FINAL_ZOOM_X);
        // Y scale starts at 0, so the flash grows vertically from a flat line while X widens from
        // 90% to full width.
        ObjectAnimator animScaleY = ObjectAnimator
                .ofFloat(this, View.SCALE_Y, FLASH_INITIAL_ZOOM_Y, FLASH_FINAL_ZOOM_Y);

        // All three animators start together and share the duration and the decelerate
        // interpolator set on the set.
        animatorSet.play(alphaAnim).with(animScaleX).with(animScaleY);
        animatorSet.setDuration(FLASH_ANIMATION_DURATION);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new NextSegmentFlashAnimationListener(this));
        animatorSet.start();
    }

    /**
     * Receive the trigger to start the animation.
     * @param animated whether to start the flash animation.
     */
    public void setAnimateFlash(boolean animated) {
        // false is ignored. It neither hides the view nor stops a flash already running.
        if (animated) {
            animateFlash();
        }
    }

    /**
     * {@link AnimatorListenerAdapter} to hide the view after the flash animation has finished.
     */
    private static class NextSegmentFlashAnimationListener extends AnimatorListenerAdapter {
        /**
         * Weak reference to the next segment flash animation view.
         */
        private final WeakReference<View> mView;

        /**
         * Create a new listener for the given view.
         */
        NextSegmentFlashAnimationListener(View view) {
            // Weak reference, so the listener itself does not keep the view reachable.
            mView = new WeakReference<>(view);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            clearAlpha();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // A cancelled flash is also hidden, so the view is never left partly visible.
            clearAlpha();
        }
        /**
         * Hide the view by clearing its alpha.
         */
        private void clearAlpha() {
            View view = mView.get();
            // The view may already have been collected by the time the animation ends.
            if (view != null) {
                view.setAlpha(0);
            }
        }
    }
}
