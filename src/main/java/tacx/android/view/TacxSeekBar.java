/*
 * A seek bar that changes its thumb drawable to match where the progress sits. It uses one thumb
 * when the range is empty, one at the right end, one at the left end, and the base thumb in
 * between. The constructors register an internal listener with the superclass, so each progress
 * change first picks the thumb and then is forwarded to the listener a caller passed in, which is
 * only stored. Layer-list progress drawables are wrapped so the track keeps its intrinsic height,
 * centred vertically in the view.
 */
package tacx.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSeekBar;

import tacx.android.R;

public class TacxSeekBar extends AppCompatSeekBar {

    /**
     * The caller's listener, reached only through InternalOnSeekBarChangeListener after the thumb
     * update; while it is null, events stop at the thumb update.
     */
    OnSeekBarChangeListener mActualSeekbarChangerListener;

    /**
     * Shown while progress lies strictly between min and max; also the fallback for every other
     * thumb whose attribute yields no drawable.
     */
    Drawable mBaseThumb;

    /**
     * Shown once progress has reached max.
     */
    Drawable mRightDisabledThumb;

    /**
     * Shown once progress is at or below min.
     */
    Drawable mLeftDisabledThumb;

    /**
     * Shown when the range is empty, that is max <= min.
     */
    Drawable mDisabledThumb;

