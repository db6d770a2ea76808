/*
 * Computes spacing around each RecyclerView item: start padding before the first row, item padding
 * after every row except the last, end padding after the last row, and item padding after every
 * column but the last. The scroll direction comes from a horizontal LinearLayoutManager
 * (GridLayoutManager is a subclass, so grids count too), which switches the spacing from
 * top/bottom to left/right. The column count is the grid's span count, and 1 for any other layout
 * manager.
 */
package tacx.android.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int mStartPadding;
    private final int mItemPadding;
    private final int mEndPadding;

    public SpacingDecoration(int startPadding, int itemPadding, int endPadding) {
        this.mStartPadding = startPadding;
        this.mItemPadding = itemPadding;
        this.mEndPadding = endPadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int size = parent.getAdapter().getItemCount();
        // Returning here leaves outRect at the zero offsets set by super.
        if (size == 0) {
            return;
        }
        // This can be -1 (NO_POSITION) for a view being removed; the position >= 0 check below
        // keeps it out of the item-padding branch.
        int position = parent.getChildAdapterPosition(view);

        boolean isHorizontal = scrollsHorizontally(parent);
        int columns = columnCount(parent);

        // Starting padding
        if (position < columns) {
            if (isHorizontal) {
                outRect.left = mStartPadding;
            } else {
                outRect.top = mStartPadding;
            }
        }

        // With 7 items in 3 columns, 7 % 3 = 1 item sits in the last row, so positions 0–5 get
        // item padding and 6 gets end padding; with 6 items the remainder 0 becomes 3, so
        // positions 3–5 get end padding.
        int itemsLastRow = size % columns;
        if (itemsLastRow == 0) {
            itemsLastRow = columns;
        }
        // All items before last row
        if (position >= 0 && position < size - itemsLastRow) {
            // Only apply item padding if there are other items to come
            if (isHorizontal) {
                outRect.right = mItemPadding;
            } else {
                outRect.bottom = mItemPadding;
            }
        } else if (position >= size - itemsLastRow) {
            // Last row - just apply end padding
            if (isHorizontal) {
                outRect.right = mEndPadding;
            } else {
                outRect.bottom = mEndPadding;
            }
        }

        // With 3 columns, positions 2, 5, 8… sit in the last column and get no cross-axis padding;
        // with 1 column no item ever gets it.
        if ((position + 1) % columns != 0) {
            // Not a last column - just apply item padding
            if (isHorizontal) {
                outRect.bottom = mItemPadding;
            } else {
                outRect.right = mItemPadding;
            }
        }
    }
    
    private boolean scrollsHorizontally(RecyclerView recyclerView) {
        return recyclerView.getLayoutManager() instanceof LinearLayoutManager &&
            ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    private int columnCount(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        return layoutManager instanceof GridLayoutManager ?
            ((GridLayoutManager) layoutManager).getSpanCount() :
            1;
    }
}
