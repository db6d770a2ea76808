/*
 * Draws a divider drawable under each attached RecyclerView child except the one at the last
 * adapter position. The divider spans the width inside the parent's horizontal padding. Because it
 * is drawn in onDrawOver, it lies on top of the item content.
 */
package tacx.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public DividerItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.divider_item);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Walks the attached children by index.
        int childCount = parent.getChildCount();
        // Requires an adapter on the RecyclerView. With zero items the check compares against -1,
        // which no child position equals.
        int itemCount = parent.getAdapter().getItemCount();
        for (int i = 0; i < childCount; i++) {
            // No divider is drawn below the last adapter item.
            if (parent.getChildAdapterPosition(parent.getChildAt(i)) != itemCount - 1) {

                View child = parent.getChildAt(i);

                if (child != null) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The divider starts below the child's bottom margin and is as tall as the
                    // drawable. For example, bottom 300, margin 4 and a 2 px drawable cover 304 to
                    // 306.
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + mDivider.getIntrinsicHeight();

                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
            }
        }
    }
}
