/*
 * A Picasso transformation that passes each loaded bitmap through BitmapUtils.round and returns
 * its result.
 */
package tacx.android.arch.presentation.utils.picasso;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

import tacx.android.core.util.BitmapUtils;

/**
 * Cuts a loaded image to a circle.
 */
public class CircleTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        final Bitmap result = BitmapUtils.round(source);
        // Picasso's Transformation contract requires recycling the input once a different bitmap
        // is returned; recycling when round hands back the same bitmap would free the returned
        // image.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "circle";
    }
}
