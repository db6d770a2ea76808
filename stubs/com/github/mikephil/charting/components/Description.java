/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only by JitPack): the description text of a chart (drawn bottom right; null hides it).
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