    public TacxSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TacxSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Deliberately does not call super, so the internal listener set in init stays registered;
     * passing null only stops the forwarding.
     */
    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        //We wrap our listener in between the actual listener. So an InternalOnSeekBarChangeListener is also set.
        //And the original listener becomes the actual listener.
        this.mActualSeekbarChangerListener = l;
    }

    /**
     * None of these setters calls setThumb, so a new drawable appears only at the next
     * updateThumbForProgress call, e.g. the next progress change.
     */
    public void setBaseThumb(Drawable baseThumb) {
        mBaseThumb = baseThumb;
    }

    public void setLeftDisabledThumb(Drawable leftDisabledThumb) {
        mLeftDisabledThumb = leftDisabledThumb;
    }

    public void setRightDisabledThumb(Drawable rightDisabledThumb) {
        mRightDisabledThumb = rightDisabledThumb;
    }

    public void setDisabledThumb(Drawable disabledThumb) {
        mDisabledThumb = disabledThumb;
    }

    @Override
    public void setProgressDrawable(Drawable d) {
        // Only layer lists are wrapped; any other drawable reaches the superclass unchanged.
        if (d instanceof LayerDrawable) {
            d = new TacxSeekBarProgressDrawable((LayerDrawable) d);
            super.setProgressDrawable(d);
        } else {
            super.setProgressDrawable(d);
        }
    }

    /**
     * The empty-range test comes first, so with min 0 and max 0 a progress of 0 gets the disabled
     * thumb rather than the right one. With min 0 and max 10, progress 10 gives the right thumb, 0
     * the left and 5 the base.
     */
    void updateThumbForProgress(int progress) {

        int max = getMax();
        // getMin exists only from API 26, so older devices treat the minimum as 0.
        int min = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? getMin() : 0;

        if (max <= min) {
            setThumb(mDisabledThumb);
        } else if (progress >= max) {
            setThumb(mRightDisabledThumb);
        } else if (progress <= min) {
            setThumb(mLeftDisabledThumb);
        } else {
            setThumb(mBaseThumb);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // The superclass setter is used because the override above only stores its argument.
        super.setOnSeekBarChangeListener(new InternalOnSeekBarChangeListener(this));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TacxSeekBar);
        // Attribute index 0 holds the base thumb, 2 the left, 3 the right and 1 the disabled; a
        // lookup that returns null falls back.
        int id = a.getResourceId(0,-1);
        Drawable base = AppCompatResources.getDrawable(getContext(), id);
        // The base thumb must be resolved first, because the other three fall back to mBaseThumb;
        // it falls back in turn to the thumb already set by the style.
        setBaseThumb(base!=null?base:getThumb());
        id = a.getResourceId(2,-1);
        Drawable left = AppCompatResources.getDrawable(getContext(), id);
        setLeftDisabledThumb(left!=null?left:mBaseThumb);
        id = a.getResourceId(3,-1);
        Drawable right = AppCompatResources.getDrawable(getContext(), id);
        setRightDisabledThumb(right!=null?right:mBaseThumb);

        id = a.getResourceId(1,-1);
        Drawable disabled = AppCompatResources.getDrawable(getContext(), id);
        setDisabledThumb(disabled!=null?disabled:mBaseThumb);
        a.recycle();
        // Chooses the thumb for the starting progress, since no progress change has fired yet.
        updateThumbForProgress(getProgress());
    }

    /**
     * Wraps a layer list: the superclass holds only the background layer, while drawing, state,
     * alpha, colour filter and layer lookups are forwarded to the whole wrapped drawable.
     */
    private static class TacxSeekBarProgressDrawable extends LayerDrawable {

        private final LayerDrawable mProgressDrawable;

        TacxSeekBarProgressDrawable(LayerDrawable progressDrawable) {
            // The layers passed to super are never drawn, because draw is overridden to use the
            // wrapped drawable.
            super(new Drawable[]{progressDrawable.findDrawableByLayerId(android.R.id.background)});
            mProgressDrawable = progressDrawable;
        }

        @Override
        public void draw(Canvas canvas) {
            mProgressDrawable.draw(canvas);
        }

        @Override
        public Drawable findDrawableByLayerId(int id) {
            return mProgressDrawable.findDrawableByLayerId(id);
        }

        @Override
        public int getOpacity() {
            return mProgressDrawable.getOpacity();
        }

        @Override
        public boolean isStateful() {
            return mProgressDrawable.isStateful();
        }

        @Override
        public void setAlpha(int alpha) {
            mProgressDrawable.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            mProgressDrawable.setColorFilter(cf);
        }

        @Override
        public void setBounds(Rect bounds) {
            // Routes the Rect form through the int form so that both apply the same inset.
            setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            // Height 40 with intrinsic height 4 gives an inset of 18, so the wrapped drawable
            // spans top+18 to bottom-18, 4 pixels tall. If the intrinsic height exceeds the
            // available height, the inset is negative and the bounds grow past the view's.
            int inset = (bottom - top - mProgressDrawable.getIntrinsicHeight()) / 2;
            mProgressDrawable.setBounds(left, top + inset, right, bottom - inset);
        }

        @Override
        public boolean setState(int[] state) {
            return mProgressDrawable.setState(state);
        }
    }

    /**
     * We need to be able to control the update of the thumb. Therefore
     * we use this internal listener.
     */
    public static class InternalOnSeekBarChangeListener implements OnSeekBarChangeListener {

        TacxSeekBar mTacxSeekBar;

        InternalOnSeekBarChangeListener(TacxSeekBar seekbar) {
            mTacxSeekBar = seekbar;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The thumb is switched before forwarding, so the caller's listener already sees the
            // new thumb.
            mTacxSeekBar.updateThumbForProgress(progress);
            if (mTacxSeekBar.mActualSeekbarChangerListener != null) {
                mTacxSeekBar.mActualSeekbarChangerListener.onProgressChanged(seekBar, progress, fromUser);
            }
        }

        /**
         * Touch tracking does not affect the thumb and is only forwarded.
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (mTacxSeekBar.mActualSeekbarChangerListener != null) {
                mTacxSeekBar.mActualSeekbarChangerListener.onStartTrackingTouch(seekBar);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mTacxSeekBar.mActualSeekbarChangerListener != null) {
                mTacxSeekBar.mActualSeekbarChangerListener.onStopTrackingTouch(seekBar);
            }
        }
    }

}
