package tacx.android.ui.activity.moderndetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * This is a simple scrolling behaviour, that translates 1-to-1 any changes in available space due to the layout of the header above and simultaneously
 * translates any nested scroll event so that the content scrolls inside contained view.
 */

public class SimpleScrollingBehaviour extends CoordinatorLayout.Behavior<View> {

    /**
     * Last seen app bar top. It starts at 0, so the first change is measured from the top edge.
     */
    private int mLastDependencyTop = 0;

    public SimpleScrollingBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Scrolls the child by the change in top. Example: a top moving from 0 to -30 scrolls the
        // child down by 30.
        child.scrollBy(0, mLastDependencyTop - dependency.getTop());
        mLastDependencyTop = dependency.getTop();
        // Reports that the child's own size and position did not change.
        return false;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Only the consumed vertical distance is mirrored; unconsumed distance is ignored.
        child.scrollBy(0, dyConsumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Accepts only vertical nested scrolls, so onNestedScroll sees no horizontal-only
        // gestures.
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) == View.SCROLL_AXIS_VERTICAL;
    }
}
