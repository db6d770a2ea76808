package tacx.android.util;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Sizes of the screen and its system bars, in pixels.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * @return the width of the activity's display.
     */
    public static int getWidth(Activity activity) {
        final DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * @return the height of the status bar, or 0 where the system names none.
     */
    public static int getStatusBarHeight(Resources resources) {
        final int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
