/*
 * Converts plot library colors, which hold float RGBA components, into Android packed ARGB ints
 * and into checked/unchecked color state lists.
 */
package tacx.android.util;

import android.content.res.ColorStateList;
import android.graphics.Color;

import dranoren.plotlib.PlotColor;

public class ColorUtils {

    private ColorUtils() {
        /* Does nothing. */
    }

    public static ColorStateList createStateListColor(PlotColor checkedColor, PlotColor uncheckedColor) {
        // Order matters here: the checked state set comes first, and the empty set after it
        // matches every other state, including unchecked.
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked}, // checked
                        new int[0]
                },
                new int[]{fromPlotColor(checkedColor),
                        fromPlotColor(uncheckedColor)
                }
        );
    }

    public static int fromPlotColor(PlotColor plotColor) {
        if (plotColor == null) {
            // Null maps to 0, which is fully transparent black.
            return 0;
        }
        // Each component is multiplied by 255 and rounded, so 0.5 becomes 128 and 1.0 becomes 255;
        // the components are then reordered from RGBA to ARGB.
        int[] scaled = scale(plotColor.rgba(), 255.0f);
        return Color.argb(scaled[3], scaled[0], scaled[1], scaled[2]);
    }

    public static int[] scale(float[] color, float scale) {
        int[] scaled = new int[color.length];
        for (int i = 0; i < color.length; i++) {
            scaled[i] = Math.round(color[i] * scale);
        }
        return scaled;
    }
}
