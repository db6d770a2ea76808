/*
 * Cross-slides a single child: a snapshot of the view as currently drawn slides and fades out
 * while the live child slides and fades in. Setup waits for the first measure with a nonzero size,
 * which adds a hidden holder view of the same size, builds the animator set and allocates the
 * snapshot bitmap; until then startAnimation does nothing. requestAnimation paints the view into
 * the bitmap, shows it as the holder's background and starts the set. The end listener then hides
 * and clears the holder and allows the next run, so requests made during a run are dropped.
 */
package tacx.android.view.indicators.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import tacx.android.R;
import tacx.android.view.BaseAnimatorListener;

/**
 * Utility class used for sliding animation of its content. It holds only one child. You should
 * call {@link #startAnimation(Animator, boolean)} method with instance of this class when you
 * want to start the animation.
 */

@SuppressLint("CustomViewStyleable")
public class Animator extends FrameLayout {

    private static final int ANIMATION_DURATION = 1000;

    private int mAnimationDuration;
    private android.animation.Animator.AnimatorListener mAnimationListener;
    private AnimatorSet mAnimation;

    private View mOldStateDrawableHolder;
    private Bitmap mOldStateBitmap;
    private Canvas mOldStateCanvas;
    private Drawable mOldStateBitmapDrawable;

    private View mAnimatorChild;

    /**
     * Read from XML in parseAttrs; it must be set before the first measure because initAnimations
     * bakes it into the animators.
     */
    private Style mStyle = Style.HORIZONTAL;

    private boolean mIsAnimating = false;
    private boolean mIsInitiated = false;

    public enum Style {
        HORIZONTAL,
        VERTICAL;
    }

    public Animator(Context context) {
        super(context);
    }

    public Animator(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(attrs);
    }

    public Animator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttrs(attrs);
    }

    public Animator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        parseAttrs(attrs);
    }

    /**
     * With shouldAnimate false nothing happens; with true the request is still ignored before the
     * first sized measure or while a run is active.
     */
    public static void startAnimation(Animator animator, boolean shouldAnimate) {
        if (shouldAnimate) {
            animator.requestAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Runs once; the sizes here fix the holder, the slide distances and the bitmap, and later
        // measures with other sizes don't rebuild them. init must come first, as the other two use
        // the child and holder it sets up.
        if (!mIsInitiated && width > 0 && height > 0) {
            init(width, height);
            initAnimations(width, height);
            initDrawing(width, height);
            mIsInitiated = true;
        }
    }

    /* package */void handleAnimationEnd() {
        // Clears the snapshot from the holder so only the live child shows; resetting mIsAnimating
        // lets requestAnimation run again.
        mOldStateDrawableHolder.setBackground(null);
        mOldStateDrawableHolder.setVisibility(INVISIBLE);
        mIsAnimating = false;
    }

    private void init(int width, int height) {
        // Checked before the holder is added, so the count covers only the children declared by
        // the caller.
        if (getChildCount() != 1) {
            throw new IllegalStateException("Animator can hold only one child.");
        }
        mAnimatorChild = getChildAt(0);

        mOldStateDrawableHolder = new View(getContext());
        mOldStateDrawableHolder.setVisibility(INVISIBLE);
        addView(mOldStateDrawableHolder, new LayoutParams(width, height));

        mAnimationDuration = ANIMATION_DURATION;
        mAnimationListener = new AnimationEndListener(this);
    }

    private void initAnimations(int width, int height) {
        android.animation.Animator animatedInAlpha = ObjectAnimator.ofFloat(mAnimatorChild, "alpha", 0f, 1f);
        android.animation.Animator animatedOutAlpha = ObjectAnimator.ofFloat(mOldStateDrawableHolder, "alpha", 1f, 0f);

        android.animation.Animator animatedInPosition;
        android.animation.Animator animatedOutPosition;

        // Horizontal: the child enters from the right (translationX from width to 0) while the
        // snapshot leaves to the left; vertical: the child drops in from above while the snapshot
        // moves down by the height.
        if (mStyle == Style.HORIZONTAL) {
            animatedInPosition = ObjectAnimator.ofFloat(mAnimatorChild, "translationX", width, 0f);
            animatedOutPosition = ObjectAnimator.ofFloat(mOldStateDrawableHolder, "translationX", 0f,
                                                         -width);
        } else {
            animatedInPosition = ObjectAnimator.ofFloat(mAnimatorChild, "translationY", -height, 0f);
            animatedOutPosition = ObjectAnimator.ofFloat(mOldStateDrawableHolder, "translationY",
                                                         0f, height);
        }

        animatedInAlpha.setInterpolator(new AccelerateInterpolator());
        animatedOutAlpha.setInterpolator(new DecelerateInterpolator());

        mAnimation = new AnimatorSet();
        mAnimation.setDuration(mAnimationDuration);
        mAnimation.playTogether(
                animatedInAlpha,
                animatedInPosition,
                animatedOutAlpha,
                animatedOutPosition);

        mAnimation.addListener(mAnimationListener);
    }

    private void initDrawing(int width, int height) {
        mOldStateBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mOldStateBitmapDrawable = new BitmapDrawable(getResources(), mOldStateBitmap);
        mOldStateCanvas = new Canvas(mOldStateBitmap);
    }

    @SuppressLint("CustomViewStyleable")
    private void parseAttrs(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.Animator);

        int styleIndex = attributes.getInt(R.styleable.Animator_animator_style,
                                           Style.HORIZONTAL.ordinal());
        // The attribute value is used as an ordinal, so 0 maps to HORIZONTAL and 1 to VERTICAL;
        // when the attribute is absent it defaults to HORIZONTAL.
        mStyle = Style.values()[styleIndex];

        attributes.recycle();
    }

    private void requestAnimation() {
        if (!mIsAnimating && mIsInitiated) {
            mIsAnimating = true;

            // Erasing first stops transparent areas from keeping pixels of the previous snapshot,
            // since draw paints over what is already there.
            mOldStateBitmap.eraseColor(Color.TRANSPARENT);
            // Captures the whole layout as it looks at this moment, while the holder is still
            // invisible, so the snapshot holds the old state and later changes appear only in the
            // incoming child.
            draw(mOldStateCanvas);

            mOldStateDrawableHolder.setBackground(mOldStateBitmapDrawable);
            mOldStateDrawableHolder.setVisibility(VISIBLE);
            mAnimation.start();
        }
    }

    private static class AnimationEndListener extends BaseAnimatorListener {

        /**
         * Weak so the animator set, which holds this listener, does not keep the view reachable;
         * if the view is gone the end event is ignored.
         */
        private final WeakReference<Animator> mAnimatorRef;

        AnimationEndListener(Animator animator) {
            mAnimatorRef = new WeakReference<>(animator);
        }

        @Override
        public void onAnimationEnd(android.animation.Animator animation) {
            Animator animator = mAnimatorRef.get();
            if (animator != null) {
                animator.handleAnimationEnd();
            }
        }
    }
}
