package tacx.android.ui.training.modern.pages.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet with three stages: collapsed to its peek height, half expanded to a height of its own (in pixels,
 * not a ratio of the parent), and expanded.
 *
 * @param <V> the sheet's view type.
 */
public class ThreeStageBottomSheetBehaviour<V extends View> extends BottomSheetBehavior<V> {

    private int mHalfExpandedHeight;

    @Nullable
    private View mParent;

    public ThreeStageBottomSheetBehaviour() {
        super();
        setFitToContents(false);
    }

    public ThreeStageBottomSheetBehaviour(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFitToContents(false);
    }

    /**
     * @return the behaviour of the sheet; a sheet that has none yet gets one.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> ThreeStageBottomSheetBehaviour<V> from(@NonNull V view) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        final CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
        if (!(coordinatorParams.getBehavior() instanceof ThreeStageBottomSheetBehaviour)) {
            coordinatorParams.setBehavior(new ThreeStageBottomSheetBehaviour<V>());
        }
        return (ThreeStageBottomSheetBehaviour<V>) coordinatorParams.getBehavior();
    }

    public int getHalfExpandedHeight() {
        return mHalfExpandedHeight;
    }

    public void setHalfExpandedHeight(int halfExpandedHeight) {
        setHalfExpandedHeight(halfExpandedHeight, false);
    }

    /**
     * Sets the height of the half expanded stage; a sheet in that stage moves to it.
     */
    public void setHalfExpandedHeight(int halfExpandedHeight, boolean animate) {
        mHalfExpandedHeight = Math.max(0, halfExpandedHeight);
        updateHalfExpandedRatio();
        if (animate && getState() == STATE_HALF_EXPANDED) {
            setState(STATE_HALF_EXPANDED);
        }
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        mParent = parent;
        // expanded, the sheet's bottom lies on the parent's bottom, as a bottom sheet fitting its contents
        setExpandedOffset(Math.max(0, parent.getHeight() - child.getMeasuredHeight()));
        updateHalfExpandedRatio();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    private void updateHalfExpandedRatio() {
        if (mParent == null || mParent.getHeight() <= 0) {
            return;
        }
        final float ratio = mHalfExpandedHeight / (float) mParent.getHeight();
        // the ratio must lie strictly between 0 and 1
        setHalfExpandedRatio(Math.min(0.99f, Math.max(0.01f, ratio)));
    }
}
