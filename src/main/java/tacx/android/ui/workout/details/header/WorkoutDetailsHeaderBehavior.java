/*
 * Coordinator-layout behavior that moves a header RelativeLayout with vertical nested scrolling
 * and passes a scroll-derived ratio to WorkoutDetailsHeaderView. onStartNestedScroll accepts only
 * vertical scrolls. Each onNestedScroll then shifts the header's translationY by the consumed
 * distance. When the scrolling target is a NestedScrollView, it also measures how far the content
 * has scrolled through the header's height.
 */
package tacx.android.ui.workout.details.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import tacx.android.R;

public class WorkoutDetailsHeaderBehavior extends CoordinatorLayout.Behavior<RelativeLayout>
{
	private boolean mAlwaysShowOnScrollUp;

	public WorkoutDetailsHeaderBehavior()
	{
	}

	public WorkoutDetailsHeaderBehavior(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WorkoutDetailsHeaderBehavior_Layout);
		// Styleable index 0, defaulting to false, which leaves the translation unclamped; the
		// no-arg constructor also leaves this false.
		mAlwaysShowOnScrollUp = a.getBoolean(0, false);
		a.recycle();
	}

	@Override
	public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout headerView, @NonNull View directTargetChild, @NonNull View target,
		int nestedScrollAxes, int type)
	{
		return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
	}

	@Override
	public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull final RelativeLayout headerView, @NonNull View target, int dxConsumed,
		int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed)
	{
		int height = headerView.getMeasuredHeight();

		float newTranslationRatio = headerView.getTranslationY() - dyConsumed;
		// With the flag set, the translation is clamped to [-height, 0]. For example, height 200,
		// current -150 and dyConsumed 80 give -230, which clamps to -200. The header then never
		// moves below its laid-out position, nor further up than its own height.
		headerView.setTranslationY(mAlwaysShowOnScrollUp? Math.min(Math.max(-1 * height, newTranslationRatio), 0) : newTranslationRatio);

		float scrollExpansionRatio = 1f;
		if(target instanceof NestedScrollView)
		{
			// Values with default expansion ratio of 1:1;
			NestedScrollView scrollView = (NestedScrollView) target;
			// The ratio is scrollY/height while scrollY is within the header height: 0 at the top,
			// 1 at scrollY == height. Past that it stays at 1, as it does for any target that is
			// not a NestedScrollView.
			if(scrollView.getScrollY() <= height)
			{
				scrollExpansionRatio = (float)scrollView.getScrollY() / height;
			}
		}

		// Only a WorkoutDetailsHeaderView receives the ratio; other RelativeLayouts are only
		// translated.
		if(headerView instanceof WorkoutDetailsHeaderView)
		{
			((WorkoutDetailsHeaderView) headerView).updateExpansionRatio(scrollExpansionRatio);
		}
	}
}
