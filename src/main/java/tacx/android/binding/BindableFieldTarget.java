/*
 * Picasso calls onPrepareLoad before a load, then onBitmapLoaded or onBitmapFailed, and each
 * writes the shared field, so the bound view shows the placeholder, then the image or the error
 * drawable.
 */
package tacx.android.binding;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * A Picasso target that publishes the loaded image, and the placeholder and error images, to an observable field
 * that a layout binds.
 */
public class BindableFieldTarget implements Target {

    /**
     * Each callback replaces the value, which notifies the layouts bound to it.
     */
    protected final ObservableField<Drawable> observableField;

    protected final Resources resources;

    public BindableFieldTarget(ObservableField<Drawable> observableField, Resources resources) {
        this.observableField = observableField;
        this.resources = resources;
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from) {
        // Passing resources gives the drawable the display's density rather than the bitmap's
        // default.
        observableField.set(new BitmapDrawable(resources, bitmap));
    }

    @Override
    public void onBitmapFailed(final Exception e, final Drawable errorDrawable) {
        // Picasso passes null when no error image is set, which clears the field.
        observableField.set(errorDrawable);
    }

    @Override
    public void onPrepareLoad(final Drawable placeHolderDrawable) {
        observableField.set(placeHolderDrawable);
    }
}
