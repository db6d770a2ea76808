/*
 * Fades an app bar's background colour with the scroll position inside a coordinator layout. The
 * RGB of the colour is read once from a styled attribute, while the alpha is recomputed on every
 * nested pre-scroll and scroll from how far the bar and the scrolling target have moved, and
 * reapplied on each layout. Fading is switched on or off from outside through the static helper;
 * while it is off the colour is always drawn opaque.
 */
package tacx.android.ui.activity.moderndetails;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;

import tacx.android.R;

/**
 * Simple behaviour for an app bar layout that handles the fading of its background.
 * The background alpha is updated when a nested scroll event is triggered, depending on how far the content has scrolled.
 */

public class AppBarBackgroundBehaviour extends AppBarLayout.Behavior {

    private static final int ALPHA_TRANSPARENT = 0;
    private static final int ALPHA_OPAQUE = 255;

    /**
     * Off by default, so the background is drawn fully opaque until fading is enabled.
     */
    private boolean mBackgroundFadingEnabled = false;
    private int mBackgroundAlpha;
    private final int mBackgroundRed;
    private final int mBackgroundGreen;
    private final int mBackgroundBlue;

    public AppBarBackgroundBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AppBarBackgroundBehaviour);
        int backgroundColor = styledAttributes.getColor(
                0,
                ContextCompat.getColor(context, android.R.color.transparent));
        // Only red, green and blue are kept; any alpha in the attribute colour is replaced by
        // mBackgroundAlpha or by full opacity.
        mBackgroundRed = Color.red(backgroundColor);
        mBackgroundGreen = Color.green(backgroundColor);
        mBackgroundBlue = Color.blue(backgroundColor);
        styledAttributes.recycle();

        mBackgroundAlpha = ALPHA_OPAQUE;
    }

    /**
     * Requires the app bar's layout params to be coordinator params whose behaviour is this class;
     * otherwise the casts fail.
     */
    public static void setBackgroundFadingEnabled(AppBarLayout appBarLayout, boolean backgroundFadingEnabled) {
        CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarBackgroundBehaviour behavior = (AppBarBackgroundBehaviour) coordinatorLayoutParams.getBehavior();
        if (backgroundFadingEnabled) {
            behavior.enableBackgroundFading(appBarLayout);
        } else {
            behavior.disableBackgroundFading(appBarLayout);
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
        updateBackgroundAlpha(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // The superclass runs first so that the bar's top already reflects this scroll when the
        // alpha is computed.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        mBackgroundAlpha = calculateBackgroundAlpha(child, target);
        updateBackgroundAlpha(child);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        mBackgroundAlpha = calculateBackgroundAlpha(child, target);
        updateBackgroundAlpha(child);
    }

    /**
     * The scroll amount sums the bar's offset and the target's scroll; for example height 200, top
     * -50 and scrollY 50 give 100, so the alpha is (int)(255 * 0.5) = 127. At 0 the bar is
     * transparent, and at the full height or beyond it is opaque, so a zero height never reaches
     * the division.
     */
    private int calculateBackgroundAlpha(AppBarLayout appBarLayout, View target) {
        float appBarLayoutHeight = (float) appBarLayout.getHeight();
        float scrollAmount = (float) Math.abs(appBarLayout.getTop()) + (float) Math.abs(target.getScrollY());
        int alpha;

        if (scrollAmount == 0) {
            alpha = ALPHA_TRANSPARENT;
        } else if (scrollAmount < appBarLayoutHeight) {
            alpha = (int) (ALPHA_OPAQUE * (scrollAmount / appBarLayoutHeight));
        } else {
            alpha = ALPHA_OPAQUE;
        }
        return alpha;
    }

    private void disableBackgroundFading(AppBarLayout child) {
        mBackgroundAlpha = ALPHA_OPAQUE;
        mBackgroundFadingEnabled = false;
        updateBackgroundAlpha(child);
    }

    private void enableBackgroundFading(AppBarLayout child) {
        // An opaque alpha is reset to transparent, but a partial alpha left by earlier scrolling
        // is kept.
        if (mBackgroundAlpha == ALPHA_OPAQUE) {
            mBackgroundAlpha = ALPHA_TRANSPARENT;
        }
        mBackgroundFadingEnabled = true;
        updateBackgroundAlpha(child);
    }

    private void updateBackgroundAlpha(AppBarLayout child) {
        child.setBackgroundColor(Color.argb(
                mBackgroundFadingEnabled ? mBackgroundAlpha : ALPHA_OPAQUE,
                mBackgroundRed, mBackgroundGreen, mBackgroundBlue));
    }
}
