package tacx.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A block of the map controls that shows a measured value (distance or time).
 */
public class TacxMeasurer extends LinearLayout {

    public TacxMeasurer(Context context) {
        this(context, null);
    }

    public TacxMeasurer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
