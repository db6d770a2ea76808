package tacx.android.ui.activity.moderndetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import tacx.android.R;

/**
 * Behaviour for the scrolling view inside the content part of the activity details screen.
 *
 * It pads the top of the content view to the measured height of the app bar layout it depends on.
 */

public class ContentScrollingBehaviour extends AppBarLayout.ScrollingViewBehavior {

    public ContentScrollingBehaviour() {
        super();
    }

    public ContentScrollingBehaviour(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Only the first AppBarLayout among the dependencies is used.
        final AppBarLayout dependency = findFirstDependency(parent.getDependencies(child));
        if (dependency != null) {
            // The child must contain a view with id content, or setPaddingRelative fails on null.
            View scrollableView = child.findViewById(R.id.content);
            // Let the content start below the app bar's measured height.
            scrollableView.setPaddingRelative(child.getPaddingStart(), dependency.getMeasuredHeight(), child.getPaddingEnd(), child.getPaddingBottom());
        }

        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed,
                parentHeightMeasureSpec, heightUsed);
    }

    private AppBarLayout findFirstDependency(final List<View> views) {
        for (int i = 0, z = views.size(); i < z; i++) {
            final View view = views.get(i);
            if (view instanceof AppBarLayout) {
                return (AppBarLayout) view;
            }
        }
        return null;
    }

    @Override
    protected boolean shouldHeaderOverlapScrollingChild() {
        // The header overlaps the child, so the top padding alone keeps the content below the app
        // bar.
        return true;
    }
}
