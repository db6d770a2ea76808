/*
 * Text view that sizes its text, and itself, so that a sample string fits the space its parent
 * offers; that sample is the cache key. onMeasure subtracts padding, asks
 * IndicatorsFontMetricsCache for the largest fitting font size, applies it, and then measures
 * exactly to the sample's bounds plus padding. A new lookup happens only when the width or height
 * moves by at least two pixels or the key changes.
 */
package tacx.android.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class IndicatorTextView extends AppCompatTextView {

    private static final int SIZE_TOLERANCE_PX = 2;
    private static final String DEFAULT_INDICATOR_SIZE_CACHE_KEY = "0000";
    private IndicatorsFontMetricsCache.FontMetrics mFontMetrics;
    private int mWidth;
    private int mHeight;
    private String mIndicatorSizeCacheKey = DEFAULT_INDICATOR_SIZE_CACHE_KEY;
    /**
     * Set when the key changes and cleared by the next lookup, which forces a refetch even when
     * the size is the same.
     */
    private boolean mIndicatorSizeCacheKeyUpdated = false;

    public IndicatorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setIndicatorSizeCacheKey(IndicatorTextView indicatorView, String value) {
        indicatorView.setIndicatorSizeCacheKey(value);
    }

    public void setIndicatorSizeCacheKey(String indicatorSizeCacheKey) {
        if (TextUtils.isEmpty(indicatorSizeCacheKey)) {
            indicatorSizeCacheKey = DEFAULT_INDICATOR_SIZE_CACHE_KEY;
        }
        if (!indicatorSizeCacheKey.equals(mIndicatorSizeCacheKey)) {
            mIndicatorSizeCacheKey = indicatorSizeCacheKey;
            mIndicatorSizeCacheKeyUpdated = true;
            requestLayoutInternal();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int hPadding = getPaddingStart() + getPaddingEnd();
        int vPadding = getPaddingTop() + getPaddingBottom();
        // A spec size equal to the padding gives 0 here, which updateDimensions treats as no
        // usable space and skips.
        final int width = MeasureSpec.getSize(widthMeasureSpec) - hPadding;
        final int height = MeasureSpec.getSize(heightMeasureSpec) - vPadding;
        updateDimensions(width, height);
        if (mFontMetrics != null) {
            // The final size comes from the sample's bounds rather than the actual text, so
            // changing the text alone does not resize the view.
            final int viewWidth = (int) mFontMetrics.mCacheKeyBounds.width() + hPadding;
            int viewHeight = (int) mFontMetrics.mCacheKeyBounds.height() + vPadding;
            super.onMeasure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
            setMeasuredDimension(viewWidth, viewHeight);
        } else {
            // Until a lookup succeeds, the view takes up no space.
            setMeasuredDimension(0, 0);
        }
    }

    private boolean requiresNewFontMetrics(int width, int height) {
        // For example, with cached metrics at 100 x 40, a new size of 101 x 40 keeps them, while
        // 102 x 40 fetches new ones.
        return Math.abs(mWidth - width) >= SIZE_TOLERANCE_PX || Math.abs(mHeight - height) >= SIZE_TOLERANCE_PX || mIndicatorSizeCacheKeyUpdated;
    }

    private void updateDimensions(int width, int height) {
        if (width == 0 || height == 0) {
            return;
        }
        if (requiresNewFontMetrics(width, height)) {
            mWidth = width;
            mHeight = height;
            mIndicatorSizeCacheKeyUpdated = false;
            mFontMetrics = IndicatorsFontMetricsCache.getFontMetrics(mIndicatorSizeCacheKey, width, height, getTypeface());
            if (mFontMetrics.mFontSize > 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontMetrics.mFontSize);
            }
        }
    }

    @Override
    public void requestLayout() {
        // disable this as this will cause an infinite loop when requestLayout is called in onMeasure.
    }

    /**
     * This is the only path to a real layout request. Because the override swallows requestLayout,
     * only a key change remeasures the view.
     */
    private void requestLayoutInternal() {
        super.requestLayout(); // calling super here.
    }

}
