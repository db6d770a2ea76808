/*
 * Finds the largest whole-number text size at which a sample string fits a box, and keeps the
 * result in static maps that last as long as the process. getFontMetrics steps the size up by one
 * from 10. At the first size whose measured width or height is larger than the box, it steps back
 * one and stores that size with its bounds. The bounds are the string's advance width and the
 * font's ascent plus descent.
 */
package tacx.android.view;

import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.SparseArray;

import androidx.annotation.NonNull;

class IndicatorsFontMetricsCache {

    /**
     * Outer key: length of the cache key. Inner key: pairing of width and height. The typeface is in neither.
     */
    private static final SparseArray<SparseArray<FontMetrics>> FONT_SIZE_CACHES = new SparseArray<>();
    /**
     * Search range in pixels. A box too small even at size 10 gives size 9, whose bounds may still
     * not fit.
     */
    private static final int TEXT_SIZE_MIN = 10;
    private static final int TEXT_SIZE_MAX = 500;

    static FontMetrics getFontMetrics(@NonNull String cacheKey, int width, int height, Typeface typeface) {
        SparseArray<FontMetrics> fontSizeCache = FONT_SIZE_CACHES.get(cacheKey.length());
        if (fontSizeCache == null) {
            fontSizeCache = new SparseArray<>();
            // An inner map is created on first use of each key length and is never removed.
            FONT_SIZE_CACHES.put(cacheKey.length(), fontSizeCache);
        }
        // Example: 200 x 40 gives key 28960 (pairing of width and height, distinct per size).
        final int cKey = (width + height) * (width + height + 1) / 2 + height;
        FontMetrics fontMetrics = fontSizeCache.get(cKey);
        if (fontMetrics == null) {
            RectF rect = new RectF();
            TextPaint textPaint = getTextPaint(typeface);
            int textSize = TEXT_SIZE_MIN;
            while (textSize <= TEXT_SIZE_MAX) {
                textPaint.setTextSize(textSize);
                measureCacheKeyBounds(cacheKey, textPaint, rect);
                // For example, if 33 px text is the first to overflow, the result is 32, measured
                // again so the bounds match the returned size.
                if (rect.width() > width || rect.height() > height) {
                    textSize -= 1;
                    textPaint.setTextSize(textSize);
                    measureCacheKeyBounds(cacheKey, textPaint, rect);
                    fontMetrics = new FontMetrics(rect, textSize);
                    fontSizeCache.put(cKey, fontMetrics);
                    return fontMetrics;
                }
                textSize++;
            }
            // If no size up to 500 overflows, textSize ends at 501. That result is returned
            // without being cached, so the search runs again on each call for such a box.
            textPaint.setTextSize(textSize);
            measureCacheKeyBounds(cacheKey, textPaint, rect);
            return new FontMetrics(rect, textSize);
        } else {
            return fontMetrics;
        }
    }

    private static TextPaint getTextPaint(Typeface typeface) {
        TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(typeface);
        return textPaint;
    }

    private static void measureCacheKeyBounds(@NonNull String cacheKey, TextPaint textPaint, RectF rect) {
        final float width = textPaint.measureText(cacheKey);
        final Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        // Ascent is negative above the baseline, so subtracting it and adding descent gives the
        // full line height.
        rect.set(0, 0, width, -metrics.ascent + metrics.descent);
    }

    /**
     * The chosen size paired with the sample's bounds at that size. Cached instances are handed to
     * every caller with the same key length and box.
     */
    static class FontMetrics {
        final RectF mCacheKeyBounds;
        final int mFontSize;

        FontMetrics(RectF cacheKeyBounds, int fontSize) {
            mCacheKeyBounds = cacheKeyBounds;
            mFontSize = fontSize;
        }
    }

}
