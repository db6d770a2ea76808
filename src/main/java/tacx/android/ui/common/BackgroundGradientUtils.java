package tacx.android.ui.common;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.cardview.widget.CardView;

import java.util.List;

import dranoren.plotlib.PlotColor;

/**
 * Backgrounds that run through a list of colours from left to right.
 */
public final class BackgroundGradientUtils {

    private BackgroundGradientUtils() {
    }

    /**
     * Gives the view a background with the colours; no colours leave the background as it is, one colour is a
     * plain background.
     */
    public static void bind(View view, List<PlotColor> colors) {
        if (colors == null || colors.isEmpty()) {
            return;
        }
        final int[] argb = new int[Math.max(2, colors.size())];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = colors.get(Math.min(i, colors.size() - 1)).argb();
        }
        final GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, argb);
        if (view instanceof CardView) {
            gradient.setCornerRadius(((CardView) view).getRadius());
        }
        view.setBackground(gradient);
    }
}
