/*
 * Converts the shared library's styled string into an Android SpannableString. The source is a
 * sequence of parts, each with its own baseline, color key, relative size, style and optional
 * bullet. Parts are laid end to end, so each part's range starts where the previous one ended.
 * Colors and pixel sizes are resolved through the given AndroidResourceManager.
 */
package tacx.android.util;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import tacx.android.core.unified.impl.AndroidResourceManager;

public class SpannableStringConverter {

    public static SpannableString toAndroidSpannableString(AndroidResourceManager androidResourceManager, tacx.unified.training.util.SpannableString spannableString) {
        if (spannableString == null) {
            // A null source gives an empty string rather than null, so callers always get
            // something they can set on a view.
            return new SpannableString("");
        }

        // The offsets below line up only when this text equals the parts' strings joined in order.
        SpannableString result = new SpannableString(spannableString.toString());
        int startIndex = 0;
        int endIndex;
        for (tacx.unified.training.util.SpannableString.Span span : spannableString.getSpans()) {
            // Ranges are half-open: parts "H", "2" and "O" get the ranges 0-1, 1-2 and 2-3.
            endIndex = startIndex + span.getStringPart().length();
            // Every part receives a color, size and style span; baseline and bullet spans are
            // added only when the part asks for them.
            applyBaselineSpan(result, span, startIndex, endIndex);
            applyColorSpan(androidResourceManager, result, span, startIndex, endIndex);
            applyRelativeSizeSpan(result, span, startIndex, endIndex);
            applyStyleSpan(result, span, startIndex, endIndex);
            applyBulletSpan(androidResourceManager, result, span, startIndex, endIndex);

            startIndex = endIndex;
        }

        return result;
    }

    private static void applyBaselineSpan(SpannableString spannableString, tacx.unified.training.util.SpannableString.Span span, int startIndex, int endIndex) {
        switch (span.getStringPartBaseline()) {
            case SUBSCRIPT:
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the
                // span.
                spannableString.setSpan(new SubscriptSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case SUPERSCRIPT:
                spannableString.setSpan(new SuperscriptSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                // Does nothing for regular baseline.
                break;
        }
    }

    private static void applyColorSpan(AndroidResourceManager androidResourceManager, SpannableString spannableString, tacx.unified.training.util.SpannableString.Span span, int startIndex, int endIndex) {
        // The resource manager resolves each part's color key to a color.
        spannableString.setSpan(new ForegroundColorSpan(androidResourceManager.colorByKey(span.getStringPartColorKey())), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static void applyRelativeSizeSpan(SpannableString spannableString, tacx.unified.training.util.SpannableString.Span span, int startIndex, int endIndex) {
        // Scales text relative to the surrounding size; for example, 0.5 draws the part at half
        // size.
        spannableString.setSpan(new RelativeSizeSpan(span.getStringPartRelativeSize()), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static void applyStyleSpan(SpannableString spannableString, tacx.unified.training.util.SpannableString.Span span, int startIndex, int endIndex) {
        int type;
        switch (span.getStyle()) {
            case BOLD:
                type = Typeface.BOLD;
                break;
            default:
                // Only BOLD maps to a bold typeface; every other style is drawn normal.
                type = Typeface.NORMAL;
        }
        StyleSpan styleSpan = new StyleSpan(type);
        spannableString.setSpan(styleSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static void applyBulletSpan(AndroidResourceManager androidResourceManager, SpannableString spannableString, tacx.unified.training.util.SpannableString.Span span, int startIndex, int endIndex) {
        // A gap width of -1 marks a part that has no bullet.
        if (span.getGapWidth() != -1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The resource manager converts the gap width and a fixed radius of 5 to pixels.
                spannableString.setSpan(new BulletSpan(
                                androidResourceManager.getPixel(span.getGapWidth()),
                                androidResourceManager.colorByKey(span.getBulletColorKey()),
                                androidResourceManager.getPixel(5)),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Before Android P this bullet constructor has no radius argument, so the
                // platform's default radius is used.
                spannableString.setSpan(new BulletSpan(
                                androidResourceManager.getPixel(span.getGapWidth()),
                                androidResourceManager.colorByKey(span.getBulletColorKey())),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
