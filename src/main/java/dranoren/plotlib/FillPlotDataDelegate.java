package dranoren.plotlib;

/**
 * Fills plot data with the values it is to show.
 */
public interface FillPlotDataDelegate {

    void fillPlotData(PlotData plotData);

}
