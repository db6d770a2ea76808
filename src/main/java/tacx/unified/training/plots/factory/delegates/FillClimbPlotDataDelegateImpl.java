/*
 * Fills plot data from a list of climbs, three samples per climb. START_VALUE goes at the climb's
 * start with interpolation off, END_VALUE at its end with interpolation on, and MIN_VALUE one
 * position after the end. The max indicator is set after all samples are added.
 */
package tacx.unified.training.plots.factory.delegates;

import java.util.List;

import dranoren.plotlib.FillPlotDataDelegate;
import dranoren.plotlib.PlotData;
import dranoren.plotlib.PlotDataValue;

import tacx.unified.protos.ClimbData;

public class FillClimbPlotDataDelegateImpl implements FillPlotDataDelegate {
    private static final float MIN_VALUE = 0;
    private static final float START_VALUE = 0.3f;
    private static final float END_VALUE = 0.8f;

    protected final List<ClimbData> mClimbDataList;
    protected final float mMaxIndicator;

    public FillClimbPlotDataDelegateImpl(List<ClimbData> climbDataList, float maxIndicator) {
        this.mClimbDataList = climbDataList;
        this.mMaxIndicator = maxIndicator;
    }

    @Override
    public void fillPlotData(PlotData plotData) {
        // Baseline sample at position 0, so the series starts at MIN_VALUE before the first climb.
        plotData.addSample(new PlotDataValue(MIN_VALUE, 0));

        // A null list yields only the baseline sample.
        if (mClimbDataList != null) {
            for (ClimbData climb : mClimbDataList) {
                plotData.setInterpolate(false);
                plotData.addSample(new PlotDataValue(START_VALUE, (float) climb.getStart()));

                plotData.setInterpolate(true);
                plotData.addSample(new PlotDataValue(END_VALUE, (float) climb.getEnd()));

                // Position end + 1 brings the value back to MIN_VALUE right after the climb; a
                // climb ending at 500 drops at 501.
                plotData.addSample(new PlotDataValue(MIN_VALUE, (float) climb.getEnd() + 1));
            }
        }

        plotData.setMaxIndicator(mMaxIndicator);
    }
}
