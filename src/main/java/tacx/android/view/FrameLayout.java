/*
 * Frame layout that paints neither itself nor its children unless its visibility is exactly
 * VISIBLE, so both INVISIBLE and GONE skip all drawing on every path through draw or dispatchDraw.
 */
package tacx.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrameLayout extends android.widget.FrameLayout {

    public FrameLayout(@NonNull Context context) {
        super(context);
    }

    public FrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void draw(Canvas canvas) {
        if (getVisibility() == VISIBLE) {
            super.draw(canvas);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The same check here covers child drawing when dispatchDraw is reached without going
        // through draw.
        if (getVisibility() == VISIBLE) {
            super.dispatchDraw(canvas);
        }
    }
}
