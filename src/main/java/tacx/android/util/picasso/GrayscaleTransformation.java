package tacx.android.util.picasso;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * Shows a loaded image in shades of grey; made for the Picasso that loads it.
 */
public class GrayscaleTransformation implements Transformation {

    private final Picasso mPicasso;

    public GrayscaleTransformation(Picasso picasso) {
        mPicasso = picasso;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        final Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        final ColorMatrix saturation = new ColorMatrix();
        saturation.setSaturation(0f);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(saturation));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "grayscale";
    }
}
