/*
 * Strategy that builds one kind of plot data holder for a plot type from TCS data, using the given
 * pixel buffer factory.
 */
package tacx.unified.training.plots.factory;

import dranoren.plotlib.pixelbuffer.PixelBufferFactory;

import tacx.unified.protos.TCSData;
import tacx.unified.training.plots.PlotDataHolder;
import tacx.unified.training.ui.training.appstate.plot.PlotType;

public interface PlotDataFactoryDelegate<PDH extends PlotDataHolder> {

    PDH getPlotData(PixelBufferFactory pixelBufferFactory, PlotType plotType, TCSData tcsData);
}
