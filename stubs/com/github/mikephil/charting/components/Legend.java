/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only by JitPack): the legend of a chart; this stand-in draws the form of each data set's colour unless it is NONE.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    /** The shape drawn beside a legend entry. */
    public enum LegendForm {
        NONE, SQUARE, LINE
    }

    private LegendForm mShape = LegendForm.SQUARE;

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public LegendForm getForm() {
        return mShape;
    }
}
