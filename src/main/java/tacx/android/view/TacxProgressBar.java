/*
 * Extends ProgressBar so that the progress and secondary progress layers of a layered progress
 * drawable are wrapped in RoundClipDrawable with a 16dp radius, while every other layer and any
 * non-layered drawable is used unchanged.
 */
package tacx.android.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TacxProgressBar extends ProgressBar {
    private static final float CORNER_RADIUS_DP = 16f;

    public TacxProgressBar(Context context) {
        this(context, null);
    }

    public TacxProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TacxProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setProgressDrawable(Drawable d) {
        super.setProgressDrawable(tileify(d, false));
    }

    /**
     * Rebuilds a LayerDrawable layer by layer, wrapping only the layers whose id marks them as
     * progress; a nested layer list is handled recursively.
     */
    private Drawable tileify(Drawable drawable, boolean rounded) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int layerCount = layerDrawable.getNumberOfLayers();
            Drawable[] array = new Drawable[layerCount];
            for (int i = 0; i < layerCount; ++i) {
                int id = layerDrawable.getId(i);
                array[i] = tileify(layerDrawable.getDrawable(i),
                        (id == android.R.id.progress) || (id == android.R.id.secondaryProgress));
            }
            LayerDrawable newLayerDrawable = new LayerDrawable(array);
            // The ids are copied so the progress bar can still find its layers by id in the new
            // drawable.
            for (int i = 0; i < layerCount; ++i) {
                newLayerDrawable.setId(i, layerDrawable.getId(i));
            }
            return newLayerDrawable;
        } else if (rounded) {
            return new RoundClipDrawable(drawable, dp2px(getContext(), CORNER_RADIUS_DP));
        } else {
            return drawable;
        }
    }

    public static float dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // A zero, negative, NaN or infinite density falls back to 1, so the dp value is returned
        // as is.
        if ((density <= 0.0f) || (Float.isNaN(density)) || (Float.isInfinite(density))) {
            density = 1.0f;
        }
        return dp * density;
    }
}
