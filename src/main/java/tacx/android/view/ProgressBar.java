/*
 * A platform progress bar that takes the horizontal style when no style attribute is given, with
 * setTint to colour its progress part.
 */
package tacx.android.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * A horizontal progress bar whose progress can be tinted in a colour.
 */
public class ProgressBar extends android.widget.ProgressBar {

    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, @Nullable AttributeSet attrs) {
        // This is the constructor used when inflating from a layout, so views declared in XML get
        // the horizontal style.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public ProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTint(@ColorInt int color) {
        // The same colour is used in every state.
        setProgressTintList(ColorStateList.valueOf(color));
    }
}
