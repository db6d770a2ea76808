/*
 * Stand-in for TextDrawable (com.amulyakhare.textdrawable, served only by JCenter, which is gone): a drawable
 * that fills its bounds with a colour and draws a text centred on it, built with TextDrawable.builder().
 */
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

public class TextDrawable extends ShapeDrawable {
    private final Paint mTextPaint;
    private final String mText;
    private final int mFontSize;

    private TextDrawable(Builder builder) {
        super(new RectShape());
        mText = builder.mText;
        mFontSize = builder.mFontSize;
        getPaint().setColor(builder.mColor);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(builder.mTextColor);
        mTextPaint.setTypeface(builder.mFont);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setStyle(Paint.Style.FILL);
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        int count = canvas.save();
        canvas.translate(r.left, r.top);
        int width = r.width();
        int height = r.height();
        // without a font size the text takes half the height
        mTextPaint.setTextSize(mFontSize < 0 ? Math.min(width, height) / 2f : mFontSize);
        canvas.drawText(mText, width / 2f, height / 2f - ((mTextPaint.descent() + mTextPaint.ascent()) / 2), mTextPaint);
        canvas.restoreToCount(count);
    }

    @Override
    public int getIntrinsicWidth() {
        return -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }

    /** Sets how the text is drawn. */
    public interface IConfigBuilder {
        IConfigBuilder textColor(int color);

        IConfigBuilder useFont(Typeface font);

        /** @param size the text size in pixels */
        IConfigBuilder fontSize(int size);

        IShapeBuilder endConfig();
    }

    /** Builds the drawable of a shape. */
    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        /** @return a rectangle of the colour with the text on it */
        TextDrawable buildRect(String text, int color);
    }

    private static class Builder implements IConfigBuilder, IShapeBuilder {
        private String mText = "";
        private int mColor = Color.GRAY;
        private int mTextColor = Color.WHITE;
        private Typeface mFont = Typeface.create("sans-serif-light", Typeface.NORMAL);
        private int mFontSize = -1;

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public IConfigBuilder textColor(int color) {
            mTextColor = color;
            return this;
        }

        @Override
        public IConfigBuilder useFont(Typeface font) {
            mFont = font;
            return this;
        }

        @Override
        public IConfigBuilder fontSize(int size) {
            mFontSize = size;
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public TextDrawable buildRect(String text, int color) {
            mText = text;
            mColor = color;
            return new TextDrawable(this);
        }
    }
}
