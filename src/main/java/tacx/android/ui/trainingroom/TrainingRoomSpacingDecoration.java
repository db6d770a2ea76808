package tacx.android.ui.trainingroom;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The space around the items of the training room's list: half the horizontal spacing on each side and the
 * vertical spacing under each item, so neighbours are a full spacing apart.
 */
public class TrainingRoomSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpacing;

    private final int mVerticalSpacing;

    public TrainingRoomSpacingDecoration(int horizontalSpacing, int verticalSpacing) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        outRect.left = mHorizontalSpacing / 2;
        outRect.right = mHorizontalSpacing / 2;
        outRect.bottom = mVerticalSpacing;
    }
}
