package tacx.android.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Looks up the app's resources by the names the shared code uses for them (e.g. a view model's icon name). A name
 * that is null or names no resource gives id 0.
 */
public final class ResourcesUtils {

    private static final String TYPE_COLOR = "color";
    private static final String TYPE_DRAWABLE = "drawable";
    private static final String TYPE_RAW = "raw";
    private static final String TYPE_STRING = "string";

    private ResourcesUtils() {
    }

    public static int getDrawableId(Context context, @Nullable String name) {
        return getIdentifier(context, name, TYPE_DRAWABLE);
    }

    public static int getColorId(Context context, @Nullable String name) {
        return getIdentifier(context, name, TYPE_COLOR);
    }

    public static int getRawId(Context context, @Nullable String name) {
        return getIdentifier(context, name, TYPE_RAW);
    }

    public static int getStringId(Context context, @Nullable String name) {
        return getIdentifier(context, name, TYPE_STRING);
    }

    /**
     * @return the named drawable, or null where there is none.
     */
    @Nullable
    public static Drawable getDrawable(Context context, @Nullable String name) {
        final int id = getDrawableId(context, name);
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    /**
     * @return the named colour; transparent where there is none.
     */
    @ColorInt
    public static int getColor(Context context, @Nullable String name) {
        final int id = getColorId(context, name);
        return id == 0 ? 0 : ContextCompat.getColor(context, id);
    }

    /**
     * @return the dimension in dp (density-independent pixels), rounded down.
     */
    public static int getDimensionDpSize(Resources resources, @DimenRes int dimenId) {
        return (int) (resources.getDimension(dimenId) / resources.getDisplayMetrics().density);
    }

    private static int getIdentifier(Context context, @Nullable String name, String type) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
