/*
 * Image view with setters that take a drawable, a drawable resource id or a resource name, plus a
 * tint given as a colour int or a colour resource name. ResourcesUtils turns the names into ids or
 * colours, and an id of 0 leaves the image unchanged.
 */
package tacx.android.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import tacx.android.core.util.ResourcesUtils;

public class ImageView extends AppCompatImageView {

    public ImageView(Context context) {
        super(context);
    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSrc(@Nullable Drawable drawable) {
        // Unlike the id overload, a null drawable here is passed on and clears the image.
        setImageDrawable(drawable);
    }

    public void setSrc(@Nullable String src) {
        setSrc(ResourcesUtils.getDrawableId(getContext(), src));
    }

    public void setSrc(@DrawableRes int drawableRes) {
        if(drawableRes != 0) {
            setImageResource(drawableRes);
        }
    }

    public void setTint(String colorResourceName) {
        setTint(ResourcesUtils.getColor(getContext(), colorResourceName));
    }

    public void setTint(@ColorInt int color) {
        // The tint is a single-colour list, so every view state uses the same colour.
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color));
    }
}
