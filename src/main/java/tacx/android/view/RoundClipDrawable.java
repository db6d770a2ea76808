package tacx.android.view;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * The progress part of a progress bar: the drawable clipped to the level (0 to 10000) from the left, with rounded
 * corners of the given radius in pixels.
 */
public class RoundClipDrawable extends ClipDrawable {

    private final float mCornerRadius;

    private final Path mPath = new Path();

    private final RectF mRect = new RectF();

    public RoundClipDrawable(Drawable drawable, float cornerRadius) {
        super(drawable, Gravity.START, ClipDrawable.HORIZONTAL);
        mCornerRadius = cornerRadius;
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getBounds().width() * getLevel() / 10000f;
        mRect.set(getBounds().left, getBounds().top, getBounds().left + width, getBounds().bottom);
        mPath.reset();
        mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        super.draw(canvas);
        canvas.restore();
    }
}
