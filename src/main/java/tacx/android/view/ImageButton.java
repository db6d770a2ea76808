/*
 * Image button that takes its image as a drawable resource id or as a resource name, which
 * ResourcesUtils turns into an id. An id of 0 is ignored, so the current image stays as it is
 * instead of being cleared.
 */
package tacx.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import tacx.android.core.util.ResourcesUtils;

public class ImageButton extends AppCompatImageButton {

    public ImageButton(Context context) {
        super(context);
    }

    public ImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSrc(@Nullable String src) {
        setSrc(ResourcesUtils.getDrawableId(getContext(), src));
    }

    public void setSrc(@DrawableRes int drawableRes) {
        if(drawableRes != 0) {
            setImageResource(drawableRes);
        }
    }
}
