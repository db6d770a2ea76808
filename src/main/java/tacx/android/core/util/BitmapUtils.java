package tacx.android.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

/**
 * Bitmaps for icons and avatars: drawn from (vector) drawables, cut round, and given a border or a glow.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Draws the drawable at its own size (1 x 1 pixel where it has none).
     */
    public static Bitmap fromVectorDrawable(Drawable drawable) {
        return fromVectorDrawable(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    /**
     * Draws the drawable at the given size in pixels.
     */
    public static Bitmap fromVectorDrawable(Drawable drawable, int width, int height) {
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Cuts the largest centred circle out of the bitmap.
     */
    public static Bitmap round(Bitmap bitmap) {
        final int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        final Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        final android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        final float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        return output;
    }

    /**
     * Puts a round bitmap inside a ring of the given colour and width in pixels.
     */
    public static Bitmap roundedBorder(Bitmap roundBitmap, @ColorInt int borderColor, int borderWidth) {
        final int size = Math.max(roundBitmap.getWidth(), roundBitmap.getHeight()) + 2 * borderWidth;
        final Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(borderColor);
        final float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        canvas.drawBitmap(roundBitmap, borderWidth, borderWidth, null);
        return output;
    }

    /**
     * Puts a round bitmap in the middle of a round glow that fades from the inner to the outer colour over the
     * given radius in pixels.
     */
    public static Bitmap roundedHighlight(Bitmap roundBitmap, @ColorInt int innerColor, @ColorInt int outerColor,
            int highlightRadius) {
        final int size = Math.max(roundBitmap.getWidth(), roundBitmap.getHeight()) + 2 * highlightRadius;
        final Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        final float radius = size / 2f;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new RadialGradient(radius, radius, radius, innerColor, outerColor, Shader.TileMode.CLAMP));
        canvas.drawCircle(radius, radius, radius, paint);
        canvas.drawBitmap(roundBitmap, (size - roundBitmap.getWidth()) / 2f, (size - roundBitmap.getHeight()) / 2f, null);
        return output;
    }
}
