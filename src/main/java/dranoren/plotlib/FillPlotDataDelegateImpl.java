/*
 * Fills a PlotData from a preset list of samples, then pins the plot's end to a fixed maximum
 * indicator. The Builder keeps that maximum so build can pair it with any list. Samples go in
 * before fixTo, so the padding sample carries the last added value out to the maximum.
 */
package dranoren.plotlib;

import java.util.List;

public class FillPlotDataDelegateImpl implements FillPlotDataDelegate {
    protected final float maxIndicator;
    protected final List<PlotDataValue> dvList;

    public FillPlotDataDelegateImpl(List<PlotDataValue> dvList, float maxIndicator) {
        this.dvList = dvList;
        this.maxIndicator = maxIndicator;
    }

    public static Builder newBuilder(float maxIndicator) {
        return new Builder(maxIndicator);
    }

    public static class Builder {
        protected final float maxIndicator;

        public Builder(float maxIndicator) {
            this.maxIndicator = maxIndicator;
        }

        public FillPlotDataDelegate build(List<PlotDataValue> dvList) {
            return new FillPlotDataDelegateImpl(dvList, maxIndicator);
        }
    }

    public void fillPlotData(PlotData mPlotData) {
        // A null list adds no samples, but the end is still fixed.
        if (dvList != null) {
            for (PlotDataValue item : dvList) {
                mPlotData.addSample(item);
            }
        }
        // fix max indicator to the end
        mPlotData.fixTo(maxIndicator);
        mPlotData.setMaxIndicator(maxIndicator);
    }

}
