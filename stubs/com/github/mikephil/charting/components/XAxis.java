/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only by JitPack): the horizontal axis of a chart, labelled at the bottom.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
