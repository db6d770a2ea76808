/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only by JitPack): the lines of a line chart and the range of their values.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<LineDataSet> mDataSets = new ArrayList<>();

    public void addDataSet(LineDataSet dataSet) {
        mDataSets.add(dataSet);
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : mDataSets) {
            count += set.getEntries().size();
        }
        return count;
    }

    /** @return the lowest y value of all lines (0 without points) */
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) {
            min = Math.min(min, set.getYMin());
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    /** @return the highest y value of all lines (0 without points) */
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) {
            max = Math.max(max, set.getYMax());
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getX());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) {
            for (Entry e : set.getEntries()) {
                max = Math.max(max, e.getX());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }
}
