/*
 * Holds styled text as an ordered list of spans. Each span is a piece of text with its own
 * baseline, color key, relative size, font style and bullet settings. The appendSpan overloads and
 * addBulletSpan add one span each and return this, so calls can be chained, and append adds
 * another instance's spans to the end. toString joins only the text, and equality and hashing look
 * only at the span texts, in order.
 */
package tacx.unified.training.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpannableString {

    /**
     * Insertion order is display order. getSpans hands out this list itself, so changes made
     * through it alter this instance.
     */
    private final List<Span> mSpans;

    public SpannableString() {
        mSpans = new ArrayList<>();
    }

    public SpannableString appendSpan(final String stringPart) {
        mSpans.add(new Span(stringPart));
        return this;
    }

    /**
     * Keeps the default color key, size 1 and REGULAR baseline; only the style varies.
     */
    public SpannableString appendSpan(final String stringPart, final Span.Style style) {
        mSpans.add(new Span(stringPart, style));
        return this;
    }


    /**
     * The color argument is stored as the span's color key, with size 1 and REGULAR style.
     */
    public SpannableString appendSpan(final String stringPart, final String color) {
        mSpans.add(new Span(stringPart, color));
        return this;
    }

    public SpannableString appendSpan(final String stringPart, final float relativeSize) {
        mSpans.add(new Span(stringPart, relativeSize));
        return this;
    }

    public SpannableString appendSpan(final String stringPart, final String color, final float relativeSize) {
        mSpans.add(new Span(stringPart, color, relativeSize));
        return this;
    }

    public SpannableString appendSpan(final String stringPart, final Span.Baseline baseline, final String color, final float relativeSize) {
        mSpans.add(new Span(stringPart, baseline, color, relativeSize));
        return this;
    }

    /**
     * Adds BULLET span with specified spacing and color
     *
     * @param bulletText text describing the bullet point
     * @param gapWidth space between bullet and the text
     * @param bulletColorKey color value of the bullet
     * @return self
     */
    public SpannableString addBulletSpan(final String bulletText, final int gapWidth, final String bulletColorKey) {
        // A newline is appended to the bullet text, so the next span starts on a new line. The
        // text keeps the default color key and size, while gapWidth and bulletColorKey go into the
        // bullet fields.
        mSpans.add(new Span(bulletText + "\n", Span.Baseline.REGULAR, Span.DEFAULT_COLOR_KEY, Span.DEFAULT_RELATIVE_SIZE, Span.Style.REGULAR, gapWidth, bulletColorKey));
            return this;
    }

    /**
     * Adds the other instance's Span objects themselves, not copies, after this instance's
     * existing spans.
     */
    public SpannableString append(final SpannableString spannableString) {
        for (final SpannableString.Span span : spannableString.getSpans()) {
            mSpans.add(span);
        }
        return this;
    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof SpannableString)) {
            return false;
        }
        final SpannableString otherSpannableString = (SpannableString) other;
        // Spans are compared pairwise in order, so the same text split differently is unequal:
        // "ab" as one span and "a" then "b" differ in size, though toString gives "ab" for both.
        final int size = size();
        if (size != otherSpannableString.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!getSpan(i).equals(otherSpannableString.getSpan(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the list combines each Span's text-only hash, which keeps it
        // consistent with equals.
        return Objects.hash(mSpans);
    }

    public Span getSpan(final int index) {
        return mSpans.get(index);
    }

    public List<Span> getSpans() {
        return mSpans;
    }

    public int size() {
        return mSpans.size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public String toString() {
        // Only the text parts are joined; baseline, color, size, style and bullet data are
        // dropped.
        final StringBuilder builder = new StringBuilder();
        for (final Span span : mSpans) {
            builder.append(span.getStringPart());
        }
        return builder.toString();
    }

    /**
     * A piece of text with its display attributes. Every field is final, so a span cannot change
     * after it is built.
     */
    public static class Span {

        private static final String DEFAULT_COLOR_KEY = "white_100";
        private static final String DEFAULT_BULLET_COLOR_KEY = "white_100";
        private static final String NEW_LINE = "\n";
        private static final float DEFAULT_RELATIVE_SIZE = 1f;
        /**
         * Every span not built with an explicit bullet gap, as addBulletSpan does, carries this
         * gap of -1 and the default bullet color key.
         */
        private static final int DEFAULT_BULLET_GAP = -1;

        private final String mStringPart;
        private final Baseline mStringPartBaseline;
        private final String mStringPartColorKey;
        private final float mStringPartRelativeSize;
        private final Style mStyle;
        private final int mBulletGapWidth;
        private final String mBulletColorKey;

        /**
         * The shorter constructors all lead to the seven-argument one. Any value not given is
         * filled in: REGULAR baseline and style, the default color key, size 1, and the default
         * bullet values.
         */
        Span(final String stringPart) {
            this(stringPart, DEFAULT_COLOR_KEY, DEFAULT_RELATIVE_SIZE);
        }

        Span(final String stringPart, final Style style) {
            this(stringPart, Baseline.REGULAR, DEFAULT_COLOR_KEY, DEFAULT_RELATIVE_SIZE, style, DEFAULT_BULLET_GAP, DEFAULT_BULLET_COLOR_KEY);

        }

        Span(final String stringPart, final String color) {
            this(stringPart, color, DEFAULT_RELATIVE_SIZE);
        }

        Span(final String stringPart, final float relativeSize) {
            this(stringPart, DEFAULT_COLOR_KEY, relativeSize);
        }

        Span(final String stringPart, final String color, final float relativeSize) {
            this(stringPart, Baseline.REGULAR, color, relativeSize, Style.REGULAR, DEFAULT_BULLET_GAP, DEFAULT_BULLET_COLOR_KEY);
        }

        Span(final String stringPart, final Baseline baseline, final String color, final float relativeSize) {
            this(stringPart, baseline, color, relativeSize, Style.REGULAR, DEFAULT_BULLET_GAP, DEFAULT_BULLET_COLOR_KEY);
        }

        Span(final String stringPart, final Baseline baseline, final String color, final float relativeSize, final int bulletGapWidth, final String bulletColor) {
            this(stringPart, baseline, color, relativeSize, Style.REGULAR, bulletGapWidth, bulletColor);
        }

        Span(final String stringPart, final Baseline stringPartBaseline, final String stringPartColorKey, final float stringPartRelativeSize, final Style style,
             final int bulletGapWidth, final String bulletColor) {
            mStringPartBaseline = stringPartBaseline;
            mStringPart = stringPart;
            mStringPartColorKey = stringPartColorKey;
            mStringPartRelativeSize = stringPartRelativeSize;

            mStyle = style;
            mBulletGapWidth = bulletGapWidth;
            mBulletColorKey = bulletColor;
        }

        public String getStringPart() {
            return mStringPart;
        }

        public Baseline getStringPartBaseline(){
            return mStringPartBaseline;
        }

        public String getStringPartColorKey() {
            return mStringPartColorKey;
        }

        public float getStringPartRelativeSize() {
            return mStringPartRelativeSize;
        }

        public Style getStyle() {
            return mStyle;
        }

        public int getGapWidth() {
            return mBulletGapWidth;
        }

        public String getBulletColorKey() {
            return mBulletColorKey;
        }

        @Override
        public boolean equals(final Object other) {
            if (!(other instanceof Span)) {
                return false;
            }
            final Span otherSpan = (Span) other;
            // Only the text decides equality, so spans that differ just in color, size, style,
            // baseline or bullet settings are equal.
            return getStringPart().equals(otherSpan.getStringPart());
        }

        @Override
        public int hashCode() {
            return Objects.hash(mStringPart);
        }

        public enum Style {
            /**
             * font normal
             */
            REGULAR,
            /**
             * font bold
             */
            BOLD,
        }

        public enum Baseline {
            /**
             * font normal
             */
            REGULAR,
            /**
             * Subscript text style
             */
            SUBSCRIPT,
            /**
             * Superscript text style
             */
            SUPERSCRIPT,
        }
    }
}
