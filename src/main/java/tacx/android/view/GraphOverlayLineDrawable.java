/*
 * Builds a dashed line faded by a gradient and draws it as one cached bitmap. Each setBounds call
 * sizes the gradient to the bounds, keeps the segment at its intrinsic size, and rebuilds the
 * bitmap. The gradient is painted first, then the repeated segments are blended over it with
 * MULTIPLY. draw only copies that bitmap, so setBounds must have run before the first draw.
 */
package tacx.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import tacx.android.R;

/**
 * Custom drawable that combines two other drawables to form a dashed line on a given {@link android.graphics.Rect}.
 */
public class GraphOverlayLineDrawable extends Drawable {

    private final Drawable mGradientDrawable;
    private final Drawable mLineSegmentDrawable;
    private final Paint mDrawablePaint = new Paint();
    private final PorterDuffXfermode mXfermode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
    /**
     * Null until the first setBounds; replaced on every bounds change.
     */
    private Bitmap mOverlayLineBitmap;

    public GraphOverlayLineDrawable(@NonNull final Context context) {
        mGradientDrawable = ContextCompat.getDrawable(context, R.drawable.graph_overlay_gradient);
        mLineSegmentDrawable = ContextCompat.getDrawable(context, R.drawable.graph_overlay_line_segment);
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        // The bitmap is drawn at the canvas origin, not at the left and top of the bounds.
        canvas.drawBitmap(mOverlayLineBitmap, 0, 0, mDrawablePaint);
    }

    @Override
    public void setAlpha(final int alpha) {
        // No Op
    }

    @Override
    public void setColorFilter(@Nullable final ColorFilter colorFilter) {
        // No Op
    }

    @Override
    public void setBounds(@NonNull final Rect bounds) {
        // Routes to the int overload so both setBounds forms rebuild the bitmaps.
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void setBounds(final int left, final int top, final int right, final int bottom) {
        super.setBounds(left, top, right, bottom);
        // Child drawables use local coordinates from 0,0 because they are drawn into bitmaps the
        // size of the bounds, not onto the final canvas.
        mGradientDrawable.setBounds(0, 0, right - left, bottom - top);
        mLineSegmentDrawable.setBounds(
                0,
                0,
                mLineSegmentDrawable.getIntrinsicWidth(),
                mLineSegmentDrawable.getIntrinsicHeight()
        );
        prepareBitmaps(right - left, bottom - top);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private Bitmap generateLineBitmap(final int width, final int height) {
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // Each segment is followed by a gap of one segment width. For example, a 6 px segment over
        // a width of 20 is drawn at x 0 and x 12.
        final int lineSegmentSpacing = mLineSegmentDrawable.getIntrinsicWidth() * 2;
        // The countdown stops once the spacings cover the width, so the last segment can run past
        // the right edge and be cut off by the bitmap.
        int xPosition = width;
        while (xPosition > 0) {
            mLineSegmentDrawable.draw(canvas);
            canvas.translate(lineSegmentSpacing, 0f);
            xPosition -= lineSegmentSpacing;
        }
        return bitmap;
    }

    private void prepareBitmaps(final int width, final int height) {
        final Bitmap gradientBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas gradientCanvas = new Canvas(gradientBitmap);
        mGradientDrawable.draw(gradientCanvas);
        final Bitmap lineBitmap = generateLineBitmap(width, height);
        mOverlayLineBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(mOverlayLineBitmap);
        // Clearing the xfermode makes the gradient a plain copy. It is cleared again at the end
        // because draw reuses this same paint.
        mDrawablePaint.setXfermode(null);
        canvas.drawBitmap(gradientBitmap, 0, 0, mDrawablePaint);
        mDrawablePaint.setXfermode(mXfermode);
        // MULTIPLY takes alpha as source times destination, so the transparent gaps stay clear and
        // each segment takes on the gradient's colour and fade.
        canvas.drawBitmap(lineBitmap, 0, 0, mDrawablePaint);
        mDrawablePaint.setXfermode(null);
    }

}
