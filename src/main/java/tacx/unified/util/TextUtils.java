package tacx.unified.util;

import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Text helpers without a platform dependency.
 */
public final class TextUtils {

    private TextUtils() {
    }

    /**
     * @return true when the text is null or has no characters.
     */
    public static boolean isEmpty(@Nullable final CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * @return The string form of each item, in iteration order, with the delimiter between them.
     */
    @Nonnull
    public static String join(@Nonnull final CharSequence delimiter, @Nonnull final Iterable<?> items) {
        final StringBuilder builder = new StringBuilder();
        final Iterator<?> iterator = items.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(delimiter);
            }
        }
        return builder.toString();
    }

}
