package tacx.android.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Small changes to a view's layout.
 */
public final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * Marks the view and every view inside it for a new layout pass, and asks for one.
     */
    public static void deepForceLayout(View view) {
        forceLayout(view);
        view.requestLayout();
    }

    private static void forceLayout(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                forceLayout(group.getChildAt(i));
            }
        }
    }

    /**
     * Sets the width of the view, in pixels or as a ViewGroup.LayoutParams constant.
     */
    public static void setLayoutWidth(View view, int width) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        }
    }
}
